// Stand-in for Compose's androidx.compose.foundation.text.BasicTextKt, under the name y.d_2. Emits a node showing the text.
package y;

public final class d_2 {
    private d_2() {}
    public static void a(Object... args) { androidx.compose.runtime.Emit.text(args); }
    public static void b(Object... args) { androidx.compose.runtime.Emit.text(args); }
    public static void BasicText(Object... args) { androidx.compose.runtime.Emit.text(args); }
}
