// Stand-in for Compose's androidx.compose.runtime.SkippableUpdater, under the name runtime.SkippableUpdater.
package runtime;

public final class SkippableUpdater implements androidx.compose.runtime.SkippableUpdaterAll {
    private final F.Composer composer;
    private SkippableUpdater(F.l_2 composer) { this.composer = (F.Composer) composer; }
    @Override public F.Composer composer() { return composer; }
    public static F.Composer b(F.l_2 composer) { return (F.Composer) composer; }
    public static F.Composer of(F.l_2 composer) { return (F.Composer) composer; }
    public static F.Composer constructorImpl(F.l_2 composer) { return (F.Composer) composer; }
    public static F.Composer constructor_impl(F.l_2 composer) { return (F.Composer) composer; }
    public static SkippableUpdater a(F.l_2 composer) { return new SkippableUpdater(composer); }
    public static SkippableUpdater box(F.l_2 composer) { return new SkippableUpdater(composer); }
    public static SkippableUpdater boxImpl(F.l_2 composer) { return new SkippableUpdater(composer); }
    public static SkippableUpdater box_impl(F.l_2 composer) { return new SkippableUpdater(composer); }
}
