// Stand-in for Compose's androidx.compose.foundation.text.BasicTextFieldKt, under the name y.c_2. A node that shows the value and takes typed text.
package y;

public final class c_2 {
    private c_2() {}
    public static void a(Object value, kotlin.jvm.functions.Function1 onValueChange, Object... args) { androidx.compose.runtime.Emit.textField(value, onValueChange, args); }
    public static void BasicTextField(Object value, kotlin.jvm.functions.Function1 onValueChange, Object... args) { androidx.compose.runtime.Emit.textField(value, onValueChange, args); }
}
