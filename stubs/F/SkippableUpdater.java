// Stand-in for Compose's androidx.compose.runtime.SkippableUpdater, under the name F.SkippableUpdater.
package F;

public class SkippableUpdater extends androidx.compose.runtime.SkippableUpdater {
    protected SkippableUpdater(app.frame.Composer composer) { super(composer); }
    public static SkippableUpdater a(app.frame.Composer composer) { return new SkippableUpdater(composer); }
    public static SkippableUpdater box(app.frame.Composer composer) { return new SkippableUpdater(composer); }
    public static SkippableUpdater boxImpl(app.frame.Composer composer) { return new SkippableUpdater(composer); }
    public static SkippableUpdater box_impl(app.frame.Composer composer) { return new SkippableUpdater(composer); }
}
