package app.gif

import app.gif.editor.GifResolvedOutputPlan
import app.gif.editor.TaltaVioOutput

/**
 * What one engine conversion produced: the output paths, the plan resolved for each output path,
 * and the recovery, sizing and validation details that runEditorOperation hands on as an
 * ObbeMexRunResult.
 */
data class TaltaVioConversionResult(
    val outputPath: String,
    val outputPaths: List<String> = listOf(outputPath),
    val resolvedOutputPlans: Map<String, GifResolvedOutputPlan> = emptyMap(),
    val producedOutputs: List<TaltaVioOutput> = emptyList(),
    val recoveryMode: DecodeMode? = null,
    val retryCount: Int = 0,
    val outputValidationPassed: Boolean? = null,
    val outputQualityIssues: List<GifOutputQualityIssue> = emptyList(),
    val sourceSizeBucket: String? = null,
    val sourceFrameCountBucket: String? = null,
    val sourcePreparationDurationBucket: String? = null,
    val executionPlanVersion: Int? = null,
    val executionOperation: String? = null,
    val recoveryDurationBucket: String? = null,
    val compressionTargetsMet: Boolean? = null,
)
