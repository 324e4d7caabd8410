// Stand-in for Compose's androidx.compose.material3.CardKt. Emits a node (pressable when given onClick) with its content inside.
package androidx.compose.material3;

public final class CardKt {
    private CardKt() {}
    public static void Card(Object... args) { androidx.compose.runtime.Emit.container(args); }
    public static void a(Object... args) { androidx.compose.runtime.Emit.container(args); }
    public static void b(Object... args) { androidx.compose.runtime.Emit.container(args); }
}
