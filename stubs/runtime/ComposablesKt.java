// Stand-in for Compose's androidx.compose.runtime.ComposablesKt, under the name runtime.ComposablesKt.
package runtime;

public final class ComposablesKt {
    private ComposablesKt() {}
    public static int getCurrentCompositeKeyHash(F.l_2 composer, int changed) { return composer.getCompoundKeyHash(); }
    public static int a(F.l_2 composer, int changed) { return composer.getCompoundKeyHash(); }
    public static void invalidApplier() { throw new IllegalStateException("Invalid applier"); }
    public static void d() { invalidApplier(); }
    public static F.Composer getCurrentComposer(F.l_2 composer, int changed) { return (F.Composer) composer; }
}
