package app.mediapicker.model;

/**
 * Browse opens the app's own file browser; SystemImport hands the pick to the system document
 * picker, which takes no preselection.
 */
public enum FilesMode {
    Browse,
    SystemImport
}
