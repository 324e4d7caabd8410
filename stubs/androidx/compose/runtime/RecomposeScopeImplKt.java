// Stand-in for Compose's androidx.compose.runtime.RecomposeScopeImplKt.
package androidx.compose.runtime;

public class RecomposeScopeImplKt {
    protected RecomposeScopeImplKt() {}
    /** The changed bits only steer skipping, and this composer never skips: they pass through. */
    public static int updateChangedFlags(int flags) { return flags; }
    public static int a(int flags) { return updateChangedFlags(flags); }
    public static int changedFlagsOf(int flags) { return updateChangedFlags(flags); }
}
