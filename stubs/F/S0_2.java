// Stand-in for Compose's androidx.compose.runtime.SkippableUpdater, under the name F.S0_2.
package F;

public final class S0_2 implements androidx.compose.runtime.SkippableUpdaterAll {
    private final F.Composer composer;
    private S0_2(F.l_2 composer) { this.composer = (F.Composer) composer; }
    @Override public F.Composer composer() { return composer; }
    public static F.Composer b(F.l_2 composer) { return (F.Composer) composer; }
    public static F.Composer of(F.l_2 composer) { return (F.Composer) composer; }
    public static F.Composer constructorImpl(F.l_2 composer) { return (F.Composer) composer; }
    public static F.Composer constructor_impl(F.l_2 composer) { return (F.Composer) composer; }
    public static S0_2 a(F.l_2 composer) { return new S0_2(composer); }
    public static S0_2 box(F.l_2 composer) { return new S0_2(composer); }
    public static S0_2 boxImpl(F.l_2 composer) { return new S0_2(composer); }
    public static S0_2 box_impl(F.l_2 composer) { return new S0_2(composer); }
}
