package app.media;

/**
 * Which generation of live-photo video preparation a preview asks for.
 */
public enum LivePhotoVersion {
    Current
}
