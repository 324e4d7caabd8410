package app.login;

/**
 * Why a cloud operation asks for a sign-in: a session must exist, the account changed, or the
 * server rejected the session.
 */
public enum RequireLoginReason {
    EnsureSession,
    ExplicitLogin,
    SessionRejected
}
