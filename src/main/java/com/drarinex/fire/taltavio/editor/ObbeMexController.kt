package com.drarinex.fire.taltavio.editor

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.gif.FrameFileLease
import app.gif.LivePhotoPublisher
import media.SourceProbeState
import media.defaultFormatForExtension
import media.isFormatCompatible
import app.taltavio.components.GifLinkedSizeBounds
import app.gif.editor.CropPreset
import toolbox.CropRegionLimits
import app.gif.editor.EditorSection
import app.gif.editor.FailureReason
import app.gif.editor.FramingUtils
import app.gif.editor.GifAutomaticOutputName
import toolbox.GifCropRegion
import app.gif.editor.ObbeMexRunProgress
import app.gif.editor.ObbeMexRunResult
import app.gif.editor.GifParameterMemory
import app.gif.editor.GifSameFrameSnapshot
import app.gif.editor.GifSourceFile
import toolbox.GifSourceKind
import app.gif.editor.NamingMode
import app.gif.editor.OperationKind
import toolbox.PreparationAction
import app.gif.editor.SourcePreparationRequest
import app.gif.editor.TaskPurpose
import app.gif.editor.TaskState
import app.gif.editor.ToolFeature
import app.gif.editor.ToolId
import app.gif.editor.ToolRegistry
import toolbox.defaultTextOverlay
import toolbox.fitOverlayToCanvas
import toolbox.markOverlayCustomized
import toolbox.normalizeOverlayText
import toolbox.normalizeTextScale
import transparency.sourceFileFor
import transparency.stickerEventFor

