package Q3;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Who the app is for the core: its id, its shown name, its ICP filing line, and an optional homepage. */
public final class AppInfo {
    public final String appId;
    public final String appName;
    public final String icpInfo;
    public final String homepage;

    public AppInfo(String appId, String appName, String icpInfo, String homepage) {
        this.appId = appId;
        this.appName = appName;
        this.icpInfo = icpInfo;
        this.homepage = homepage;
    }

    /** Bit 8 leaves the homepage out. */
    public AppInfo(String appId, String appName, String icpInfo, String homepage, int mask, DefaultConstructorMarker marker) {
        this(appId, appName, icpInfo, (mask & 8) != 0 ? null : homepage);
    }

    public String getAppId() { return appId; }

    public String getAppName() { return appName; }

    public String getIcpInfo() { return icpInfo; }
}
