// Stand-in for Compose's androidx.compose.foundation.text.BasicTextFieldKt.
package androidx.compose.foundation.text;

public final class BasicTextFieldKt {
    private BasicTextFieldKt() {}
    public static void BasicTextField(Object value, kotlin.jvm.functions.Function1 onValueChange, Object... args) { androidx.compose.runtime.Emit.textField(value, onValueChange, args); }
}
