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
import app.gif.ImageFormatPolicy
import app.gif.editor.EditorController
import app.gif.editor.ObbeMexRunResult
import app.gif.editor.GifRunActionState
import app.gif.editor.GifRunUnavailableIssue
import app.gif.editor.GifSourceFile
import app.gif.editor.TaltaVioPlatformActions
import app.media.MediaContentFormat
import app.gif.editor.NoticeKind
import app.gif.editor.PartHeaderNotice
import app.gif.editor.PartHeaderNotices
import app.gif.editor.ToolFeature as PartId
import app.gif.editor.bindRunActionEndpoint
import app.taltavio.components.ImageFormatComponents
import app.taltavio.components.MotionPhotoFactory
import app.taltavio.strings.TaltaVioStrings
import app.image.ImageSignature
import app.ui.AppTheme
import app.ui.FormatChip
import app.ui.MmComponents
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
    onChanged: (MediaContentFormat) -> Unit,
) {
    val job = session.createRunPlan(spec)
    // Only the first source file is inspected and run.
    val sourceFile = session.sourceFiles.firstOrNull()
    val probeImageFormat = platformActions.probeImageFormat
    val scope = rememberCoroutineScope()
    // Remembered so the in-flight run survives recomposition and the one-run rule holds.
    val jobState = remember { mutableStateOf<Job?>(null) }

    // Only a failed state shows a header notice. Every other state clears it by passing null.
    val readinessNotice =
        when (session.state) {
            is GifJobState.Failed ->
                PartHeaderNotice(NoticeKind.Error, TaltaVioStrings.getFailedReadiness(), true)

            is GifJobState.Ready,
            GifJobState.Idle,
            GifJobState.Inspecting,
            -> null
        }
    PartHeaderNotices.bindPartHeaderNotice(
        editor = editor,
        partId = PartId.ModifyImageMime,
        key = "format-readiness",
        notice = readinessNotice,
    )

    // Inspect the source image again whenever the first source file changes.
    LaunchedEffect(sourceFile?.localPathOrUri) {
        // With no source file there is nothing to inspect.
        val file = sourceFile ?: return@LaunchedEffect
        ensureRunning()
        // A missing probe is treated as a failed probe, not skipped.
        val format = probeImageFormat?.invoke(file) ?: Result.failure(
            UnsupportedOperationException("image format inspection is unavailable"),
        )
        // Stops here if the effect was cancelled during the probe, for example because the source
        // file changed, so a stale result is never reported.
        currentCoroutineContext().ensureActive()
        format
            .onSuccess { detected ->
                onProbeResult(detected, if (detected == null) "unsupported image format" else "")
            }
            .onFailure { failure ->
                onProbeResult(null, failure.message ?: failure::class.simpleName ?: "")
            }
    }

    // Enabled needs both a run plan and platform support.
    val isPlatformRunnable = job != null && platformActions.canRun(spec.steps)
    val endpoint = GifRunActionState(
        enabled = isPlatformRunnable,
        unavailableIssue =
            session.getValidationError(spec)
                ?: if (platformActions.canRun(spec.steps)) {
                    null
                } else {
                    GifRunUnavailableIssue.PlatformUnavailable
                },
    )
    bindRunActionEndpoint(
        editor = editor,
        partId = PartId.ModifyImageMime,
        endpoint = endpoint,
        onRun = {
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
    )

    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.m),
        horizontalAlignment = Alignment.Start,
    ) {
        ModifyImageMimeFormatSelector(
            session = session,
            onChanged = onChanged,
        )
        MmComponents.mmText(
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
    formats: List<MediaContentFormat>,
    selected: MediaContentFormat,
    onSelect: (MediaContentFormat) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.s),
        horizontalAlignment = Alignment.Start,
    ) {
        MmComponents.mmText(
            title,
            style = TextStyleType.Caption,
            color = AppTheme.bodyText,
        )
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
    onChanged: (MediaContentFormat) -> Unit,
) {
    val state = session.state
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.m),
        horizontalAlignment = Alignment.Start,
    ) {
        when (state) {
            GifJobState.Idle,
            GifJobState.Inspecting,
            -> MmComponents.mmText(
                TaltaVioStrings.getImageFormatInspecting(),
                style = TextStyleType.Caption,
                color = AppTheme.bodyText,
            )

            is GifJobState.Failed -> MmComponents.mmText(
                TaltaVioStrings.getImageFormatInspectionFailed(),
                style = TextStyleType.Caption,
                color = AppTheme.mutedText,
            )

            is GifJobState.Ready -> {
                // Ready carries the detected signature and current extension shown here.
                ImageFormatComponents.DetectedFormatSummary(
                    state.signature.label,
                    state.currentExtension,
                    state.signature.mimeType,
                )
                ModifyImageMimeFormatGroup(
                    title = TaltaVioStrings.getImageExtensionGroupTitle(),
                    formats =
                        MediaContentFormat.entries
                            .filter { format -> ImageFormatPolicy.isDifferentExtension(state, format) },
                    selected = session.outputImageFormat,
                    onSelect = onChanged,
                )
            }
        }
    }
}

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
    // Returns false without launching when the plan, backend or source file is missing.
    val plan = job ?: return false
    val backend = platformActions.backend ?: return false
    val file = sourceFile ?: return false
    // Only one run at a time.
    val activeRun = jobState.value
    // A finished or cancelled job does not block a new run.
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
        val format =
            probeImageFormat?.invoke(sourceFile) ?: Result.failure(
                UnsupportedOperationException("image format inspection is unavailable"),
            )
        // Drops the result if the run was cancelled while probing, so neither the callback nor the
        // backend sees it.
        currentCoroutineContext().ensureActive()
        format
            .onSuccess { detected ->
                if (detected == null) {
                    onProbeResult(null, "unsupported image format")
                    return@onSuccess
                }
                // Extension comes from the display name and falls back to the path when blank. For
                // example, "Photo.JPG" gives "jpg", and a name with no dot gives "", so "img.png"
                // in the path yields "png".
                val actualExtension =
                    sourceFile.displayName.substringAfterLast('.', "")
                        .lowercase()
                        .ifBlank {
                            sourceFile.localPathOrUri.substringAfterLast('.', "")
                                .lowercase()
                        }
                val sourceState = GifJobState.Ready(detected, actualExtension)
                val noChange = !ImageFormatPolicy.isDifferentExtension(
                    state = sourceState,
                    target = plan.outputImageFormat,
                )
                // Reported before the no-change check so the UI gets the fresh probe even when
                // nothing runs.
                onProbeResult(detected, "")
                // The target matches the actual extension, so the run ends without calling the
                // backend.
                if (noChange) return@onSuccess
                // The backend runs only when the editor reports idle. A false result ends the run
                // silently.
                if (editor.awaitIdleState()) {
                    backend(
                        plan.copy(outputBaseName = editor.outputFileName),
                        editor::updateRunProgress,
                        editor::finishRun,
                    )
                }
            }.onFailure { failure ->
                onProbeResult(null, failure.message ?: failure::class.simpleName ?: "")
            }
    }
