package app.core;

import Q3.AuthConfig;

import app.share.runtime.ShareEnvironmentMode;

import d5.y_2;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class VersionLabelBuilder {
    /**
     * The label joins its parts with no separator: "V" when the grant is granted, the version
     * part, the upper-cased channel part, the upper-cased build type part, and "T" for the test
     * environment. Upper-casing uses Locale.ROOT.
     */
    public static final String buildVersionLabel(String version, String channel, String buildType) {
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(buildType, "buildType");
        String strN0 = d5.w_2.n0(d5.w_2.n0(d5.w_2.R0(version).toString(), "V"), "v");
        String upperCase = d5.w_2.R0(channel).toString().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        String strF1 = y_2.f1(upperCase, 2);
        String upperCase2 = d5.w_2.R0(buildType).toString().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
        String strF12 = y_2.f1(upperCase2, 1);
        return (AuthConfig.instance.getGrantState().isGranted() ? "V" : "") + strN0 + strF1 + strF12 + (isTestChannel(AuthConfig.instance.getEnvironment()) ? "T" : "");
    }

    /**
     * Bits 1, 2 and 4 default version, channel and buildType from the current build info, which is
     * read at call time.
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
     * Compares the environment string with the TEST mode code.
     */
    public static final boolean isTestChannel(String str) {
        return d5.v_2.r(d5.w_2.R0(str).toString(), ShareEnvironmentMode.TEST.getCode(), true);
    }
}
