package app.media.split;

/**
 * How a split meets its AspectRatio: keep the whole frame and ignore the ratio (Complete), cut
 * the longer side (Crop), or extend the shorter side (Pad).
 */
public enum FitMode {
    Complete,
    Crop,
    Pad
}
