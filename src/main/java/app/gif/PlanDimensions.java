package app.gif;

/**
 * Exposes a plan's content size and output canvas size, in pixels.
 */
public interface PlanDimensions {
    int getOutputHeightPx();

    int getOutputWidthPx();

    int getSourceHeightPx();

    int getSourceWidthPx();
}
