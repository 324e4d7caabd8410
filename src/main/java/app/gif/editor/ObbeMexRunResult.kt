package app.gif.editor

import app.gif.DecodeMode
import app.gif.FrameFileLease
import app.gif.LivePhotoPublisher
import app.gif.GifOutputQualityIssue

/**
 * Immutable outcome of one editor run: output paths, failure details, recovery and sizing buckets,
 * and validation results.
 */
data class ObbeMexRunResult(
    val outputPath: String? = null,
    val outputPaths: List<String> = emptyList(),
    val failureReason: FailureReason? = null,
    val failureCommand: String? = null,
    val failureCommandStage: String? = null,
    val failureCommandTruncated: Boolean = false,
    // TaltaVioOutput items (typed once TaltaVioOutput builds).
    val producedOutputs: List<*> = emptyList<Any>(),
    val recoveryMode: DecodeMode? = null,
    val recoveryRetryCount: Int = 0,
    val outputValidationPassed: Boolean? = null,
    val outputQualityIssues: List<GifOutputQualityIssue> = emptyList(),
    val sourceSizeBucket: String? = null,
    val sourceFrameCountBucket: String? = null,
    val sourcePreparationDurationBucket: String? = null,
    val executionPlanVersion: Int? = null,
    val executionOperation: String? = null,
    val recoveryDurationBucket: String? = null,
    val failureDiagnostics: Map<String, String> = emptyMap(),
    val acceptCompletionWhileCancelling: Boolean = false,
    val frameFileLease: FrameFileLease? = null,
    val unavailableSourceIndices: List<Int> = emptyList(),
    val pendingPublication: LivePhotoPublisher? = null,
    val compressionTargetsMet: Boolean? = null,
) {
    /**
     * Java's form of the defaults call. Each set bit in mask takes the field's default instead of
     * the argument; bits follow parameter order, from 1 for outputPath up to 0x400000 for
     * compressionTargetsMet.
     */
    constructor(
        outputPath: String?, outputPaths: List<String>?, failureReason: FailureReason?, failureCommand: String?,
        failureCommandStage: String?, failureCommandTruncated: Boolean, producedOutputs: List<*>?,
        recoveryMode: DecodeMode?, recoveryRetryCount: Int, outputValidationPassed: Boolean?,
        outputQualityIssues: List<GifOutputQualityIssue>?, sourceSizeBucket: String?, sourceFrameCountBucket: String?,
        sourcePreparationDurationBucket: String?, executionPlanVersion: Int?, executionOperation: String?,
        recoveryDurationBucket: String?, failureDiagnostics: Map<String, String>?, acceptCompletionWhileCancelling: Boolean,
        frameFileLease: FrameFileLease?, unavailableSourceIndices: List<Int>?, pendingPublication: LivePhotoPublisher?,
        compressionTargetsMet: Boolean?, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) null else outputPath,
        if (mask and 2 != 0) emptyList() else outputPaths.orEmpty(),
        if (mask and 4 != 0) null else failureReason,
        if (mask and 8 != 0) null else failureCommand,
        if (mask and 0x10 != 0) null else failureCommandStage,
        mask and 0x20 == 0 && failureCommandTruncated,
        if (mask and 0x40 != 0) emptyList<Any>() else producedOutputs.orEmpty(),
        if (mask and 0x80 != 0) null else recoveryMode,
        if (mask and 0x100 != 0) 0 else recoveryRetryCount,
        if (mask and 0x200 != 0) null else outputValidationPassed,
        if (mask and 0x400 != 0) emptyList() else outputQualityIssues.orEmpty(),
        if (mask and 0x800 != 0) null else sourceSizeBucket,
        if (mask and 0x1000 != 0) null else sourceFrameCountBucket,
        if (mask and 0x2000 != 0) null else sourcePreparationDurationBucket,
        if (mask and 0x4000 != 0) null else executionPlanVersion,
        if (mask and 0x8000 != 0) null else executionOperation,
        if (mask and 0x10000 != 0) null else recoveryDurationBucket,
        if (mask and 0x20000 != 0) emptyMap() else failureDiagnostics.orEmpty(),
        mask and 0x40000 == 0 && acceptCompletionWhileCancelling,
        if (mask and 0x80000 != 0) null else frameFileLease,
        if (mask and 0x100000 != 0) emptyList() else unavailableSourceIndices.orEmpty(),
        if (mask and 0x200000 != 0) null else pendingPublication,
        if (mask and 0x400000 != 0) null else compressionTargetsMet,
    )
}
