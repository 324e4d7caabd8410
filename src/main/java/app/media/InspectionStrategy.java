/*
 * Contract for a format-specific inspector: supports filters which formats it handles, and inspect
 * produces the result.
 */
package app.media;

public interface InspectionStrategy {
    InspectionResult inspect(MediaContentFormat format, InspectionPolicy policy, ImageSource source);

    boolean supports(MediaContentFormat format);
}
