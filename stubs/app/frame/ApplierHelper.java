// Stand-in for Compose's androidx.compose.runtime.Updater, under the name app.frame.ApplierHelper.
package app.frame;

public final class ApplierHelper {
    private ApplierHelper() {}
    public static F.Composer create(F.l_2 c) { return (F.Composer) c; }
    public static F.Composer of(F.l_2 c) { return (F.Composer) c; }
    public static F.Composer wrap(F.l_2 c) { return (F.Composer) c; }
    public static F.Composer from(F.l_2 c) { return (F.Composer) c; }
    public static F.Composer updaterOf(F.l_2 c) { return (F.Composer) c; }
    public static F.Composer a(F.l_2 c) { return (F.Composer) c; }
    public static F.Composer b(F.l_2 c) { return (F.Composer) c; }
    public static void set(F.l_2 c, Object value, kotlin.jvm.functions.Function2 block) { c.apply(value, block); }
    public static void setValue(F.l_2 c, Object value, kotlin.jvm.functions.Function2 block) { c.apply(value, block); }
    public static void b(F.l_2 c, Object value, kotlin.jvm.functions.Function2 block) { c.apply(value, block); }
    public static app.frame.SkippableUpdater box(F.l_2 c) { return app.frame.SkippableUpdater.a(c); }
}
