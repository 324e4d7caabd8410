/*
 * Holds an immutable, value-compared record of the identity that backend calls are made for:
 * server, app, account, session token, qua, language, two revision counters and a rejection flag.
 * Variants with some fields changed come from copy or copy$default. matchesAccount and
 * matchesSession compare less than equals does, so callers can tell whether a snapshot still
 * refers to the same account, or to the same account and session. Both ignore qua, language and
 * the rejection flag.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class CmsBackendIdentitySnapshot {

    public final String serverDomain;

    public final String appId;

    public final String accountNo;

    public final String appAccountSession;

    public final String qua;

    public final String appLanguageTag;

    /**
     * Compared by matchesSession, so a snapshot taken before the session revision changes no
     * longer matches a newer one, even if the token is the same.
     */
    public final long sessionRevision;

    /**
     * Ignored by both match methods; only equals and hashCode take it into account.
     */
    public final boolean sessionRejected;

    /**
     * Compared by matchesAccount, and therefore also by matchesSession.
     */
    public final long accountRevision;

    public CmsBackendIdentitySnapshot(String serverDomain, String appId, String accountNo, String appAccountSession, String qua, String appLanguageTag, long sessionRevision, boolean sessionRejected, long accountRevision) {
        Intrinsics.checkNotNullParameter(serverDomain, "serverDomain");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(accountNo, "accountNo");
        Intrinsics.checkNotNullParameter(appAccountSession, "appAccountSession");
        Intrinsics.checkNotNullParameter(qua, "qua");
        Intrinsics.checkNotNullParameter(appLanguageTag, "appLanguageTag");
        this.serverDomain = serverDomain;
        this.appId = appId;
        this.accountNo = accountNo;
        this.appAccountSession = appAccountSession;
        this.qua = qua;
        this.appLanguageTag = appLanguageTag;
        this.sessionRevision = sessionRevision;
        this.sessionRejected = sessionRejected;
        this.accountRevision = accountRevision;
    }

    // Each set bit of the mask keeps the current value of the matching field.
    public static CmsBackendIdentitySnapshot copy$default(CmsBackendIdentitySnapshot snapshot, String serverDomain, String appId, String accountNo, String appAccountSession, String qua, String appLanguageTag, long sessionRevision, boolean sessionRejected, long accountRevision, int mask, Object marker) {
        // For example, mask 0x1BF keeps every field except sessionRevision (bit 0x40), so only the
        // passed sessionRevision replaces the current one; mask 0 replaces all nine values.
        return snapshot.copy((mask & 1) != 0 ? snapshot.serverDomain : serverDomain, (mask & 2) != 0 ? snapshot.appId : appId,
                (mask & 4) != 0 ? snapshot.accountNo : accountNo, (mask & 8) != 0 ? snapshot.appAccountSession : appAccountSession,
                (mask & 0x10) != 0 ? snapshot.qua : qua, (mask & 0x20) != 0 ? snapshot.appLanguageTag : appLanguageTag,
                (mask & 0x40) != 0 ? snapshot.sessionRevision : sessionRevision, (mask & 0x80) != 0 ? snapshot.sessionRejected : sessionRejected,
                (mask & 0x100) != 0 ? snapshot.accountRevision : accountRevision);
    }

    /**
     * Builds a new snapshot from all nine given values and leaves the receiver unchanged.
     */
    public final CmsBackendIdentitySnapshot copy(String serverDomain, String appId, String accountNo, String appAccountSession, String qua, String appLanguageTag, long sessionRevision, boolean sessionRejected, long accountRevision) {
        Intrinsics.checkNotNullParameter(serverDomain, "serverDomain");
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(accountNo, "accountNo");
        Intrinsics.checkNotNullParameter(appAccountSession, "appAccountSession");
        Intrinsics.checkNotNullParameter(qua, "qua");
        Intrinsics.checkNotNullParameter(appLanguageTag, "appLanguageTag");
        return new CmsBackendIdentitySnapshot(serverDomain, appId, accountNo, appAccountSession, qua, appLanguageTag, sessionRevision, sessionRejected, accountRevision);
    }

    public final String getAccountNo() {
        return this.accountNo;
    }

    public final long getAccountRevision() {
        return this.accountRevision;
    }

    public final String getAppAccountSession() {
        return this.appAccountSession;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppLanguageTag() {
        return this.appLanguageTag;
    }

    public final String getQua() {
        return this.qua;
    }

    public final String getServerDomain() {
        return this.serverDomain;
    }

    public final long getSessionRevision() {
        return this.sessionRevision;
    }

    public final boolean isSessionRejected() {
        return this.sessionRejected;
    }

    /**
     * True when server domain, app id, account number and account revision all agree; session
     * token, qua, language, session revision and the rejection flag are not compared.
     */
    public final boolean matchesAccount(CmsBackendIdentitySnapshot other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return Intrinsics.areEqual(this.serverDomain, other.serverDomain) && Intrinsics.areEqual(this.appId, other.appId) && Intrinsics.areEqual(this.accountNo, other.accountNo) && this.accountRevision == other.accountRevision;
    }

    /**
     * Adds the session token and session revision to matchesAccount, so a match here implies a
     * match there, but not the reverse.
     */
    public final boolean matchesSession(CmsBackendIdentitySnapshot other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return matchesAccount(other) && Intrinsics.areEqual(this.appAccountSession, other.appAccountSession) && this.sessionRevision == other.sessionRevision;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CmsBackendIdentitySnapshot)) {
            return false;
        }
        CmsBackendIdentitySnapshot other = (CmsBackendIdentitySnapshot) o;
        if (!Intrinsics.areEqual(this.serverDomain, other.serverDomain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appId, other.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountNo, other.accountNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appAccountSession, other.appAccountSession)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qua, other.qua)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appLanguageTag, other.appLanguageTag)) {
            return false;
        }
        if (this.sessionRevision != other.sessionRevision) {
            return false;
        }
        if (this.sessionRejected != other.sessionRejected) {
            return false;
        }
        return this.accountRevision == other.accountRevision;
    }

    @Override
    public int hashCode() {
        // Folds all nine fields in equals order with the multiply-by-31 scheme; the long and
        // boolean fields use their boxed types' hash functions.
        return (((((((this.serverDomain.hashCode() * 31 + this.appId.hashCode()) * 31 + this.accountNo.hashCode()) * 31 + this.appAccountSession.hashCode()) * 31 + this.qua.hashCode())
                * 31 + this.appLanguageTag.hashCode()) * 31 + Long.hashCode(this.sessionRevision)) * 31 + Boolean.hashCode(this.sessionRejected)) * 31 + Long.hashCode(this.accountRevision);
    }

    @Override
    public String toString() {
        return "CmsBackendIdentitySnapshot(serverDomain=" + this.serverDomain + ", appId=" + this.appId + ", accountNo=" + this.accountNo
                + ", appAccountSession=" + this.appAccountSession + ", qua=" + this.qua + ", appLanguageTag=" + this.appLanguageTag + ", sessionRevision=" + this.sessionRevision
                + ", sessionRejected=" + this.sessionRejected + ", accountRevision=" + this.accountRevision + ")";
    }
}
