// Stand-in for Compose's androidx.compose.runtime.Updater, under the name app.frame.ComposerUpdater.
package app.frame;

public class ComposerUpdater {
    protected ComposerUpdater() {}
    public static F.Composer create(app.frame.Composer c) { return (F.Composer) c; }
    public static F.Composer of(app.frame.Composer c) { return (F.Composer) c; }
    public static F.Composer wrap(app.frame.Composer c) { return (F.Composer) c; }
    public static F.Composer from(app.frame.Composer c) { return (F.Composer) c; }
    public static F.Composer updaterOf(app.frame.Composer c) { return (F.Composer) c; }
    public static F.Composer a(app.frame.Composer c) { return (F.Composer) c; }
    public static F.Composer b(app.frame.Composer c) { return (F.Composer) c; }
    /**
     * Unlike the library's Updater.set, which remembers the value and applies only when inserting
     * or when it changed, these always apply.
     */
    public static void set(app.frame.Composer c, Object value, kotlin.jvm.functions.Function2 block) { c.apply(value, block); }
    public static void setValue(app.frame.Composer c, Object value, kotlin.jvm.functions.Function2 block) { c.apply(value, block); }
    public static void b(app.frame.Composer c, Object value, kotlin.jvm.functions.Function2 block) { c.apply(value, block); }
    public static app.frame.SkippableUpdater box(app.frame.Composer c) { return app.frame.SkippableUpdater.a(c); }
}
