/*
 * Keeps the app's update status as a single UserState value and republishes it to subscribed
 * listeners whenever it changes. There are three input paths: the stored settings at startup
 * (restore), a server rule alone (onServerRule), or a rule with the latest version
 * (updateFromServer). Each of them runs updateFromServerConfig. That method parses the rule,
 * compares the latest version with the installed build and with the last seen version, then hands
 * the result to publishState. The state and the listener set are static and shared with
 * ListenerSubscription, which removes entries from the set.
 */
package app.core;

import shared.AppUpdateApi;
import Q3.AuthConfig;
import Q3.ForegroundTracker.Subscription;
import shared.UserState;

import U4.l_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import d5.u_2;
import d5.w_2;

import j5.L_2;
import j5.N_2;
import j5.h_2;
import j5.x_2;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class AppUpdateManager implements AppUpdateApi {
    public static final AppUpdateManager INSTANCE = new AppUpdateManager();
    /**
     * Constructor mask 56 means only the must-update flag, target and rule are given here, and the
     * last three fields (hasUpdate, latestVersion, unseen) take their defaults.
     */
    public static final x_2 mutableState = N_2.a(new UserState(false, null, "", false, null, false, 56, null));
    public static final L_2 state = h_2.b(mutableState);
    /**
     * Insertion-ordered, so listeners are called in subscription order; subscribing the same
     * listener twice keeps a single entry.
     */
    public static final Set listeners = new LinkedHashSet();

    public static final Set getListeners() {
        return listeners;
    }

    @Override // shared.AppUpdateApi
    public UserState getState() {
        return AppUpdateApi.DefaultImpls.getState(this);
    }

    @Override // shared.AppUpdateApi
    public void restore() {
        // Rebuilds state from the stored rule and stored latest version without writing either
        // back; a stored version that yields null becomes 0, which later means no known latest
        // version.
        Settings2 settings = Settings2.INSTANCE;
        String rule = settings.getString("appMustUpdate", "");
        Integer storedVersion = u_2.j(settings.getString("appVersion", ""));
        updateFromServerConfig(rule, storedVersion != null ? storedVersion.intValue() : 0, false, false, "init");
    }

    @Override // shared.AppUpdateApi
    public void onServerRule(String appMustUpdate) {
        Intrinsics.checkNotNullParameter(appMustUpdate, "appMustUpdate");
        // Only the rule is persisted here; the latest version is whatever updateFromServer last
        // stored, or 0 if nothing was stored.
        Integer storedVersion = u_2.j(Settings2.INSTANCE.getString("appVersion", ""));
        updateFromServerConfig(appMustUpdate, storedVersion != null ? storedVersion.intValue() : 0, true, false, "server-rule");
    }

    @Override // shared.AppUpdateApi
    public void markUpdateSeen() {
        x_2 stateFlow = mutableState;
        Integer latestVersion = ((UserState) stateFlow.getValue()).getLatestVersion();
        // Does nothing when no latest version is known or no newer build is available, so a seen
        // version is only recorded for a pending update.
        if (latestVersion != null) {
            int latest = latestVersion.intValue();
            if (!((UserState) stateFlow.getValue()).hasUpdate()) {
                return;
            }
            // Stored before publishing so a later updateFromServerConfig for the same version
            // computes unseen as false. Mask 31 in the copy below keeps the first five fields and
            // applies only the sixth argument.
            Settings2.INSTANCE.putString("appUpdateSeenVersion", String.valueOf(latest));
            // Clear only the "unseen" flag
            publishState(UserState.copy$default((UserState) stateFlow.getValue(), false, null, null, false, null, false, 31, null));
            Logger.INSTANCE.debug("AppUpdate", "markUpdateSeen latest=" + latest);
        }
    }

    @Override // shared.AppUpdateApi
    public boolean isMustUpdate() {
        return ((UserState) mutableState.getValue()).isMustUpdate();
    }

    @Override // shared.AppUpdateApi
    public boolean hasUpdate() {
        return ((UserState) mutableState.getValue()).hasUpdate();
    }

    @Override // shared.AppUpdateApi
    public boolean isUnseen() {
        return ((UserState) mutableState.getValue()).isUnseen();
    }

    @Override // shared.AppUpdateApi
    public Integer getTargetVersion() {
        return ((UserState) mutableState.getValue()).getTargetVersion();
    }

    @Override // shared.AppUpdateApi
    public Integer getLatestVersion() {
        return ((UserState) mutableState.getValue()).getLatestVersion();
    }

    @Override // shared.AppUpdateApi
    public String getRule() {
        return ((UserState) mutableState.getValue()).getRule();
    }

    @Override // shared.AppUpdateApi
    public void updateFromServer(String appMustUpdate, int i) {
        Intrinsics.checkNotNullParameter(appMustUpdate, "appMustUpdate");
        updateFromServerConfig(appMustUpdate, i, true, true, "server");
    }

    @Override // shared.AppUpdateApi
    public Subscription subscribe(final l_2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.add(listener);
        // The listener is called with the current state at once, before the subscription is
        // returned, so it does not have to read the state separately.
        listener.a(mutableState.getValue());
        return new ListenerSubscription(listener);
    }

    public final UserState parseUpdateRule(String appMustUpdate) {
        // An empty rule never forces an update; every result keeps the rule text exactly as passed
        // in.
        if (appMustUpdate.length() == 0) {
            return new UserState(false, null, appMustUpdate, false, null, false, 56, null);
        }
        // Locale.ROOT keeps keyword matching independent of the device locale. The hashCode switch
        // plus equals matches the three keywords case-insensitively, so "TRUE" forces an update
        // with no target version.
        String lowerCase = appMustUpdate.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        switch (lowerCase.hashCode()) {
            case 3569038:
                if (lowerCase.equals("true")) {
                    return new UserState(true, null, appMustUpdate, false, null, false, 56, null);
                }
                break;
            case 97196323:
                if (lowerCase.equals("false")) {
                    return new UserState(false, null, appMustUpdate, false, null, false, 56, null);
                }
                break;
            case 1544803905:
                if (lowerCase.equals("default")) {
                    return new UserState(false, null, appMustUpdate, false, null, false, 56, null);
                }
                break;
        }
        // Any other text, including a hash collision whose equals check fails, falls through to
        // version-rule parsing.
        return parseVersionRule(appMustUpdate);
    }

    public final UserState parseVersionRule(String appMustUpdate) {
        // Rule form: "<targetVersion or ALL>-<rest>"
        List parts = w_2.v0(appMustUpdate, new String[]{"-"}, false, 2, 2, null);
        // A rule that does not yield exactly two parts is logged and treated as not requiring an
        // update.
        if (parts.size() != 2) {
            Logger.INSTANCE.debug("AppUpdate", "invalid appMustUpdate rule=" + appMustUpdate);
            return new UserState(false, null, appMustUpdate, false, null, false, 56, null);
        }
        String target = (String) parts.get(0);
        Integer targetVersion = null;
        // "ALL" leaves the target null without logging; a non-numeric target also leaves it null
        // but is logged. Either way the must-update flag comes from MustUpdateMatcher applied to
        // the whole rule, not from the target.
        if (!Intrinsics.areEqual(target, "ALL") && (targetVersion = u_2.j(target)) == null) {
            Logger.INSTANCE.debug("AppUpdate", "invalid appMustUpdate targetVersion=" + target + " rule=" + appMustUpdate);
        }
        return new UserState(MustUpdateMatcher.INSTANCE.matches(appMustUpdate), targetVersion, appMustUpdate, false, null, false, 56, null);
    }

    public final void updateFromServerConfig(String appMustUpdate, int appVersion, boolean persistRule, boolean persistAppVersion, String source) {
        String rule = w_2.R0(appMustUpdate).toString();
        // Settings are written before parsing, so a rule that parses as invalid is still stored
        // and replayed by restore.
        if (persistRule) {
            Settings2.INSTANCE.putString("appMustUpdate", rule);
        }
        if (persistAppVersion) {
            Settings2.INSTANCE.putString("appVersion", String.valueOf(appVersion));
        }
        UserState parsed = parseUpdateRule(rule);
        // A version of 0 or below means unknown: no latest version, no update, not unseen.
        // Example: installed build 40 and appVersion 42 give newerAvailable true; unseen is then
        // true unless the stored seen version is 42.
        Integer latestVersion = appVersion > 0 ? Integer.valueOf(appVersion) : null;
        boolean newerAvailable = latestVersion != null && BuildEnvironment.instance.getVersionCode() < latestVersion.intValue();
        Integer seenVersion = u_2.j(Settings2.INSTANCE.getString("appUpdateSeenVersion", ""));
        // Mask 7 keeps must-update, target and rule from the parsed rule, and sets hasUpdate,
        // latestVersion and unseen from the comparison above.
        UserState updated = UserState.copy$default(parsed, false, null, null, newerAvailable, latestVersion, newerAvailable ? !Intrinsics.areEqual(seenVersion, latestVersion) : false, 7, null);
        publishState(updated);
        Logger logger = Logger.INSTANCE;
        boolean mustUpdate = updated.isMustUpdate();
        Integer targetVersion = updated.getTargetVersion();
        int versionCode = BuildEnvironment.instance.getVersionCode();
        boolean hasUpdate = updated.hasUpdate();
        boolean unseen = updated.isUnseen();
        // Read only for the log line; it has no effect on the published state.
        boolean updatePageAvailable = AuthConfig.INSTANCE.getAppUpdateLauncher().isAvailable();
        StringBuilder sb = new StringBuilder();
        sb.append("updateFromServerConfig source=");
        sb.append(source);
        sb.append(" rule=");
        sb.append(rule);
        sb.append(" mustUpdate=");
        sb.append(mustUpdate);
        sb.append(" target=");
        sb.append(targetVersion);
        sb.append(" currentVersion=");
        sb.append(versionCode);
        sb.append(" appVersion=");
        sb.append(appVersion);
        sb.append(" hasUpdate=");
        sb.append(hasUpdate);
        sb.append(" unseen=");
        sb.append(unseen);
        sb.append(" updatePageAvailable=");
        sb.append(updatePageAvailable);
        logger.info("AppUpdate", sb.toString());
    }

    public final void publishState(UserState updated) {
        x_2 stateFlow = mutableState;
        // Equal states are skipped, so repeated identical server answers neither overwrite the
        // value nor call listeners. The value is set before listeners run, so any listener that
        // reads the state sees the new one.
        if (Intrinsics.areEqual(stateFlow.getValue(), updated)) {
            return;
        }
        stateFlow.setValue(updated);
        // Iterate over a copy so listeners may unsubscribe while being notified
        Iterator it = CollectionsKt.toList(listeners).iterator();
        while (it.hasNext()) {
            ((l_2) it.next()).a(updated);
        }
    }
}
