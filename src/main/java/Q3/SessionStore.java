/*
 * Keeps the signed-in account as three string entries in Settings2: account number, session and a
 * revision stored as decimal text. getSnapshot builds a new immutable Snapshot from them on each
 * call, and updateSession writes all three.
 */
package Q3;

import app.core.Settings2;

/**
 * The signed-in account, kept in Settings2 under the account keys that the legacy migration names
 * (APP_USER_ID, APP_ACCOUNT_SESSION). Empty strings mean not signed in.
 */
public final class SessionStore {
    public static final String ACCOUNT_KEY = "APP_USER_ID";
    public static final String SESSION_KEY = "APP_ACCOUNT_SESSION";
    public static final String REVISION_KEY = "APP_SESSION_REVISION";

    public static final class Snapshot {
        public final String accountNo;
        public final String appAccountSession;
        public final long sessionRevision;

        public Snapshot(String accountNo, String appAccountSession, long sessionRevision) {
            this.accountNo = accountNo;
            this.appAccountSession = appAccountSession;
            this.sessionRevision = sessionRevision;
        }

        public String getAccountNo() { return accountNo; }

        public String getAppAccountSession() { return appAccountSession; }

        public long getSessionRevision() { return sessionRevision; }

        /**
         * Always false for snapshots made by this store.
         */
        public boolean isSessionRejected() { return false; }

        /**
         * Returns the same value as getSessionRevision, because the store keeps one revision for
         * both.
         */
        public long getAccountRevision() { return sessionRevision; }
    }

    public Snapshot getSnapshot() {
        Settings2 settings = Settings2.instance;
        long revision;
        try {
            // A missing entry reads "0", which gives 0; text that does not parse as a long, such
            // as "abc", also ends as 0 in the catch below.
            revision = Long.parseLong(settings.getString(REVISION_KEY, "0"));
        } catch (NumberFormatException e) {
            revision = 0L;
        }
        return new Snapshot(settings.getString(ACCOUNT_KEY, ""), settings.getString(SESSION_KEY, ""), revision);
    }

    /**
     * Passing empty strings for the account and session gives the same not-signed-in state that
     * getSnapshot's defaults produce.
     */
    public void updateSession(String accountNo, String appAccountSession, long sessionRevision) {
        Settings2 settings = Settings2.instance;
        settings.putString(ACCOUNT_KEY, accountNo);
        settings.putString(SESSION_KEY, appAccountSession);
        settings.putString(REVISION_KEY, String.valueOf(sessionRevision));
    }
}
