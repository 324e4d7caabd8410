/*
 * Shows the media split settings for the first source file and runs the split as a cancellable
 * coroutine job. A remembered split plan is rebuilt whenever the file, its ready metadata, the
 * settings or the background color change. A null plan disables the run button and, when metadata
 * exists, shows an invalid-split message. Every settings control goes through a guard that ignores
 * edits while an export runs. The run action creates a fresh output subdirectory, hands the
 * planned paths to the platform split runner, reports the result to the controller and deletes
 * written files unless the run completed; the cancel action stops that job and the controller's
 * job.
 */
package parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import app.gif.editor.EditorController
import app.gif.editor.FrameClock
import app.gif.editor.FrameClockKey
import app.gif.editor.ObbeMexPart
import app.gif.editor.EditorSection
import app.gif.editor.ObbeMexRunResult
import app.gif.editor.GifRunActionState
import app.gif.editor.ToolFeature as PartId
import app.gif.editor.RunActionEndpointKt
import app.gif.editor.PartitionGroup
import app.gif.MediaSplitRequest
import app.gif.OperationIdContext
import app.gif.checkBudget
import app.gif.editor.FailureReason
import app.gif.editor.FailureReasonMapper
import app.taltavio.components.GifSplitChoiceRow as AspectRatioSelectorRow
import app.taltavio.components.ObbeMexColorPickerKt
import app.taltavio.components.LoadState
import components.GifTemplateSelector
import app.taltavio.components.sourceInfoStatus
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.ExportState
import app.gif.editor.GifSourceFile
import app.media2.sanitizeFileName
import app.taltavio.strings.TaltaVioStrings
import app.obbemex.TemplateLimits
import app.io.fileQueue
import app.io.serialized
import app.media.MediaType
import app.media.split.AspectRatio
import app.media.split.FitMode
import app.media.split.ImageFormat
import app.media.split.MediaSplitSettings
import app.media.split.SplitTemplate
import app.media.split.SplitTemplateRegistry
import app.media.split.copy
import app.media.split.MediaSplitPreviewFactory.createPreview as planMediaSplit
import app.ui.PrimaryButton
import app.ui.ProBadge
import app.ui.Spacing
import app.ui.TextStyleType
import app.ui.mmCard
import app.ui.mmText
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Media split configuration and job launch part. */
internal object MediaSplitPart : ObbeMexPart(PartId.MediaSplit, EditorSection.Settings, false, false, null, null) {