class ObbeMexController(
    memory: GifParameterMemory?,
    initialToolId: ToolId = ToolRegistry.defaultSpec().toolId,
    private val memoryLoader: (suspend () -> GifParameterMemory)? = null,
    private val preciseTimingPreferred: () -> Boolean = { true },
    private val automaticNameProvider: (() -> GifAutomaticOutputName?)? = null,
) {

    /** Snapshot of the running conversion whose parameters may be remembered after success. */
    private var pendingConversion: RunMemory? = null
    // Never reset, not even by createSession or SwitchTool, so a late callback from an old task
    // can never match the id of a newer one in findActiveSession.
    private var sessionCounter: Long = 0L
    // Bumped only by createSession and SwitchTool. Async work compares a saved value with it, and
    // so does RunMemory, to detect that the session was replaced while it ran.
    private var revision: Long = 0L
    // Snapshot taken at BeginGesture. While it is set, individual edits are not pushed, so the
    // whole gesture becomes one undo step when EndGesture arrives.
    private var pendingHistory: GifSameFrameSnapshot? = null

    var memory: GifParameterMemory? = memory
        private set

    // Property initializers run in declaration order, so memory is already set when
    // createInitialState reads it here. Moving this above the memory property would build the
    // first state without restored parameters.
    private val stateHolder: MutableState<ObbeMexState> =
        mutableStateOf(applySourceNaming(createInitialState(initialToolId), emptyList(), false))
    private val specState: State<GifToolSpec> = derivedStateOf { ToolRegistry.spec(state.toolId) }
    private val undoStack = ArrayList<GifSameFrameSnapshot>()
    private val redoStack = ArrayList<GifSameFrameSnapshot>()

    val state: ObbeMexState
        get() = stateHolder.value

    val toolSpec: GifToolSpec
        get() = specState.value

    /** Incremented whenever the session is reset, so stale async results can be discarded. */
    fun currentRevision(): Long = revision

    /** Loads the parameter memory once; returns false when the session was reset meanwhile. */
    suspend fun ensureMemoryLoaded(spec: GifToolSpec): Boolean {
        // Nothing to load when the tool remembers nothing, memory is already present, or no loader
        // was given.
        if (spec.rememberPolicy == null || memory != null) return true
        val loader = memoryLoader ?: return true
        // The revision is read before suspending. If the session is reset during loader(), memory
        // is still assigned, but false tells the caller to drop its own follow-up work.
        val observedRevision = revision
        memory = loader()
        return observedRevision == revision
    }

    // Keeps at most 50 snapshots and drops the oldest first. Any new entry clears redo. Undo and
    // Redo only move entries between the stacks, so together the stacks never hold more than 50.
    fun pushUndo(snapshot: GifSameFrameSnapshot) {
        undoStack.add(snapshot)
        if (undoStack.size > 50) {
            undoStack.removeAt(0)
        }
        redoStack.clear()
    }

    // If the removed overlay was selected, the one that moved into its index is selected, else the
    // new last one. [a,b,c] minus selected b selects c. An empty list yields null.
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
                exportState = resetFinishedTask(state.exportState),
            )
        )
    }

    fun applyFiles(files: List<GifSourceFile>, replaceExisting: Boolean, selectedIndex: Int) {
        val sources = limitSources(files)
        var index = selectedIndex
        // For cloud tools, limitSources may remove duplicates and shift positions. The selection
        // is found again by the uri of the file picked in the raw list. If it is not found, the
        // raw index is kept and clamped below.
        if (toolSpec.cloudTask != null) {
            val selectedUri = files.getOrNull(selectedIndex)?.uri
            sources.indexOfFirst { it.uri == selectedUri }.takeIf { it >= 0 }?.let { index = it }
        }
        val initialFeature = toolSpec.layout.initialFeature(state.selectedFeature)
        val previousFirst = state.sourceFiles.firstOrNull()
        val nextFirst = sources.firstOrNull()
        // The first file is the primary. It counts as changed when its uri or fingerprint differs.
        // Going from empty to empty counts as unchanged, because both sides are null.
        val primaryChanged = !(previousFirst?.uri == nextFirst?.uri &&
            previousFirst?.fingerprint == nextFirst?.fingerprint)
        // Only StitchSequence treats any change to the list as a source change. Every other tool
        // reacts only to a new primary file.
        var sourcesChanged = sources != state.sourceFiles
        if (toolSpec.toolId != ToolId.StitchSequence) {
            sourcesChanged = primaryChanged
        }
        val currentMemory = memory
        val policy = toolSpec.rememberPolicy
        // When memory is active for this tool, the load counts as a first load. Parameters
        // restored from memory are then not reset as if they were stale edits.
        val memoryRestored = currentMemory != null && policy != null &&
            currentMemory.enabledProvider() && currentMemory.isRememberingAllowed(policy)
        val firstLoad = previousFirst == null || memoryRestored
        val resetEdits = primaryChanged && !firstLoad
        // && binds tighter than ||, so the last term is "primary changed and the intent follows
        // the source".
        val imageSized = toolSpec.toolId == ToolId.ImageToGif && sources.isNotEmpty() &&
            (state.sizeFollowsSource || previousFirst == null || primaryChanged && state.imageSizeIntent.followsSource)
        val resolvedSize = if (imageSized) {
            val limits = sizeLimitsOf(toolSpec)
            // Falls back to 3000 when the tool defines no size limits.
            val maxDimension = limits?.maxDimension(memory?.enabledProvider?.invoke() == true) ?: 3000
            resolveImageSize(state.imageSizeIntent, nextFirst?.pixelSize, maxDimension)
        } else {
            null
        }
        // Must run on the state before sourceFiles is replaced, because applySourceNaming compares
        // base.sourceFiles with the new list to decide whether the primary file changed.
        val base = applySourceNaming(state, sources, replaceExisting)
        // After the first load, changed sources reset the size intent. ImageToGif keeps its intent
        // so the new image is resized the same way.
        val intent = if (sourcesChanged && !firstLoad && toolSpec.toolId != ToolId.ImageToGif) {
            GifImageSizeIntent()
        } else {
            state.imageSizeIntent
        }
        val followsSource = imageSized && state.imageSizeIntent.followsSource
        // An unconfirmed analysis belonged to the previous sources and is dropped. A confirmed one
        // survives.
        val analysis = if (state.sourceAnalysis.confirmed) state.sourceAnalysis else GifSourceAnalysis()
        val preparation = if (sources.isEmpty()) GifSourcePreparationState.Empty else GifSourcePreparationState.Ready
        // An empty list gives lastIndex -1, raised to 0, so the index becomes 0. With 3 sources, 7
        // becomes 2.
        val nextIndex = index.coerceIn(0, sources.lastIndex.coerceAtLeast(0))
        val feature = if (primaryChanged) initialFeature else state.selectedFeature
        // Linked-size tools zero the size on a new primary so SourceMetadataLoaded can fill it in.
        // Otherwise a resolved image size wins, then the current size.
        val width = if (usesLinkedSize(toolSpec) && primaryChanged) 0 else resolvedSize?.first ?: state.outputWidth
        val height = if (usesLinkedSize(toolSpec) && primaryChanged) 0 else resolvedSize?.second ?: state.outputHeight
        // Frame-rate customization survives a primary change only for linked-size tools on a first
        // load.
        val frameRateCustomized = state.frameRateCustomized &&
            (!primaryChanged || usesLinkedSize(toolSpec) && firstLoad)
        val sizeCustomized = state.sizeCustomized && !sourcesChanged
        val aspectRatioCustomized = state.aspectRatioCustomized && !resetEdits
        val framing = if (primaryChanged) FramingUtils.defaultFraming() else state.framing
        val cropRect = if (primaryChanged) null else state.cropRect
        val cropRegions = if (primaryChanged) null else state.cropRegions
        val selectedCropRegionId = if (primaryChanged) null else state.selectedCropRegionId
        val cropPreset = if (primaryChanged && (toolSpec.toolId != ToolId.GifCrop || resetEdits)) {
            CropPreset.Free
        } else {
            state.cropPreset
        }
        val previewPlaying = resetEdits || state.previewPlaying
        val sourceDurationMs = if (primaryChanged) null else state.sourceDurationMs
        val trimStartMs = if (primaryChanged && ToolFeature.TrimRange in toolSpec.features) 0L else state.trimStartMs
        val imageFormat = if (toolSpec.toolId == ToolId.ChangeImageFormat) {
            imageFormatForExtension(nextFirst?.uri?.let { fileExtensionOf(it) })
        } else {
            state.imageFormat
        }
        // A running export is kept so its completion still finds its session. Any finished or
        // failed result is cleared to Idle.
        val running = state.exportState as? GifTaskLifecycleState.ExportRunning
        updateState(
            base.copy(
                selectedFeature = feature,
                sourceFiles = sources,
                sourcePreparationState = preparation,
                selectedSourceIndex = nextIndex,
                sourceDurationMs = sourceDurationMs,
                trimStartMs = trimStartMs,
                outputWidth = width,
                outputHeight = height,
                frameRateCustomized = frameRateCustomized,
                sizeCustomized = sizeCustomized,
                aspectRatioCustomized = aspectRatioCustomized,
                cropRect = cropRect,
                cropRegions = cropRegions,
                selectedCropRegionId = selectedCropRegionId,
                cropPreset = cropPreset,
                framing = framing,
                sourceAnalysis = analysis,
                frameMarkerCount = 0,
                frameMarkers = emptyList(),
                frameMarkerSource = null,
                resultFramePreview = null,
                previewPlaying = previewPlaying,
                imageFormat = imageFormat,
                sourceProbeState = SourceProbeState.None,
                imageSizeIntent = intent,
                sizeFollowsSource = followsSource,
                exportState = running ?: GifTaskLifecycleState.Idle,
            )
        )
    }

    fun findActiveSession(sessionId: Long): GifTaskLifecycleState.ExportRunning? =
        (state.exportState as? GifTaskLifecycleState.ExportRunning)?.takeIf { it.sessionId == sessionId }

    fun updateState(next: ObbeMexState) {
        stateHolder.value = next
    }

    fun clearPendingConversion() {
        pendingConversion = null
    }

    // If any file is unacceptable for the tool, the whole call is ignored and the current session
    // stays untouched.
    fun createSession(toolId: ToolId, files: List<GifSourceFile>, selectedIndex: Int) {
        val spec = ToolRegistry.spec(toolId)
        if (!files.all { acceptsSource(spec, it) }) return
        undoStack.clear()
        redoStack.clear()
        pendingHistory = null
        // Invalidates pending async results and any parameters captured for memory in the old
        // session.
        revision += 1L
        pendingConversion = null
        updateState(createInitialState(toolId))
        // Tools whose initial state has a same-frame project take sources through the same-frame
        // path. Regular tools go through applyFiles.
        if (state.sameFrameProject != null) {
            handleSameFrameAction(ObbeMexEvent.ReplaceSources(files))
            handleSameFrameAction(ObbeMexEvent.SelectSource(selectedIndex))
            return
        }
        applyFiles(files, true, selectedIndex)
    }

    fun updateProgress(sessionId: Long, progress: ObbeMexRunProgress) {
        val running = findActiveSession(sessionId) ?: return
        // Progress arriving after cancellation is dropped so it cannot overwrite the Cancelling
        // state.
        if (isCancelling(running.progress.state)) return
        updateState(state.copy(exportState = running.copy(progress = running.progress.mergedWith(progress))))
    }

    // The stacks are not observable, so their state is mirrored into the editor state for
    // recomposition.
    fun refreshHistoryFlags() {
        updateState(
            state.copy(
                sameFrameCanUndo = undoStack.isNotEmpty(),
                sameFrameCanRedo = redoStack.isNotEmpty(),
                sameFrameGestureStart = pendingHistory?.project,
            )
        )
    }

    // Linked sizing applies to manual edits and linked-size tools. A free-width tool keeps an
    // out-of-range width only if the size was already customized.
    fun applyOutputSize(base: ObbeMexState, width: Int, height: Int, manual: Boolean): ObbeMexState {
        val widthRange = widthRangeOf(toolSpec)
        val heightRange = heightRangeOf(toolSpec)
        val linked = manual || usesLinkedSize(toolSpec)
        // Tools that allow a free width keep a user width outside the regular range.
        val nextWidth = if (allowsFreeWidth(toolSpec.toolId) && base.sizeCustomized && width !in widthRange) {
            width
        } else if (linked) {
            coerceLinked(width, widthRange.first, widthRange.last)
        } else {
            width.coerceIn(widthRange)
        }
        val nextHeight = if (linked) {
            coerceLinked(height, heightRange.first, heightRange.last)
        } else {
            height.coerceIn(heightRange)
        }
        val sizeCustomized = base.sizeCustomized || manual
        // Set only for manual edits on linked tools without keepAspectRatio, and only if the size
        // actually changed.
        val aspectRatioCustomized = base.aspectRatioCustomized || usesLinkedSize(toolSpec) && manual &&
            !base.keepAspectRatio && (nextWidth != base.outputWidth || nextHeight != base.outputHeight)
        return base.copy(
            outputWidth = nextWidth,
            outputHeight = nextHeight,
            sizeCustomized = sizeCustomized,
            aspectRatioCustomized = aspectRatioCustomized,
            textOverlays = base.textOverlays.map { fitOverlayToCanvas(it, nextWidth, nextHeight) },
            exportState = resetFinishedTask(base.exportState),
        )
    }

    fun applySourceNaming(base: ObbeMexState, files: List<GifSourceFile>, sourcesReplaced: Boolean): ObbeMexState {
        val spec = ToolRegistry.spec(base.toolId)
        val previousFirst = base.sourceFiles.firstOrNull()
        val nextFirst = files.firstOrNull()
        val primaryChanged = !(previousFirst?.uri == nextFirst?.uri &&
            previousFirst?.fingerprint == nextFirst?.fingerprint)
        // A manual name gives way to the source file name when sources are replaced for a tool
        // that takes sources.
        val namingMode = if (sourcesReplaced && spec.sourceKind != GifSourceKind.None && base.namingMode == NamingMode.Manual) {
            NamingMode.SourceFile
        } else {
            base.namingMode
        }
        val automaticName = automaticNameProvider?.takeUnless {
            files.isEmpty() && (spec.sourceKind != GifSourceKind.None || namingMode != NamingMode.SourceFile) ||
                spec.toolId == ToolId.RenameFile ||
                ToolFeature.OutputFileName !in spec.features ||
                namingMode == NamingMode.Manual
        }?.invoke()
        val fileName = automaticName?.fileName?.let { sanitizeFileName(it) }
            ?: if (!sourcesReplaced && (spec.toolId != ToolId.RenameFile || base.namingMode != NamingMode.SourceFile || !primaryChanged) ||
                nextFirst == null || base.namingMode == NamingMode.NamingRule
            ) {
                base.outputFileName
            } else {
                sanitizeFileName(baseNameOf(nextFirst.displayName))
            }
        return base.copy(
            outputFileName = fileName,
            namingMode = if (automaticName != null) NamingMode.NamingRule else namingMode,
            nameSeparator = automaticName?.separator ?: base.nameSeparator,
            appendIndex = automaticName?.appendIndex ?: base.appendIndex,
        )
    }

    fun limitSources(files: List<GifSourceFile>): List<GifSourceFile> {
        // Duplicates are removed only for cloud tools. Then the list is truncated to the tool's
        // maximum.
        val unique = if (toolSpec.cloudTask != null) files.distinctBy { it.uri } else files
        return unique.take(toolSpec.maximumSourceFiles)
    }

    /** Fills the last blank overlay with the text, or adds a new overlay (at most five). */
    fun addOrUpdateText(text: String) {
        val normalized = normalizeOverlayText(text)
        val blank = state.textOverlays.lastOrNull { it.text.isBlank() }
        // Filling a blank overlay works even at the five-overlay cap. The export result is kept if
        // the text is unchanged.
        if (blank != null) {
            val overlays = state.textOverlays.map { overlay ->
                if (overlay.id == blank.id) {
                    fitOverlayToCanvas(overlay.copy(text = normalized), state.outputWidth, state.outputHeight)
                } else {
                    overlay
                }
            }
            updateState(
                state.copy(
                    textOverlays = overlays,
                    selectedTextOverlayId = blank.id,
                    exportState = if (blank.text == normalized) state.exportState else resetFinishedTask(state.exportState),
                )
            )
            return
        }
        if (state.textOverlays.size >= 5) return
        val template = defaultTextOverlay(state)
        val overlay = fitOverlayToCanvas(
            template.copy(
                id = state.nextTextOverlayId,
                text = normalized,
                x = (template.x + 6).coerceAtMost(94),
                y = (template.y + 6).coerceAtMost(94),
            ),
            state.outputWidth,
            state.outputHeight,
        )
        updateState(
            state.copy(
                textOverlays = state.textOverlays + overlay,
                selectedTextOverlayId = overlay.id,
                nextTextOverlayId = state.nextTextOverlayId + 1L,
                exportState = resetFinishedTask(state.exportState),
            )
        )
    }

    // Returns the new session id, or null when a task is already running. In that case no counter,
    // memory or state is touched.
    fun startTask(
        purpose: TaskPurpose = TaskPurpose.Conversion,
        inputCount: Int? = null,
        exportSession: ObbeMexState = state,
        outputTool: ToolId? = null,
    ): Long? {
        // require throws IllegalArgumentException unless outputTool is given exactly for
        // OutputSave tasks.
        require((purpose == TaskPurpose.OutputSave) == (outputTool != null))
        if (state.exportState is GifTaskLifecycleState.ExportRunning) return null
        val sessionId = sessionCounter + 1L
        sessionCounter = sessionId
        val policy = toolSpec.rememberPolicy
        val currentMemory = memory
        // Parameters are captured at start, not at completion. Only conversions of the current
        // tool with at least minimumRememberedInputs inputs and memory enabled qualify.
        pendingConversion = if (purpose == TaskPurpose.Conversion && exportSession.toolId == toolSpec.toolId &&
            inputCount != null && inputCount >= toolSpec.minimumRememberedInputs && policy != null &&
            currentMemory != null && currentMemory.enabledProvider() && currentMemory.isRememberingAllowed(policy)
        ) {
            policy.capture(exportSession)?.let { parameters -> RunMemory(revision, policy, parameters, inputCount) }
        } else {
            null
        }
        val plan = state.exportPlan(toolSpec)
        val base = state
        val progress = ObbeMexRunProgress(state = initialTaskState(toolSpec.toolId))
        // A batch count is only reported for more than one input. Otherwise it is null.
        val batchCount = if (toolSpec.toolId !in toolsWithoutBatchCount()) {
            (inputCount ?: plan?.inputs?.size)?.takeIf { it > 1 }
        } else {
            null
        }
        updateState(
            base.copy(
                exportState = GifTaskLifecycleState.ExportRunning(sessionId, progress, batchCount, purpose, outputTool)
            )
        )
        return sessionId
    }

    fun isSessionActive(sessionId: Long): Boolean =
        findActiveSession(sessionId)?.let { running -> !isCancelling(running.progress.state) } == true

    fun releaseLease(lease: FrameFileLease) {
        // Identity check. Only the lease held by the current result is released. It returns to
        // Idle only if that completed export is still shown.
        if (state.completedExport?.frameFileLease !== lease) return
        val completed = state.exportState as? GifTaskLifecycleState.ExportCompleted
        updateState(
            state.copy(
                resultFramePreview = null,
                exportState = if (completed?.frameFileLease === lease) GifTaskLifecycleState.Idle else state.exportState,
            )
        )
    }

    fun clearPendingPublication(pending: LivePhotoPublisher) {
        // Identity check, so a newer publication is not cleared by a stale callback.
        if (state.pendingPublication === pending) {
            updateState(state.copy(pendingPublication = null))
        }
    }

    fun handleEvent(event: ObbeMexEvent) {
        // While a cloud task is active, changes to sources, naming and sticker style are dropped.
        if (state.activeCloudTask != null && (
                event is ObbeMexEvent.ReplaceSources || event is ObbeMexEvent.AppendSources ||
                    event is ObbeMexEvent.ReplaceSource || event is ObbeMexEvent.RemoveSource ||
                    event is ObbeMexEvent.MoveSource || event is ObbeMexEvent.RenameOutput ||
                    event is ObbeMexEvent.ApplyNamingRule || event is ObbeMexEvent.RequestSources ||
                    event is ObbeMexEvent.SelectStickerStyle)
        ) {
            return
        }
        // Same-frame projects get first claim on source and rename events.
        if (handleSameFrameAction(event)) return
        when (event) {
            is ObbeMexEvent.OutputSaved -> {
                // A save record is stored only when it succeeded and belongs to the current
                // primary output.
                if (state.completedExport?.primaryPath == event.record.sourcePath && event.record.succeeded) {
                    updateState(state.copy(savedOutput = event.record))
                }
            }
            ObbeMexEvent.OpenExport -> {
                if (state.section == EditorSection.Editing && state.exportState !is GifTaskLifecycleState.ExportRunning &&
                    toolSpec.layout.actionsFor(OperationKind.Export).isNotEmpty()
                ) {
                    // Closes any open gesture before leaving Editing so it ends up in the undo
                    // history.
                    applySameFrameEdit(GifSameFrameEdit.EndGesture)
                    updateState(state.copy(section = EditorSection.Export))
                }
            }
            ObbeMexEvent.BackToEditing -> {
                if (state.section == EditorSection.Result && state.exportState !is GifTaskLifecycleState.ExportRunning) {
                    updateState(state.copy(section = EditorSection.Editing))
                }
            }
            is ObbeMexEvent.SameFrameEdit -> applySameFrameEdit(event.edit)
            is ObbeMexEvent.SwitchTool -> {
                // Same reset as createSession, but the new tool starts without sources.
                undoStack.clear()
                redoStack.clear()
                pendingHistory = null
                revision += 1L
                pendingConversion = null
                updateState(applySourceNaming(createInitialState(event.toolId), emptyList(), false))
            }
            is ObbeMexEvent.SelectStickerStyle -> {
                val cloudTask = toolSpec.cloudTask
                if (cloudTask != null && cloudTask.allowsStyleSelection && state.exportState !is GifTaskLifecycleState.ExportRunning) {
                    updateState(state.copy(stickerStyle = event.style))
                }
            }
            is ObbeMexEvent.SetMemoryEnabled -> {
                val policy = toolSpec.rememberPolicy
                if (event.toolId == state.toolId && policy != null && state.exportState !is GifTaskLifecycleState.ExportRunning) {
                    memory?.setRemembering(policy, event.enabled)
                }
            }
            is ObbeMexEvent.SelectFeature -> {
                if (event.feature in toolSpec.features) {
                    updateState(state.copy(selectedFeature = event.feature))
                }
            }
            is ObbeMexEvent.RequestSources -> {
                updateState(state.copy(sourcePreparationState = GifSourcePreparationState.Requested(event.request)))
            }
            is ObbeMexEvent.SourcePreparationProgress -> {
                // Progress is ignored unless a request is Requested or InProgress, for example
                // after the user cancelled.
                val request = when (val preparation = state.sourcePreparationState) {
                    is GifSourcePreparationState.Requested -> preparation.request
                    is GifSourcePreparationState.InProgress -> preparation.request
                    else -> null
                }
                if (request != null) {
                    val total = event.total?.coerceAtLeast(0)
                    // The upper bound is raised to at least 0, so coerceIn never gets max below
                    // min. Completed 7 of total 5 becomes 5. Completed -2 with no total becomes 0.
                    val completed = event.completed.coerceIn(0, total ?: event.completed.coerceAtLeast(0))
                    // Files from the previous progress step are kept when an event omits them.
                    val files = event.files
                        ?: (state.sourcePreparationState as? GifSourcePreparationState.InProgress)?.files
                        ?: emptyList()
                    updateState(
                        state.copy(
                            sourcePreparationState = GifSourcePreparationState.InProgress(request, completed, total, files)
                        )
                    )
                }
            }
            ObbeMexEvent.CancelSourceRequest -> {
                updateState(
                    state.copy(
                        sourcePreparationState = if (state.sourceFiles.isEmpty()) {
                            GifSourcePreparationState.Empty
                        } else {
                            GifSourcePreparationState.Ready
                        }
                    )
                )
            }
            is ObbeMexEvent.SourcePreparationFailed -> {
                val request = when (val preparation = state.sourcePreparationState) {
                    is GifSourcePreparationState.Requested -> preparation.request
                    is GifSourcePreparationState.InProgress -> preparation.request
                    else -> null
                }
                if (request != null) {
                    // Partial files and the total from progress are kept in the failure.
                    val inProgress = state.sourcePreparationState as? GifSourcePreparationState.InProgress
                    val files = inProgress?.files ?: emptyList()
                    val total = (state.sourcePreparationState as? GifSourcePreparationState.InProgress)?.total
                    updateState(
                        state.copy(
                            sourcePreparationState = GifSourcePreparationState.Failed(
                                request, event.reason, event.details, files, total
                            )
                        )
                    )
                }
            }
            is ObbeMexEvent.ReplaceSources -> applyFiles(event.files, true, 0)
            is ObbeMexEvent.RestoreCloudBatch -> {
                val record = event.record
                // A non-null task means items is non-empty, so lastIndex is at least 0 when
                // coercing the selection.
                val task = record.items.firstOrNull()?.task
                if (toolSpec.cloudTask?.id == record.cloudTaskId && task != null) {
                    val sticker = stickerEventFor(task)
                    updateState(
                        state.copy(
                            sourceFiles = record.items.map { sourceFileFor(it.task) },
                            sourcePreparationState = GifSourcePreparationState.Ready,
                            selectedSourceIndex = state.selectedSourceIndex.coerceIn(0, record.items.lastIndex),
                            stickerStyle = sticker.style,
                            stickerPrompt = record.prompt,
                            stickerPromptLocked = false,
                            outputFileName = sticker.fileName,
                            namingMode = sticker.namingMode,
                            nameSeparator = sticker.separator,
                            appendIndex = sticker.appendIndex,
                            cloudBatchId = record.batchId,
                        )
                    )
                }
            }
            is ObbeMexEvent.CloudBatchStarted -> {
                if (toolSpec.cloudTask != null) {
                    updateState(
                        state.copy(
                            stickerPrompt = event.prompt,
                            stickerPromptLocked = false,
                            cloudBatchId = event.batchId,
                        )
                    )
                }
            }
            ObbeMexEvent.CloudBatchCleared -> updateState(state.copy(cloudBatchId = null))
            is ObbeMexEvent.UpdatePrompt -> {
                if (toolSpec.cloudTask != null) {
                    updateState(state.copy(stickerPrompt = event.prompt, stickerPromptLocked = event.locked))
                }
            }
            is ObbeMexEvent.StickerResultReady -> {
                if (toolSpec.cloudTask != null) {
                    val running = state.exportState as? GifTaskLifecycleState.ExportRunning
                    updateState(
                        state.copy(
                            selectedFeature = ToolFeature.MediaPreview,
                            sourceFiles = listOf(event.file),
                            sourcePreparationState = GifSourcePreparationState.Ready,
                            selectedSourceIndex = 0,
                            stickerStyle = event.style,
                            outputFileName = sanitizeFileName(event.fileName),
                            namingMode = event.namingMode,
                            nameSeparator = if (event.separator.isBlank()) "." else event.separator,
                            appendIndex = event.appendIndex,
                            frameMarkerCount = 0,
                            frameMarkers = emptyList(),
                            frameMarkerSource = null,
                            sourceProbeState = SourceProbeState.None,
                            exportState = running ?: GifTaskLifecycleState.Idle,
                        )
                    )
                }
            }
            is ObbeMexEvent.AppendSources -> {
                // Counts as a replacement only when the list was empty, so naming then comes from
                // the first appended file.
                applyFiles(state.sourceFiles + event.files, state.sourceFiles.isEmpty(), state.selectedSourceIndex)
            }
            is ObbeMexEvent.ReplaceSource -> {
                if (event.index >= 0 && event.index < state.sourceFiles.size) {
                    val replaced = state.sourceFiles.toMutableList()
                    replaced[event.index] = event.file
                    // Only replacing index 0 counts as a replacement, since the name follows the
                    // first file.
                    applyFiles(replaced, event.index == 0, event.index)
                }
            }
            is ObbeMexEvent.RemoveSource -> {
                if (event.index >= 0 && event.index < state.sourceFiles.size) {
                    val remaining = state.sourceFiles.filterIndexed { index, _ -> index != event.index }
                    var selected = 0
                    if (remaining.isNotEmpty()) {
                        // Keeps the same file selected when possible. Selected 3, remove 1: 2.
                        // Selected 2 of 3, remove 2: 1.
                        selected = when {
                            event.index < state.selectedSourceIndex -> state.selectedSourceIndex - 1
                            event.index == state.selectedSourceIndex ->
                                state.selectedSourceIndex.coerceAtMost(remaining.lastIndex)
                            else -> state.selectedSourceIndex
                        }
                    }
                    // Removing the last source counts as a replacement, so naming resets.
                    applyFiles(remaining, remaining.isEmpty(), selected)
                }
            }
            is ObbeMexEvent.MoveSource -> {
                val lastIndex = state.sourceFiles.lastIndex
                val from = event.from
                var to = event.to
                if (from in 0..lastIndex && to in 0..lastIndex && from != to) {
                    val reordered = state.sourceFiles.toMutableList()
                    reordered.add(to, reordered.removeAt(from))
                    val selected = state.selectedSourceIndex
                    if (selected != from) {
                        // to is reused as the new selection. A moved selected item follows to its
                        // target. Example: [a,b,c,d] with c selected, move 0 to 3 gives [b,c,d,a]
                        // and selection 1.
                        to = when {
                            from < selected && selected <= to -> selected - 1
                            to <= selected && selected < from -> selected + 1
                            else -> selected
                        }
                    }
                    applyFiles(reordered, false, to)
                }
            }
            is ObbeMexEvent.SelectSource -> {
                if (event.index >= 0 && event.index < state.sourceFiles.size) {
                    updateState(state.copy(selectedSourceIndex = event.index))
                }
            }
            is ObbeMexEvent.RenameOutput -> {
                updateState(
                    state.copy(
                        outputFileName = sanitizeFileName(event.name),
                        namingMode = NamingMode.Manual,
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.ApplyNamingRule -> {
                updateState(
                    state.copy(
                        outputFileName = sanitizeFileName(event.fileName),
                        namingMode = NamingMode.NamingRule,
                        nameSeparator = event.separator,
                        appendIndex = event.appendIndex,
                    )
                )
            }
            is ObbeMexEvent.SourceDurationProbed -> {
                val first = state.sourceFiles.firstOrNull()
                // Applies only to the current primary file and only once, while no duration is
                // known yet.
                if (first != null && first.uri == event.file.uri && first.fingerprint == event.file.fingerprint &&
                    state.sourceDurationMs == null
                ) {
                    updateState(
                        state.copy(
                            sourceDurationMs = event.durationMs,
                            trimStartMs = 0L,
                            trimDurationMs = event.trimDurationMs,
                        )
                    )
                }
            }
            is ObbeMexEvent.UseDetectedTrim -> {
                if (state.sourceFiles.firstOrNull() == event.file && state.canUseDetectedTrim(toolSpec)) {
                    // requireNotNull throws IllegalArgumentException if canUseDetectedTrim passed
                    // without a detected duration.
                    val duration = requireNotNull(detectedTrimDurationMs(state, toolSpec))
                    updateState(
                        state.copy(
                            trimStartMs = 0L,
                            trimDurationMs = duration,
                            exportState = resetFinishedTask(state.exportState),
                        )
                    )
                }
            }
            is ObbeMexEvent.SetTrimRange -> {
                // The cap is Long.MAX_VALUE minus 10. It keeps the upper bound below at least 10,
                // so coerceIn cannot throw and start + duration cannot overflow. Example: start
                // 1000, end 1005 gives span 5, raised to 10. An end before the start gives span 0,
                // also raised to 10.
                val start = event.startMs.coerceIn(0L, 9223372036854775797L)
                val span = event.endMs.coerceAtLeast(start) - start
                val duration = span.coerceIn(
                    10L,
                    minOf(toolSpec.maximumDurationMs ?: Long.MAX_VALUE, Long.MAX_VALUE - start)
                )
                // Leaves state alone when nothing changed, so a finished result is not cleared.
                if (state.trimStartMs != start || state.trimDurationMs != duration) {
                    updateState(
                        state.copy(
                            trimStartMs = start,
                            trimDurationMs = duration,
                            exportState = resetFinishedTask(state.exportState),
                        )
                    )
                }
            }
            is ObbeMexEvent.SourceMetadataLoaded -> {
                if (state.exportState is GifTaskLifecycleState.ExportRunning) return
                // Null sources apply unconditionally. Metadata for a list that is no longer
                // current is dropped.
                if (event.sources != null && event.sources != state.sourceFiles) return
                val widthRange = widthRangeOf(toolSpec)
                val heightRange = heightRangeOf(toolSpec)
                val mediaSize = event.mediaSize
                val resolved = if (mediaSize != null) {
                    // Width bounds come from the event, height bounds from the tool's range.
                    resolveLinkedSize(
                        state.imageSizeIntent,
                        mediaSize,
                        GifLinkedSizeBounds(event.widthBounds.first, event.widthBounds.last, heightRange.first, heightRange.last),
                    )
                } else {
                    null
                }
                val width = resolved?.first
                    ?: if (state.sizeCustomized) state.outputWidth else event.width.coerceIn(widthRange)
                val height = resolved?.second
                    ?: if (state.sizeCustomized) state.outputHeight else event.height.coerceIn(heightRange)
                val adjusted = !(width == event.width && height == event.height)
                val sized = applyOutputSize(
                    state,
                    width,
                    height,
                    resolved != null || toolSpec.toolId == ToolId.GifAddText && adjusted,
                )
                // applyOutputSize may mark the aspect ratio customized for manual sizes. Metadata
                // is not a user edit, so the previous flag is put back.
                val aspectRatioCustomized = state.aspectRatioCustomized
                updateState(
                    sized.copy(
                        frameRate = event.frameRate?.takeIf { !state.frameRateCustomized }?.coerceIn(1, 30)
                            ?: state.frameRate,
                        aspectRatioCustomized = aspectRatioCustomized,
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.SetFrameRate -> {
                updateState(
                    state.copy(
                        frameRate = event.fps.coerceIn(1, 30),
                        frameRateCustomized = true,
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.SetWidth -> {
                val range = widthRangeOf(toolSpec)
                val clamped = event.width.coerceIn(range)
                // An out-of-range width is stored as given for free-width tools and bypasses
                // applyOutputSize.
                val next = if (allowsFreeWidth(toolSpec.toolId) && event.width !in range) {
                    state.copy(
                        outputWidth = event.width,
                        sizeCustomized = true,
                        exportState = resetFinishedTask(state.exportState),
                    )
                } else {
                    applyOutputSize(state, clamped, state.outputHeight, true)
                }
                updateState(next)
            }
            is ObbeMexEvent.SetHeight -> {
                val height = event.height.coerceIn(heightRangeOf(toolSpec))
                updateState(applyOutputSize(state, state.outputWidth, height, true))
            }
            is ObbeMexEvent.SetSize -> {
                val width = event.width.coerceIn(widthRangeOf(toolSpec))
                val height = event.height.coerceIn(heightRangeOf(toolSpec))
                updateState(applyOutputSize(state, width, height, true))
            }
            is ObbeMexEvent.SetLinkedSize -> {
                val sized = applyOutputSize(state, event.width, event.height, true)
                val intent = state.imageSizeIntent.resize(sized.outputWidth, sized.outputHeight, event.fromWidth, state.keepAspectRatio)
                updateState(
                    sized.copy(
                        imageSizeIntent = intent,
                        sizeFollowsSource = intent.followsSource && sized.sizeFollowsSource,
                    )
                )
            }
            is ObbeMexEvent.ImageSizeResolved -> {
                // Applies once per source list, because sizeFollowsSource is switched off
                // afterwards.
                if (state.sourceFiles == event.sources && state.sizeFollowsSource) {
                    val size = resolveImageSize(state.imageSizeIntent, event.pixelSize, event.maxDimension) ?: return
                    val width = size.first
                    val height = size.second
                    var intent = state.imageSizeIntent
                    // Both dimensions are pinned when aspect ratio is not kept and the intent
                    // already named a width or height.
                    val pinSize = !(state.keepAspectRatio || intent.width == null && intent.height == null)
                    if (pinSize) {
                        intent = GifImageSizeIntent(width, height)
                    }
                    updateState(
                        state.copy(
                            outputWidth = width,
                            outputHeight = height,
                            imageSizeIntent = intent,
                            sizeFollowsSource = false,
                        )
                    )
                }
            }
            is ObbeMexEvent.SetKeepAspectRatio -> {
                // Turning aspect ratio off pins the current size, but only when a real size and an
                // explicit intent exist and the size does not follow the source.
                val pinSize = !(event.keep || state.imageSizeIntent == GifImageSizeIntent() || state.sizeFollowsSource ||
                    state.outputWidth <= 0 || state.outputHeight <= 0)
                val intent = when {
                    pinSize -> GifImageSizeIntent(state.outputWidth, state.outputHeight)
                    // Turning it on for a linked tool without a custom aspect ratio keeps only the
                    // width, so the height is derived again.
                    event.keep && usesLinkedSize(toolSpec) && !state.aspectRatioCustomized &&
                        !state.imageSizeIntent.followsSource -> GifImageSizeIntent(width = state.imageSizeIntent.width)
                    else -> state.imageSizeIntent
                }
                updateState(
                    state.copy(
                        keepAspectRatio = event.keep,
                        imageSizeIntent = intent,
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.ApplySizePreset -> {
                updateState(
                    state.copy(
                        outputWidth = event.preset.width.coerceIn(2, 4000),
                        sizePreset = event.preset,
                        targetFileSizeBytes = event.preset.targetBytes,
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.SetTargetFileSize -> {
                // Clamped to 256 KiB through 5 MiB.
                updateState(
                    state.copy(
                        targetFileSizeBytes = event.bytes.coerceIn(262144L, 5242880L),
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.AutoCropDetected -> {
                if (state.sourceFiles.firstOrNull() == event.file && event.rect.isValid && state.canApplyCropRect(event.rect)) {
                    updateState(
                        state.copy(
                            cropRect = event.rect,
                            cropPreset = CropPreset.Free,
                            exportState = resetFinishedTask(state.exportState),
                        )
                    )
                }
            }
            is ObbeMexEvent.SetCropRect -> {
                updateState(state.copy(cropRect = event.rect, exportState = resetFinishedTask(state.exportState)))
            }
            is ObbeMexEvent.InitCropRegions -> {
                if (state.cropRegions == null && state.sourceFiles.firstOrNull() == event.file &&
                    state.exportState !is GifTaskLifecycleState.ExportRunning
                ) {
                    updateState(
                        state.copy(
                            cropRegions = listOf(GifCropRegion(1L, event.rect)),
                            selectedCropRegionId = 1L,
                        )
                    )
                }
            }
            is ObbeMexEvent.AddCropRegion -> {
                val regions = state.cropRegions
                // The new id is the highest id plus 1. With ids 1 and 3, the next id is 4.
                if (regions != null && CropRegionLimits.check(regions.size + 1, event.canvasSize).allowed &&
                    state.exportState !is GifTaskLifecycleState.ExportRunning
                ) {
                    val nextId = (regions.maxOfOrNull { it.id } ?: 0L) + 1L
                    updateState(
                        state.copy(
                            cropRegions = regions + GifCropRegion(nextId, event.rect),
                            selectedCropRegionId = nextId,
                            exportState = resetFinishedTask(state.exportState),
                        )
                    )
                }
            }
            is ObbeMexEvent.UpdateCropRegion -> {
                val regions = state.cropRegions ?: emptyList()
                if (regions.none { it.id == event.id }) return
                if (state.exportState !is GifTaskLifecycleState.ExportRunning) {
                    updateState(
                        state.copy(
                            cropRegions = regions.map { if (it.id == event.id) it.copy(rect = event.rect) else it },
                            exportState = resetFinishedTask(state.exportState),
                        )
                    )
                }
            }
            is ObbeMexEvent.SelectCropRegion -> {
                val regions = state.cropRegions ?: emptyList()
                if (regions.none { it.id == event.id }) return
                if (state.exportState !is GifTaskLifecycleState.ExportRunning) {
                    updateState(state.copy(selectedCropRegionId = event.id))
                }
            }
            is ObbeMexEvent.RemoveCropRegion -> {
                val regions = state.cropRegions ?: emptyList()
                val index = regions.indexOfFirst { it.id == event.id }
                if (index >= 0 && state.exportState !is GifTaskLifecycleState.ExportRunning) {
                    val remaining = regions.filter { it.id != event.id }
                    val selected = state.selectedCropRegionId
                    // When the selected region is removed, the region now at its index is
                    // selected, else the new last one. An empty list yields null.
                    val nextSelected = if (selected == null || selected != event.id) {
                        state.selectedCropRegionId
                    } else {
                        remaining.getOrNull(index.coerceAtMost(remaining.lastIndex))?.id
                    }
                    updateState(
                        state.copy(
                            cropRegions = remaining,
                            selectedCropRegionId = nextSelected,
                            exportState = resetFinishedTask(state.exportState),
                        )
                    )
                }
                return
            }
            is ObbeMexEvent.SetCropPreset -> {
                updateState(state.copy(cropPreset = event.preset, exportState = resetFinishedTask(state.exportState)))
            }
            is ObbeMexEvent.SetMirrorMode -> {
                updateState(state.copy(mirrorMode = event.mode, exportState = resetFinishedTask(state.exportState)))
            }
            is ObbeMexEvent.SetCornerRadius -> {
                updateState(
                    state.copy(
                        cornerRadiusPercent = event.percent.coerceIn(0, 100),
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.ApplyFramingGesture -> {
                val gesture = event.gesture
                updateState(
                    state.copy(
                        framing = FramingUtils.applyGesture(
                            state.framing, 1, 1,
                            gesture.centroid.x, gesture.centroid.y,
                            gesture.pan.x, gesture.pan.y,
                            gesture.zoom,
                        ),
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            ObbeMexEvent.ResetFraming -> {
                if (state.canResetFraming()) {
                    updateState(
                        state.copy(
                            framing = FramingUtils.defaultFraming(),
                            exportState = resetFinishedTask(state.exportState),
                        )
                    )
                }
            }
            is ObbeMexEvent.SetRotation -> {
                updateState(state.copy(rotation = event.rotation, exportState = resetFinishedTask(state.exportState)))
            }
            is ObbeMexEvent.SourceAnalysisReady -> {
                // An analysis is accepted once for the current sources and never overwrites a
                // confirmed one.
                if (!state.sourceAnalysis.confirmed && state.sourceFiles == event.sources &&
                    state.sourceAnalysis.result == null && state.exportState !is GifTaskLifecycleState.ExportRunning
                ) {
                    updateState(state.copy(sourceAnalysis = GifSourceAnalysis.fromResult(event.result)))
                }
            }
            is ObbeMexEvent.ConfirmSourceAnalysis -> {
                if (state.exportState !is GifTaskLifecycleState.ExportRunning) {
                    // Confirming always returns to Idle and drops even a finished result.
                    updateState(
                        state.copy(
                            sourceAnalysis = event.analysis.copy(confirmed = true),
                            exportState = GifTaskLifecycleState.Idle,
                        )
                    )
                }
            }
            is ObbeMexEvent.SetColorCount -> {
                // A new color count invalidates any chosen palette.
                if (state.exportState !is GifTaskLifecycleState.ExportRunning) {
                    updateState(
                        state.copy(
                            colorCount = event.count.coerceIn(1, 100),
                            palette = null,
                            exportState = resetFinishedTask(state.exportState),
                        )
                    )
                }
            }
            is ObbeMexEvent.SetPalette -> {
                if (state.exportState !is GifTaskLifecycleState.ExportRunning) {
                    updateState(state.copy(palette = event.palette, exportState = resetFinishedTask(state.exportState)))
                }
            }
            is ObbeMexEvent.SetSpeedPercent -> {
                updateState(
                    state.copy(
                        speedPercent = event.percent.coerceIn(25, 500),
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.SetTintRed -> {
                updateState(state.copy(tintRed = event.value.coerceIn(0, 255), exportState = resetFinishedTask(state.exportState)))
            }
            is ObbeMexEvent.SetTintGreen -> {
                updateState(state.copy(tintGreen = event.value.coerceIn(0, 255), exportState = resetFinishedTask(state.exportState)))
            }
            is ObbeMexEvent.SetTintBlue -> {
                updateState(state.copy(tintBlue = event.value.coerceIn(0, 255), exportState = resetFinishedTask(state.exportState)))
            }
            is ObbeMexEvent.SetBrightness -> {
                updateState(state.copy(brightness = event.value.coerceIn(-100, 100), exportState = resetFinishedTask(state.exportState)))
            }
            is ObbeMexEvent.SetContrast -> {
                updateState(state.copy(contrast = event.value.coerceIn(-100, 100), exportState = resetFinishedTask(state.exportState)))
            }
            is ObbeMexEvent.SetSaturation -> {
                updateState(state.copy(saturation = event.value.coerceIn(-100, 100), exportState = resetFinishedTask(state.exportState)))
            }
            ObbeMexEvent.ResetColorAdjustments -> {
                // Applies only when something differs from neutral: tint 128 and adjustments 0.
                if (state.hasColorAdjustments()) {
                    updateState(
                        state.copy(
                            tintRed = 128,
                            tintGreen = 128,
                            tintBlue = 128,
                            brightness = 0,
                            contrast = 0,
                            saturation = 0,
                            exportState = resetFinishedTask(state.exportState),
                        )
                    )
                }
            }
            is ObbeMexEvent.ApplyColorAdjustments -> {
                updateState(
                    state.copy(
                        tintRed = event.red.coerceIn(0, 255),
                        tintGreen = event.green.coerceIn(0, 255),
                        tintBlue = event.blue.coerceIn(0, 255),
                        brightness = event.brightness.coerceIn(-100, 100),
                        contrast = event.contrast.coerceIn(-100, 100),
                        saturation = event.saturation.coerceIn(-100, 100),
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.SetDitherMode -> {
                updateState(state.copy(ditherMode = event.mode, exportState = resetFinishedTask(state.exportState)))
            }
            is ObbeMexEvent.SetReversed -> {
                updateState(state.copy(reversed = event.enabled, exportState = resetFinishedTask(state.exportState)))
            }
            is ObbeMexEvent.SetFrameMarkers -> {
                // Markers are deduplicated by key, and the count is taken from the deduplicated
                // list.
                val unique = event.markers.distinctBy { it.key }
                updateState(
                    state.copy(
                        frameMarkerCount = unique.size,
                        frameMarkers = unique,
                        frameMarkerSource = event.source,
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.RemoveFrameMarkers -> {
                val markers = state.frameMarkers
                val valid = event.indices.filter { it >= 0 && it < markers.size }
                // At least one marker always remains.
                val removed = valid.sorted().take((markers.size - 1).coerceAtLeast(0)).toSet()
                updateState(
                    state.copy(
                        frameMarkers = markers.filterIndexed { index, _ -> index !in removed },
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.ApplyEffectPreset -> {
                updateState(state.copy(effectPreset = event.preset, exportState = resetFinishedTask(state.exportState)))
            }
            is ObbeMexEvent.SetPreviewPlaying -> {
                updateState(state.copy(previewPlaying = event.playing, exportState = resetFinishedTask(state.exportState)))
            }
            is ObbeMexEvent.SetLoopCount -> {
                updateState(
                    state.copy(
                        loopCount = event.count.coerceIn(1, 30),
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.SetImageFormat -> {
                updateState(state.copy(imageFormat = event.format, exportState = resetFinishedTask(state.exportState)))
            }
            ObbeMexEvent.StartSourceProbe -> {
                if (state.exportState is GifTaskLifecycleState.ExportRunning) return
                updateState(
                    state.copy(
                        sourceProbeState = SourceProbeState.Probing,
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.SourceProbeFinished -> {
                if (state.exportState is GifTaskLifecycleState.ExportRunning) return
                val info = event.info
                val first = state.sourceFiles.firstOrNull()
                // The display name is tried before the uri. Without a primary file the extension
                // is "".
                val extension = (if (first != null) {
                    fileExtensionOf(first.displayName) ?: fileExtensionOf(first.uri)
                } else {
                    null
                }) ?: ""
                val next = if (info == null) {
                    state.copy(
                        sourceProbeState = SourceProbeState.Failed(event.message),
                        exportState = resetFinishedTask(state.exportState),
                    )
                } else {
                    val probed = SourceProbeState.Probed(info, extension)
                    val currentFormat = state.imageFormat
                    // The current format survives only a re-probe that finds it still compatible.
                    // Otherwise the extension's default is used.
                    val keptFormat = if (state.sourceProbeState is SourceProbeState.Probed &&
                        isFormatCompatible(probed, currentFormat)
                    ) {
                        currentFormat
                    } else {
                        null
                    }
                    state.copy(
                        imageFormat = keptFormat ?: defaultFormatForExtension(extension),
                        sourceProbeState = probed,
                        exportState = resetFinishedTask(state.exportState),
                    )
                }
                updateState(next)
            }
            is ObbeMexEvent.SetBackgroundColor -> {
                val color = resolveBackgroundColor(event.color, true)
                // With useCurrent, the current color is kept, falling back to the previously
                // picked one. The picked color always updates.
                val current = if (event.useCurrent) state.backgroundColor ?: state.pickedBackgroundColor else color
                updateState(
                    state.copy(
                        backgroundColor = current,
                        pickedBackgroundColor = color,
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.SetBorderColor -> {
                // Masked to 24-bit RGB, so any alpha byte is dropped. Null clears the color.
                updateState(
                    state.copy(
                        borderColor = event.color?.and(0xffffff),
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.SetOutlineColor -> {
                updateState(
                    state.copy(
                        outlineColor = event.color?.and(0xffffff),
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.AddText -> addOrUpdateText(event.text)
            is ObbeMexEvent.SelectText -> {
                if (state.textOverlays.none { it.id == event.id }) return
                updateState(state.copy(selectedTextOverlayId = event.id))
            }
            is ObbeMexEvent.RemoveText -> removeTextOverlay(event.id)
            is ObbeMexEvent.UpdateTextContent -> {
                editTextOverlay(event.id) { it.copy(text = normalizeOverlayText(event.text)) }
            }
            is ObbeMexEvent.SetWatermarkLayout -> {
                updateState(
                    state.copy(
                        watermarkX = event.x.coerceIn(0, 100),
                        watermarkY = event.y.coerceIn(0, 100),
                        watermarkScale = event.scale.coerceIn(25, 300),
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.MoveText -> {
                editTextOverlay(event.id) { it.copy(x = event.x.coerceIn(0, 100), y = event.y.coerceIn(0, 100)) }
            }
            is ObbeMexEvent.SetTextSize -> {
                editTextOverlay(event.id) {
                    it.copy(fontSize = event.fontSize.coerceIn(4, 300), textScale = normalizeTextScale(event.scale))
                }
            }
            is ObbeMexEvent.SetTextFont -> {
                editTextOverlay(event.id) { it.copy(fontFamily = event.font) }
            }
            is ObbeMexEvent.SetTextColor -> {
                editTextOverlay(event.id) { it.copy(textColor = event.color and 0xffffff) }
            }
            is ObbeMexEvent.SetTextOpacity -> {
                editTextOverlay(event.id) { it.copy(textOpacity = event.opacity.coerceIn(0, 100)) }
            }
            is ObbeMexEvent.SetTextStrokeColor -> {
                editTextOverlay(event.id) { it.copy(strokeColor = event.color and 0xffffff) }
            }
            is ObbeMexEvent.SetTextStrokeWidth -> {
                editTextOverlay(event.id) { it.copy(strokeWidth = event.width.coerceIn(0, 100)) }
            }
            is ObbeMexEvent.SetTextShadowRadius -> {
                editTextOverlay(event.id) { it.copy(shadowRadius = event.radius.coerceIn(0, 20)) }
            }
            is ObbeMexEvent.SetTextShadowColor -> {
                editTextOverlay(event.id) { it.copy(shadowColor = event.color and 0xffffff) }
            }
            is ObbeMexEvent.SetTextBackgroundOpacity -> {
                editTextOverlay(event.id) { it.copy(backgroundOpacity = event.opacity.coerceIn(0, 100)) }
            }
            is ObbeMexEvent.ResizeText -> {
                editTextOverlay(event.id) {
                    it.copy(
                        x = event.x.coerceIn(0, 100),
                        y = event.y.coerceIn(0, 100),
                        boxWidth = event.width.coerceIn(1, state.outputWidth),
                        boxHeight = event.height.coerceIn(1, state.outputHeight),
                    )
                }
            }
            is ObbeMexEvent.SetWatermarkColor -> {
                updateState(
                    state.copy(
                        watermarkColor = event.color and 0xffffff,
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.SetWatermarkOpacity -> {
                updateState(
                    state.copy(
                        watermarkOpacity = event.opacity.coerceIn(0, 100),
                        exportState = resetFinishedTask(state.exportState),
                    )
                )
            }
            is ObbeMexEvent.SameFrameCommand -> {
                // Commands are ignored while an export runs.
                if (state.exportState is GifTaskLifecycleState.ExportRunning) return
                val next = applySameFrameCommand(state, toolSpec, event.command)
                val output = next.sameFrameProject?.output
                // Output changes go through applySameFrameEdit so they can be undone. Other
                // commands update state without history.
                if (output != null && output != state.sameFrameProject?.output) {
                    applySameFrameEdit(GifSameFrameEdit.SetOutput(output))
                    return
                }
                updateState(next)
            }
            ObbeMexEvent.DismissTaskResult -> {
                if (state.exportState !is GifTaskLifecycleState.ExportRunning) {
                    updateState(state.copy(exportState = GifTaskLifecycleState.Idle, pendingPublication = null))
                }
            }
            ObbeMexEvent.CancelTask -> {
                val running = state.exportState as? GifTaskLifecycleState.ExportRunning
                // Sets Cancelling once. After that, updateProgress ignores the session and
                // isSessionActive returns false.
                if (running != null && !isCancelling(running.progress.state)) {
                    updateState(
                        state.copy(
                            exportState = running.copy(
                                progress = running.progress.copy(null, TaskState.Cancelling, null, null)
                            )
                        )
                    )
                }
            }
        }
    }

    /** Applies an edit to one text overlay, if it exists, and refits it to the canvas. */
    private inline fun editTextOverlay(overlayId: Long, edit: (GifTextOverlay) -> GifTextOverlay) {
        if (state.textOverlays.none { it.id == overlayId }) return
        val overlays = state.textOverlays.map { overlay ->
            if (overlay.id == overlayId) {
                // The overlay is marked customized before being refitted to the canvas.
                fitOverlayToCanvas(markOverlayCustomized(edit(overlay)), state.outputWidth, state.outputHeight)
            } else {
                overlay
            }
        }
        updateState(state.copy(textOverlays = overlays, exportState = resetFinishedTask(state.exportState)))
    }

    // Ignored without a same-frame project or while an export runs. Outside Editing only naming,
    // output, preview sync and gesture boundaries pass.
    fun applySameFrameEdit(edit: GifSameFrameEdit) {
        val snapshot = sameFrameSnapshot(state) ?: return
        if (state.exportState is GifTaskLifecycleState.ExportRunning) return
        if ((edit is GifSameFrameEdit.ContainerEdit || edit is GifSameFrameEdit.ContainerResize ||
                edit == GifSameFrameEdit.ContainerReset) && !state.hasSameFrameLayout()
        ) {
            return
        }
        if (state.section != EditorSection.Editing && edit !is GifSameFrameEdit.RenameOutput &&
            edit !is GifSameFrameEdit.SetOutput && edit !is GifSameFrameEdit.PreviewSync &&
            edit != GifSameFrameEdit.BeginGesture && edit != GifSameFrameEdit.EndGesture
        ) {
            return
        }
        when {
            edit == GifSameFrameEdit.BeginGesture -> {
                // A nested BeginGesture keeps the earliest snapshot, so the gesture undoes back to
                // where it started.
                if (pendingHistory == null) {
                    pendingHistory = snapshot
                }
            }
            edit == GifSameFrameEdit.EndGesture -> {
                // A gesture that ends where it started leaves no undo entry.
                pendingHistory?.takeUnless { it == snapshot }?.let { pushUndo(it) }
                pendingHistory = null
            }
            edit == GifSameFrameEdit.Undo -> {
                // Undo and Redo drop any open gesture instead of recording it.
                pendingHistory = null
                if (undoStack.isNotEmpty()) {
                    redoStack.add(snapshot)
                    updateState(applySameFrameSnapshot(state, undoStack.removeAt(undoStack.lastIndex)))
                }
            }
            edit == GifSameFrameEdit.Redo -> {
                pendingHistory = null
                if (redoStack.isNotEmpty()) {
                    undoStack.add(snapshot)
                    updateState(applySameFrameSnapshot(state, redoStack.removeAt(redoStack.lastIndex)))
                }
            }
            else -> {
                val edited = editSameFrameSnapshot(snapshot, edit)
                if (snapshot != edited) {
                    // Selection and preview changes are not recorded in the undo history.
                    if (edit !is GifSameFrameEdit.PreviewSync && edit !is GifSameFrameEdit.SelectInstance &&
                        edit !is GifSameFrameEdit.HighlightInstance && pendingHistory == null
                    ) {
                        pushUndo(snapshot)
                    }
                    updateState(applySameFrameSnapshot(state, edited))
                }
            }
        }
        // Runs on every path that gets this far, so the UI flags always match the stacks.
        refreshHistoryFlags()
    }

    fun completeOutputSave(sessionId: Long): Boolean {
        val running = findActiveSession(sessionId) ?: return false
        if (running.purpose != TaskPurpose.OutputSave) return false
        updateState(state.copy(exportState = GifTaskLifecycleState.Idle))
        return true
    }

    // A failure reason ends the preview preparation as failed. Otherwise it returns to Idle.
    fun completePreviewPrepare(sessionId: Long, reason: FailureReason? = null): Boolean {
        val running = findActiveSession(sessionId) ?: return false
        if (running.purpose != TaskPurpose.PreviewPrepare) return false
        updateState(
            state.copy(
                exportState = if (reason != null) GifTaskLifecycleState.ExportFailed(reason) else GifTaskLifecycleState.Idle
            )
        )
        return true
    }

    // Accepts only the active session with purpose Conversion. Returns false for stale ids, other
    // purposes and cancelled runs.
    fun completeConversion(sessionId: Long, result: ObbeMexRunResult): Boolean {
        val running = findActiveSession(sessionId) ?: return false
        if (running.purpose != TaskPurpose.Conversion) return false
        // Cleared before the cancellation check, so a cancelled run can never remember its
        // parameters.
        val capturedMemory = pendingConversion
        pendingConversion = null
        // A run marked Cancelling ends as a Cancelled failure unless the result explicitly accepts
        // completing while cancelling.
        if (isCancelling(running.progress.state) && !result.acceptCompletionWhileCancelling) {
            updateState(state.copy(exportState = GifTaskLifecycleState.ExportFailed(FailureReason.Cancelled)))
            return false
        }
        applyConversionResult(result)
        // Read after applyConversionResult, which also applies the result policy. Parameters are
        // remembered only if the state really ended as ExportCompleted.
        val completed = state.exportState as? GifTaskLifecycleState.ExportCompleted
        // The parameters are stored only when the revision is unchanged since startTask and the
        // policy accepts the outputs and the number of participating inputs.
        if (capturedMemory != null && capturedMemory.sessionId == revision && completed != null &&
            capturedMemory.policy.shouldRememberAfterSuccess(
                result,
                completed.outputPaths,
                capturedMemory.participatingInputs
            )
        ) {
            memory?.remember(capturedMemory.policy, capturedMemory.parameters)
        }
        return true
    }

    fun applyConversionResult(result: ObbeMexRunResult) {
        val outputs = outputsOf(result)
        val outputPaths = outputs.map { it.outputPath }
        // Indices outside the current source list are ignored, for example ones reported after
        // sources were removed.
        val failedIndices = result.failedInputIndices
            .filter { index -> index >= 0 && index < state.sourceFiles.size }
            .toSet()
        // A missing source invalidates it and asks for a replacement.
        val invalidatedSources = state.sameFrameProject == null &&
            result.reason == FailureReason.SourceUnavailable &&
            failedIndices.isNotEmpty()
        val base = state
        // Failed sources keep their entry but lose localPath. Preparation switches to a Failed
        // replace request, so the user is asked to supply them again.
        val nextSources = if (invalidatedSources) {
            state.sourceFiles.mapIndexed { index, source ->
                if (index in failedIndices) source.copy(localPath = null) else source
            }
        } else {
            state.sourceFiles
        }
        val nextSourcePreparation = if (invalidatedSources) {
            GifSourcePreparationState.Failed(
                SourcePreparationRequest(toolSpec.sourceKind, toolSpec.maximumSourceFiles, PreparationAction.Replace),
                null,
            )
        } else {
            state.sourcePreparationState
        }
        val pendingPublication = result.pendingLivePhotoPublication
        // The publisher gets its metadata before it is stored in state.
        pendingPublication?.setOutputReady(state.workspaceOutputReadyMetadata(toolSpec))
        val reason = result.reason
        val exportState = if (reason != null) {
            GifTaskLifecycleState.ExportFailed(reason, result.failureDetail, outputs)
        } else {
            val primaryPath = outputPaths.firstOrNull()
            if (primaryPath != null) {
                GifTaskLifecycleState.ExportCompleted(primaryPath, outputPaths, outputs, result.ownedFrameFileLease)
            } else {
                // The result has no failure reason on this branch, so a run without any output
                // path always ends as ProcessingFailed.
                GifTaskLifecycleState.ExportFailed(result.reason ?: FailureReason.ProcessingFailed)
            }
        }
        updateState(
            base.copy(
                sourceFiles = nextSources,
                sourcePreparationState = nextSourcePreparation,
                exportState = exportState,
                pendingPublication = pendingPublication,
            )
        )
        // The result policy runs second, on a state that already holds the new export result.
        updateState(toolSpec.layout.resultPolicy.apply(state, toolSpec.resultContext))
    }

    /** Handles source events for same-frame projects; returns false when the event is not one of them. */
    fun handleSameFrameAction(event: ObbeMexEvent): Boolean {
        // Returns false only when there is no same-frame project or the event is not a source
        // event. Invalid indices still return true, so the event is consumed and never reaches the
        // regular handlers.
        val snapshot = sameFrameSnapshot(state) ?: return false
        var project = snapshot.project
        val sources = snapshot.sources.toMutableList()
        val instances = project.instances.toMutableList()

        fun appendInstances(files: List<GifSourceFile>) {
            // Adds only enough files to reach six instances. The rest are dropped. Each instance
            // gets the next id, and files without a local path start as Unavailable.
            for (file in files.take(6 - instances.size)) {
                sources.add(file)
                instances.add(
                    GifSameFrameInstance(
                        id = project.nextInstanceId,
                        sourceStatus = if (!file.localPath.isNullOrBlank()) {
                            GifSameFrameSourceStatus.Pending
                        } else {
                            GifSameFrameSourceStatus.Unavailable
                        },
                    )
                )
                project = project.copy(nextInstanceId = project.nextInstanceId + 1L)
            }
        }

        if (event is ObbeMexEvent.RenameOutput) {
            applySameFrameEdit(
                GifSameFrameEdit.RenameOutput(event.name, NamingMode.Manual, snapshot.nameSeparator, snapshot.appendIndex)
            )
            return true
        }
        val replacing = event is ObbeMexEvent.ReplaceSources
        when (event) {
            is ObbeMexEvent.ReplaceSources -> {
                sources.clear()
                instances.clear()
                appendInstances(event.files)
            }
            is ObbeMexEvent.AppendSources -> appendInstances(event.files)
            is ObbeMexEvent.RemoveSource -> {
                if (event.index < 0 || event.index >= instances.size) return true
                sources.removeAt(event.index)
                instances.removeAt(event.index)
            }
            is ObbeMexEvent.MoveSource -> {
                if (event.from < 0 || event.from >= instances.size) return true
                if (event.to < 0 || event.to >= instances.size) return true
                sources.add(event.to, sources.removeAt(event.from))
                instances.add(event.to, instances.removeAt(event.from))
            }
            is ObbeMexEvent.ReplaceSource -> {
                if (event.index < 0 || event.index >= instances.size) return true
                sources[event.index] = event.file
                val previous = instances[event.index]
                // A replacement keeps the instance id, slot and fit mode. All other framing is
                // reset for the new media.
                instances[event.index] = GifSameFrameInstance(
                    id = previous.id,
                    framing = GifMediaFraming(fitMode = previous.framing.fitMode),
                    slot = previous.slot,
                    sourceStatus = if (!event.file.localPath.isNullOrBlank()) {
                        GifSameFrameSourceStatus.Pending
                    } else {
                        GifSameFrameSourceStatus.Unavailable
                    },
                )
            }
            is ObbeMexEvent.SelectSource -> {
                instances.getOrNull(event.index)?.let { instance ->
                    applySameFrameEdit(GifSameFrameEdit.SelectInstance(instance.id))
                }
                return true
            }
            else -> return false
        }
        // Outside Editing or during an export, the event is consumed but nothing changes.
        if (state.section == EditorSection.Editing && state.exportState !is GifTaskLifecycleState.ExportRunning) {
            // Containers survive only when the instance count is unchanged and the list was not
            // replaced. Otherwise they are dropped.
            val containers = if (instances.size == snapshot.project.instances.size && !replacing) project.containers else null
            // The selection is cleared when its instance was removed.
            val selectedInstanceId = project.selectedInstanceId?.takeIf { id -> instances.any { it.id == id } }
            val nextProject = normalizeSameFrameProject(
                project.copy(instances = instances, selectedInstanceId = selectedInstanceId, containers = containers)
            )
            val nextSnapshot = snapshot.copy(project = nextProject, sources = sources)
            // Not recorded while a gesture is open. EndGesture records the gesture start instead.
            if (snapshot != nextSnapshot && pendingHistory == null) {
                pushUndo(snapshot)
            }
            updateState(
                applySourceNaming(
                    applySameFrameSnapshot(state, nextSnapshot),
                    sources,
                    replacing || snapshot.sources.isEmpty()
                )
            )
            refreshHistoryFlags()
        }
        return true
    }

    fun isCancelling(taskState: TaskState?): Boolean = taskState == TaskState.Cancelling

    fun isSessionCancelling(sessionId: Long): Boolean =
        findActiveSession(sessionId)?.progress?.state == TaskState.Cancelling

    fun createInitialState(toolId: ToolId): ObbeMexState {
        var initial = initialStateFor(toolId)
        val currentMemory = memory
        if (currentMemory != null) {
            // Memory may reshape the defaults. A null restore keeps them.
            val restored = currentMemory.restore(initial, preciseTimingPreferred())
            if (restored != null) {
                initial = restored
            }
        }
        return initial
    }

    // sessionId holds the controller revision at task start, not the task session id.
    // completeConversion compares it with revision to drop parameters captured before a
    // createSession or SwitchTool.
    data class RunMemory(
        val sessionId: Long,
        val policy: ToolRememberSpec,
        val parameters: GifRememberedParameters,
        val participatingInputs: Int
    )
}
