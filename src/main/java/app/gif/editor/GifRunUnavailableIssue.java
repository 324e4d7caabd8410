package app.gif.editor;

/** Why the run button is disabled; TaltaVioStrings.runReadinessMessage gives each one its message. */
public enum GifRunUnavailableIssue {
    MissingSources, TooManySources, PreparingSources, SourceUnavailable, OutputNameRequired, InvalidTrimRange,
    WatermarkRegionRequired, TextRequired, ReadingFrames, FramesReadFailed, DeleteFramesRequired, KeepOneFrame,
    InvalidRepeatDuration, InvalidLoopCount, InvalidFps, InvalidSize, TooManyWatermarkRegions, ReadingSourceInfo,
    SourceInfoFailed, SameFrameDurationTooLong, SameFrameSourcesRequired, ResourceLimit, ReadingFormat,
    FormatReadFailed, DifferentFormatRequired, PlatformUnavailable, NoEffectiveChange
}
