/*
 * Holds the editor session for one tool in Compose state and turns editor actions into new
 * immutable session copies, mainly through handleEvent, applyFiles and applySameFrameEdit. Every
 * state write goes through updateState, and most edits also pass the run state through
 * resetFinishedTask, so a shown result is cleared while a running export is kept. startTask marks
 * a run and issues its id; updateProgress, cancellation and the complete methods act only while
 * findActiveSession still matches that id. Same-frame projects route source events and edits
 * through snapshots with bounded undo and redo stacks, where BeginTransaction and EndTransaction
 * group a gesture into one step. Parameter memory may reshape new sessions and, after a successful
 * conversion in an unchanged session, remembers the parameters captured when the run started.
 */
package com.drarinex.fire.taltavio.editor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.gif.FrameFileLease
import app.gif.GifJobState
import app.gif.LivePhotoPublisher
import app.taltavio.components.GifLinkedSizeBounds
import app.gif.editor.CropPreset
import app.gif.editor.EditMode
import app.gif.editor.FailureReason
import app.gif.editor.FramingUtils
import app.gif.editor.GifAutomaticOutputName
import app.gif.editor.GifExtractedFrame
import app.gif.editor.GifWatermarkRegion
import app.gif.editor.ObbeMexRunProgress
import app.gif.editor.ObbeMexRunResult
import app.gif.editor.ObbeMexStage
import app.gif.editor.GifParameterMemory
import app.gif.editor.GifSameFrameSnapshot
import app.gif.editor.GifSourceFile
import app.gif.editor.SourceKind
import app.gif.editor.NamingMode
import app.gif.editor.OperationKind
import app.gif.editor.SourcePreparationRequest
import app.gif.editor.TaskPurpose
import app.gif.editor.ToolFeature
import app.gif.editor.ToolId
import app.gif.editor.ToolRegistry
import app.gif.editor.TextOverlayMeasureKt

/**
 * memory seeds the memory property and may be null until ensureMemoryLoaded runs memoryLoader.
 * preciseTimingPreferred is read on each call that aligns a frame duration or applies memory, not
 * once, so its answer may change between calls. automaticNameProvider, when given, is asked for an
 * output name by applySourceNaming. initialToolId picks the tool of the first session.
 */
