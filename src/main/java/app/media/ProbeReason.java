package app.media;

/**
 * Why a live-photo capability probe reported anything other than Supported. The constant names
 * are the keys of the user-facing texts (MessageFormatKt.livePhotoMessage).
 */
public enum ProbeReason {
    UnrecognizedDevice,
    StrategyUnavailable,
    GalleryVersionUnsupported,
    DeviceUnsupported,
    SystemVersionUnsupported,
    ProbeFailed
}
