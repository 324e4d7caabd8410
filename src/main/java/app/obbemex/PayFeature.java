package app.obbemex;

/** A VIP capability that a paywall context names; VipUsageFactory builds one context per capability. */
public enum PayFeature {
    BatchProcessing, GifOutputWidth, HomeToolPinning, ImageToGifCount, MediaSplitTemplates, MediaToGifDuration,
    MembershipOverview, Personalization, PreciseTiming, RememberParameters, SameFrameTemplates, ShapeTemplates,
    StitchSequenceCount, StitchSequenceDuration, StylePinning, WatermarkRegionCount
}
