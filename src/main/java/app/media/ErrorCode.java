/*
 * Lists why media content was rejected, each constant holding a fixed phrase fragment that
 * getDescription returns unchanged.
 */
package app.media;

/**
 * Why media content was rejected. MediaContentException puts the description after
 * "Media content ", so TruncatedData reads "Media content is truncated".
 */
public enum ErrorCode {
    /**
     * Some phrases open with a verb and some with a noun, so FileTooLarge reads "Media content
     * file is too large".
     */
    Busy("is busy"),
    Decode("could not be decoded"),
    FileTooLarge("file is too large"),
    FrameCountMismatch("frame count does not match"),
    IncompleteImage("image is incomplete"),
    InvalidChunk("has an invalid chunk"),
    InvalidDimensions("has invalid dimensions"),
    InvalidFrameBounds("has a frame outside the canvas"),
    InvalidFrameControl("has an invalid frame control"),
    InvalidHeader("has an invalid header"),
    InvalidRepeatExtension("has an invalid repeat extension"),
    InvalidRequest("request is invalid"),
    InvalidSequence("has an invalid chunk sequence"),
    InvalidStructure("has an invalid structure"),
    MissingFrameData("is missing frame data"),
    MissingTrailer("is missing its trailer"),
    ResourceLimit("exceeds a resource limit"),
    SelectionLimitExceeded("exceeds the selection limit"),
    Storage("could not be stored"),
    TrailingData("has data after its end"),
    TruncatedData("is truncated"),
    Unavailable("is unavailable"),
    Unsupported("is not supported"),
    UnsupportedType("type is not supported");

    /**
     * Set once by the constructor and never reassigned, so each constant's text is fixed.
     */
    private final String description;

    ErrorCode(String description) {
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }
}
