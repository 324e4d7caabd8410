/*
 * Renders the crop settings panel and tells the run action whether a crop run may start. It reads
 * the first source's info from the controller, seeds a crop from the aspect preset once that info
 * is ready, and derives the current crop in display orientation for the picker and preview. When a
 * live photo size planner applies, it plans an output size for each source after a short pause.
 * Those results become a run blocker and a note for sources whose size differs from the crop. The
 * reset section and ratio picker dispatch actions back into the same session, and these recompute
 * everything on the next composition.
 */
package parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.produceState
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.GifRememberedParameters
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import com.drarinex.fire.taltavio.editor.GifToolSpec
import com.drarinex.fire.taltavio.editor.OutputDimensions
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.resolveFromSource
import app.gif.editor.GifSourceFile
import app.taltavio.components.GifAspectRatioPickerKt
import app.taltavio.components.sourceFileSummary
import app.taltavio.components.LoadState
import app.taltavio.components.rememberGifSourceInfoAnalysis as rememberSourceInfoState
import app.taltavio.components.sourceInfoStatus as runBlockerFor
import app.gif.editor.CropPreset as CropAspectPreset
import app.gif.editor.EditorController
import app.gif.editor.GifCropPixelRect
import app.gif.editor.ObbeMexPart
import app.gif.editor.EditorSection
import app.gif.editor.GifRunActionState
import app.gif.editor.ToolFeature as PartId
import app.gif.editor.RunActionEndpointKt
import androidx.compose.runtime.currentComposer
import app.gif.editor.GifRunUnavailableIssue as RunBlocker
import app.media.ImageInfo
import app.gif.applyPreset
import app.gif.displayFullCropRect
import app.gif.inverseRotateCrop
import app.gif.resolveCrop
import app.gif.rotateCrop
import app.gif.scaleCrop
import app.gif.editor.OutputTarget
import app.gif.LivePhotoVideoPlan as OutputSize
import kotlinx.coroutines.delay
import app.taltavio.strings.TaltaVioStrings
import app.ui.MmText as AppText
import app.ui.AppTheme
import app.ui.TextStyleType
import java.util.concurrent.CancellationException

/**
 * The remembered-parameters lambda keeps the session's aspect preset only for crop tools and
 * yields null for every other tool.
 */
