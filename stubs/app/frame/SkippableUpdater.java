// Stand-in for Compose's androidx.compose.runtime.SkippableUpdater, under the name app.frame.SkippableUpdater.
package app.frame;

public final class SkippableUpdater implements androidx.compose.runtime.SkippableUpdaterAll {
    private final F.Composer composer;
    private SkippableUpdater(app.frame.Composer c) { composer = (F.Composer) c; }
    @Override public F.Composer composer() { return composer; }
    public static F.Composer wrap(app.frame.Composer c) { return (F.Composer) c; }
    public static F.Composer b(app.frame.Composer c) { return (F.Composer) c; }
    public static SkippableUpdater a(app.frame.Composer c) { return new SkippableUpdater(c); }
    public static SkippableUpdater box(app.frame.Composer c) { return new SkippableUpdater(c); }
    public static F.Composer constructorImpl(app.frame.Composer c) { return (F.Composer) c; }
    public static SkippableUpdater boxImpl(app.frame.Composer c) { return new SkippableUpdater(c); }
}
