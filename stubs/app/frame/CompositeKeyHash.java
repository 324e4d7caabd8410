// Stand-in for Compose's androidx.compose.runtime.ComposablesKt, under the name app.frame.CompositeKeyHash.
package app.frame;

public final class CompositeKeyHash {
    private CompositeKeyHash() {}
    public static int getCurrentCompositeKeyHash(app.frame.Composer c, int changed) { return c.getCompoundKeyHash(); }
    public static int currentCompositeKeyHash(app.frame.Composer c, int changed) { return c.getCompoundKeyHash(); }
    public static int current(app.frame.Composer c, int changed) { return c.getCompoundKeyHash(); }
    public static int currentHash(app.frame.Composer c, int changed) { return c.getCompoundKeyHash(); }
    public static int a(app.frame.Composer c, int changed) { return c.getCompoundKeyHash(); }
    public static void invalidApplier() { throw new IllegalStateException("Invalid applier"); }
    public static void missingApplier() { invalidApplier(); }
    public static void d() { invalidApplier(); }
}