class ObbeMexController(
    memory: GifParameterMemory?,
    initialToolId: ToolId = ToolRegistry.fallbackTool.mediaKind,
    private val memoryLoader: (suspend () -> GifParameterMemory)? = null,
    private val preciseTimingPreferred: () -> Boolean = { true },
    private val automaticNameProvider: (() -> GifAutomaticOutputName?)? = null,
) {

    /** Snapshot of the running conversion whose parameters may be remembered after success. */
    private var pendingConversion: RunMemory? = null
    // Never reset, not even by createSession or SelectTool, so a late callback from an old task
    // can never match the id of a newer one in findActiveSession.
    private var sessionCounter: Long = 0L
    // Bumped only by createSession and SelectTool. Async work compares a saved value with it, and
    // so does RunMemory, to detect that the session was replaced while it ran.
    var revision: Long = 0L
        private set
    // Snapshot taken at BeginTransaction. While it is set, individual edits are not pushed, so the
    // whole gesture becomes one undo step when EndTransaction arrives.
    private var pendingHistory: GifSameFrameSnapshot? = null

    // Replaced only by ensureMemoryLoaded. It is declared before stateHolder, so
    // createInitialState already sees the constructor value while the first session is built.
    var memory: GifParameterMemory? = memory
        private set

    // The first session has no sources and sourcesReplaced false, so applySourceNaming keeps the
    // default base name unless its conditions let automaticNameProvider supply one.
    // applySourceNaming looks its spec up in ToolRegistry rather than through toolSpec. This
    // matters here because specState is initialised only after this property.
    private val stateHolder: MutableState<ObbeMexSession> =
        mutableStateOf(applySourceNaming(createInitialState(initialToolId), emptyList(), false))
    // derivedStateOf tracks its read of state.toolId. The spec is looked up again only when a
    // session with another tool is stored, and Compose readers of toolSpec then update with it.
    private val specState: State<GifToolSpec> = derivedStateOf { ToolRegistry.INSTANCE.findTool(state.toolId) }
    // Both stacks hold same-frame snapshots only, and the newest entry is at the end. Because they
    // are plain lists rather than Compose state, refreshHistoryFlags has to publish their
    // emptiness after each change.
    private val undoStack = ArrayList<GifSameFrameSnapshot>()
    private val redoStack = ArrayList<GifSameFrameSnapshot>()

    // Reading this inside composition subscribes the reader to every session written by
    // updateState.
    val state: ObbeMexSession
        get() = stateHolder.value

    val toolSpec: GifToolSpec
        get() = specState.value

    /** Incremented whenever the session is reset, so stale async results can be discarded. */
    fun currentRevision(): Long = revision

    /** Loads the parameter memory once; returns false when the session was reset meanwhile. */
    suspend fun ensureMemoryLoaded(spec: GifToolSpec): Boolean {
        // There is nothing to load when the tool remembers no parameters, when memory is already
        // set, or when no loader was given. All three cases report true.
        if (spec.rememberSpec == null || memory != null) return true
        val loader = memoryLoader ?: return true
        val observedRevision = revision
        // memory is assigned even when the session was reset while the loader suspended. Only the
        // return value tells the caller that the session it started with is gone.
        memory = loader()
        return observedRevision == revision
    }

    // Called with the state before an edit. Past 50 entries the oldest is dropped from the front,
    // so with 50 stored a new push removes index 0 and the size stays 50. Any new entry clears
    // redoStack, so an edit made after an undo discards the redo path.
    fun pushUndo(snapshot: GifSameFrameSnapshot) {
        undoStack.add(snapshot)
        if (undoStack.size > 50) {
            undoStack.removeAt(0)
        }
        redoStack.clear()
    }

    // When the removed overlay was selected, the one that slides into its index is selected, or
    // the last one if it was at the end. With ids [1, 2, 3], removing selected 2 selects 3 and
    // removing selected 3 selects 2. Removing the only overlay leaves no selection. Removing an
    // unselected overlay keeps the selection, and an unknown id changes nothing, not even a
    // finished result.
    fun removeTextOverlay(overlayId: Long) {
        val index = state.textOverlays.indexOfFirst { it.id == overlayId }
        if (index < 0) return
        val remaining = state.textOverlays.filter { it.id != overlayId }
        val selected = state.selectedTextOverlayId
        val nextSelected = if (selected == null || selected != overlayId) {
            state.selectedTextOverlayId?.takeIf { current -> remaining.any { it.id == current } }
        } else {
            (remaining.getOrNull(index) ?: remaining.lastOrNull())?.id
        }
        updateState(
            state.copy(
                textOverlays = remaining,
                selectedTextOverlayId = nextSelected,
                runState = resetFinishedTask(state.runState),
            )
        )
    }

    // Central path for every source-list change outside same-frame projects. It compares the new
    // first file with the old one to decide which per-source settings survive. It always clears
    // delete-frame data, the unit result and the format inspection, and it keeps a running export
    // while dropping a finished or failed result. replaceExisting goes to applySourceNaming to
    // decide whether the name follows the new first file, and selectedIndex is clamped into the
    // new list.
    fun applyFiles(files: List<GifSourceFile>, replaceExisting: Boolean, selectedIndex: Int) {
        val sources = limitSources(files)
        var index = selectedIndex
        // Cloud tools deduplicate by uri in limitSources, which can shift positions, so the
        // selected file is looked up again by uri in the limited list. If it is gone, the caller's
        // index stays and is clamped further down.
        if (toolSpec.cloudTaskSpec != null) {
            val selectedUri = files.getOrNull(selectedIndex)?.uri
            sources.indexOfFirst { it.uri == selectedUri }.takeIf { it >= 0 }?.let { index = it }
        }
        // This is the part a fresh default session of this tool shows first. It replaces
        // activePart only when the primary changes.
        val initialFeature = ProjectDefaults.defaultSession(toolSpec.mediaKind).activePart
        val previousFirst = state.sourceFiles.firstOrNull()
        val nextFirst = sources.firstOrNull()
        // The first file is the primary. It counts as changed when its uri or version differs.
        // Going from empty to empty counts as unchanged, because both sides are null.
        val primaryChanged = !(previousFirst?.uri == nextFirst?.uri &&
            previousFirst?.sourceVersion == nextFirst?.sourceVersion)
        // For StitchSequence any difference in the list, including its order, counts as a source
        // change. Every other tool looks only at the primary.
        var sourcesChanged = sources != state.sourceFiles
        if (toolSpec.mediaKind != ToolId.StitchSequence) {
            sourcesChanged = primaryChanged
        }
        val currentMemory = memory
        val policy = toolSpec.rememberSpec
        // Memory that is loaded, VIP and enabled for this tool makes the call count as a first
        // load, so edits are not reset on a primary change. Without such memory, a first load is
        // only the move from no sources to some.
        val memoryRestored = currentMemory != null && policy != null &&
            currentMemory.isVip() && currentMemory.isEnabled(policy)
        val firstLoad = previousFirst == null || memoryRestored
        // resetEdits is true only when an existing primary is replaced without restoring memory.
        // It decides the crop preset and the aspect ratio flag below.
        val resetEdits = primaryChanged && !firstLoad
        // && binds tighter than ||, so the last term is "primary changed and the intent names no
        // size". The size itself is resolved once the sources are analysed (ResolveImageOutputSize).
        val imageSized = toolSpec.mediaKind == ToolId.ImageToGif && sources.isNotEmpty() &&
            (state.imageSizeAwaitingAnalysis || previousFirst == null || primaryChanged && state.imageSizeIntent.hasMissingSize())
        val base = applySourceNaming(state, sources, replaceExisting)
        // For tools other than ImageToGif, a source change after the first load replaces the size
        // intent with a fresh GifImageSizeIntent. ImageToGif keeps its intent and resolves it
        // after analysis instead.
        val intent = if (sourcesChanged && !firstLoad && toolSpec.mediaKind != ToolId.ImageToGif) {
            GifImageSizeIntent()
        } else {
            state.imageSizeIntent
        }
        // This becomes imageSizeAwaitingAnalysis, which lets a later ResolveImageOutputSize for
        // this exact source list set the output size once.
        val followsSource = imageSized
        // Idle with no sources and Dormant otherwise, so a new list ends any selection or
        // preparation that was in progress.
        val preparation = if (sources.isEmpty()) ActionState.Idle.INSTANCE else ActionState.Dormant.INSTANCE
        // With no sources lastIndex is -1 and is raised to 0, so the index becomes 0. With three
        // sources and index 5 the index becomes 2.
        val nextIndex = index.coerceIn(0, sources.lastIndex.coerceAtLeast(0))
        val feature = if (primaryChanged) initialFeature else state.activePart
        // Resize tools zero the size on a new primary so InitializeOutputFromSource can fill it in.
        val width = if (ObbeMexSupportKt.isResizeTool(toolSpec) && primaryChanged) 0 else state.outputWidthPx
        val height = if (ObbeMexSupportKt.isResizeTool(toolSpec) && primaryChanged) 0 else state.outputHeightPx
        // Frame-rate customization survives a primary change only for resize tools on a first
        // load.
        val outputFpsUserEdited = state.outputFpsUserEdited &&
            (!primaryChanged || ObbeMexSupportKt.isResizeTool(toolSpec) && firstLoad)
        // Size customization is dropped on any source change as computed above. The aspect ratio
        // flag survives everything except a reset of edits.
        val outputSizeUserEdited = state.outputSizeUserEdited && !sourcesChanged
        val resizeAspectRatioUserEdited = state.resizeAspectRatioUserEdited && !resetEdits
        // A new primary returns framing, crop rectangle and watermark regions to their defaults.
        // Null regions let InitializeWatermarkRegions create the first region again.
        val framing = if (primaryChanged) FramingUtils.defaultFraming else state.circleFraming
        val cropPixelRect = if (primaryChanged) null else state.cropPixelRect
        val watermarkRegions = if (primaryChanged) null else state.watermarkRegions
        val selectedWatermarkRegionId = if (primaryChanged) null else state.selectedWatermarkRegionId
        // The Free preset is forced on a primary change, except for GifCrop on a first load, where
        // the chosen preset survives.
        val cropAspectPreset = if (primaryChanged && (toolSpec.mediaKind != ToolId.GifCrop || resetEdits)) {
            CropPreset.Free
        } else {
            state.cropAspectPreset
        }
        // Clearing the duration lets InitializeTrimRange run again for the new primary. The start
        // returns to 0 only for tools with the TrimRange capability.
        val trimSourceDurationMs = if (primaryChanged) null else state.trimSourceDurationMs
        val trimStartMs = if (primaryChanged && ToolFeature.TrimRange in toolSpec.capabilityList) 0L else state.trimStartMs
        // ChangeImageFormat derives its output format from the first file's extension through
        // flipImageFormat. It passes an empty string when there is no file or no extension.
        val outputImageFormat = if (toolSpec.mediaKind == ToolId.ChangeImageFormat) {
            ObbeMexSupportKt.flipImageFormat(nextFirst?.displayName?.let { ObbeMexSupportKt.extensionOf(it) } ?: "")
        } else {
            state.outputImageFormat
        }
        // A running export is carried into the new session; anything else, including a finished
        // result, becomes idle.
        val running = state.runState as? ExportState.ExportRunning
        updateState(
            base.copy(
                activePart = feature,
                sourceFiles = sources,
                sourcePreparationState = preparation,
                activeSourceIndex = nextIndex,
                trimSourceDurationMs = trimSourceDurationMs,
                trimStartMs = trimStartMs,
                outputWidthPx = width,
                outputHeightPx = height,
                outputFpsUserEdited = outputFpsUserEdited,
                outputSizeUserEdited = outputSizeUserEdited,
                resizeAspectRatioUserEdited = resizeAspectRatioUserEdited,
                cropPixelRect = cropPixelRect,
                watermarkRegions = watermarkRegions,
                selectedWatermarkRegionId = selectedWatermarkRegionId,
                cropAspectPreset = cropAspectPreset,
                circleFraming = framing,
                deleteFrameSourceCount = 0,
                remainingFrames = emptyList<Any>(),
                deleteFrameLease = null,
                inUnitResult = null,
                outputImageFormat = outputImageFormat,
                imageFormatInspection = GifJobState.Idle.INSTANCE,
                imageSizeIntent = intent,
                imageSizeAwaitingAnalysis = followsSource,
                runState = running ?: ExportState.ExportIdle.INSTANCE,
            )
        )
    }

    // Null when nothing is running or when the running task has another id, so callbacks from an
    // earlier task fall through every caller of this.
    fun findActiveSession(sessionId: Long): ExportState.ExportRunning? =
        (state.runState as? ExportState.ExportRunning)?.takeIf { it.runId == sessionId }

    // This is the only writer of stateHolder. Callers build the whole next session first, and each
    // call publishes one Compose state change.
    fun updateState(next: ObbeMexSession) {
        stateHolder.value = next
    }

    // Drops the parameters captured by startTask, so the running conversion will not be remembered
    // when it completes.
    fun clearPendingConversion() {
        pendingConversion = null
    }

    // Starts over on a tool with the given files. One unsupported file aborts the whole call
    // before anything is reset; an empty list passes the check. The reset clears history,
    // increments revision and drops captured parameters before the initial state is stored.
    fun createSession(toolId: ToolId, files: List<GifSourceFile>, selectedIndex: Int) {
        val spec = ToolRegistry.INSTANCE.findTool(toolId)
        if (!files.all { GifEditUtils.isSourceSupported(spec, it, spec.sourceKind) }) return
        undoStack.clear()
        redoStack.clear()
        pendingHistory = null
        revision += 1L
        pendingConversion = null
        updateState(createInitialState(toolId))
        // Same-frame projects take their files as instances through handleSameFrameAction, and the
        // index is then applied as a Select edit. Those calls change the project only in the
        // Editing stage with no export running.
        if (state.sameFrameProject != null) {
            handleSameFrameAction(EditorAction.SelectSourceFiles(files))
            handleSameFrameAction(EditorAction.SelectActiveSource(selectedIndex))
            return
        }
        applyFiles(files, true, selectedIndex)
    }

    // Progress for an unknown or stale id is dropped. Progress arriving after cancellation began
    // is dropped too, which keeps the Cancelling stage visible until completion. Otherwise the new
    // progress is merged into the stored one, and the id, batch total, purpose and save tool are
    // kept.
    fun updateProgress(sessionId: Long, progress: ObbeMexRunProgress) {
        val running = findActiveSession(sessionId) ?: return
        if (isCancelling(running.runProgress.stage)) return
        updateState(state.copy(runState = running.copy(running.runId, running.runProgress.merge(progress), running.batchTotal, running.purpose, running.outputSaveToolId)))
    }

    // Publishes whether undo and redo are possible, and the project captured at BeginTransaction,
    // which is null while no gesture is open.
    fun refreshHistoryFlags() {
        updateState(
            state.copy(
                sameFrameCanUndo = undoStack.isNotEmpty(),
                sameFrameCanRedo = redoStack.isNotEmpty(),
                sameFrameTransactionProject = pendingHistory?.project,
            )
        )
    }

    // A manual edit marks the size customized. Sizes outside a tool's bounds are kept and reported
    // by ObbeMexSession.getSizeLimits rather than clamped here.
    fun applyOutputSize(base: ObbeMexSession, width: Int, height: Int, manual: Boolean): ObbeMexSession {
        // A resize tool without keepRatio at 640x480 with a manual width of 800 sets the aspect
        // ratio flag. The same call with the size unchanged, or with manual false, leaves the flag
        // as it was. Once set, both flags stay set through later non-manual calls.
        val outputSizeUserEdited = base.outputSizeUserEdited || manual
        // Set only for manual edits on resize tools without keepRatio, and only if the size
        // actually changed.
        val resizeAspectRatioUserEdited = base.resizeAspectRatioUserEdited || ObbeMexSupportKt.isResizeTool(toolSpec) && manual &&
            !base.resizeKeepRatio && (width != base.outputWidthPx || height != base.outputHeightPx)
        return base.copy(
            outputWidthPx = width,
            outputHeightPx = height,
            outputSizeUserEdited = outputSizeUserEdited,
            resizeAspectRatioUserEdited = resizeAspectRatioUserEdited,
            runState = resetFinishedTask(base.runState),
        )
    }

    // Decides the output base name and its naming mode after the source list changes. An automatic
    // name from automaticNameProvider wins and switches the mode to NamingRule; otherwise the name
    // either stays or is taken from the new first file. The spec comes from base.toolId, so this
    // works on a session of any tool.
    fun applySourceNaming(base: ObbeMexSession, files: List<GifSourceFile>, sourcesReplaced: Boolean): ObbeMexSession {
        val spec = ToolRegistry.INSTANCE.findTool(base.toolId)
        val previousFirst = base.sourceFiles.firstOrNull()
        val nextFirst = files.firstOrNull()
        val primaryChanged = !(previousFirst?.uri == nextFirst?.uri &&
            previousFirst?.sourceVersion == nextFirst?.sourceVersion)
        // Replacing the sources ends a manual name for tools that take sources, and the mode goes
        // back to SourceFile.
        val namingMode = if (sourcesReplaced && spec.sourceKind != SourceKind.None && base.outputNameSource == NamingMode.Manual) {
            NamingMode.SourceFile
        } else {
            base.outputNameSource
        }
        // The provider is not asked for RenameFile, for tools without OutputFileName, or in Manual
        // mode. With no files it is asked only when the tool takes no sources and the mode is
        // SourceFile. A provider that returns null also falls through to the rules below.
        val automaticName = automaticNameProvider?.takeUnless {
            files.isEmpty() && (spec.sourceKind != SourceKind.None || namingMode != NamingMode.SourceFile) ||
                spec.mediaKind == ToolId.RenameFile ||
                ToolFeature.OutputFileName !in spec.capabilityList ||
                namingMode == NamingMode.Manual
        }?.invoke()
        // Without an automatic name, the current name is kept when sources were not replaced, when
        // there is no first file, or under NamingRule. One exception applies: RenameFile in
        // SourceFile mode takes the new primary's name even without a replacement, once the
        // primary changed. Otherwise the name is the sanitized result of
        // ProjectAdjustments.baseName for the first file.
        val fileName = automaticName?.baseName?.let { ObbeMexSupportKt.sanitizeFileName(it) }
            ?: if (!sourcesReplaced && (spec.mediaKind != ToolId.RenameFile || base.outputNameSource != NamingMode.SourceFile || !primaryChanged) ||
                nextFirst == null || base.outputNameSource == NamingMode.NamingRule
            ) {
                base.outputBaseName
            } else {
                ObbeMexSupportKt.sanitizeFileName(ProjectAdjustments.baseName(nextFirst))
            }
        // The separator and the suffix flag come from the automatic name when there is one, and
        // otherwise stay as they were.
        return base.copy(
            outputBaseName = fileName,
            outputNameSource = if (automaticName != null) NamingMode.NamingRule else namingMode,
            outputSuffixSeparator = automaticName?.outputSuffixSeparator ?: base.outputSuffixSeparator,
            includeOutputSuffix = automaticName?.includeOutputSuffix ?: base.includeOutputSuffix,
        )
    }

    // Cloud tools keep the first occurrence of each uri. The cap is applied after deduplication,
    // so with a cap of 3 a cloud tool given [a, a, b, c] keeps [a, b, c], while a non-cloud tool
    // keeps [a, a, b].
    fun limitSources(files: List<GifSourceFile>): List<GifSourceFile> {
        val unique = if (toolSpec.cloudTaskSpec != null) files.distinctBy { it.uri } else files
        return unique.take(toolSpec.maxInputCount)
    }

    /** Fills the last blank overlay with the text, or adds a new overlay (at most five). */
    fun addOrUpdateText(text: String) {
        // The text is trimmed first, so an all-space entry fills a blank overlay with an empty
        // string and leaves it blank for the next add.
        val normalized = text.trim()
        val blank = state.textOverlays.lastOrNull { it.content.isBlank() }
        if (blank != null) {
            val overlays = state.textOverlays.map { overlay ->
                if (overlay.id == blank.id) {
                    TextOverlayMeasureKt.sanitizeOverlay(overlay.copy(content = normalized))
                } else {
                    overlay
                }
            }
            // Writing the same content again, as with empty text into a blank overlay, keeps a
            // finished result.
            updateState(
                state.copy(
                    textOverlays = overlays,
                    selectedTextOverlayId = blank.id,
                    runState = if (blank.content == normalized) state.runState else resetFinishedTask(state.runState),
                )
            )
            return
        }
        // At five overlays a new text is dropped silently. A blank overlay can still be filled by
        // the branch above.
        if (state.textOverlays.size >= 5) return
        val template = ProjectDefaults.defaultTextOverlay(state.nextTextOverlayId, normalized)
        // Each new overlay sits a little below and right of the default spot, so they do not
        // stack exactly.
        val overlay = TextOverlayMeasureKt.sanitizeOverlay(
            template.copy(
                centerXPercent = (template.centerXPercent + 6 * state.textOverlays.size).coerceAtMost(94),
                centerYPercent = (template.centerYPercent + 6 * state.textOverlays.size).coerceAtMost(94),
            ),
        )
        updateState(
            state.copy(
                textOverlays = state.textOverlays + overlay,
                selectedTextOverlayId = overlay.id,
                nextTextOverlayId = state.nextTextOverlayId + 1L,
                runState = resetFinishedTask(state.runState),
            )
        )
    }

    // Marks a task as running and returns its id, or null when a task already runs. Ids come from
    // sessionCounter, so they stay unique across session resets.
    fun startTask(
        purpose: TaskPurpose = TaskPurpose.Conversion,
        inputCount: Int? = null,
        exportSession: ObbeMexSession = state,
        outputTool: ToolId? = null,
    ): Long? {
        // OutputSave must come with an output tool and every other purpose without one. A mismatch
        // throws IllegalArgumentException before any state changes.
        require((purpose == TaskPurpose.OutputSave) == (outputTool != null))
        if (state.runState is ExportState.ExportRunning) return null
        val sessionId = sessionCounter + 1L
        sessionCounter = sessionId
        val policy = toolSpec.rememberSpec
        val currentMemory = memory
        // Parameters are captured only for a conversion of the current tool with a known input
        // count and with memory that is VIP and enabled. The record keeps the current revision so
        // completeConversion can refuse it after a reset. Any other case, including recall
        // returning null, clears a previous capture.
        pendingConversion = if (purpose == TaskPurpose.Conversion && exportSession.toolId == toolSpec.mediaKind &&
            inputCount != null && policy != null &&
            currentMemory != null && currentMemory.isVip() && currentMemory.isEnabled(policy)
        ) {
            policy.recall(exportSession)?.let { parameters -> RunMemory(revision, policy, parameters, inputCount) }
        } else {
            null
        }
        val base = state
        val progress = ObbeMexRunProgress(null, ObbeMexStage.PreparingInputs, null, null)
        // A batch count is only reported for more than one input, and only for tools that run
        // one job a source. Otherwise it is null.
        val batchCount = if (toolSpec.isSupportsBatch) {
            (inputCount ?: exportSession.sourceFiles.size).takeIf { it > 1 }
        } else {
            null
        }
        // Progress starts at PreparingInputs with its other fields null, and this replaces any
        // finished result directly.
        updateState(
            base.copy(
                runState = ExportState.ExportRunning(sessionId, progress, batchCount, purpose, outputTool)
            )
        )
        return sessionId
    }

    // True only while the id matches the running task and cancellation has not begun, so a worker
    // can poll it to stop early.
    fun isSessionActive(sessionId: Long): Boolean =
        findActiveSession(sessionId)?.let { running -> !isCancelling(running.runProgress.stage) } == true

    // Identity, not equality, decides whether the lease belongs to the shown result. When it does,
    // the unit result is cleared and the completed run goes back to idle. A lease of any older
    // result changes nothing.
    fun releaseLease(lease: FrameFileLease) {
        if (state.completedExport?.frameFileLease !== lease) return
        val completed = state.runState as? ExportState.ExportCompleted
        updateState(
            state.copy(
                inUnitResult = null,
                runState = if (completed?.frameFileLease === lease) ExportState.ExportIdle.INSTANCE else state.runState,
            )
        )
    }

    fun clearPendingPublication(pending: LivePhotoPublisher) {
        // Compared by identity, so a late call for an older publisher does not clear a newer one
        // stored meanwhile.
        if (state.pendingPublication === pending) {
            updateState(state.copy(pendingPublication = null))
        }
    }

    // Dispatches editor actions in a fixed order: the cloud batch lock is checked first, then
    // same-frame projects may consume the event, and only then does the per-action branch run.
    // Most branches clamp the input, copy the session and reset a finished result.
    fun handleEvent(event: ObbeMexEvent) {
        // While a cloud batch request is bound, changes to sources, naming, source selection and
        // sticker style are ignored, so the batch keeps the inputs it was created with.
        // ClearCloudBatch lifts the lock.
        if (state.cloudBatchRequestId != null && (
                event is EditorAction.SelectSourceFiles || event is EditorAction.AddSourceFiles ||
                    event is EditorAction.ReplaceSourceFileAt || event is EditorAction.RemoveSourceFileAt ||
                    event is EditorAction.MoveSourceFile || event is EditorAction.UpdateOutputBaseName ||
                    event is EditorAction.ApplyNamingRuleOutputBaseName || event is EditorAction.BeginSourceSelection ||
                    event is EditorAction.SelectStickerStyle)
        ) {
            return
        }
        // For same-frame projects, source events and typed names end here; every other event
        // continues below.
        if (handleSameFrameAction(event)) return
        when (event) {
            is EditorAction.OutputSaved -> {
                // A save record is stored only when it belongs to the current primary output.
                if (state.completedExport?.outputPath == event.output.sourcePath) {
                    updateState(state.copy(savedOutput = event.output))
                }
            }
            is EditorAction.OpenExport -> {
                // An open same-frame gesture is closed first, so it lands in the undo history
                // before the stage changes. When toSnapshot yields no snapshot, that call does
                // nothing.
                if (state.stage == EditMode.Editing && state.runState !is ExportState.ExportRunning) {
                    applySameFrameEdit(GifEditCommand.EndTransaction.INSTANCE)
                    updateState(state.copy(stage = EditMode.Export))
                }
            }
            is EditorAction.ContinueEditing -> {
                // Leaving the result is refused while a task runs, just as opening export is
                // above.
                if (state.stage == EditMode.Result && state.runState !is ExportState.ExportRunning) {
                    updateState(state.copy(stage = EditMode.Editing))
                }
            }
            is EditorAction.EditSameFrame -> applySameFrameEdit(event.edit)
            is EditorAction.SelectTool -> {
                // Same reset as createSession, but with no sources and no support check. The new
                // session is named the same way as at construction.
                undoStack.clear()
                redoStack.clear()
                pendingHistory = null
                revision += 1L
                pendingConversion = null
                updateState(applySourceNaming(createInitialState(event.toolId), emptyList(), false))
            }
            is EditorAction.SelectStickerStyle -> {
                // Only cloud tools have a sticker style, and it cannot change while a task runs.
                if (toolSpec.cloudTaskSpec != null && state.runState !is ExportState.ExportRunning) {
                    updateState(state.copy(stickerStyle = event.style))
                }
            }
            is EditorAction.ToggleParameterMemory -> {
                val policy = toolSpec.rememberSpec
                // Only the tool on screen, with a remember policy and no task running, can toggle
                // memory. onWritten is not called at all when memory is null or when these
                // conditions fail.
                if (event.toolId == state.toolId && policy != null && state.runState !is ExportState.ExportRunning) {
                    memory?.persistIfNeeded(policy) { written: Boolean -> event.onWritten.invoke(written) }
                }
            }
            is EditorAction.SelectPart -> {
                // Parts that the tool does not offer are ignored.
                if (event.part in toolSpec.capabilityList) {
                    updateState(state.copy(activePart = event.part))
                }
            }
            is EditorAction.BeginSourceSelection -> {
                // Replaces any preparation state, including a failure, with Selecting for the new
                // request.
                updateState(state.copy(sourcePreparationState = ActionState.Selecting(event.request)))
            }
            is EditorAction.UpdateSourcePreparation -> {
                // Progress is ignored unless a request is Selecting or PreparingRequest, for
                // example after the user cancelled.
                val request = when (val preparation = state.sourcePreparationState) {
                    is ActionState.Selecting -> preparation.request
                    is ActionState.PreparingRequest -> preparation.request
                    else -> null
                }
                if (request != null) {
                    // total is floored at 0 and completed is clamped into 0..total, so total 10
                    // with completed 12 stores 10. Without a total, completed is only floored at
                    // 0, so -3 becomes 0.
                    val total = event.total?.coerceAtLeast(0)
                    val completed = event.completed.coerceIn(0, total ?: event.completed.coerceAtLeast(0))
                    // Preview sizes from the previous progress step are kept when an event omits them.
                    val files = event.previewSizes
                        ?: (state.sourcePreparationState as? ActionState.PreparingRequest)?.previewSizes
                        ?: emptyList<Any>()
                    updateState(
                        state.copy(
                            sourcePreparationState = ActionState.PreparingRequest(request, completed, total, files)
                        )
                    )
                }
            }
            is EditorAction.CancelSourceSelection -> {
                // Cancelling returns to Idle or Dormant depending on whether sources exist, the
                // same rule applyFiles uses.
                updateState(
                    state.copy(
                        sourcePreparationState = if (state.sourceFiles.isEmpty()) {
                            ActionState.Idle.INSTANCE
                        } else {
                            ActionState.Dormant.INSTANCE
                        }
                    )
                )
            }
            is EditorAction.FailSourcePreparation -> {
                val request = when (val preparation = state.sourcePreparationState) {
                    is ActionState.Selecting -> preparation.request
                    is ActionState.PreparingRequest -> preparation.request
                    else -> null
                }
                // Failures outside Selecting or PreparingRequest are dropped. A failure that comes
                // straight from Selecting has no previews and a null total. Missing diagnostics
                // become an empty map.
                if (request != null) {
                    // Partial previews and the total from progress are kept in the failure.
                    val inProgress = state.sourcePreparationState as? ActionState.PreparingRequest
                    val files = inProgress?.previewSizes ?: emptyList<Any>()
                    val total = inProgress?.total
                    updateState(
                        state.copy(
                            sourcePreparationState = ActionState.Failed(
                                request, event.reason, event.diagnostics ?: emptyMap<String, String>(), files, total
                            )
                        )
                    )
                }
            }
            is EditorAction.SelectSourceFiles -> applyFiles(event.files as List<GifSourceFile>, true, 0)
            is EditorAction.RestoreCloudBatch -> {
                // The source list itself is not rebuilt here. The active index is clamped into the
                // batch's item range, the expected account and request id are restored, and
                // preparation becomes Dormant. Binding the request id also starts the lock checked
                // at the top of handleEvent.
                val record = event.record
                // A batch of the current cloud tool takes its sources back, one per item.
                if (toolSpec.cloudTaskSpec?.serviceCode == record.serviceCode && record.items.isNotEmpty()) {
                    updateState(
                        state.copy(
                            sourcePreparationState = ActionState.Dormant.INSTANCE,
                            activeSourceIndex = state.activeSourceIndex.coerceIn(0, record.items.lastIndex),
                            transparentBackgroundExpectedAccountNo = record.accountNo,
                            cloudBatchRequestId = record.clientRequestId,
                        )
                    )
                }
            }
            is EditorAction.BindCloudBatch -> {
                // Binding a request id starts the source and naming lock at the top of
                // handleEvent. Tools without a cloud task ignore this event.
                if (toolSpec.cloudTaskSpec != null) {
                    updateState(
                        state.copy(
                            transparentBackgroundExpectedAccountNo = event.accountNo,
                            cloudBatchRequestId = event.clientRequestId,
                        )
                    )
                }
            }
            is EditorAction.ClearCloudBatch -> updateState(state.copy(cloudBatchRequestId = null))
            is EditorAction.BindTransparentBackgroundAccount -> {
                if (toolSpec.cloudTaskSpec != null) {
                    updateState(
                        state.copy(
                            transparentBackgroundExpectedAccountNo = event.accountNo,
                            transparentBackgroundMayBindAfterLogin = event.mayBindAfterLogin,
                        )
                    )
                }
            }
            is EditorAction.RestoreTransparentBackgroundDraft -> {
                // A draft replaces the whole source list with its single source and restores
                // naming, reading a blank separator as a dot. Unlike applyFiles, it leaves crop,
                // trim and size settings alone. A running export is kept and a finished result is
                // dropped.
                if (toolSpec.cloudTaskSpec != null) {
                    val running = state.runState as? ExportState.ExportRunning
                    updateState(
                        state.copy(
                            activePart = ToolFeature.MediaPreview,
                            sourceFiles = listOf(event.source),
                            sourcePreparationState = ActionState.Dormant.INSTANCE,
                            activeSourceIndex = 0,
                            stickerStyle = event.stickerStyle,
                            outputBaseName = ObbeMexSupportKt.sanitizeFileName(event.outputBaseName),
                            outputNameSource = event.outputNameSource,
                            outputSuffixSeparator = if (event.outputSuffixSeparator.isBlank()) "." else event.outputSuffixSeparator,
                            includeOutputSuffix = event.includeOutputSuffix,
                            deleteFrameSourceCount = 0,
                            remainingFrames = emptyList<Any>(),
                            deleteFrameLease = null,
                            imageFormatInspection = GifJobState.Idle.INSTANCE,
                            runState = running ?: ExportState.ExportIdle.INSTANCE,
                        )
                    )
                }
            }
            is EditorAction.AddSourceFiles -> {
                // The new files are appended and limited again by applyFiles. The name follows the
                // first file only when the list was empty before.
                applyFiles(state.sourceFiles + (event.files as List<GifSourceFile>), state.sourceFiles.isEmpty(), state.activeSourceIndex)
            }
            is EditorAction.ReplaceSourceFileAt -> {
                // Only replacing index 0 counts as a replacement for naming, since only the
                // primary supplies the name.
                if (event.index >= 0 && event.index < state.sourceFiles.size) {
                    val replaced = state.sourceFiles.toMutableList()
                    replaced[event.index] = event.file
                    applyFiles(replaced, event.index == 0, event.index)
                }
            }
            is EditorAction.RemoveSourceFileAt -> {
                // With three files and active index 2, removing index 0 moves the active index to
                // 1, and removing index 2 itself clamps it to the new last index, 1. An empty
                // result resets the index to 0 and lets naming start again.
                if (event.index >= 0 && event.index < state.sourceFiles.size) {
                    val remaining = state.sourceFiles.filterIndexed { index, _ -> index != event.index }
                    var selected = 0
                    if (remaining.isNotEmpty()) {
                        selected = when {
                            event.index < state.activeSourceIndex -> state.activeSourceIndex - 1
                            event.index == state.activeSourceIndex ->
                                state.activeSourceIndex.coerceAtMost(remaining.lastIndex)
                            else -> state.activeSourceIndex
                        }
                    }
                    applyFiles(remaining, remaining.isEmpty(), selected)
                }
            }
            is EditorAction.MoveSourceFile -> {
                // The variable to is reused as the new active index. For example, [A, B, C, D]
                // with B active at 1, moved from 0 to 2, gives [B, C, A, D] and an active index of
                // 0, still B. When the moved file itself was active, to is already its new
                // position.
                val lastIndex = state.sourceFiles.lastIndex
                val from = event.fromIndex
                var to = event.toIndex
                if (from in 0..lastIndex && to in 0..lastIndex && from != to) {
                    val reordered = state.sourceFiles.toMutableList()
                    reordered.add(to, reordered.removeAt(from))
                    val selected = state.activeSourceIndex
                    if (selected != from) {
                        to = when {
                            from < selected && selected <= to -> selected - 1
                            to <= selected && selected < from -> selected + 1
                            else -> selected
                        }
                    }
                    // replaceExisting is false, so reordering never renames the output. A new
                    // first file still resets per-source edits in applyFiles.
                    applyFiles(reordered, false, to)
                }
            }
            is EditorAction.SelectActiveSource -> {
                // Out-of-range indexes are ignored. Selecting changes nothing else, not even a
                // finished result.
                if (event.index >= 0 && event.index < state.sourceFiles.size) {
                    updateState(state.copy(activeSourceIndex = event.index))
                }
            }
            is EditorAction.UpdateOutputBaseName -> {
                // Typing a name makes the mode Manual. applySourceNaming turns it back to
                // SourceFile on the next full source replacement.
                updateState(
                    state.copy(
                        outputBaseName = ObbeMexSupportKt.sanitizeFileName(event.value),
                        outputNameSource = NamingMode.Manual,
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.ApplyNamingRuleOutputBaseName -> {
                // A name from a naming rule sets NamingRule, which applySourceNaming keeps across
                // source changes. Unlike a typed name, it keeps a finished result.
                updateState(
                    state.copy(
                        outputBaseName = ObbeMexSupportKt.sanitizeFileName(event.value),
                        outputNameSource = NamingMode.NamingRule,
                        outputSuffixSeparator = event.outputSuffixSeparator,
                        includeOutputSuffix = event.includeOutputSuffix,
                    )
                )
            }
            is EditorAction.InitializeTrimRange -> {
                // Applies only to the current primary, matched by uri and version, and only while
                // no duration is known. applyFiles clears that duration on a primary change, so
                // each primary is initialised once.
                val first = state.sourceFiles.firstOrNull()
                if (first != null && first.uri == event.source.uri && first.sourceVersion == event.source.sourceVersion &&
                    state.trimSourceDurationMs == null
                ) {
                    updateState(
                        state.copy(
                            trimSourceDurationMs = event.durationMs,
                            trimStartMs = 0L,
                            trimDurationMs = event.initialDurationMs,
                        )
                    )
                }
            }
            is EditorAction.ResetTrimRange -> {
                val duration = state.trimSourceDurationMs
                // The whole source must equal the current first one, and its duration must already
                // be known. The range then covers the full source.
                if (state.sourceFiles.firstOrNull() == event.source && duration != null) {
                    updateState(
                        state.copy(
                            trimStartMs = 0L,
                            trimDurationMs = duration,
                            runState = resetFinishedTask(state.runState),
                        )
                    )
                }
            }
            is EditorAction.UpdateTrimRange -> {
                // The start bound is Long.MAX_VALUE minus 10 and the duration is at least 10, so
                // start plus duration never overflows. An end before the start gives a span of 0,
                // which is raised to 10: start 500 with end 300 stores start 500 and duration 10.
                val start = event.startMs.coerceIn(0L, 9223372036854775797L)
                val span = event.endMs.coerceAtLeast(start) - start
                val duration = span.coerceIn(10L, Long.MAX_VALUE - start)
                // Nothing is written when the range is unchanged, so repeated drag callbacks keep
                // a finished result.
                if (state.trimStartMs != start || state.trimDurationMs != duration) {
                    updateState(
                        state.copy(
                            trimStartMs = start,
                            trimDurationMs = duration,
                            runState = resetFinishedTask(state.runState),
                        )
                    )
                }
            }
            is EditorAction.InitializeOutputFromSource -> {
                // Ignored during a run and for analysis of a source list that is no longer
                // current. A null list is accepted as current.
                if (state.runState is ExportState.ExportRunning) return
                if (event.sources != null && event.sources != state.sourceFiles) return
                val allowed = event.allowedWidth
                // A user-edited size is kept. Otherwise the width is clamped into
                // event.allowedWidth and the height is taken as given.
                val width = if (state.outputSizeUserEdited) state.outputWidthPx else event.widthPx.coerceIn(allowed)
                val height = if (state.outputSizeUserEdited) state.outputHeightPx else event.heightPx
                // With manual false, both customization flags stay as they were, and the aspect
                // ratio flag is also written back explicitly below.
                val sized = applyOutputSize(state, width, height, false)
                val aspectRatioCustomized = state.resizeAspectRatioUserEdited
                // The frame rate from the source is used only when present and not edited by the
                // user, clamped to 1..30; otherwise the current rate stays.
                updateState(
                    sized.copy(
                        outputFps = event.fps?.takeIf { !state.outputFpsUserEdited }?.coerceIn(1, 30)
                            ?: state.outputFps,
                        resizeAspectRatioUserEdited = aspectRatioCustomized,
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.UpdateOutputFps -> {
                // A rate set here is marked as edited, so InitializeOutputFromSource no longer
                // overwrites it.
                updateState(
                    state.copy(
                        outputFps = event.value.coerceIn(1, 30),
                        outputFpsUserEdited = true,
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.UpdateOutputWidthPx -> updateState(applyOutputSize(state, event.value, state.outputHeightPx, true))
            is EditorAction.UpdateOutputHeightPx -> updateState(applyOutputSize(state, state.outputWidthPx, event.value, true))
            is EditorAction.UpdateOutputSizePx -> updateState(applyOutputSize(state, event.widthPx, event.heightPx, true))
            is EditorAction.EditImageOutputSize -> {
                // The intent records the edited size with event.axis as its locked axis. Clearing
                // imageSizeAwaitingAnalysis keeps a later ResolveImageOutputSize from overwriting
                // the manual size.
                val sized = applyOutputSize(state, event.widthPx, event.heightPx, true)
                val intent = state.imageSizeIntent.withLockedAxis(sized.outputWidthPx, sized.outputHeightPx, event.axis, state.resizeKeepRatio)
                updateState(sized.copy(imageSizeIntent = intent, imageSizeAwaitingAnalysis = false))
            }
            is EditorAction.ResolveImageOutputSize -> {
                // Applies once per source list, because imageSizeAwaitingAnalysis is switched off
                // afterwards.
                if (state.sourceFiles == event.sources && state.imageSizeAwaitingAnalysis) {
                    // When no size can be resolved, the event is dropped and the flag stays set,
                    // so a later event for the same sources can still apply.
                    val size = ObbeMexHelpers.resolveFallbackSize(state.imageSizeIntent, event.sourceSize, event.maxSide)
                        ?: return
                    updateState(
                        state.copy(
                            outputWidthPx = size.first as Int,
                            outputHeightPx = size.second as Int,
                            imageSizeAwaitingAnalysis = false,
                        )
                    )
                }
            }
            is EditorAction.UpdateResizeKeepRatio -> {
                updateState(
                    state.copy(
                        resizeKeepRatio = event.value,
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.UpdateCompressPreset -> {
                // Choosing a preset also sets its target size, which UpdateCompressTargetBytes may
                // override afterwards.
                updateState(
                    state.copy(
                        compressPreset = event.value,
                        compressTargetBytes = event.value.targetBytes,
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.UpdateCompressTargetBytes -> {
                // The target is clamped to 262144..5242880 bytes, that is 256 KiB to 5 MiB, so 100
                // bytes becomes 262144.
                updateState(
                    state.copy(
                        compressTargetBytes = event.value.coerceIn(262144L, 5242880L),
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.ResetCrop -> {
                // Applies only to the current primary. The full-frame rectangle comes from the
                // event, and the preset returns to Free.
                if (state.sourceFiles.firstOrNull() == event.source) {
                    updateState(
                        state.copy(
                            cropPixelRect = event.fullCrop,
                            cropAspectPreset = CropPreset.Free,
                            runState = resetFinishedTask(state.runState),
                        )
                    )
                }
            }
            is EditorAction.UpdateCropPixelRect -> {
                updateState(state.copy(cropPixelRect = event.value, runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.InitializeWatermarkRegions -> {
                // Runs only while no regions exist for the current primary and no task runs. The
                // first region always gets id 1 and is selected.
                if (state.watermarkRegions == null && state.sourceFiles.firstOrNull() == event.source &&
                    state.runState !is ExportState.ExportRunning
                ) {
                    updateState(
                        state.copy(
                            watermarkRegions = listOf(GifWatermarkRegion(1L, event.rect)),
                            selectedWatermarkRegionId = 1L,
                        )
                    )
                }
            }
            is EditorAction.AddWatermarkRegion -> {
                // A null list means regions were not initialised for this primary, so nothing is
                // added until InitializeWatermarkRegions runs. A new region is selected at once.
                val regions = state.watermarkRegions
                // The new id is the highest id plus 1. With ids 1 and 3, the next id is 4. One
                // region is free; up to five need VIP.
                if (regions != null && regions.size + 1 <= (if (event.vipActive) 5 else 1) &&
                    state.runState !is ExportState.ExportRunning
                ) {
                    val nextId = (regions.maxOfOrNull { it.id } ?: 0L) + 1L
                    updateState(
                        state.copy(
                            watermarkRegions = regions + GifWatermarkRegion(nextId, event.rect),
                            selectedWatermarkRegionId = nextId,
                            runState = resetFinishedTask(state.runState),
                        )
                    )
                }
            }
            is EditorAction.UpdateWatermarkRegion -> {
                // An unknown id ends handleEvent early. A known id keeps its id and takes the new
                // rectangle.
                val regions = state.watermarkRegions ?: emptyList()
                if (regions.none { it.id == event.id }) return
                if (state.runState !is ExportState.ExportRunning) {
                    updateState(
                        state.copy(
                            watermarkRegions = regions.map { if (it.id == event.id) GifWatermarkRegion(it.id, event.rect) else it },
                            runState = resetFinishedTask(state.runState),
                        )
                    )
                }
            }
            is EditorAction.SelectWatermarkRegion -> {
                // Selection needs an existing id and no running task, and it keeps a finished
                // result.
                val regions = state.watermarkRegions ?: emptyList()
                if (regions.none { it.id == event.id }) return
                if (state.runState !is ExportState.ExportRunning) {
                    updateState(state.copy(selectedWatermarkRegionId = event.id))
                }
            }
            is EditorAction.RemoveWatermarkRegion -> {
                val regions = state.watermarkRegions ?: emptyList()
                // If the removed region was selected, the selection moves to the region now at its
                // index, or to the last one. Removing the only region leaves an empty list rather
                // than null, so InitializeWatermarkRegions does not recreate it.
                val index = regions.indexOfFirst { it.id == event.id }
                if (index >= 0 && state.runState !is ExportState.ExportRunning) {
                    val remaining = regions.filter { it.id != event.id }
                    val selected = state.selectedWatermarkRegionId
                    val nextSelected = if (selected == null || selected != event.id) {
                        state.selectedWatermarkRegionId
                    } else {
                        remaining.getOrNull(index.coerceAtMost(remaining.lastIndex))?.id
                    }
                    updateState(
                        state.copy(
                            watermarkRegions = remaining,
                            selectedWatermarkRegionId = nextSelected,
                            runState = resetFinishedTask(state.runState),
                        )
                    )
                }
                return
            }
            is EditorAction.UpdateCropAspectPreset -> {
                updateState(state.copy(cropAspectPreset = event.value, runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.UpdateTransformMode -> {
                updateState(state.copy(transformMode = event.value, runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.UpdateCircleRadiusPercent -> {
                updateState(
                    state.copy(
                        circleRadiusPercent = event.value.coerceIn(0, 100),
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.UpdateCircleGenType -> {
                updateState(state.copy(circleGenType = event.value, runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.UpdateShapeTemplate -> {
                updateState(state.copy(shapeTemplate = event.value, runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.TransformCircleFraming -> {
                // Pan and anchor arrive packed in longs and are unpacked with offsetX and offsetY.
                // FramingUtils.applyZoomAndPan applies the zoom factor together with the pan.
                val gesture = event.gesture
                updateState(
                    state.copy(
                        circleFraming = FramingUtils.applyZoomAndPan(
                            state.circleFraming, 1, 1,
                            offsetX(gesture.pan).toDouble(), offsetY(gesture.pan).toDouble(),
                            offsetX(gesture.anchor).toDouble(), offsetY(gesture.anchor).toDouble(),
                            gesture.zoom.toDouble(),
                        ),
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.ResetCircleFraming -> {
                // Resetting a framing that is already the default does nothing, so a finished
                // result stays.
                if (state.circleFraming != FramingUtils.defaultFraming) {
                    updateState(
                        state.copy(
                            circleFraming = FramingUtils.defaultFraming,
                            runState = resetFinishedTask(state.runState),
                        )
                    )
                }
            }
            is EditorAction.UpdateSpeedPercent -> {
                // Speed is clamped to 25..500 percent, so 600 becomes 500.
                updateState(
                    state.copy(
                        speedPercent = event.value.coerceIn(25, 500),
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.UpdateColorRedChannelValue -> {
                updateState(state.copy(colorRedChannelValue = event.value.coerceIn(0, 255), runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.UpdateColorGreenChannelValue -> {
                updateState(state.copy(colorGreenChannelValue = event.value.coerceIn(0, 255), runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.UpdateColorBlueChannelValue -> {
                updateState(state.copy(colorBlueChannelValue = event.value.coerceIn(0, 255), runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.UpdateColorBrightnessPercent -> {
                updateState(state.copy(colorBrightnessPercent = event.value.coerceIn(-100, 100), runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.UpdateColorContrastPercent -> {
                updateState(state.copy(colorContrastPercent = event.value.coerceIn(-100, 100), runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.UpdateColorSaturationPercent -> {
                updateState(state.copy(colorSaturationPercent = event.value.coerceIn(-100, 100), runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.ResetColorShift -> {
                // Applies only when something differs from neutral. The channels return to 128 and
                // the three percentages to 0.
                if (state.hasColorEdits()) {
                    updateState(
                        state.copy(
                            colorRedChannelValue = 128,
                            colorGreenChannelValue = 128,
                            colorBlueChannelValue = 128,
                            colorBrightnessPercent = 0,
                            colorContrastPercent = 0,
                            colorSaturationPercent = 0,
                            runState = resetFinishedTask(state.runState),
                        )
                    )
                }
            }
            is EditorAction.UpdateColorShiftSettings -> {
                updateState(
                    state.copy(
                        colorRedChannelValue = event.redChannelValue.coerceIn(0, 255),
                        colorGreenChannelValue = event.greenChannelValue.coerceIn(0, 255),
                        colorBlueChannelValue = event.blueChannelValue.coerceIn(0, 255),
                        colorBrightnessPercent = event.brightnessPercent.coerceIn(-100, 100),
                        colorContrastPercent = event.contrastPercent.coerceIn(-100, 100),
                        colorSaturationPercent = event.saturationPercent.coerceIn(-100, 100),
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.UpdateReversePlaybackPreview -> {
                updateState(state.copy(reversePlaybackPreview = event.value, runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.LoadDeleteFrames -> {
                // Frames are deduplicated by source index, and the count is taken from the
                // deduplicated list.
                val unique = (event.frames as List<GifExtractedFrame>).distinctBy { it.sourceIndex }
                // The lease is stored with the frames, and a new load replaces the previous lease
                // in state.
                updateState(
                    state.copy(
                        deleteFrameSourceCount = unique.size,
                        remainingFrames = unique,
                        deleteFrameLease = event.lease,
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.DeleteFramesAt -> {
                val markers = state.remainingFrames
                // Indices are positions in the current remaining list, not source indices, and
                // out-of-range ones are dropped. With five frames and indices {0, 1, 2, 3, 4, 7},
                // 7 is dropped and only the four lowest, 0 to 3, are removed, leaving the frame at
                // index 4.
                val valid = (event.indices as Set<Int>).filter { it >= 0 && it < markers.size }
                // At least one frame always remains.
                val removed = valid.sorted().take((markers.size - 1).coerceAtLeast(0)).toSet()
                updateState(
                    state.copy(
                        remainingFrames = markers.filterIndexed { index, _ -> index !in removed },
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.UpdateRepeatCount -> {
                // The repeat count is clamped to 1..30, so 0 becomes 1.
                updateState(
                    state.copy(
                        repeatCount = event.value.coerceIn(1, 30),
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.UpdateRepeatMinimumDurationMs -> {
                updateState(state.copy(repeatMinimumDurationMs = event.value, runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.UpdateGifLoop -> {
                updateState(state.copy(gifLoop = event.settings, runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.InitializeGifLoop -> {
                // Only the current sources take the loop read from them, and only while the user
                // has not edited it.
                if (event.sources == state.sourceFiles && !state.gifLoop.isUserEdited) {
                    // The loop is rebuilt from the number of plays read from the sources. Unlike a
                    // user edit, this keeps a finished result.
                    updateState(state.copy(gifLoop = GifLoopSettings.Companion.create(event.totalPlays)))
                }
            }
            is EditorAction.UpdateMediaSplit -> {
                updateState(state.copy(mediaSplit = event.settings, runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.UpdateExtractAllFrames -> {
                updateState(state.copy(extractAllFrames = event.value, runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.UpdateExtractFrameFps -> {
                updateState(state.copy(extractFrameFps = event.value.coerceIn(1, 30), runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.UpdateImageFrameDurationMs -> {
                // event.value is stored as the intent only when it comes from the setting. The
                // applied duration is always aligned by alignToStep, using the precise timing
                // preference read at this moment.
                updateState(
                    state.copy(
                        imageDurationIntentMs = if (event.fromSetting) event.value else state.imageDurationIntentMs,
                        imageFrameDurationMs = ObbeMexSupportKt.alignToStep(event.value, preciseTimingPreferred()),
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.UpdateOutputImageFormat -> {
                updateState(state.copy(outputImageFormat = event.value, runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.FinishImageFormatInspection -> {
                // Ignored during a run. The extension comes from the display name, then from the
                // uri, and is empty otherwise. Without a signature the inspection fails with the
                // given reason, or with an empty string.
                if (state.runState is ExportState.ExportRunning) return
                val first = state.sourceFiles.firstOrNull()
                val extension = (if (first != null) {
                    ObbeMexSupportKt.extensionOf(first.displayName) ?: ObbeMexSupportKt.extensionOf(first.uri)
                } else {
                    null
                }) ?: ""
                val signature = event.signature
                updateState(
                    state.copy(
                        imageFormatInspection = if (signature == null) GifJobState.Failed(event.reason ?: "") else GifJobState.Ready(signature, extension),
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.UpdateImageBackgroundColorRgb -> {
                // The mask keeps the low 24 bits, so a color with alpha byte FF and RGB 112233 is
                // stored as 0x112233. A null value clears the color.
                updateState(state.copy(imageBackgroundColorRgb = event.value?.and(0xffffff), runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.UpdateCanvasBackgroundColorRgb -> {
                updateState(state.copy(canvasBackgroundColorRgb = event.value?.and(0xffffff), runState = resetFinishedTask(state.runState)))
            }
            is EditorAction.AddTextOverlay -> addOrUpdateText(event.content)
            is EditorAction.SelectTextOverlay -> {
                // Unknown ids are ignored, and selecting does not clear a finished result.
                if (state.textOverlays.none { it.id == event.overlayId }) return
                updateState(state.copy(selectedTextOverlayId = event.overlayId))
            }
            is EditorAction.RemoveTextOverlay -> removeTextOverlay(event.overlayId)
            is EditorAction.UpdateTextOverlayContent -> {
                editTextOverlay(event.overlayId) { it.copy(content = event.value) }
            }
            is EditorAction.UpdateTextOverlaySourceTransform -> {
                // Source x and y are clamped to 0..100 percent and the scale to 25..300 percent.
                updateState(
                    state.copy(
                        textOverlaySourceXPercent = event.xPercent.coerceIn(0, 100),
                        textOverlaySourceYPercent = event.yPercent.coerceIn(0, 100),
                        textOverlaySourceScalePercent = event.scalePercent.coerceIn(25, 300),
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.UpdateTextOverlayPosition -> {
                editTextOverlay(event.overlayId) { it.copy(centerXPercent = event.xPercent.coerceIn(0, 100), centerYPercent = event.yPercent.coerceIn(0, 100)) }
            }
            is EditorAction.UpdateTextOverlayTransform -> {
                editTextOverlay(event.overlayId) {
                    // Font size is clamped to 4..300 px, while rotation is taken as given.
                    it.copy(fontSizePx = event.fontSizePx.coerceIn(4, 300), rotationDegrees = event.rotationDegrees)
                }
            }
            is EditorAction.UpdateTextOverlayFontWeight -> {
                editTextOverlay(event.overlayId) { it.copy(fontWeight = event.value) }
            }
            is EditorAction.UpdateTextOverlayTextColorRgb -> {
                editTextOverlay(event.overlayId) { it.copy(textColorRgb = event.value and 0xffffff) }
            }
            is EditorAction.UpdateTextOverlayTextAlphaPercent -> {
                editTextOverlay(event.overlayId) { it.copy(textAlphaPercent = event.value.coerceIn(0, 100)) }
            }
            is EditorAction.UpdateTextOverlayStrokeColorRgb -> {
                editTextOverlay(event.overlayId) { it.copy(strokeColorRgb = event.value and 0xffffff) }
            }
            is EditorAction.UpdateTextOverlayStrokeWidthPx -> {
                editTextOverlay(event.overlayId) { it.copy(strokeWidthPx = event.value.coerceIn(0, 100)) }
            }
            is EditorAction.UpdateTextOverlayStrokeAlphaPercent -> {
                editTextOverlay(event.overlayId) { it.copy(strokeAlphaPercent = event.value.coerceIn(0, 100)) }
            }
            is EditorAction.UpdateTextOverlayBackgroundColorRgb -> {
                editTextOverlay(event.overlayId) { it.copy(backgroundColorRgb = event.value and 0xffffff) }
            }
            is EditorAction.UpdateTextOverlayBackgroundAlphaPercent -> {
                editTextOverlay(event.overlayId) { it.copy(backgroundAlphaPercent = event.value.coerceIn(0, 100)) }
            }
            is EditorAction.UpdateTextOverlayBackgroundBounds -> {
                // Background width and height are clamped between 1 and the output size. With an
                // output width of 0, the upper bound is raised to 1, so the width becomes 1.
                editTextOverlay(event.overlayId) {
                    it.copy(
                        centerXPercent = event.centerXPercent.coerceIn(0, 100),
                        centerYPercent = event.centerYPercent.coerceIn(0, 100),
                        backgroundWidthPx = event.widthPx.coerceIn(1, state.outputWidthPx.coerceAtLeast(1)),
                        backgroundHeightPx = event.heightPx.coerceIn(1, state.outputHeightPx.coerceAtLeast(1)),
                    )
                }
            }
            is EditorAction.UpdateTextOverlayCanvasColorRgb -> {
                updateState(
                    state.copy(
                        textOverlayCanvasColorRgb = event.value and 0xffffff,
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.UpdateTextOverlayCanvasAlphaPercent -> {
                updateState(
                    state.copy(
                        textOverlayCanvasAlphaPercent = event.value.coerceIn(0, 100),
                        runState = resetFinishedTask(state.runState),
                    )
                )
            }
            is EditorAction.ApplyVipFreeFallback -> {
                // The free-tier clamp for the given capability is delegated, and its result is
                // stored as is.
                updateState(ProjectAdjustments.clampToFreeTier(state, toolSpec, event.capability))
            }
            is EditorAction.DismissOutput -> {
                // Dismissing also drops a pending live-photo publication. It is ignored during a
                // run.
                if (state.runState !is ExportState.ExportRunning) {
                    updateState(state.copy(runState = ExportState.ExportIdle.INSTANCE, pendingPublication = null))
                }
            }
            is EditorAction.CancelExport -> {
                // Cancellation only marks the running task: its stage becomes Cancelling with the
                // other progress fields null. After that, updateProgress ignores progress and
                // isSessionActive turns false. completeConversion then reports the run as
                // cancelled, unless its result accepts completion while cancelling.
                val running = state.runState as? ExportState.ExportRunning
                if (running != null && !isCancelling(running.runProgress.stage)) {
                    updateState(
                        state.copy(
                            runState = running.copy(
                                running.runId,
                                running.runProgress.copy(null, ObbeMexStage.Cancelling, null, null),
                                running.batchTotal,
                                running.purpose,
                                running.outputSaveToolId,
                            )
                        )
                    )
                }
            }
            else -> Unit
        }
    }

    /** Applies an edit to one text overlay, if it exists, and refits it to the canvas. */
    private inline fun editTextOverlay(overlayId: Long, edit: (GifTextOverlay) -> GifTextOverlay) {
        // An unknown id returns before any state change, so a finished result is kept. Any other
        // call clears a finished result, even when the edit changes nothing.
        if (state.textOverlays.none { it.id == overlayId }) return
        val overlays = state.textOverlays.map { overlay ->
            if (overlay.id == overlayId) {
                // The edited overlay is sanitized before it is stored.
                TextOverlayMeasureKt.sanitizeOverlay(edit(overlay))
            } else {
                overlay
            }
        }
        updateState(state.copy(textOverlays = overlays, runState = resetFinishedTask(state.runState)))
    }

    // Applies one same-frame edit with undo bookkeeping. It works on a snapshot of the session and
    // writes back through restoreSnapshot, so only snapshot fields change. Nothing happens without
    // a snapshot or during a run.
    fun applySameFrameEdit(edit: GifEditCommand) {
        val snapshot = GifSameFrameEditKt.toSnapshot(state) ?: return
        if (state.runState is ExportState.ExportRunning) return
        // Container and corner edits, and their reset, need containers in the project.
        if ((edit is GifEditCommand.Containers || edit is GifEditCommand.Corners ||
                edit == GifEditCommand.ResetContainers.INSTANCE) && state.sameFrameProject?.containers == null
        ) {
            return
        }
        // Outside the Editing stage only naming, output, playback and the two transaction markers
        // pass, so the export and result stages can still rename, change output and preview.
        if (state.stage != EditMode.Editing && edit !is GifEditCommand.Naming &&
            edit !is GifEditCommand.Output && edit !is GifEditCommand.Playback &&
            edit != GifEditCommand.BeginTransaction.INSTANCE && edit != GifEditCommand.EndTransaction.INSTANCE
        ) {
            return
        }
        when {
            edit == GifEditCommand.BeginTransaction.INSTANCE -> {
                // A nested BeginTransaction keeps the earliest snapshot, so the gesture undoes back to
                // where it started.
                if (pendingHistory == null) {
                    pendingHistory = snapshot
                }
            }
            edit == GifEditCommand.EndTransaction.INSTANCE -> {
                // The gesture start is pushed only when the state changed since BeginTransaction,
                // so a gesture that ends where it began adds no step.
                pendingHistory?.takeUnless { it == snapshot }?.let { pushUndo(it) }
                pendingHistory = null
            }
            edit == GifEditCommand.Undo.INSTANCE -> {
                // Undo and redo close any open gesture without recording it. The current snapshot
                // goes onto the other stack, so an undo followed by a redo returns to the same
                // state.
                pendingHistory = null
                if (undoStack.isNotEmpty()) {
                    redoStack.add(snapshot)
                    updateState(GifSameFrameEditKt.restoreSnapshot(state, undoStack.removeAt(undoStack.lastIndex)))
                }
            }
            edit == GifEditCommand.Redo.INSTANCE -> {
                pendingHistory = null
                if (redoStack.isNotEmpty()) {
                    // This add skips pushUndo, so redoStack keeps its remaining entries for
                    // further redos.
                    undoStack.add(snapshot)
                    updateState(GifSameFrameEditKt.restoreSnapshot(state, redoStack.removeAt(redoStack.lastIndex)))
                }
            }
            else -> {
                // An edit that leaves the snapshot equal changes and records nothing. While a
                // gesture is open, edits update state but only EndTransaction records the start.
                val edited = GifSameFrameEditKt.applyEdit(snapshot, edit)
                if (snapshot != edited) {
                    // Selection and preview changes are not recorded in the undo history.
                    if (edit !is GifEditCommand.Playback && edit !is GifEditCommand.Select &&
                        edit !is GifEditCommand.Inspect && pendingHistory == null
                    ) {
                        pushUndo(snapshot)
                    }
                    updateState(GifSameFrameEditKt.restoreSnapshot(state, edited))
                }
            }
        }
        // Runs on every path that reached the when, including no-ops, so the published flags stay
        // in step with the stacks.
        refreshHistoryFlags()
    }

    // Finishes only a running OutputSave task with this id and returns to idle. Anything else
    // returns false and changes nothing.
    fun completeOutputSave(sessionId: Long): Boolean {
        val running = findActiveSession(sessionId) ?: return false
        if (running.purpose != TaskPurpose.OutputSave) return false
        updateState(state.copy(runState = ExportState.ExportIdle.INSTANCE))
        return true
    }

    // A reason turns the preview preparation into a failed run with empty diagnostics and outputs.
    // No reason returns to idle.
    fun completePreviewPrepare(sessionId: Long, reason: FailureReason? = null): Boolean {
        val running = findActiveSession(sessionId) ?: return false
        if (running.purpose != TaskPurpose.PreviewPrepare) return false
        updateState(
            state.copy(
                runState = if (reason != null) ExportState.ExportFailed(reason, emptyMap<String, String>(), emptyList<Any>()) else ExportState.ExportIdle.INSTANCE
            )
        )
        return true
    }

    // Once the id and purpose match, the captured record is taken and cleared, so it is used at
    // most once, and a cancelled run loses it as well.
    fun completeConversion(sessionId: Long, result: ObbeMexRunResult): Boolean {
        val running = findActiveSession(sessionId) ?: return false
        if (running.purpose != TaskPurpose.Conversion) return false
        val capturedMemory = pendingConversion
        pendingConversion = null
        // A cancelled run becomes Failed(Cancelled) and the call returns false. The exception is a
        // result that accepts completion while cancelling, which is applied as usual.
        if (isCancelling(running.runProgress.stage) && !result.acceptCompletionWhileCancelling) {
            updateState(state.copy(runState = ExportState.ExportFailed(FailureReason.Cancelled, emptyMap<String, String>(), emptyList<Any>())))
            return false
        }
        applyConversionResult(result)
        val completed = state.runState as? ExportState.ExportCompleted
        // Parameters are remembered only if no reset happened since startTask, the run ended as
        // completed, and the policy accepts the result, its output paths and the input count.
        if (capturedMemory != null && capturedMemory.sessionId == revision && completed != null &&
            capturedMemory.policy.accepts(
                result,
                completed.outputPaths as List<String>,
                capturedMemory.participatingInputs
            )
        ) {
            memory?.remember(capturedMemory.policy, capturedMemory.parameters)
        }
        return true
    }

    // Turns a run result into the next run state and, for missing sources, into a replacement
    // request. The tool's output policy is applied to the finished session here as well.
    fun applyConversionResult(result: ObbeMexRunResult) {
        val outputs = result.producedOutputs
        val outputPaths = result.outputPaths
        // Indices outside the current list are ignored; with three sources, [1, 5] keeps only 1.
        val failedIndices = result.unavailableSourceIndices
            .filter { index -> index >= 0 && index < state.sourceFiles.size }
            .toSet()
        // A missing source invalidates it and asks for a replacement.
        val invalidatedSources = state.sameFrameProject == null &&
            result.failureReason == FailureReason.SourceUnavailable &&
            failedIndices.isNotEmpty()
        val base = state
        // Each failed source is copied with the copy parameter after sizeBytes set to null, and
        // all its other fields are passed through.
        val nextSources = if (invalidatedSources) {
            state.sourceFiles.mapIndexed { index, source ->
                if (index in failedIndices) source.copy(source.uri, source.displayName, source.mimeType, source.sizeBytes, null, source.previewUri, source.sourceVersion, source.livePhotoResource, source.previewSize, source.animation, source.contentSha256, source.inputPreparation) else source
            }
        } else {
            state.sourceFiles
        }
        // Preparation becomes a failed Replace request for this tool's source kind and input
        // limit, with no reason, diagnostics or previews.
        val nextSourcePreparation = if (invalidatedSources) {
            ActionState.Failed(
                SourcePreparationRequest(toolSpec.sourceKind, toolSpec.maxInputCount, OperationKind.Replace, null),
                null,
                emptyMap<String, String>(),
                emptyList<Any>(),
                null,
            )
        } else {
            state.sourcePreparationState
        }
        // The run result carries the publisher of a live-photo output, if any.
        val pendingPublication = result.pendingPublication
        // The publisher gets its run plan before it is stored in state, so the run dock resumes it only for that plan.
        pendingPublication?.setPendingMetadata(state.buildRunPlan(toolSpec))
        val reason = result.failureReason
        // A failure reason wins even when outputs exist, and the produced outputs go into the
        // failure. Otherwise the first output path is the primary. A run without any path fails as
        // ProcessingFailed with empty diagnostics.
        val runState = if (reason != null) {
            ExportState.ExportFailed(reason, result.failureDiagnostics, outputs)
        } else {
            val primaryPath = outputPaths.firstOrNull()
            if (primaryPath != null) {
                ExportState.ExportCompleted(primaryPath, outputPaths, outputs, result.frameFileLease)
            } else {
                ExportState.ExportFailed(result.failureReason ?: FailureReason.ProcessingFailed, emptyMap<String, String>(), emptyList<Any>())
            }
        }
        // The second write applies the tool's output policy to the session that was just stored.
        // It reads state, so it has to follow this write.
        updateState(
            base.copy(
                sourceFiles = nextSources,
                sourcePreparationState = nextSourcePreparation,
                runState = runState,
                pendingPublication = pendingPublication,
            )
        )
        updateState(toolSpec.editorUnit.outputPolicy.applyToSession(state, toolSpec.outputTarget))
    }

    /** Handles source events for same-frame projects; returns false when the event is not one of them. */
    fun handleSameFrameAction(event: ObbeMexEvent): Boolean {
        // Works on mutable copies of the snapshot's sources and instances, which stay
        // index-aligned: every branch edits both lists at the same position.
        val snapshot = GifSameFrameEditKt.toSnapshot(state) ?: return false
        var project = snapshot.project
        val sources = (snapshot.sources as List<GifSourceFile>).toMutableList()
        val instances = project.instances.toMutableList()

        // Adds files until the project holds six instances. The limit is computed once, so with
        // four instances and five files only the first two are added. Each new instance takes the
        // next id and is Pending when the file has a local path, otherwise Unavailable.
        fun appendInstances(files: List<GifSourceFile>) {
            for (file in files.take(6 - instances.size)) {
                sources.add(file)
                instances.add(
                    GifSameFrameInstance(
                        id = project.nextInstanceId,
                        status = if (!file.localPath.isNullOrBlank()) {
                            GifSameFrameSourceStatus.Pending
                        } else {
                            GifSameFrameSourceStatus.Unavailable
                        },
                    )
                )
                project = project.copy(nextInstanceId = project.nextInstanceId + 1L)
            }
        }

        // A typed name becomes a Naming edit, which can be undone and passes the stage check
        // outside Editing.
        if (event is EditorAction.UpdateOutputBaseName) {
            applySameFrameEdit(
                GifEditCommand.Naming(event.value, NamingMode.Manual, snapshot.outputSuffixSeparator, snapshot.includeOutputSuffix)
            )
            return true
        }
        val replacing = event is EditorAction.SelectSourceFiles
        when (event) {
            is EditorAction.SelectSourceFiles -> {
                sources.clear()
                instances.clear()
                appendInstances(event.files as List<GifSourceFile>)
            }
            is EditorAction.AddSourceFiles -> appendInstances(event.files as List<GifSourceFile>)
            is EditorAction.RemoveSourceFileAt -> {
                // Invalid indexes still return true, so the event is consumed and never reaches
                // the per-action branch in handleEvent.
                if (event.index < 0 || event.index >= instances.size) return true
                sources.removeAt(event.index)
                instances.removeAt(event.index)
            }
            is EditorAction.MoveSourceFile -> {
                if (event.fromIndex < 0 || event.fromIndex >= instances.size) return true
                if (event.toIndex < 0 || event.toIndex >= instances.size) return true
                sources.add(event.toIndex, sources.removeAt(event.fromIndex))
                instances.add(event.toIndex, instances.removeAt(event.fromIndex))
            }
            is EditorAction.ReplaceSourceFileAt -> {
                if (event.index < 0 || event.index >= instances.size) return true
                sources[event.index] = event.file
                val previous = instances[event.index]
                // A replacement keeps the instance id and fit mode. All other framing is reset for
                // the new media.
                instances[event.index] = GifSameFrameInstance(
                    id = previous.id,
                    transform = GifMediaFraming(fit = previous.transform.fit),
                    status = if (!event.file.localPath.isNullOrBlank()) {
                        GifSameFrameSourceStatus.Pending
                    } else {
                        GifSameFrameSourceStatus.Unavailable
                    },
                )
            }
            is EditorAction.SelectActiveSource -> {
                // Selecting a source becomes a Select edit, which changes the selection without an
                // undo step. An out-of-range index is consumed silently.
                instances.getOrNull(event.index)?.let { instance ->
                    applySameFrameEdit(GifEditCommand.Select(instance.id))
                }
                return true
            }
            else -> return false
        }
        // Source changes apply only in Editing with no run. In any other stage the event is
        // consumed without a change.
        if (state.stage == EditMode.Editing && state.runState !is ExportState.ExportRunning) {
            // Containers survive only a move or a replacement, where the count is unchanged.
            // Adding, removing or a fresh selection sets them to null before normalizeProject.
            val containers = if (instances.size == snapshot.project.instances.size && !replacing) project.containers else null
            // A selection that points at a removed instance is cleared.
            val selectedInstanceId = project.selectedInstanceId?.takeIf { id -> instances.any { it.id == id } }
            val nextProject = GifSameFrameSupportKt.normalizeProject(
                project.copy(instances = instances, selectedInstanceId = selectedInstanceId, containers = containers)
            )
            val nextSnapshot = snapshot.copy(
                nextProject, sources, snapshot.outputBaseName, snapshot.outputNameSource,
                snapshot.outputSuffixSeparator, snapshot.includeOutputSuffix,
            )
            // Not recorded while a gesture is open. EndTransaction records the gesture start instead.
            if (snapshot != nextSnapshot && pendingHistory == null) {
                pushUndo(snapshot)
            }
            // Naming treats the change as a replacement for a fresh selection, or when the project
            // had no sources before.
            updateState(
                applySourceNaming(
                    GifSameFrameEditKt.restoreSnapshot(state, nextSnapshot),
                    sources,
                    replacing || snapshot.sources.isEmpty()
                )
            )
            refreshHistoryFlags()
        }
        return true
    }

    fun isCancelling(taskState: ObbeMexStage?): Boolean = taskState == ObbeMexStage.Cancelling

    // Unlike isSessionActive, this is true only while the matching task is cancelling. Unknown ids
    // give false.
    fun isSessionCancelling(sessionId: Long): Boolean =
        findActiveSession(sessionId)?.runProgress?.stage == ObbeMexStage.Cancelling

    // Builds a fresh session for a tool from its defaults, adjusted by memory when memory is
    // loaded. Callers apply naming or files afterwards.
    fun createInitialState(toolId: ToolId): ObbeMexSession {
        var initial = ProjectDefaults.defaultSession(toolId)
        val currentMemory = memory
        if (currentMemory != null) {
            // Memory may reshape the defaults; without remembered parameters they stay.
            initial = currentMemory.applyMemory(initial, preciseTimingPreferred())
        }
        return initial
    }

    /** A finished or failed result is cleared by any edit; a running one is kept. */
    fun resetFinishedTask(runState: ExportState): ExportState =
        if (runState is ExportState.ExportCompleted || runState is ExportState.ExportFailed) {
            ExportState.ExportIdle.INSTANCE
        } else {
            runState
        }

    // FramingGesture packs each offset as two floats in one long, x in the high half.
    private fun offsetX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    // The low 32 bits hold y. The mask and toInt keep its exact bit pattern for Float.fromBits.
    private fun offsetY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

    // sessionId holds the controller revision at task start, not the task session id.
    // completeConversion compares it with revision to drop parameters captured before a
    // createSession or SelectTool.
    data class RunMemory(
        val sessionId: Long,
        val policy: ToolRememberSpec,
        val parameters: GifRememberedParameters,
        val participatingInputs: Int
    )
}

/** The export result on show, if the last run completed. */
val ObbeMexSession.completedExport: ExportState.ExportCompleted?
    get() = runState as? ExportState.ExportCompleted

/** The store as the UI holds it. */
typealias ObbeMexStore = ObbeMexController

/** The editor's actions go to the store as EditorAction (ObbeMexController.handleEvent). */
typealias ObbeMexEvent = EditorAction
