package app.media;

/**
 * Damage a tolerant GIF inspection accepted and reported in InspectionResult.issues.
 */
public enum GifIssue {
    MissingTrailer
}
