// Stand-in for Compose's androidx.compose.runtime.ComposerKt. Tracing is always off.
package androidx.compose.runtime;

/**
 * Unlike Compose, no installed composition tracer is ever consulted and no source information is
 * recorded.
 */
public class ComposerKt {
    protected ComposerKt() {}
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
