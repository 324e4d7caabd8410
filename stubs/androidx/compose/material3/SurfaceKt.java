// Stand-in for Compose's androidx.compose.material3.SurfaceKt. Emits a node (pressable when given onClick) with its content inside.
package androidx.compose.material3;

public final class SurfaceKt {
    private SurfaceKt() {}
    public static void Surface(Object... args) { androidx.compose.runtime.Emit.container(args); }
    public static void a(Object... args) { androidx.compose.runtime.Emit.container(args); }
    public static void b(Object... args) { androidx.compose.runtime.Emit.container(args); }
    public static void c(Object... args) { androidx.compose.runtime.Emit.container(args); }
}
