// Stand-in for Compose's androidx.compose.runtime.SkippableUpdater, under the name app.frame.SkippableUpdater.
package app.frame;

public final class SkippableUpdater implements androidx.compose.runtime.SkippableUpdaterAll {
    private final F.Composer composer;
    private SkippableUpdater(F.l_2 c) { composer = (F.Composer) c; }
    @Override public F.Composer composer() { return composer; }
    public static F.Composer wrap(F.l_2 c) { return (F.Composer) c; }
    public static F.Composer b(F.l_2 c) { return (F.Composer) c; }
    public static SkippableUpdater a(F.l_2 c) { return new SkippableUpdater(c); }
    public static SkippableUpdater box(F.l_2 c) { return new SkippableUpdater(c); }
    public static F.Composer constructorImpl(F.l_2 c) { return (F.Composer) c; }
}
