// Stand-in for Compose's androidx.compose.runtime.Updater.
package androidx.compose.runtime;

public class Updater {
    protected Updater() {}
    public static F.Composer a(app.frame.Composer composer) { return (F.Composer) composer; }
    public static F.Composer of(app.frame.Composer composer) { return (F.Composer) composer; }
    public static F.Composer constructorImpl(app.frame.Composer composer) { return (F.Composer) composer; }
    public static F.Composer constructor_impl(app.frame.Composer composer) { return (F.Composer) composer; }
    public static F.Composer m3678constructorimpl(app.frame.Composer composer) { return (F.Composer) composer; }
    /** Sets value on the node being emitted. */
    public static void b(app.frame.Composer composer, Object value, kotlin.jvm.functions.Function2 block) { composer.apply(value, block); }
    /**
     * Every spelling here, update included, hands straight to composer.apply; Compose's set
     * applies only when inserting or when the value differs from the remembered one, and update
     * also skips while inserting.
     */
    public static void set(app.frame.Composer composer, Object value, kotlin.jvm.functions.Function2 block) { composer.apply(value, block); }
    public static void setImpl(app.frame.Composer composer, Object value, kotlin.jvm.functions.Function2 block) { composer.apply(value, block); }
    public static void set_impl(app.frame.Composer composer, Object value, kotlin.jvm.functions.Function2 block) { composer.apply(value, block); }
    public static void update(app.frame.Composer composer, Object value, kotlin.jvm.functions.Function2 block) { composer.apply(value, block); }
}
