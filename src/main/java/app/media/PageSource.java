package app.media;

/**
 * Where a library page came from: the system media provider, or the app's own media index.
 */
public enum PageSource {
    Provider,
    Index
}
