// Stand-in for Compose's androidx.compose.material3.TextKt, under the name D.X_2. Emits a node showing the text.
package D;

public final class X_2 {
    private X_2() {}
    public static void a(Object... args) { androidx.compose.runtime.Emit.text(args); }
    public static void b(Object... args) { androidx.compose.runtime.Emit.text(args); }
    public static void Text(Object... args) { androidx.compose.runtime.Emit.text(args); }
}