    /** Renders media split settings and starts splitting when supported. */
    @Composable
    override fun RenderGifContent(scope: EditorController) {
        val state = scope.session
        val mediaSettings = state.mediaSplit
        // Only the first source file is used; an empty list gives null, which later makes the plan
        // null.
        val sourceFile = state.sourceFiles.firstOrNull() as GifSourceFile?
        val loadState = scope.resultOrNull()
        // Metadata exists only once the load state is Ready; any other state leaves it null, so no
        // plan can be built yet.
        val metadataInfo = (loadState as? LoadState.Ready)?.info
        val plan = remember(sourceFile,
                metadataInfo,
                mediaSettings,
                state.imageBackgroundColorRgb) {
            // A missing metadata or file (checkNotNull throws) or a failed budget check is caught
            // here and turns into a null plan rather than an error in composition.
            runCatching {
                val info = checkNotNull(metadataInfo)
                val file = checkNotNull(sourceFile)
                planMediaSplit(
                    file.localPathOrUri,
                    info,
                    mediaSettings,
                    state.imageBackgroundColorRgb,
                ).also { split ->
                    split.checkBudget(info)
                }
            }.getOrNull()
        }
        val appScope = rememberCoroutineScope()
        // Holds the running split coroutine so that the run action can refuse a second launch and
        // the cancel action can reach it.
        var splitJob by remember { mutableStateOf<Job?>(null) }
        val isRunning = state.runState is ExportState.ExportRunning

        // Edits are dropped while an export runs, so the settings cannot drift away from the plan
        // that the job is using.
        fun updateSettings(settings: MediaSplitSettings) {
            if (!isRunning) {
                scope.dispatchAction(EditorAction.UpdateMediaSplit(settings))
            }
        }

        // Running needs all three: a valid plan, a platform split runner and an output file store;
        // any one missing disables the button.
        val canRun = plan != null && (scope.platformActions.splitMedia as (suspend (MediaSplitRequest, (Float) -> Unit) -> Result<List<String>>)?) != null && scope.platformActions.outputFileStore != null
        val splitUnavailable = sourceInfoStatus(loadState)
        // The invalid message appears only when metadata loaded but planning failed; while
        // metadata is still missing, the load-state issue from sourceInfoStatus explains the
        // unavailability instead.
        val splitUnavailableText =
            if (metadataInfo != null && plan == null) TaltaVioStrings.splitInvalid() else null
        val runActionState =
            GifRunActionState(
                enabled = canRun,
                unavailableIssue = splitUnavailable,
                runButtonText = TaltaVioStrings.splitStart(),
                unavailableMessage = splitUnavailableText,
            )
        // Returns true when a job was launched and false when there is no plan, no runner, or a
        // job is still active. The split job state is read when the action is invoked, not when it
        // is remembered.
        val splitRunAction =
            remember(plan, scope, sourceFile, appScope) {
                {
                    val runner = (scope.platformActions.splitMedia as (suspend (MediaSplitRequest, (Float) -> Unit) -> Result<List<String>>)?)
                    if (plan != null && runner != null && splitJob?.isActive != true) {
                        // Strips the last extension from the sanitized display name, for example
                        // "clip.gif" becomes "clip"; a name without a dot is kept whole.
                        val baseName = sanitizeFileName(checkNotNull(sourceFile).displayName, "split").substringBeforeLast('.')
                        splitJob = appScope.launch {
                            val outputDir = checkNotNull(scope.platformActions.outputFileStore)
                                .createSubdirectory("split-" + Random.nextLong().toULong().toString(16))
                            var outputPaths: List<String> = emptyList()
                            var keepOutput = false
                            try {
                                // If the controller refuses to start, the job returns before any
                                // path is listed; the finally block then has nothing to delete and
                                // finishJob is not called.
                                if (!scope.runConversionJob(1)) return@launch
                                serialized(scope.fileQueue) {
                                    val dirPath = outputDir.rootPath
                                    // Tile outputs come first, then one extra output per tile when
                                    // coverTimeMs is set (a cover still). For example, 4 tiles give 8 paths, and
                                    // only the first 4 are main tiles.
                                    outputPaths = plan.tiles.map { tile ->
                                        dirPath + "/" + plan.tileFileName(baseName, tile, false)
                                    } + if (plan.coverTimeMs != null) {
                                        plan.tiles.map { tile -> dirPath + "/" + plan.tileFileName(baseName, tile, true) }
                                    } else {
                                        emptyList()
                                    }
                                }
                                // The runner gets the planned paths and reports progress through
                                // setProgress; getOrThrow turns a failed Result into an exception
                                // for the catch blocks below.
                                val written = withContext(OperationIdContext(scope.outputFileName)) {
                                    runner(MediaSplitRequest(plan, outputPaths), scope::setProgress).getOrThrow()
                                }
                                // The runner must report exactly the planned paths in the same
                                // order; any difference throws and is reported as a failure, after
                                // which the files are deleted.
                                check(written == outputPaths)
                                // A cancellation that arrives after the files are written still
                                // throws here, before keepOutput is set, so those files are
                                // removed.
                                currentCoroutineContext().ensureActive()
                                keepOutput = true
                                // The first tile is passed as the primary output path.
                                scope.finishJob(
                                    ObbeMexRunResult(
                                        outputPath = outputPaths.first(),
                                        outputPaths = outputPaths,
                                        // Several outputs: outputPaths carries every tile.
                                        executionOperation = "MediaSplit",
                                    )
                                )
                            } catch (e: CancellationException) {
                                // Cancellation is reported as Cancelled and then rethrown, so the
                                // coroutine still ends as cancelled instead of swallowing it.
                                scope.finishJob(ObbeMexRunResult(failureReason = FailureReason.Cancelled))
                                throw e
                            } catch (e: Exception) {
                                // Every other exception, including the path-mismatch check, is
                                // mapped to a failure reason rather than being propagated.
                                scope.finishJob(ObbeMexRunResult(failureReason = FailureReasonMapper.toFailureReason(e)))
                            } finally {
                                // Written tiles are removed unless the run finished successfully.
                                if (!keepOutput) {
                                    // NonCancellable lets the suspending cleanup run even when the
                                    // job was cancelled, which would otherwise throw at the first
                                    // suspension.
                                    withContext(NonCancellable) {
                                        serialized(scope.fileQueue) {
                                            for (path in outputPaths) {
                                                outputDir.deleteFile(path)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        true
                    } else {
                        false
                    }
                }
            }
        // Cancels the local coroutine first, so its catch block reports Cancelled, then tells the
        // controller; it always returns true.
        val splitCancelAction = remember(scope) {
            {
                splitJob?.cancel()
                scope.cancelJob()
                true
            }
        }
        // Publishes the run state and the run and cancel actions to the shared run-action endpoint
        // for this part's id.
        RunActionEndpointKt.bindRunActionEndpoint(scope, id as PartId, runActionState, { splitRunAction() }, splitCancelAction, null, null, currentComposer, 0, 16 or 32)
        // An unresolved template becomes null, which hides the crop offsets and shows the no-ratio
        // hint.
        val currentTemplate = runCatching { SplitTemplateRegistry.INSTANCE.findTemplate(mediaSettings) }.getOrNull()
        val requestedTemplateId = mediaSettings.templateId
        val customRows = mediaSettings.rows
        val customColumns = mediaSettings.columns
        // Sorted by group order, then unrestricted templates before restricted ones (false sorts
        // before true), with the custom grid appended last. It is recomputed only when the row or
        // column count changes.
        val sortedTemplates = remember(customRows, customColumns) {
            val customTemplate = runCatching {
                SplitTemplateRegistry.INSTANCE.createGrid(mediaSettings.rows, mediaSettings.columns, "custom")
            }.getOrElse { SplitTemplate("custom", PartitionGroup.Extra, emptyList<Any>(), null, null, null) }
            (SplitTemplateRegistry.templates as List<SplitTemplate>)
                .sortedWith(
                    compareBy<SplitTemplate> { it.group.ordinal }.thenBy { TemplateLimits.INSTANCE.isRestrictedTemplate(it) }
                ) + customTemplate.copy(customTemplate.id, PartitionGroup.Extra, customTemplate.regions, customTemplate.rows, customTemplate.columns, customTemplate.partition)
        }
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
            GifTemplateSelector(
                templates = sortedTemplates,
                selected = sortedTemplates.firstOrNull { it.id == (currentTemplate?.id ?: requestedTemplateId) },
                itemKey = { it.id },
                title = { MediaSplitPart2.splitTemplateLabel(it, currentComposer, 0) },
                requiresVip = { !scope.isVip && TemplateLimits.INSTANCE.isRestrictedTemplate(it) },
                enabled = !isRunning,
                onSelect = { template ->
                    updateSettings(mediaSettings.copy(templateId = template.id))
                },
                miniature = { template, color -> SplitTemplatePreview.splitTemplateThumbnail(template, color.value, currentComposer as F.Composer, 0) },
            )
            // Rows and columns are editable from 1 to 6 only for the custom template, and each
            // edit keeps the template id at "custom".
            if (requestedTemplateId == "custom") {
                MediaSplitPart2.SplitNumber(customRows, TaltaVioStrings.splitRows(), 1, 6, !isRunning, { value ->
                    updateSettings(mediaSettings.copy(templateId = "custom", rows = value))
                }, currentComposer, 0)
                MediaSplitPart2.SplitNumber(mediaSettings.columns, TaltaVioStrings.splitColumns(), 1, 6, !isRunning, { value ->
                    updateSettings(mediaSettings.copy(templateId = "custom", columns = value))
                }, currentComposer, 0)
            }
            MediaSplitPart2.SplitChoice(
                TaltaVioStrings.splitFit(),
                FitMode.entries,
                mediaSettings.fit,
                { fit, _, _ ->
                    when (fit) {
                        // The when is exhaustive over FitMode, so a new mode must get a label
                        // here.
                        FitMode.Complete -> TaltaVioStrings.splitComplete()
                        FitMode.Crop -> TaltaVioStrings.splitCrop()
                        FitMode.Pad -> TaltaVioStrings.splitPad()
                    }
                },
                { mode ->
                    updateSettings(mediaSettings.copy(fit = mode))
                },
                currentComposer,
                0,
            )
            // Complete fit uses no target ratio, so the ratio card and the offsets are hidden for
            // it.
            if (mediaSettings.fit != FitMode.Complete) {
                mmCard(highlighted = true, title = { mmText(TaltaVioStrings.splitAspectRatio()) }) {
                    AspectRatioSelectorRow(
                        AspectRatio.entries.filter { it != AspectRatio.Original },
                        mediaSettings.aspect,
                        { ratio ->
                            when (ratio) {
                                // Original is filtered out of the choices above, so this empty
                                // label is only needed to keep the when exhaustive.
                                AspectRatio.Original -> ""
                                AspectRatio.Square -> "1:1"
                                AspectRatio.Portrait -> "3:4"
                                AspectRatio.Social -> "4:5"
                                AspectRatio.Story -> "9:16"
                                AspectRatio.Wide -> "16:9"
                            }
                        },
                        !isRunning,
                    ) { ratio ->
                        updateSettings(mediaSettings.copy(aspect = ratio))
                    }
                }
                // The offsets, 0 to 100 on each axis, matter only for Crop and only when the
                // template has a column grid.
                if (currentTemplate?.columns != null && mediaSettings.fit == FitMode.Crop) {
                    MediaSplitPart2.SplitNumber(mediaSettings.horizontalPosition, TaltaVioStrings.splitOffsetX(), 0, 100, !isRunning, { value ->
                        updateSettings(mediaSettings.copy(horizontalPosition = value))
                    }, currentComposer, 0)
                    MediaSplitPart2.SplitNumber(mediaSettings.verticalPosition, TaltaVioStrings.splitOffsetY(), 0, 100, !isRunning, { value ->
                        updateSettings(mediaSettings.copy(verticalPosition = value))
                    }, currentComposer, 0)
                }
            }
            // Also shown when no template resolved, since currentTemplate is then null.
            if (currentTemplate?.columns == null) {
                mmText(TaltaVioStrings.splitNoRatioHint(), style = TextStyleType.Caption)
            }
            ObbeMexColorPickerKt.ObbeMexColorPicker(
                null,
                state.imageBackgroundColorRgb ?: 0xFFFFFF,
                { color ->
                    if (!isRunning) {
                        scope.dispatchAction(EditorAction.UpdateImageBackgroundColorRgb(color))
                    }
                },
                state.imageBackgroundColorRgb == null,
                {
                    if (!isRunning) {
                        // The reset callback stores null, returning the background to its unset
                        // state.
                        scope.dispatchAction(EditorAction.UpdateImageBackgroundColorRgb(null))
                    }
                },
                null, null, currentComposer, 0, 32 or 64,
            )
            // Output format is offered only for image sources; each label is the extension in
            // upper case, for example "png" becomes "PNG".
            if (metadataInfo?.mediaType == MediaType.Image) {
                MediaSplitPart2.SplitChoice(
                    TaltaVioStrings.splitFormat(),
                    ImageFormat.entries,
                    mediaSettings.imageFormat,
                    { it, _, _ -> it.extension.uppercase() },
                    { format ->
                        updateSettings(mediaSettings.copy(imageFormat = format))
                    },
                    currentComposer,
                    0,
                )
            }
            // Mute and cover options apply only to video sources.
            if (metadataInfo?.mediaType == MediaType.Video) {
                // Both toggles are ignored while running, like every other setting, through
                // updateSettings.
                MediaSplitPart2.SplitToggle(TaltaVioStrings.INSTANCE.getSplitMute(currentComposer, 0), mediaSettings.mute, !isRunning, { checked ->
                    updateSettings(mediaSettings.copy(mute = checked))
                }, currentComposer, 0)
                MediaSplitPart2.SplitToggle(TaltaVioStrings.INSTANCE.getSplitVideoCovers(currentComposer, 0), mediaSettings.videoCovers, !isRunning, { checked ->
                    updateSettings(mediaSettings.copy(videoCovers = checked))
                }, currentComposer, 0)
                // The button stores the clock's elapsed time as the cover time, and the plan then
                // adds one cover path per tile.
                if (mediaSettings.videoCovers) {
                    PrimaryButton(
                        TaltaVioStrings.splitUseCurrentPosition(),
                        {
                            // Without a frame clock, the cover time becomes null (the first frame).
                            val clock = scope.partBus.query(FrameClockKey) as FrameClock?
                            updateSettings(mediaSettings.copy(coverTimeMs = clock?.elapsedMs))
                        },
                        enabled = !isRunning,
                    )
                }
            }
        }
    }
}
