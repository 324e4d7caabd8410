// Stand-in for Compose's androidx.compose.runtime.SkippableUpdater, under the name F.S0_2.
package F;

public class S0_2 extends androidx.compose.runtime.SkippableUpdater {
    protected S0_2(app.frame.Composer composer) { super(composer); }
    public static S0_2 a(app.frame.Composer composer) { return new S0_2(composer); }
    public static S0_2 box(app.frame.Composer composer) { return new S0_2(composer); }
    public static S0_2 boxImpl(app.frame.Composer composer) { return new S0_2(composer); }
    public static S0_2 box_impl(app.frame.Composer composer) { return new S0_2(composer); }
}
