package app.gif.editor;

/** Why the run button is disabled; TaltaVioStrings.runReadinessMessage gives each one its message. */
public enum GifRunUnavailableIssue {
    MissingSources, TooManySources, PreparingSources, SourceUnavailable, OutputNameRequired, InvalidTrimRange,
    WatermarkRegionRequired, TextRequired, ReadingFrames, FramesReadFailed, DeleteFramesRequired, KeepOneFrame,
    InvalidRepeatDuration, InvalidLoopCount, InvalidFps, InvalidSize, TooManyWatermarkRegions, ReadingSourceInfo,
    SourceInfoFailed, SameFrameDurationTooLong, SameFrameSourcesRequired, ResourceLimit, ReadingFormat,
    FormatReadFailed, DifferentFormatRequired, PlatformUnavailable, NoEffectiveChange;

    /** Waiting for sources or reads, or an input still to be given, is a hint; anything else is an error. */
    public final boolean isError() {
        switch (this) {
            case MissingSources: case PreparingSources: case OutputNameRequired: case WatermarkRegionRequired:
            case TextRequired: case ReadingFrames: case DeleteFramesRequired: case ReadingSourceInfo:
            case SameFrameSourcesRequired: case ReadingFormat: case DifferentFormatRequired: case NoEffectiveChange:
                return false;
            default:
                return true;
        }
    }
}
