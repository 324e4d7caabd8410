package app.core;

/** What a button of the permission guide does. */
public enum PermissionAction {
    RequestPermission,
    OpenSettings,
    Skip,
    Back
}
