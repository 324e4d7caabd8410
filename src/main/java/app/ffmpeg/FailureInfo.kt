package app.ffmpeg

import app.image.DecodeClassification

/**
 * What a failed ffmpeg command left behind: built in the worker by [FfmpegOutputParser.toResult]
 * and read back from the worker's 1027 report by TaltaVioFfmpegProtocol.parseFailureInfo.
 */
data class FailureInfo(
    val command: String,
    val stage: String?,
    val truncated: Boolean = false,
    val classification: DecodeClassification,
    val summary: String?,
    val mediaCodecError: Boolean = false,
    val kind: Kind? = null,
) {
    /** The worker report's form: code is the command, message its stage, detail the summary. */
    constructor(
        code: String,
        message: String?,
        retryable: Boolean,
        classification: DecodeClassification,
        detail: String?,
        stage: Kind?,
    ) : this(code, message, retryable, classification, detail, false, stage)

    /** Java's form of the defaults call: mask bit 4 leaves [truncated] at false. */
    constructor(
        command: String,
        stage: String?,
        truncated: Boolean,
        classification: DecodeClassification,
        summary: String?,
        mediaCodecError: Boolean,
        kind: Kind?,
        mask: Int,
        marker: Any?,
    ) : this(command, stage, mask and 4 == 0 && truncated, classification, summary, mediaCodecError, kind)

    enum class Kind { CropOutOfBounds, UnsupportedApvDecoder, UnsupportedYcgcoConversion }

    val sourceKind: DecodeClassification get() = classification
    val causeKind: Kind? get() = kind
    val nativeMessage: String? get() = summary
    /** A MediaCodec failure may pass with another encoder candidate. */
    val isRecoverable: Boolean get() = mediaCodecError

    fun describe(): String? = listOfNotNull(
        stage?.let { "stage=$it" },
        "sourceKind=$classification",
        kind?.let { "cause=$it" },
        summary?.takeIf { it.isNotBlank() }?.let { "summary=$it" },
    ).joinToString(" ")
}

typealias FfmpegNativeErrorEvidence = FailureInfo
