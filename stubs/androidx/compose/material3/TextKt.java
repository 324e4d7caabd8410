// Stand-in for Compose's androidx.compose.material3.TextKt. Emits a node showing the text.
package androidx.compose.material3;

public final class TextKt {
    private TextKt() {}
    public static void Text(Object... args) { androidx.compose.runtime.Emit.text(args); }
    public static void a(Object... args) { androidx.compose.runtime.Emit.text(args); }
    public static void b(Object... args) { androidx.compose.runtime.Emit.text(args); }
}
