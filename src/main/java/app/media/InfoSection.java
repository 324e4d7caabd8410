package app.media;

/**
 * Where a row of the media info sheet appears: the short summary or the expanded details.
 */
public enum InfoSection {
    Summary,
    Details
}
