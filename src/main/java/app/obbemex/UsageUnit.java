package app.obbemex;

/** What a GifVipUsage value counts. */
public enum UsageUnit {
    DurationMilliseconds, Files, Images, PinnedStyles, PinnedTools, PixelWidth, WatermarkRegions
}
