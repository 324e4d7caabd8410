/*
 * Draws the same-frame editing canvas: the part object takes the session's project, builds a plan
 * from it and passes that plan to SameFrameCanvas, which draws a backdrop at the plan's size with
 * one clipped box per planned cell. For each cell, the canvas looks up its source file and asks
 * the part bus for that source's load state. It then shows either a paused player set to the
 * cell's frame, or a loading, unavailable or load-failed label. Taps, framing requests and edits
 * leave as EditorAction.EditSameFrame dispatches or as commands sent to the GifJigsaw part. Each
 * cell holds a pressed flag and a retry count, which a retry uses to rebuild that cell's player.
 */
package parts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.ExportState
import com.drarinex.fire.taltavio.editor.GifEditCommand
import com.drarinex.fire.taltavio.editor.GifSameFrameCellPlan
import com.drarinex.fire.taltavio.editor.GifSameFramePlan
import com.drarinex.fire.taltavio.editor.GifSameFrameSupportKt
import com.drarinex.fire.taltavio.editor.GifSameFrameSourceStatus
import app.taltavio.components.LoadState
import app.taltavio.components.GifPlacementMapper.toLayout as mapPlacement
import app.taltavio.components.GifSameFrameCanvasInteraction as renderCanvas
import app.media.AnimationRepeatPolicy
import app.media.CachedItem
import app.media.CachedItemView
import app.media.AnimatedImagePlaybackSpec
import app.media.ImageTransform
import app.media.ListItemModel
import app.media.ItemFactory
import app.taltavio.strings.TaltaVioStrings
import app.ui.ButtonEmphasis
import app.ui.MmStrings
import app.ui.MmText
import app.ui.MmButton
import app.ui.TextStyleType
import app.ui.transparencyGrid
import app.gif.editor.EditMode
import app.gif.editor.EditorCommand
import app.gif.editor.EditorController
import app.gif.editor.EditorSection
import app.gif.editor.ObbeMexPart
import app.gif.editor.FramingMode
import app.gif.editor.ToolFeature as PartId
import app.gif.editor.SameFrameSourceInspection

/** The same-frame canvas over the project's current plan; nothing while there is no project. */
object SameFramePreviewPart : ObbeMexPart(PartId.SameFramePreview, EditorSection.Preview, true, true, null, null) {
    @Composable
    override fun RenderGifContent(scope: EditorController) {
        // With no same-frame project in the session, nothing is drawn.
        val project = scope.session.sameFrameProject ?: return
        // The plan is cast with as?, so any other result, null included, also draws nothing.
        val plan = GifSameFrameSupportKt.createPlan(project, false, null) as? GifSameFramePlan ?: return
        // Each cell starts at its first frame.
        SameFrameCanvas(scope, plan, 0L)
    }
}

/**
 * Passes fps to each cell's frameIndexAt to choose the frame that cell's player is seeked to.
 */
