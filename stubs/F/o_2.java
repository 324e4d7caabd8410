// Stand-in for Compose's androidx.compose.runtime.ComposerKt, under the name F.o_2. Tracing is always off.
package F;

public final class o_2 {
    private o_2() {}
    public static boolean isTraceInProgress() { return false; }
    public static void traceEventStart(int key, int dirty1, int dirty2, String info) {}
    public static void traceEventEnd() {}
    public static boolean I() { return false; }
    public static void U(int key, int dirty1, int dirty2, String info) {}
    public static void T() {}
    public static boolean isTracing() { return false; }
    public static void traceStart(int key, int dirty1, int dirty2, String info) {}
    public static void traceEnd() {}
    public static void sourceInformation(Object composer, String s) {}
    public static void sourceInformationMarkerStart(Object composer, int key, String s) {}
    public static void sourceInformationMarkerEnd(Object composer) {}
}
