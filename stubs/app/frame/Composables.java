// Stand-in for Compose's androidx.compose.runtime.ComposablesKt, under the name app.frame.Composables.
package app.frame;

public final class Composables {
    private Composables() {}
    public static int getCurrentCompositeKeyHash(F.l_2 c, int changed) { return c.getCompoundKeyHash(); }
    public static int currentCompositeKeyHash(F.l_2 c, int changed) { return c.getCompoundKeyHash(); }
    public static int current(F.l_2 c, int changed) { return c.getCompoundKeyHash(); }
    public static int currentHash(F.l_2 c, int changed) { return c.getCompoundKeyHash(); }
    public static int a(F.l_2 c, int changed) { return c.getCompoundKeyHash(); }
    public static void invalidApplier() { throw new IllegalStateException("Invalid applier"); }
    public static void missingApplier() { invalidApplier(); }
    public static void d() { invalidApplier(); }
}
