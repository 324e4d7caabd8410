// Stand-in for Compose's androidx.compose.runtime.SkippableUpdater.
package androidx.compose.runtime;

/**
 * Unlike Compose's SkippableUpdater<T>, this one has no type parameter and no update block; it
 * only holds the composer for composer().
 */
public class SkippableUpdater implements androidx.compose.runtime.SkippableUpdaterAll {
    private final F.Composer composer;
    protected SkippableUpdater(app.frame.Composer composer) { this.composer = (F.Composer) composer; }
    @Override public F.Composer composer() { return composer; }
    public static F.Composer b(app.frame.Composer composer) { return (F.Composer) composer; }
    public static F.Composer of(app.frame.Composer composer) { return (F.Composer) composer; }
    public static F.Composer constructorImpl(app.frame.Composer composer) { return (F.Composer) composer; }
    public static F.Composer constructor_impl(app.frame.Composer composer) { return (F.Composer) composer; }
    public static SkippableUpdater a(app.frame.Composer composer) { return new SkippableUpdater(composer); }
    public static SkippableUpdater box(app.frame.Composer composer) { return new SkippableUpdater(composer); }
    public static SkippableUpdater boxImpl(app.frame.Composer composer) { return new SkippableUpdater(composer); }
    public static SkippableUpdater box_impl(app.frame.Composer composer) { return new SkippableUpdater(composer); }
}