object FileCropPart : ObbeMexPart(PartId.FileCrop, EditorSection.Settings, false, false, { tool: GifToolSpec, session: ObbeMexSession ->
    if (tool.isCrop) GifRememberedParameters.Crop(session.cropAspectPreset) else null
}, null) {
    @Composable
    override fun RenderGifContent(scope: EditorController) {
        val sourceState = scope.resultOrNull()
        val cropInfo = (sourceState as? LoadState.Ready)?.info
        val sourceFile = scope.session.sourceFiles.firstOrNull()
        val sourceUri = sourceFile?.uri
        val sourceName = sourceFile?.displayName

        // Seed a crop from the selected aspect preset once the source info is known.
        LaunchedEffect(sourceUri, sourceName, cropInfo) {
            // Seeding happens only while no rect is stored, so a crop the user already set is
            // never replaced; passing null as the existing rect lets the preset alone decide the
            // rect.
            if (cropInfo != null && scope.session.cropPixelRect == null) {
                scope.dispatchAction(
                    EditorAction.UpdateCropPixelRect(
                        applyPreset(null, scope.session.cropAspectPreset, cropInfo)
                    )
                )
            }
        }

        // Inverse rotation brings the stored rect into display orientation, which the ratio picker
        // scales and the preview shows; it stays null until the source info is ready.
        val currentCrop = if (cropInfo != null) {
            applyPreset(scope.session.cropPixelRect, scope.session.cropAspectPreset, cropInfo).inverseRotateCrop()
        } else {
            null
        }

        // Output sizes are only checked for live photo assets.
        val sizeResolver = (scope.platformActions.planLivePhotoVideo as (suspend (Int, Int, Int, Boolean) -> Result<OutputSize>)?)
            ?.takeIf { scope.unit.outputTarget == OutputTarget.LivePhotoAsset }
        // A null plan, like a null resolver, skips size planning and the blocker entirely.
        val job = scope.session.createRunPlan(scope.unit)
        // The third argument asks for source infos to be read only when a size planner applies.
        val sourceInfos by rememberSourceInfoState(
            scope.session.sourceFiles,
            scope.platformActions.inspectGifInfo as (suspend (GifSourceFile) -> Result<ImageInfo>)?,
            sizeResolver != null,
        )

        // Keying on job, infos and resolver restarts produceState on any change, cancelling
        // pending planning and resetting the value to null, which the blocker reads as still
        // reading.
        val plannedSizes by key(job, sourceInfos, sizeResolver) {
            produceState<Result<List<Pair<GifCropPixelRect, OutputSize?>>>?>(initialValue = null) {
                // An early return leaves the value null for good until a key changes.
                if (job == null || sizeResolver == null || sourceInfos.isLoading || sourceInfos.isFailed) {
                    return@produceState
                }
                // Pausing 150 ms first means rapid edits cancel this coroutine before any platform
                // call starts.
                delay(150L)
                val result = runCatching {
                    // One entry per source path, in order, so each result index matches the index
                    // of the file in sourceFiles that the size notes use.
                    job.sourcePaths.indices.map { index ->
                        val sourceJob = if (job.isPerSource) {
                            // The info lookup maps a path back to its index with indexOf, so a
                            // path listed twice gets the info of its first occurrence.
                            job.forSource(index) { path ->
                                Result.success(requireNotNull((sourceInfos.infosBySourceIndex as Map<Int, ImageInfo>)[job.sourcePaths.indexOf(path)]))
                            }.getOrThrow()
                        } else {
                            job
                        }
                        // Any missing info, crop, timing or dimension throws here, and the whole
                        // plan becomes a failure that blocks the run as platform unavailable.
                        val info = requireNotNull((sourceInfos.infosBySourceIndex as Map<Int, ImageInfo>)[index])
                        val cropRect = requireNotNull(sourceJob.resolveCrop(info)).inverseRotateCrop()
                        val settings = sourceJob.resolveFromSource(info).getOrThrow()
                        val timing = requireNotNull(
                            resolveOutputTiming(info, sourceJob.speedPercent, sourceJob.frameKeepStep)
                        )
                        val width = requireNotNull(settings.widthPx)
                        val height = requireNotNull(settings.heightPx)
                        // The last argument is true when the settings leave output dimensions
                        // unspecified.
                        cropRect to sizeResolver(
                            width,
                            height,
                            // The encoder probe takes the output frame rate, as the run's probe does.
                            timing.frameRate,
                            settings.intent.dimensions == OutputDimensions.Unspecified,
                        ).getOrThrow()
                    }
                }
                val error = result.exceptionOrNull()
                // runCatching also catches cancellation; rethrowing it lets produceState end
                // cleanly instead of storing a failure from a superseded run.
                if (error is CancellationException) {
                    throw error
                }
                value = result
            }
        }

        // Order matters: failed infos win over loading, and a null plan still counts as reading,
        // because it is either pending or skipped for unready infos.
        val blocker = if (sizeResolver != null && job != null) {
            when {
                sourceInfos.isFailed -> RunBlocker.SourceInfoFailed
                sourceInfos.isLoading || plannedSizes == null -> RunBlocker.ReadingSourceInfo
                plannedSizes?.isFailure == true -> RunBlocker.PlatformUnavailable
                else -> null
            }
        } else {
            null
        }

        // Note every source whose output size differs from its crop.
        val sizeNotes = plannedSizes?.getOrNull()?.mapIndexedNotNull { index, (rect, size) ->
            if (size != null && (size.outputWidthPx != rect.widthPx || size.outputHeightPx != rect.heightPx)) {
                val note = TaltaVioStrings.outputSizeAdjusted(size.outputWidthPx, size.outputHeightPx)
                // File names prefix the notes only with several sources, where a bare size would
                // be ambiguous.
                if (scope.session.sourceFiles.size > 1) {
                    "${scope.session.sourceFiles[index].displayName}: $note"
                } else {
                    note
                }
            } else {
                null
            }
        }
        // An empty note list joins to an empty string, which becomes null so no supporting message
        // is shown.
        val sizeNote = sizeNotes?.joinToString("\n")?.takeIf { it.isNotEmpty() }

        // The run is enabled only with ready info, a stored rect and no size blocker, and the
        // source status blocker takes precedence over the size blocker.
        RunActionEndpointKt.bindRunActionEndpoint(
            scope,
            PartId.FileCrop,
            GifRunActionState(
                cropInfo != null && scope.session.cropPixelRect != null && blocker == null,
                runBlockerFor(sourceState) ?: blocker,
                supportingMessage = sizeNote,
            ),
            null, null, null, null, currentComposer, 0, 4 or 8 or 16 or 32,
        )

        val fullRect = if (cropInfo != null) displayFullCropRect(cropInfo) else null
        val title = TaltaVioStrings.partTitle(PartId.FileCrop)
        val resetLabel = TaltaVioStrings.resetCropLabel()
        // Reset is offered only when the session's crop differs from the full-frame rect.
        val resetEnabled = fullRect != null && scope.session.hasCropChange(fullRect)
        ObbeMexResetSection(title, resetEnabled, {
            if (sourceFile != null && fullRect != null) {
                scope.dispatchAction(EditorAction.ResetCrop(sourceFile, fullRect))
            }
        }, resetLabel) {
            RenderSourceHeader(scope)
            GifAspectRatioPickerKt.ratioPicker(
                CropAspectPreset.entries,
                scope.session.cropAspectPreset,
                { preset: CropAspectPreset ->
                    scope.dispatchAction(EditorAction.UpdateCropAspectPreset(preset))
                    // The captured crop predates the preset change; it is rescaled to the new
                    // ratio and rotated back to source orientation for storage, while presets
                    // without a ratio keep the current rect.
                    if (cropInfo != null && currentCrop != null && preset.aspectRatio != null) {
                        val ratio = requireNotNull(preset.aspectRatio)
                        scope.dispatchAction(EditorAction.UpdateCropPixelRect(currentCrop.scaleCrop(ratio.toDouble()).rotateCrop(cropInfo.rotationDegrees)))
                    }
                },
                { _: CropAspectPreset -> cropInfo != null },
                null, currentComposer as F.Composer, 0, 0x10,
            )
            // Without a crop yet, show the whole first frame when it is large enough.
            val previewRect = currentCrop ?: scope.resolveSourceInfo(0)
                .takeIf { it.width >= 2 && it.height >= 2 }
                ?.let { GifCropPixelRect(it.width, it.height, 0, 0, it.width, it.height, 0) }
            // The preview shows the current crop, or else the whole first frame, or nothing when
            // both are unavailable.
            GifCropDialogs.GifCropPixelSummary(previewRect, currentComposer as F.l_2, 0)
            // A caption appears only with several sources, since one crop applies to all of them.
            if (scope.session.sourceFiles.size > 1) {
                AppText(
                    TaltaVioStrings.cropSharedAcrossSources(),
                    style = TextStyleType.Caption,
                    color = AppTheme.mutedText,
                )
            }
        }
    }
}

