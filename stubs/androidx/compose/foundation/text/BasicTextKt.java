// Stand-in for Compose's androidx.compose.foundation.text.BasicTextKt. Emits a node showing the text.
package androidx.compose.foundation.text;

public class BasicTextKt {
    protected BasicTextKt() {}
    public static void BasicText(Object... args) { androidx.compose.runtime.Emit.text(args); }
    public static void a(Object... args) { androidx.compose.runtime.Emit.text(args); }
    public static void b(Object... args) { androidx.compose.runtime.Emit.text(args); }
}
