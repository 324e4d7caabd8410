/*
 * Builds the screen for relabeling an image's file extension: it probes the real format of the
 * first source file, shows the inspection state and the output formats to pick from, and registers
 * a run action with the editor. The composable probes again whenever that file's path changes and
 * reports each outcome through onProbeResult. The run action goes through tryStartRun, which
 * refuses to start unless there is a plan, a backend and a file, and no earlier run is still
 * active. launchRun probes once more inside its coroutine, works out the file's current extension,
 * and calls the backend only when the chosen format differs from it and the editor agrees to run.
 * The job handle is kept in remembered state so that later taps can see an active run.
 */
package parts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.gif.GifJobState
import app.gif.editor.EditorController
import app.gif.editor.ObbeMexRunResult
import app.gif.editor.GifRunActionState
import app.gif.editor.GifRunUnavailableIssue
import app.gif.editor.GifSourceFile
import app.gif.editor.TaltaVioPlatformActions
import app.gif.editor.OutputImageFormat
import app.gif.editor.NoticeKind
import app.gif.editor.PartHeaderNotices
import app.gif.editor.ToolFeature as PartId
import app.taltavio.components.ImageFormatComponents
import app.taltavio.components.MotionPhotoFactory
import app.taltavio.strings.TaltaVioStrings
import app.media.MediaContentFormat as ImageSignature
import app.gif.isDifferentExtension
import app.gif.editor.GifPartHeaderNoticeSpec
import app.gif.editor.RunActionEndpointKt
import androidx.compose.runtime.currentComposer
import app.ui.AppTheme
import app.ui.ChoiceChip as FormatChip
import app.ui.mmText
import app.ui.Spacing
import app.ui.TextStyleType
import com.drarinex.fire.taltavio.editor.ObbeMexJob
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import com.drarinex.fire.taltavio.editor.GifToolSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@Composable
fun ModifyImageMimeContent(
    editor: EditorController,
    spec: GifToolSpec,
    session: ObbeMexSession,
    platformActions: TaltaVioPlatformActions,
    ensureRunning: () -> Unit,
    onProbeResult: (ImageSignature?, String) -> Unit,
    onChanged: (OutputImageFormat) -> Unit,
) {
    // A null plan disables the run action below and makes tryStartRun return false.
    val job = session.createRunPlan(spec)
    // Only the first source file is inspected and converted; with no files this is null, so
    // probing is skipped and runs are refused.
    val sourceFile = session.sourceFiles.firstOrNull() as GifSourceFile?
    val probeImageFormat = platformActions.inspectImageMimeSignature as (suspend (GifSourceFile) -> Result<ImageSignature?>)?
    val scope = rememberCoroutineScope()
    // This is remembered so the Job handle survives recomposition; tryStartRun reads it to block a
    // second concurrent run.
    val jobState = remember { mutableStateOf<Job?>(null) }

    // Only a failed inspection produces an error notice; every other state passes null, which
    // clears the notice bound under the same key.
    val readinessNotice =
        when (session.imageFormatInspection) {
            is GifJobState.Failed ->
                GifPartHeaderNoticeSpec(NoticeKind.Error, TaltaVioStrings.getFailedReadiness(), true)

            is GifJobState.Ready,
            is GifJobState.Idle,
            is GifJobState.Inspecting,
            -> null
            else -> null
        }
    PartHeaderNotices.bindPartHeaderNotice(
        editor,
        PartId.ModifyImageMime,
        "format-readiness",
        readinessNotice,
        currentComposer as F.l_2, 0,
    )

    // Inspect the source image again whenever the first source file changes.
    LaunchedEffect(sourceFile?.localPathOrUri) {
        // Without a source file the effect ends before calling ensureRunning or probing.
        val file = sourceFile ?: return@LaunchedEffect
        ensureRunning()
        // A missing probe function is turned into a failure, so callers still get a message
        // through onProbeResult instead of hearing nothing.
        val format = probeImageFormat?.invoke(file) ?: Result.failure(
            UnsupportedOperationException("image format inspection is unavailable"),
        )
        // If the file key changes while the probe is suspended, this coroutine is cancelled and
        // ensureActive throws, so a stale result is never reported.
        currentCoroutineContext().ensureActive()
        // Success with a signature reports an empty message, and success with null reports
        // "unsupported image format". A failure reports its message, falling back to the
        // exception's class name and then to "".
        format
            .onSuccess { detected ->
                onProbeResult(detected, if (detected == null) "unsupported image format" else "")
            }
            .onFailure { failure ->
                onProbeResult(null, failure.message ?: failure::class.simpleName ?: "")
            }
    }

    // The action is enabled only when there is a plan and the platform says the tool is usable.
    val isPlatformRunnable = job != null && platformActions.isToolUsable(spec.id)
    val endpoint = GifRunActionState(
        enabled = isPlatformRunnable,
        unavailableIssue =
            session.getValidationError(spec)
                ?: if (platformActions.isToolUsable(spec.id)) {
                    null
                } else {
                    GifRunUnavailableIssue.PlatformUnavailable
                },
    )
    RunActionEndpointKt.bindRunActionEndpoint(
        editor,
        PartId.ModifyImageMime,
        endpoint,
        {
            // The endpoint callback returns tryStartRun's Boolean, so the editor can tell whether
            // a run actually started.
            tryStartRun(
                job = job,
                platformActions = platformActions,
                sourceFile = sourceFile,
                scope = scope,
                jobState = jobState,
                probeImageFormat = probeImageFormat,
                onProbeResult = onProbeResult,
                editor = editor,
            )
        },
        null, null, null, currentComposer, 0, 8 or 16 or 32,
    )

    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.INSTANCE.getM(currentComposer as F.l_2, 0)),
        horizontalAlignment = Alignment.Start,
    ) {
        // The format picker is shown above a caption that always warns about changing the
        // extension.
        ModifyImageMimeFormatSelector(
            session = session,
            onChanged = onChanged,
        )
        mmText(
            TaltaVioStrings.getChangeImageExtensionWarning(),
            style = TextStyleType.Caption,
            color = AppTheme.mutedText,
        )
    }
}

