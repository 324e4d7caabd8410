/*
 * Backs IdentityStore with the global AuthConfig singleton and its session store.
 */
package app.api;

import Q3.AuthConfig;
import Q3.SessionStore;
import kotlin.jvm.internal.Intrinsics;

public final class SessionIdentityStore implements IdentityStore {
    public static final SessionIdentityStore INSTANCE = new SessionIdentityStore();

    @Override
    public CmsBackendIdentitySnapshot loadIdentity() {
        AuthConfig authConfig = AuthConfig.INSTANCE;
        // Server domain, app id, qua and language come from the config, while account, session
        // token, both revisions and the rejection flag come from one session snapshot.
        SessionStore.Snapshot session = authConfig.getSessionStore().getSnapshot();
        String serverDomain = authConfig.getServerDomain();
        String appId = authConfig.getAppId();
        String accountNo = session.getAccountNo();
        String appAccountSession = session.getAppAccountSession();
        String qua = authConfig.getQuaState().getValue();
        return new CmsBackendIdentitySnapshot(serverDomain, appId, accountNo, appAccountSession, qua, authConfig.getAppLanguage().getTag(), session.getSessionRevision(), session.isSessionRejected(), session.getAccountRevision());
    }

    @Override
    public void saveIdentity(CmsBackendIdentitySnapshot identity) {
        Intrinsics.checkNotNullParameter(identity, "identity");
        AuthConfig authConfig = AuthConfig.INSTANCE;
        // Writes back only when the snapshot was taken for the current app id and server domain;
        // otherwise the call does nothing. Only the account number, session token and session
        // revision are written, never the account revision or the rejection flag.
        if (Intrinsics.areEqual(authConfig.getAppId(), identity.getAppId()) && Intrinsics.areEqual(authConfig.getServerDomain(), identity.getServerDomain())) {
            authConfig.getSessionStore().updateSession(identity.getAccountNo(), identity.getAppAccountSession(), identity.getSessionRevision());
        }
    }
}