@Composable
fun SameFrameCanvas(
    controller: EditorController,
    plan: GifSameFramePlan,
    fps: Long,
) {
    val focusManager = LocalFocusManager.current
    // Edits are allowed only in the Editing stage while no export is running; this one flag gates
    // the selection highlight, the accessibility click action and what renderCanvas receives.
    val editsAllowed = controller.session.stage == EditMode.Editing &&
        controller.session.exportState !is ExportState.ExportRunning
    // The project is read again here, so the canvas returns before drawing anything if it is null.
    val project = controller.session.sameFrameProject ?: return
    // The callbacks are remembered, so their lambdas keep the same identity across recompositions
    // and are rebuilt only when the focus manager or controller changes.
    val onCellTap = remember(focusManager, controller) { { id: Long? -> onCellTapped(focusManager, controller, id) } }
    val onFrame = remember(controller) { { mode: FramingMode -> onFramingRequested(controller, mode) } }
    val onEdit = remember(controller) { { edit: GifEditCommand -> dispatchEditAction(controller, edit) } }
    // renderCanvas supplies previewScale, and every plan unit below is multiplied by it to get dp;
    // a plan 320 wide at scale 0.5 gives 160.dp.
    renderCanvas(project, plan, editsAllowed, onCellTap, onFrame, onEdit) {
            previewScale: Float ->
        val canvasSize = Modifier
            .size((plan.width * previewScale).dp, (plan.height * previewScale).dp)
            .clipToBounds()
        // ORing in 0xFF000000 forces full alpha, so an RGB of 0x336699 becomes the opaque colour
        // 0xFF336699.
        val chrome = if (plan.transparent) Modifier.transparencyGrid() else Modifier.background(
            Color(plan.backgroundRgb.toLong() or 0xFF000000L),
        )
        Box(modifier = canvasSize.then(chrome)) {
            plan.cells.forEach { cell ->
                key(cell.instanceId) {
                    // sourceIndex must be a valid index into sourceFiles, because list indexing
                    // throws when it is out of range.
                    val item = controller.session.sourceFiles[cell.sourceIndex]
                    // Autoplay is off, so the player only moves through the pause and seek calls
                    // made below.
                    val cachedItem = ItemFactory.rememberPreviewPlayer(shouldAutoplayGifPreview = false)
                    // The pressed flag and the retry count both reset to their initial values
                    // whenever the source path or source version changes.
                    val pressed = remember(item.localPathOrUri, item.sourceVersion) { mutableStateOf(false) }
                    val count = remember(item.localPathOrUri, item.sourceVersion) { mutableStateOf(0) }
                    // This is computed on every composition, but the effect below restarts only
                    // when the resulting index changes.
                    val frameIndex = cell.frameIndexAt(fps)
                    // Keep the player on the frame that matches the current position
                    LaunchedEffect(frameIndex) {
                        cachedItem.pause()
                        cachedItem.seekToFrame(frameIndex)
                    }
                    val placement = cell.placement
                    // The mapped geometry and the transform list are recomputed only when the
                    // placement changes.
                    val geometry = remember(placement) { mapPlacement(placement) }
                    val transforms = remember(placement) {
                        buildList<ImageTransform> {
                            // Quarter turns become degrees, so 3 turns gives Rotate(270); the
                            // rotation is listed before any flips.
                            if (placement.quarterTurns != 0) {
                                add(ImageTransform.Rotate(placement.quarterTurns * 90))
                            }
                            if (geometry.flipHorizontal) {
                                add(ImageTransform.FlipHorizontal)
                            }
                            if (geometry.flipVertical) {
                                add(ImageTransform.FlipVertical)
                            }
                        }
                    }
                    // A cell counts as selected only while edits are allowed, so no highlight
                    // shows during export or outside editing.
                    val selected = editsAllowed &&
                        controller.session.sameFrameProject?.selectedInstanceId == cell.instanceId
                    // The label number is one-based: sourceIndex 0 is shown as source 1.
                    val sourceLabel = TaltaVioStrings.sameFrameSourceNumber(cell.sourceIndex + 1)
                    // The cell is positioned, then sized, then clipped to a rounded shape whose
                    // radius is also scaled, so a radius of 8 at scale 0.5 becomes 4.dp.
                    val cellSize = Modifier
                        .offset((cell.cell.x * previewScale).dp, (cell.cell.y * previewScale).dp)
                        .size((cell.cell.width * previewScale).dp, (cell.cell.height * previewScale).dp)
                        .clip(RoundedCornerShape((previewScale * cell.cornerRadius).toFloat().dp))
                    val cellSemantics = cellSize.semantics {
                        applyCellSemantics(sourceLabel, selected, editsAllowed, controller, cell, this)
                    }
                    Box(modifier = cellSemantics) {
                        // unbounded wrapContentSize lets requiredSize exceed the cell, and the
                        // cell's clip crops whatever spills past its edges.
                        val imageModifier = Modifier
                            .offset((geometry.x * previewScale).dp, (geometry.y * previewScale).dp)
                            .wrapContentSize(Alignment.TopStart, unbounded = true)
                            .requiredSize((geometry.width * previewScale).dp, (geometry.height * previewScale).dp)
                        // The status is null when no project instance has this cell's id, and that
                        // case falls to the unavailable label.
                        val status = controller.session.sameFrameProject?.instances
                            ?.firstOrNull { it.id == cell.instanceId }
                            ?.status
                        // queryPart's result is cast without a check. If it returns null, value is
                        // null, and the cell shows the loading label only while the status is
                        // Pending; otherwise it shows the unavailable label.
                        @Suppress("UNCHECKED_CAST")
                        val loadState = controller.partBus.queryPart(
                            PartId.JigsawSelect,
                            SameFrameSourceInspection(cell.instanceId, item.localPathOrUri, item.sourceVersion),
                        ) as State<LoadState>?
                        val value = loadState?.value
                        val ready = value as? LoadState.Ready
                        // Without a preview limit the original path is rendered; with a limit the
                        // static preview path is rendered instead, and the result is null when the
                        // state is not Ready.
                        val renderSource = ready?.let {
                            if (it.previewLimit == null) item.localPathOrUri else it.staticPreviewPath
                        }
                        when {
                            // A player appears only when the instance status and the bus load
                            // state are both Ready; a Ready status with any other load state drops
                            // through to the checks below.
                            status == GifSameFrameSourceStatus.Ready && ready != null -> {
                                // A null render source means no player is shown, but the
                                // limited-preview label below can still appear.
                                if (renderSource != null) {
                                    // A retry changes the count and recreates the player
                                    key(readCount(count), renderSource) {
                                        val gifSource = ListItemModel(
                                            uri = renderSource,
                                            sourceVersion = item.sourceVersion,
                                        )
                                        // Custom(1), one pass, is the repeat policy given to the player.
                                        val gifItem = AnimatedImagePlaybackSpec(repeatMode = AnimationRepeatPolicy.Custom(1))
                                        // When the player reports it is ready, it is paused and
                                        // seeked again, so a newly created player lands on the
                                        // correct frame.
                                        val onCached = remember(cachedItem, ready, cell, fps) {
                                            { onCellScroll(cachedItem, ready, cell, fps) }
                                        }
                                        // A player error sets the pressed flag, which brings up
                                        // the load-failed overlay below.
                                        val onMore = remember(pressed) { { markPressed(pressed) } }
                                        CachedItemView(
                                            gifSource,
                                            cachedItem,
                                            gifItem,
                                            transforms,
                                            imageModifier,
                                            ContentScale.FillBounds,
                                            onReady = onCached,
                                            onError = onMore,
                                        )
                                    }
                                }
                                // The caption is drawn centred over the player to mark a limited
                                // preview.
                                if (ready.previewLimit != null) {
                                    MmText(
                                        TaltaVioStrings.previewLimitedLabel(),
                                        Modifier.align(Alignment.Center),
                                        TextStyleType.Caption,
                                    )
                                }
                            }
                            // Either a pending instance status or a bus Loading state shows the
                            // loading caption.
                            status == GifSameFrameSourceStatus.Pending || value == LoadState.Loading -> {
                                MmText(
                                    TaltaVioStrings.loadingLabel(),
                                    Modifier.align(Alignment.Center),
                                    TextStyleType.Caption,
                                )
                            }
                            else -> MmText(
                                TaltaVioStrings.unavailableLabel(),
                                Modifier.align(Alignment.Center),
                                TextStyleType.Caption,
                            )
                        }
                        // The failure overlay is drawn after the branch above, so it sits on top
                        // of whatever that branch produced.
                        if (readFlag(pressed)) {
                            Column(modifier = Modifier.align(Alignment.Center)) {
                                MmText(TaltaVioStrings.loadFailedLabel(), style = TextStyleType.Caption)
                                // Retry clears the failure flag and increments the count; the
                                // count change re-keys the player block, so a fresh player is
                                // created.
                                val onRetry = remember(pressed, count) { { releaseAndIncrement(pressed, count) } }
                                MmButton(
                                    text = MmStrings.getRetry(),
                                    onClick = onRetry,
                                    emphasis = ButtonEmphasis.Secondary,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Focus is cleared before the selection is dispatched, and a null id is passed through unchanged
 * as Select(null).
 */
private fun onCellTapped(focusManager: FocusManager, controller: EditorController, id: Long?) {
    focusManager.clearFocus()
    controller.dispatchAction(EditorAction.EditSameFrame(GifEditCommand.Select(id)))
}

private fun onFramingRequested(controller: EditorController, mode: FramingMode) {
    // Only a command is sent here; what the GifJigsaw part does with the framing mode is decided
    // by its own handling.
    controller.partBus.sendCommandToPart(PartId.GifJigsaw, EditorCommand.FocusSameFrameInspector(mode))
}

private fun dispatchEditAction(controller: EditorController, edit: GifEditCommand) {
    controller.dispatchAction(EditorAction.EditSameFrame(edit))
}

/**
 * Delegates to scrollToCell with the same arguments.
 */
private fun onCellScroll(cachedItem: CachedItem, ready: LoadState.Ready, cell: GifSameFrameCellPlan, fps: Long) {
    scrollToCell(cachedItem, ready, cell, fps)
}

/**
 * Reading the state value during composition makes the cell recompose when the flag changes.
 */
private fun readFlag(flag: MutableState<Boolean>): Boolean {
    val value = flag.value
    return value
}

private fun applyCellSemantics(
    sourceLabel: String,
    selected: Boolean,
    editsAllowed: Boolean,
    controller: EditorController,
    cell: GifSameFrameCellPlan,
    semantics: SemanticsPropertyReceiver,
) {
    // The source label serves as the cell's spoken description, and the selected state is reported
    // alongside it.
    semantics.contentDescription = sourceLabel
    semantics.selected = selected
    semantics.role = Role.Button
    // The click action is added only while edits are allowed; otherwise the cell keeps the button
    // role but has no click action.
    if (editsAllowed) semantics.onClick { selectAndFrame(controller, cell) }
}

/**
 * Selects the instance and then asks the inspector to focus in Framing mode, in that order.
 */
private fun selectAndFrame(controller: EditorController, plan: GifSameFrameCellPlan): Boolean {
    controller.dispatchAction(EditorAction.EditSameFrame(GifEditCommand.Select(plan.instanceId)))
    controller.partBus.sendCommandToPart(
        PartId.GifJigsaw,
        EditorCommand.FocusSameFrameInspector(FramingMode.Framing),
    )
    // Returning true reports the accessibility click as handled.
    return true
}

private fun setFlag(flag: MutableState<Boolean>, z: Boolean) {
    flag.value = z
}

private fun scrollToCell(
    cachedItem: CachedItem,
    ready: LoadState.Ready,
    plan: GifSameFrameCellPlan,
    fps: Long,
) {
    cachedItem.pause()
    // A limited preview renders the static preview path, so it seeks to frame 0; an unlimited one
    // seeks to frameIndexAt(fps).
    cachedItem.seekToFrame(if (ready.previewLimit == null) plan.frameIndexAt(fps) else 0)
}

private fun markPressed(pressed: MutableState<Boolean>) {
    setFlag(pressed, true)
}

/**
 * The flag is cleared first, so the overlay disappears in the same update that bumps the count.
 */
private fun releaseAndIncrement(pressed: MutableState<Boolean>, count: MutableState<Int>) {
    setFlag(pressed, false)
    writeCount(count, readCount(count) + 1)
}

/**
 * Reading the count inside the key call subscribes the player block to retries.
 */
private fun readCount(count: MutableState<Int>): Int {
    val value = count.value
    return value
}

/**
 * Writing a new value triggers recomposition of everything that reads the count.
 */
private fun writeCount(count: MutableState<Int>, i: Int) {
    count.value = i
}