/**
 * Lists output formats as chips, with the selected one highlighted.
 */
@Composable
fun ModifyImageMimeFormatGroup(
    title: String,
    formats: List<OutputImageFormat>,
    selected: OutputImageFormat,
    onSelect: (OutputImageFormat) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.INSTANCE.getS(currentComposer as F.l_2, 0)),
        horizontalAlignment = Alignment.Start,
    ) {
        mmText(
            title,
            style = TextStyleType.Caption,
            color = AppTheme.bodyText,
        )
        // A chip is highlighted by equality with selected. If selected is not in formats, no chip
        // is highlighted, and clicking the highlighted chip still calls onSelect.
        MotionPhotoFactory.ItemFlowRow(
            items = formats,
            modifier = Modifier.fillMaxWidth(),
        ) { format, chipModifier ->
            FormatChip(
                label = TaltaVioStrings.imageFormatOption(format),
                selected = format == selected,
                modifier = chipModifier,
                onClick = { onSelect(format) },
            )
        }
    }
}

@Composable
fun ModifyImageMimeFormatSelector(
    session: ObbeMexSession,
    onChanged: (OutputImageFormat) -> Unit,
) {
    // The inspection state is read once and used for every branch of the when below.
    val state = session.imageFormatInspection
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.INSTANCE.getM(currentComposer as F.l_2, 0)),
        horizontalAlignment = Alignment.Start,
    ) {
        // Idle and Inspecting show the same progress text, Failed shows muted failure text, and
        // only Ready offers choices.
        when (state) {
            is GifJobState.Idle,
            is GifJobState.Inspecting,
            -> mmText(
                TaltaVioStrings.getImageFormatInspecting(),
                style = TextStyleType.Caption,
                color = AppTheme.bodyText,
            )

            is GifJobState.Failed -> mmText(
                TaltaVioStrings.getImageFormatInspectionFailed(),
                style = TextStyleType.Caption,
                color = AppTheme.mutedText,
            )

            is GifJobState.Ready -> {
                // Shows the detected extension next to the file's current one, together with the
                // extensions the detected format accepts.
                ImageFormatComponents.showFormatRelation(
                    state.signature.extension,
                    state.currentExtension,
                    state.signature.compatibleExtensions,
                    null, currentComposer as F.l_2, 0, 8,
                )
                // Only formats for which state.isDifferentExtension returns true become chips.
                ModifyImageMimeFormatGroup(
                    title = TaltaVioStrings.getImageExtensionGroupTitle(),
                    formats =
                        OutputImageFormat.entries
                            .filter { format -> state.isDifferentExtension(format) },
                    selected = session.outputImageFormat,
                    onSelect = onChanged,
                )
            }
        }
    }
}

