package shared;

import Q3.ForegroundTracker.Subscription;

import U4.l_2;

/**
 * The app update state's contract (AppUpdateManager holds it): the rule and latest version from the backend
 * (updateFromServer, onServerRule) or as last kept (restore), the flags read from them, marking the latest version
 * seen, and listeners of the state.
 */
public interface AppUpdateApi {
    UserState getState();

    void restore();

    void onServerRule(String appMustUpdate);

    void markUpdateSeen();

    boolean isMustUpdate();

    boolean hasUpdate();

    boolean isUnseen();

    Integer getTargetVersion();

    Integer getLatestVersion();

    String getRule();

    void updateFromServer(String appMustUpdate, int appVersion);

    Subscription subscribe(l_2 listener);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The state as the flags read it. */
        public static UserState getState(AppUpdateApi api) {
            return new UserState(api.isMustUpdate(), api.getTargetVersion(), api.getRule(), api.hasUpdate(), api.getLatestVersion(), api.isUnseen());
        }
    }
}
