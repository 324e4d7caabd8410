package app.core;

/** The permission group a PermissionNeed belongs to. */
public enum MediaSource {
    MediaLibrary
}
