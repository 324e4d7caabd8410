// Stand-in for Compose's androidx.compose.runtime.ComposablesKt, under the name app.frame.Composables.
package app.frame;

public class Composables {
    protected Composables() {}
    public static int getCurrentCompositeKeyHash(app.frame.Composer c, int changed) { return c.getCompoundKeyHash(); }
    public static int currentCompositeKeyHash(app.frame.Composer c, int changed) { return c.getCompoundKeyHash(); }
    public static int current(app.frame.Composer c, int changed) { return c.getCompoundKeyHash(); }
    public static int currentHash(app.frame.Composer c, int changed) { return c.getCompoundKeyHash(); }
    public static int a(app.frame.Composer c, int changed) { return c.getCompoundKeyHash(); }
    public static void invalidApplier() { throw new IllegalStateException("Invalid applier"); }
    public static void missingApplier() { invalidApplier(); }
    public static void d() { invalidApplier(); }
}
