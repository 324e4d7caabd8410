// Stand-in for Compose's androidx.compose.runtime.RecomposeScopeImplKt, under the name app.frame.ChangedFlags. This composer never skips: changed flags pass through.
package app.frame;

public final class ChangedFlags {
    private ChangedFlags() {}
    public static int updateChangedFlags(int f) { return f; }
    public static int update(int f) { return f; }
    public static int a(int f) { return f; }
}