/**
 * Returns true only when a new coroutine has been launched and stored in jobState.
 */
fun tryStartRun(
    job: ObbeMexJob?,
    platformActions: TaltaVioPlatformActions,
    sourceFile: GifSourceFile?,
    scope: CoroutineScope,
    jobState: MutableState<Job?>,
    probeImageFormat: (suspend (GifSourceFile) -> Result<ImageSignature?>)?,
    onProbeResult: (ImageSignature?, String) -> Unit,
    editor: EditorController,
): Boolean {
    val plan = job ?: return false
    // A null runJob means the platform has no backend, and no run starts.
    val backend = platformActions.runJob as (suspend (ObbeMexJob, (Float) -> Unit, (ObbeMexRunResult) -> Unit) -> Unit)? ?: return false
    val file = sourceFile ?: return false
    // Only one run at a time.
    val activeRun = jobState.value
    // A finished or cancelled job is no longer active, so a new run may replace it.
    if (activeRun?.isActive == true) return false

    jobState.value =
        launchRun(
            plan = plan,
            backend = backend,
            sourceFile = file,
            scope = scope,
            probeImageFormat = probeImageFormat,
            onProbeResult = onProbeResult,
            editor = editor,
        )
    return true
}

private fun launchRun(
    plan: ObbeMexJob,
    backend: suspend (ObbeMexJob, (Float) -> Unit, (ObbeMexRunResult) -> Unit) -> Unit,
    sourceFile: GifSourceFile,
    scope: CoroutineScope,
    probeImageFormat: (suspend (GifSourceFile) -> Result<ImageSignature?>)?,
    onProbeResult: (ImageSignature?, String) -> Unit,
    editor: EditorController,
): Job =
    scope.launch {
        // The source is probed again at run time instead of reusing the session's earlier
        // inspection.
        val format =
            probeImageFormat?.invoke(sourceFile) ?: Result.failure(
                UnsupportedOperationException("image format inspection is unavailable"),
            )
        // A run cancelled during the probe stops here and reports nothing.
        currentCoroutineContext().ensureActive()
        format
            .onSuccess { detected ->
                if (detected == null) {
                    onProbeResult(null, "unsupported image format")
                    return@onSuccess
                }
                // Example: display name "photo.JPG" gives "jpg". Display name "photo" is blank
                // after the split, so the path is used, and "/x/img.png" gives "png". If neither
                // contains a dot, the result is "".
                val actualExtension =
                    sourceFile.displayName.substringAfterLast('.', "")
                        .lowercase()
                        .ifBlank {
                            sourceFile.localPathOrUri.substringAfterLast('.', "")
                                .lowercase()
                        }
                val sourceState = GifJobState.Ready(detected, actualExtension)
                // The run is skipped when the plan's output format is not a different extension
                // for the detected state.
                val noChange = !sourceState.isDifferentExtension(plan.outputImageFormat)
                // The probe result is reported even when no conversion follows.
                onProbeResult(detected, "")
                if (noChange) return@onSuccess
                // The editor can decline with runConversionJob returning false; the backend is
                // then never called, although the probe was already reported.
                if (editor.runConversionJob()) {
                    // The backend gets a copy of the plan with its id set to the editor's output
                    // file name; progress goes to setProgress and the final result to finishJob.
                    backend(
                        plan.copy(id = editor.outputFileName),
                        editor::setProgress,
                        { result -> editor.finishJob(result) },
                    )
                }
            }.onFailure { failure ->
                onProbeResult(null, failure.message ?: failure::class.simpleName ?: "")
            }
    }
