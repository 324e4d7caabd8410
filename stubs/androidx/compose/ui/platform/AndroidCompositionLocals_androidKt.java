// Stand-in for Compose's androidx.compose.ui.platform.CompositionLocalsKt, under the name androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.
package androidx.compose.ui.platform;

import androidx.compose.ui.platform.PlatformLocalsKotlinKt;

public class AndroidCompositionLocals_androidKt {
    protected AndroidCompositionLocals_androidKt() {}
    /**
     * Each getter returns the local declared in Locals.kt, so that file's defaults apply here;
     * Compose's LocalDensity, LocalFocusManager, LocalHapticFeedback and LocalLayoutDirection have
     * no default and throw when no host provides them.
     */
    public static androidx.compose.runtime.CompositionLocal getLocalContext() { return PlatformLocalsKotlinKt.getLocalContext(); }
    public static androidx.compose.runtime.CompositionLocal getLocalConfiguration() { return PlatformLocalsKotlinKt.getLocalConfiguration(); }
    public static androidx.compose.runtime.CompositionLocal getLocalDensity() { return PlatformLocalsKotlinKt.getLocalDensity(); }
    public static androidx.compose.runtime.CompositionLocal getLocalFocusManager() { return PlatformLocalsKotlinKt.getLocalFocusManager(); }
    public static androidx.compose.runtime.CompositionLocal getLocalLayoutDirection() { return PlatformLocalsKotlinKt.getLocalLayoutDirection(); }
    public static androidx.compose.runtime.CompositionLocal getLocalView() { return PlatformLocalsKotlinKt.getLocalView(); }
    public static androidx.compose.runtime.CompositionLocal getLocalHapticFeedback() { return PlatformLocalsKotlinKt.getLocalHapticFeedback(); }
    public static androidx.compose.runtime.CompositionLocal getLocalWindowInfo() { return androidx.compose.ui.platform.WindowInfoAll.LOCAL; }
    public static androidx.compose.runtime.CompositionLocal d() { return getLocalDensity(); }
    public static androidx.compose.runtime.CompositionLocal e() { return getLocalFocusManager(); }
    public static androidx.compose.runtime.CompositionLocal g() { return getLocalContext(); }
    public static androidx.compose.runtime.CompositionLocal i() { return getLocalLayoutDirection(); }
    public static androidx.compose.runtime.CompositionLocal o() { return getLocalWindowInfo(); }
}