/** A crop job with several sources runs once per source, as the engine's multi-output run does. */
private val ObbeMexJob.isPerSource: Boolean get() = isMultiOutput

/** This job narrowed to source [index], carrying that source's info for planning. */
private fun ObbeMexJob.forSource(index: Int, infoFor: (String) -> Result<ImageInfo>): Result<ObbeMexJob> = runCatching {
    // A failure from infoFor surfaces as a failed Result rather than a throw.
    val path = sourcePaths[index]
    copy(sourcePaths = listOf(path), sourceInfo = infoFor(path).getOrThrow())
}

/** Frame count and rate of one source's output after the job's speed and frame step. */
private class OutputTiming(val frameCount: Int, val frameRate: Int)

/** Null when the source reports no frames or no duration. */
private fun resolveOutputTiming(info: ImageInfo, speedPercent: Int, frameKeepStep: Int): OutputTiming? {
    /**
     * A step below 1 is treated as keeping every frame; the count is a ceiling division, so 10
     * frames with step 3 gives (10 + 2) / 3 = 4.
     */
    val step = frameKeepStep.coerceAtLeast(1)
    val frameCount = (info.frameCount + step - 1) / step
    /**
     * Speed is a percentage, so 1000 ms at 200 becomes 1000 × 100 / 200 = 500 ms; zero or negative
     * speed is coerced to 1.
     */
    val durationMs = info.durationMs * 100L / speedPercent.coerceAtLeast(1)
    if (frameCount <= 0 || durationMs <= 0L) return null
    /**
     * The rate adds half the duration before dividing, then truncates: 4 frames over 500 ms gives
     * (4000 + 250) / 500 = 8, and it never drops below 1.
     */
    return OutputTiming(frameCount, ((frameCount * 1000L + durationMs / 2) / durationMs).toInt().coerceAtLeast(1))
}

/** The crop's source: the first file's name and details, once one is picked. */
@Composable
private fun RenderSourceHeader(scope: EditorController) {
    // Nothing is shown until a source file is picked.
    scope.session.sourceFiles.firstOrNull()?.let { sourceFileSummary(it) }
}
