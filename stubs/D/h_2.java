// Stand-in for Compose's androidx.compose.material3.CardKt, under the name D.h_2. Emits a node (pressable when given onClick) with its content inside.
package D;

public final class h_2 {
    private h_2() {}
    public static void a(Object... args) { androidx.compose.runtime.Emit.container(args); }
    public static void b(Object... args) { androidx.compose.runtime.Emit.container(args); }
    public static void Card(Object... args) { androidx.compose.runtime.Emit.container(args); }
}
