// Stand-in for Compose's androidx.compose.material3.ButtonKt. Emits a node (pressable when given onClick) with its content inside.
package androidx.compose.material3;

public final class ButtonKt {
    private ButtonKt() {}
    public static void Button(Object... args) { androidx.compose.runtime.Emit.container(args); }
    public static void TextButton(Object... args) { androidx.compose.runtime.Emit.container(args); }
    public static void OutlinedButton(Object... args) { androidx.compose.runtime.Emit.container(args); }
    public static void a(Object... args) { androidx.compose.runtime.Emit.container(args); }
    public static void b(Object... args) { androidx.compose.runtime.Emit.container(args); }
    public static void c(Object... args) { androidx.compose.runtime.Emit.container(args); }
}
