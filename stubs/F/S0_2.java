// Stand-in for Compose's androidx.compose.runtime.SkippableUpdater, under the name F.S0_2.
package F;

public final class S0_2 implements androidx.compose.runtime.SkippableUpdaterAll {
    private final F.Composer composer;
    private S0_2(app.frame.Composer composer) { this.composer = (F.Composer) composer; }
    @Override public F.Composer composer() { return composer; }
    public static F.Composer b(app.frame.Composer composer) { return (F.Composer) composer; }
    public static F.Composer of(app.frame.Composer composer) { return (F.Composer) composer; }
    public static F.Composer constructorImpl(app.frame.Composer composer) { return (F.Composer) composer; }
    public static F.Composer constructor_impl(app.frame.Composer composer) { return (F.Composer) composer; }
    public static S0_2 a(app.frame.Composer composer) { return new S0_2(composer); }
    public static S0_2 box(app.frame.Composer composer) { return new S0_2(composer); }
    public static S0_2 boxImpl(app.frame.Composer composer) { return new S0_2(composer); }
    public static S0_2 box_impl(app.frame.Composer composer) { return new S0_2(composer); }
}
