/*
 * Builds a short version label from a version string, a channel and a build type. A "V" prefix is
 * added when AuthConfig's grant state is granted, and a "T" suffix when its environment is the
 * test mode. The $default variant takes any omitted part from AuthConfig's build info.
 */
package app.core;

import Q3.AuthConfig;

import app.share.runtime.ShareEnvironmentMode;

import kotlin.text.StringsKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class VersionLabelBuilder {
    public static final String buildVersionLabel(String version, String channel, String buildType) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(buildType, "buildType");
        // Trims the version, then removes one leading "V" and then one leading "v", so "Vv1.2"
        // becomes "1.2".
        String strN0 = kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.trim(version).toString(), "V"), "v");
        String upperCase = kotlin.text.StringsKt.trim(channel).toString().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        // take returns the whole string when it is shorter than the count, so a channel of "a"
        // gives "A" and an empty one adds nothing.
        String strF1 = StringsKt.take(upperCase, 2);
        String upperCase2 = kotlin.text.StringsKt.trim(buildType).toString().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
        String strF12 = StringsKt.take(upperCase2, 1);
        // Example: version " v1.2.0 ", channel "beta" and build type "release", with the grant
        // held and a non-test environment, give "V1.2.0BER".
        return (AuthConfig.instance.getGrantState().isGranted() ? "V" : "") + strN0 + strF1 + strF12 + (isTestChannel(AuthConfig.instance.getEnvironment()) ? "T" : "");
    }

    /**
     * Mask bits 1, 2 and 4 take version, channel and build type from the build info.
     */
    public static String buildVersionLabel$default(String version, String channel, String buildType, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            version = AuthConfig.instance.getBuildInfo().getVersion();
        }
        if ((i2 & 2) != 0) {
            channel = AuthConfig.instance.getBuildInfo().getChannel();
        }
        if ((i2 & 4) != 0) {
            buildType = AuthConfig.instance.getBuildInfo().getBuildType();
        }
        return buildVersionLabel(version, channel, buildType);
    }

    /**
     * Trims the value and compares it, ignoring case, with the code of the TEST mode.
     */
    public static final boolean isTestChannel(String str) {
        return kotlin.text.StringsKt.equals(kotlin.text.StringsKt.trim(str).toString(), ShareEnvironmentMode.TEST.getCode(), true);
    }
}
