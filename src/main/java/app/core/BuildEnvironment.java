/*
 * Reads build metadata from AuthConfig's build info and maps its text fields to enums. getMode and
 * getFlavor each walk an enum's entries for a constant whose name equals the stored string
 * exactly, with case counting. If nothing matches, they fall back to ChannelMode.OFF or
 * BuildType.DEBUG. toString returns the variant value.
 */
package app.core;

import Q3.AuthConfig;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class BuildEnvironment {
    public static final BuildEnvironment instance = new BuildEnvironment();
    public static final BuildEnvironment INSTANCE = instance;

    public final String getVariantValue() {
        return AuthConfig.instance.getBuildInfo().getValue();
    }

    /**
     * Example: a channel string that matches no ChannelMode name returns OFF, and so does one that
     * differs from a name only in case.
     */
    public final ChannelMode getMode() {
        Object obj = null;
        String strA = AuthConfig.instance.getBuildInfo().getChannel();

        Iterator it = ChannelMode.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }

            Object next = it.next();
            ChannelMode mode = (ChannelMode) next;

            if (Intrinsics.areEqual(((Enum) mode).name(), strA)) {
                obj = (ChannelMode) next;
                break;
            }
        }
        ChannelMode q12 = (ChannelMode) obj;
        return q12 == null ? ChannelMode.OFF : q12;
    }

    public final int getVersionCode() {
        return AuthConfig.instance.getBuildInfo().getVersionCode();
    }

    /**
     * Same linear lookup as getMode, but over BuildType entries and defaulting to DEBUG.
     */
    public final BuildType getFlavor() {
        Object obj = null;
        String strD = AuthConfig.instance.getBuildInfo().getBuildType();
        Iterator it = BuildType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            BuildType buildType = (BuildType) next;
            if (Intrinsics.areEqual(((Enum) buildType).name(), strD)) {
                obj = next;
                break;
            }
        }
        BuildType buildType2 = (BuildType) obj;
        return buildType2 == null ? BuildType.DEBUG : buildType2;
    }

    @Override
    public String toString() {
        return getVariantValue();
    }
}
