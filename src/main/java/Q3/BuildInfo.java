package Q3;

/** The device-side build description: QUA package, version, commit count, channel and build type. */
public final class BuildInfo {
    public final String quaPackage;
    public final String versionName;
    public final int commitCount;
    public final int versionCode;
    public final String channel;
    public final String buildType;

    public BuildInfo(String quaPackage, String versionName, int commitCount, int versionCode, String channel, String buildType) {
        this.quaPackage = quaPackage;
        this.versionName = versionName;
        this.commitCount = commitCount;
        this.versionCode = versionCode;
        this.channel = channel;
        this.buildType = buildType;
    }

    /** QUA string, e.g. "GIF_TOOLBOX_3.4.5_2499_OW_RELEASE". */
    public String qua() {
        return quaPackage + "_" + versionName + "_" + versionCode + "_" + channel + "_" + buildType;
    }

    /** The build variant as one value: the QUA string. */
    public String getValue() {
        return qua();
    }

    public String getVersion() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getBuildType() {
        return buildType;
    }
}
