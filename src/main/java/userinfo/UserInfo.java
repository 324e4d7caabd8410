/*
 * Holds the app's configuration, ad ids, callbacks and sign-in state in static fields, so a value
 * one caller sets is what every later reader in the process sees. Each setter overwrites the field
 * and each getter returns its current value, with no checks on either side. Fields start as null,
 * except channel, versionCode and adClosed. Sign-in is judged only from the in-memory token, while
 * the user id and invite text go through PrefsManager instead.
 */
package userinfo;

import android.text.TextUtils;

import java.util.Map;

import callback.AdConfigProvider;
import callback.GifDownloadListener;
import callback.NavigateListener;
import report.EventTracker;
import settings.PrefsManager;

/**
 * The app's identity, ad ids and signed-in user, set once in MainApplication.initSdkConfig and
 * read by shared code.
 */
public class UserInfo {
    private static String packageName;
    private static String shortName;
    private static String appName;
    /**
     * Starts as "" rather than null, so getChannel returns an empty string before setChannel runs;
     * a later setChannel(null) still stores null.
     */
    private static String channel = "";
    private static int versionCode;
    private static String gdtAppId;
    private static String gdtAppKey;
    private static String bannerAdId;
    private static String rewardAdId;
    private static String splashAdId;
    private static String interstitialAdId;
    private static String feedAdId;
    private static String nativeAdId;
    private static String wxAppId;
    private static String shareText;
    private static String qua;
    private static String source;
    /**
     * Only this field decides isLoggedIn; accessToken below is stored separately and is never
     * consulted for it.
     */
    private static String token;
    private static String accessToken;
    private static AdConfigProvider adConfigProvider;
    private static NavigateListener navigateListener;
    private static GifDownloadListener gifDownloadListener;
    /**
     * Kept only in this static field and not written to preferences, so it is false again in every
     * new process.
     */
    private static boolean adClosed = false;
    /**
     * A single shared instance with no state of its own; every call to getAdStatistic returns this
     * same object.
     */
    private static final AdStatistic AD_STATISTIC = new AdStatistic();

    /**
     * Reports what a shown ad did, with the ad's parameters, to the event tracker.
     */
    public static class AdStatistic {
        /**
         * Each of the three methods hands the caller's map straight to EventTracker.track under
         * its own event name, with nothing added or checked here.
         */
        public void exposure(Map<String, String> params) {
            EventTracker.track("ad_exposure", params);
        }

        public void click(Map<String, String> params) {
            EventTracker.track("ad_click", params);
        }

        public void reward(Map<String, String> params) {
            EventTracker.track("ad_reward", params);
        }
    }

    /**
     * The setters accept any value, null included, and do no validation.
     */
    public static void setPackageName(String value) { packageName = value; }
    public static String getPackageName() { return packageName; }
    public static void setShortName(String value) { shortName = value; }
    public static void setAppName(String value) { appName = value; }
    public static String getAppName() { return appName; }
    public static void setChannel(String value) { channel = value; }
    public static String getChannel() { return channel; }
    public static void setVersionCode(int value) { versionCode = value; }
    public static int getVersionCode() { return versionCode; }
    public static void setGdtAppId(String value) { gdtAppId = value; }
    public static String getGdtAppId() { return gdtAppId; }
    public static void setGdtAppKey(String value) { gdtAppKey = value; }
    public static void setBannerAdId(String value) { bannerAdId = value; }
    public static String getBannerAdId() { return bannerAdId; }
    public static void setRewardAdId(String value) { rewardAdId = value; }
    public static String getRewardAdId() { return rewardAdId; }
    public static void setSplashAdId(String value) { splashAdId = value; }
    public static String getSplashAdId() { return splashAdId; }
    public static void setInterstitialAdId(String value) { interstitialAdId = value; }
    public static String getInterstitialAdId() { return interstitialAdId; }
    public static void setFeedAdId(String value) { feedAdId = value; }
    public static String getFeedAdId() { return feedAdId; }
    public static void setNativeAdId(String value) { nativeAdId = value; }
    public static String getNativeAdId() { return nativeAdId; }
    public static void setWxAppId(String value) { wxAppId = value; }
    public static String getWxAppId() { return wxAppId; }
    public static void setShareText(String value) { shareText = value; }
    public static String getShareText() { return shareText; }
    public static void setQua(String value) { qua = value; }
    public static String getQua() { return qua; }
    public static void setSource(String value) { source = value; }
    public static String getSource() { return source; }
    /**
     * The callbacks are held in static fields, so each one stays referenced until it is replaced
     * with another value or null.
     */
    public static void setAdConfigProvider(AdConfigProvider value) { adConfigProvider = value; }
    public static AdConfigProvider getAdConfigProvider() { return adConfigProvider; }
    public static void setNavigateListener(NavigateListener value) { navigateListener = value; }
    public static NavigateListener getNavigateListener() { return navigateListener; }
    public static void setGifDownloadListener(GifDownloadListener value) { gifDownloadListener = value; }
    public static GifDownloadListener getGifDownloadListener() { return gifDownloadListener; }

    /** Set when the user closed an ad in this run; read by the ad views. */
    public static void setAdClosed(boolean value) { adClosed = value; }
    public static boolean isAdClosed() { return adClosed; }

    public static AdStatistic getAdStatistic() {
        return AD_STATISTIC;
    }

    /**
     * The legal pages are kept under the app's short name.
     */
    public static String getLegalAppCode() {
        // No other getter reads shortName, so this method is the only way its value leaves the
        // class.
        return shortName;
    }

    public static void setToken(String value) {
        token = value;
    }

    public static String getToken() {
        return token;
    }

    public static void setAccessToken(String value) {
        accessToken = value;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static String getUserId() {
        // Read from PrefsManager on every call, under the key "USER_ID", rather than from a field
        // here, so setToken and setAccessToken never change it.
        return PrefsManager.getInstance().getString("USER_ID");
    }

    public static boolean isLoggedIn() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one means signed out. A
        // token of only spaces still counts as signed in.
        return !TextUtils.isEmpty(token);
    }

    public static void saveInviteDesc(String desc) {
        // Written under "INVITE_AWARD_DESC"; this class has no method that reads it back.
        PrefsManager.getInstance().putString("INVITE_AWARD_DESC", desc);
    }
}
