// Stand-in for Compose's androidx.compose.foundation.text.BasicTextKt, under the name app.basictext.BasicTextKt. Emits a node showing the text.
package app.basictext;

public final class BasicTextKt {
    private BasicTextKt() {}
    public static void BasicText(Object... args) { androidx.compose.runtime.Emit.text(args); }
    public static void a(Object... args) { androidx.compose.runtime.Emit.text(args); }
    public static void b(Object... args) { androidx.compose.runtime.Emit.text(args); }
}
