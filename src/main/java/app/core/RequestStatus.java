package app.core;

/**
 * Where a permission request stands: the rationale is shown, the system prompt is open, the
 * permission was granted or denied, or the system no longer asks (the guide then offers settings).
 */
public enum RequestStatus {
    NeedRationale,
    Requesting,
    Granted,
    Denied,
    BlockByOs
}
