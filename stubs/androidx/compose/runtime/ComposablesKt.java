// Stand-in for Compose's androidx.compose.runtime.ComposablesKt.
package androidx.compose.runtime;

public class ComposablesKt {
    protected ComposablesKt() {}
    public static int getCurrentCompositeKeyHash(app.frame.Composer composer, int changed) { return composer.getCompoundKeyHash(); }
    public static int a(app.frame.Composer composer, int changed) { return composer.getCompoundKeyHash(); }
    public static void invalidApplier() { throw new IllegalStateException("Invalid applier"); }
    public static void d() { invalidApplier(); }
    public static F.Composer getCurrentComposer(app.frame.Composer composer, int changed) { return (F.Composer) composer; }
}
