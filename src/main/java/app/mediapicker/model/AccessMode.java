package app.mediapicker.model;

/**
 * How the app reaches a picked file: through a private copy in its sandbox, or through the
 * source URI it was granted.
 */
public enum AccessMode {
    SandboxCopy,
    ScopedSource
}
