/*
 * Runs a multi-source job one source at a time. Each index becomes an item job through
 * job.processItem and is then passed to convertToGif, and its output path, resolved plans and
 * quality issues are collected. Progress is routed through a WeightedProgressTracker built from
 * every source's file size. The combined result then goes through EditorUtils.verifyIfEnabled. Any
 * early return, exception or failed verification deletes every collected output.
 */
package app.gif

import app.gif.editor.WeightedProgressTracker
import com.drarinex.fire.taltavio.editor.EditorUtils
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import dispatch.CoroutineDispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * Returns the first failure from any item or from verification; on success every output path is
 * kept in source order, with the first one as the primary path.
 */
internal suspend fun executeBatch(
    job: ObbeMexJob,
    onProgressChanged: (Float) -> Unit,
    dispatchers: CoroutineDispatchers,
    fileSize: suspend (String) -> Long,
    executeOperation: suspend (ObbeMexJob) -> Result<TaltaVioConversionResult>,
    convertToGif: suspend (ObbeMexJob, (Float) -> Unit) -> Result<TaltaVioConversionResult>,
    deleteFile: suspend (String) -> Unit,
): Result<TaltaVioConversionResult> {
    val outputPaths = mutableListOf<String>()
    // Insertion order is kept, and a key repeated by a later item overwrites the earlier plan.
    val resolvedOutputPlans = linkedMapOf<String, decodeToFrameData.model.VideoOutputPlan>()
    val qualityIssues = mutableListOf<com.drarinex.fire.taltavio.editor.OutputQualityValidationIssue>()
    // Outputs written so far are deleted unless the batch finishes with a successful result.
    var completed = false
    try {
        // All sizes are read before any item runs, so a failing fileSize throws before any output
        // exists.
        val trackedSourceSizes =
            job.sourcePaths.map { path -> fileSize(path) }
        val progressTracker =
            WeightedProgressTracker(
                sourceSizes = trackedSourceSizes,
                onProgressChanged = onProgressChanged,
            )

        job.sourcePaths.indices.forEach { index ->
            coroutineContext.ensureActive()
            val itemJobResult =
                job.processItem(
                    itemIndex = index,
                    executeOperation = executeOperation,
                )
            val itemJob =
                itemJobResult.getOrElse { throwable ->
                    return Result.failure(throwable)
                }
            val result =
                convertToGif(itemJob) { progress ->
                    progressTracker.reportStepProgress(
                        stepIndex = index,
                        progress = progress,
                    )
                }
            val conversionResult =
                result.getOrElse { throwable ->
                    if (throwable is kotlin.coroutines.cancellation.CancellationException) {
                        // Cancellation is rethrown rather than wrapped, so the caller's coroutine
                        // observes it.
                        throw throwable
                    }
                    val normalizedThrowable =
                        if (itemJob.primaryOperationType() == ExecutionOperation.ResizeImage) {
                            throwable
                                .toMediaFailureOrDefault()
                                .withContext(
                                    itemJob.executionPlan
                                        ?.buildMetadata()
                                        .orEmpty() + ("input_index" to index.toString()),
                                )
                        } else {
                            throwable
                        }
                    return Result.failure(normalizedThrowable)
                }
            qualityIssues.addAll(conversionResult.outputQualityIssues)
            // A path is recorded only after its conversion succeeds, so cleanup never lists a
            // failed item's output.
            outputPaths += conversionResult.outputPath
            resolvedOutputPlans += conversionResult.resolvedOutputPlans
            progressTracker.completeStep(stepIndex = index)
        }

        // This catches a cancellation that arrived during the last item.
        coroutineContext.ensureActive()
        val primaryOutputPath = outputPaths.firstOrNull()
            ?: return Result.failure(IllegalArgumentException("batch job has no source files"))
        val baseResult =
            TaltaVioConversionResult(
                outputPath = primaryOutputPath,
                outputPaths = outputPaths,
                resolvedOutputPlans = resolvedOutputPlans,
            )
        val finalResult =
            EditorUtils.verifyIfEnabled(
                baseResult = Result.success(baseResult.applyQualityIssues(qualityIssues)),
                job = job,
                executeOperation = executeOperation,
                dispatchers = dispatchers,
                deleteFile = deleteFile,
            )
        // If verification fails, completed stays false, so outputs are deleted even though a
        // result is returned.
        completed = finalResult.isSuccess
        return finalResult
    } finally {
        if (!completed) {
            // NonCancellable lets deletion run after cancellation, and runCatching keeps one
            // failed delete from stopping the rest.
            withContext(NonCancellable + dispatchers.io) {
                outputPaths.forEach { path ->
                    runCatching { deleteFile(path) }
                }
            }
        }
    }
}
