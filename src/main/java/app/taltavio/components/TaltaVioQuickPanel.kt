/*
 * Builds a bottom-sheet quick panel and a dialog that shows where an output file lives.
 * `taltaVioQuickPanelCommonActions` turns callbacks and VIP state into a list of
 * `QuickPanelAction` values. `TaltaVioQuickPanel` renders that list in one row, below an optional
 * four-column tool grid, and ends with a close row. `TaltaVioOutputLocationDialog` resolves a path
 * asynchronously, picks a status message, and hands both to `TaltaVioResourcePathDialog`. That
 * dialog shows the path, or the message when there is no path, and can copy the path to the
 * clipboard.
 */
package app.taltavio.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.gif.editor.GifQuickPanelEntryVisibility
import app.gif.editor.GifVipEntry
import app.gif.editor.ToolSelection
import app.taltavio.strings.TaltaVioStrings
import app.taltavio.ui.TaltaVioOutputRecord
import app.taltavio.ui.resolveSourceAsync
import app.taltavio.ui.ToolActionMapper
import app.media.MediaDataSource
import app.ui.AppTheme
import app.ui.ButtonEmphasis
import app.ui.LayoutSizes
import app.ui.MmBottomSheet
import app.ui.MmButton
import app.ui.MmDialog
import app.ui.MmDialogContent
import app.ui.MmDivider
import app.ui.MmIcon
import app.ui.MmIconSize
import app.ui.MmSize
import app.ui.MmStrings
import app.ui.MmText
import app.ui.AppShapes
import app.ui.AccentColors
import androidx.compose.ui.graphics.Color
import app.ui.ResultChip
import app.ui.ScreenAction
import app.ui.SheetPlacement
import app.ui.Spacing
import app.ui.TextStyleType
import app.ui.ToolLabel
import app.ui.VipBadge
import app.ui.VipColors
import com.drarinex.fire.taltavio.editor.GifToolSpec
import com.drarinex.fire.taltavio.stickers.StickerSheetSaveState

/**
 * One cell in the common-actions row. `enabled` both blocks clicks and dims the cell. `leading` is
 * drawn inside a fixed icon-sized box. `vipEntry` makes the label render as a `ResultChip` instead
 * of plain text.
 */
data class QuickPanelAction(
    val label: String,
    val enabled: Boolean = true,
    val leading: (@Composable () -> Unit)?,
    val vipEntry: Boolean = false,
    val onClick: () -> Unit,
)

/**
 * Returns the actions in a fixed order: share and show path always come first, then feedback and
 * the VIP entry only when their conditions hold. A null callback therefore either disables an item
 * or drops it.
 */
@Composable
fun taltaVioQuickPanelCommonActions(
    currentFile: String?,
    hasCompletedProcessing: Boolean,
    isVip: Boolean,
    onShare: (String) -> Unit,
    onCopyPath: (() -> Unit)?,
    onFeedback: (() -> Unit)?,
    onOpenVipBenefits: (() -> Unit)?,
): List<QuickPanelAction> {
    /**
     * Only `showFeedback` and `vipEntry` of this state are read below, and they come from whether
     * the feedback and VIP callbacks exist plus the VIP flag.
     */
    val entries = ToolSelection.createToolState(onFeedback != null, onOpenVipBenefits != null, isVip)
    return buildList {
        // Share is enabled only when there is a file and processing has finished; for example, a
        // file of "a.gif" with processing still running gives a dimmed, unclickable cell. The
        // click re-checks `currentFile` with `let`, so `onShare` never receives null.
        add(
            QuickPanelAction(
                label = TaltaVioStrings.getQuickPanelShare(),
                enabled = currentFile != null && hasCompletedProcessing,
                leading = { MmIcon(ScreenAction.Export) },
                onClick = { currentFile?.let(onShare) },
            ),
        )
        // Show path is always listed; with a null `onCopyPath` it stays visible but disabled,
        // while the click lambda still guards the null.
        add(
            QuickPanelAction(
                label = TaltaVioStrings.getQuickPanelShowPath(),
                enabled = onCopyPath != null,
                leading = { MmIcon(ScreenAction.Copy) },
                onClick = { onCopyPath?.invoke() },
            ),
        )
        // Feedback needs both a callback and `showFeedback`, so a callback alone does not make it
        // appear.
        if (onFeedback != null && entries.showFeedback) {
            add(
                QuickPanelAction(
                    label = TaltaVioStrings.getQuickPanelFeedback(),
                    leading = { MmIcon(ScreenAction.Feedback) },
                    onClick = onFeedback,
                ),
            )
        }
        // The `Hidden` arm of the `when` below exists only because the `when` must be exhaustive;
        // this guard already excludes `Hidden`, so that arm is never taken here.
        if (onOpenVipBenefits != null && entries.vipEntry != GifVipEntry.Hidden) {
            add(
                QuickPanelAction(
                    label = when (entries.vipEntry) {
                        // `Benefits` and `OpenVip` pick different labels; the badge's `active`
                        // flag follows `isVip`.
                        GifVipEntry.Benefits -> TaltaVioStrings.getQuickPanelVipBenefits()
                        GifVipEntry.OpenVip -> TaltaVioStrings.getQuickPanelOpenVip()
                        GifVipEntry.Hidden -> TaltaVioStrings.getQuickPanelOpenVip()
                    },
                    leading = { VipBadge(active = isVip, contentDescription = null) },
                    vipEntry = true,
                    onClick = onOpenVipBenefits,
                ),
            )
        }
    }
}

/**
 * Lays out tools, common actions and a close row inside one bottom sheet. The sheet's dismiss
 * request and the close row both call `onDismiss`, and `onExitFinished` is passed straight to the
 * sheet.
 */
@Composable
fun TaltaVioQuickPanel(
    tools: List<GifToolSpec>,
    showTools: Boolean = true,
    commonActions: List<QuickPanelAction>,
    onToolClick: (GifToolSpec) -> Unit,
    onDismiss: () -> Unit,
    onExitFinished: () -> Unit,
) {
    MmBottomSheet(
        onDismissRequest = onDismiss,
        placement = SheetPlacement.Bottom,
        onExitFinished = onExitFinished,
    ) {
        // `BoxWithConstraints` supplies `maxHeight`, so the column is capped at 85% of the
        // available height; an 800dp space gives at most 680dp.
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = maxHeight * 0.85f)
                    .navigationBarsPadding()
                    .padding(top = Spacing.sm),
            ) {
                // When `showTools` is false, both the grid and its divider are skipped. An empty
                // tool list shows a message instead of the grid.
                if (showTools) {
                    if (tools.isEmpty()) {
                        QuickPanelEmptyTools()
                    } else {
                        // `weight(1f, fill = false)` lets the grid shrink to the space left by the
                        // height cap and scroll inside it, so the actions row and close row stay
                        // on screen.
                        QuickPanelToolGrid(
                            tools = tools,
                            onToolClick = onToolClick,
                            modifier = Modifier.weight(1f, fill = false),
                        )
                    }
                    MmDivider()
                }
                QuickPanelCommonActions(actions = commonActions)
                MmDivider()
                // The close row has at least button height and calls the same `onDismiss` as a
                // dismiss request on the sheet.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = MmSize.buttonHeight)
                        .clickable(role = Role.Button, onClick = onDismiss)
                        .padding(horizontal = Spacing.l, vertical = Spacing.m),
                    contentAlignment = Alignment.Center,
                ) {
                    MmText(
                        text = TaltaVioStrings.getQuickPanelClose(),
                        style = TextStyleType.Body,
                        color = AppTheme.colors.onSurface,
                    )
                }
            }
        }
    }
}

/**
 * Resolves the record's path once per `record`/`mediaSource` pair and derives the message shown
 * while no path is available.
 */
@Composable
fun TaltaVioOutputLocationDialog(
    record: TaltaVioOutputRecord,
    mediaSource: MediaDataSource?,
    saveState: StickerSheetSaveState?,
    onDismiss: () -> Unit,
    onCopied: () -> Unit,
) {
    // Both states are keyed like the `LaunchedEffect`, so a new record resets them to null and
    // loading. The effect then restarts and cancels the previous resolution.
    var path by remember(record, mediaSource) { mutableStateOf<String?>(null) }
    var pathLoading by remember(record, mediaSource) { mutableStateOf(true) }
    LaunchedEffect(record, mediaSource) {
        path = resolveSourceAsync(record, mediaSource)
        pathLoading = false
    }
    // The message appears only when `path` is null. Loading or `Writing` shows the loading text,
    // and `NeedsReview` shows the review text. Otherwise, for example a finished lookup that
    // returned null with no save state, the app-only text is shown.
    val stateText = when {
        pathLoading || saveState == StickerSheetSaveState.Writing -> MmStrings.loading
        saveState == StickerSheetSaveState.NeedsReview -> TaltaVioStrings.getStickerNeedsReview()
        else -> TaltaVioStrings.getQuickPanelAppOnly()
    }
    TaltaVioResourcePathDialog(
        path = path,
        message = stateText,
        onDismiss = onDismiss,
        onCopied = onCopied,
    )
}

/**
 * Shows the path as selectable text, or `message` when the path is null. The copy button appears
 * only for a non-null path.
 */
@Composable
fun TaltaVioResourcePathDialog(
    path: String?,
    message: String = TaltaVioStrings.getQuickPanelPathUnavailable(),
    onDismiss: () -> Unit,
    onCopied: () -> Unit,
) {
    // The clipboard manager is read during composition because composition locals cannot be read
    // inside the click lambda.
    val clipboardManager = LocalClipboardManager.current
    MmDialog(onDismissRequest = onDismiss) {
        MmDialogContent(
            title = TaltaVioStrings.getQuickPanelShowPath(),
            modifier = Modifier.widthIn(max = MmSize.dialogMaxWidth),
            buttons = {
                if (path != null) {
                    // Copying sets the clipboard and then calls `onCopied`; the dialog does not
                    // dismiss itself, so closing is left to the caller.
                    MmButton(
                        text = TaltaVioStrings.getQuickPanelCopyPath(),
                        onClick = {
                            clipboardManager.setText(AnnotatedString(path))
                            onCopied()
                        },
                        modifier = Modifier.fillMaxWidth(),
                        emphasis = ButtonEmphasis.Primary,
                    )
                }
                MmButton(
                    text = TaltaVioStrings.getQuickPanelClose(),
                    onClick = onDismiss,
                    modifier = Modifier.fillMaxWidth(),
                    emphasis = ButtonEmphasis.Secondary,
                )
            },
        ) {
            // `SelectionContainer` lets the text be selected by hand, which also applies to the
            // fallback message.
            SelectionContainer {
                MmText(
                    text = path ?: message,
                    style = TextStyleType.Body,
                    color = AppTheme.colors.textSecondary,
                )
            }
        }
    }
}

/**
 * Lays tools out in rows of four inside a vertically scrolling column.
 */
@Composable
private fun QuickPanelToolGrid(
    tools: List<GifToolSpec>,
    onToolClick: (GifToolSpec) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the weight from the panel bounds this column before
    // `verticalScroll` measures its content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Spacing.m, vertical = Spacing.sm),
        verticalArrangement = Arrangement.spacedBy(Spacing.xs),
    ) {
        // Four tools per row; a short last row is filled up with spacers.
        val rows = tools.chunked(4)
        rows.forEach { rowTools ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.xs),
            ) {
                rowTools.forEach { tool ->
                    QuickPanelToolCell(
                        tool = tool,
                        onClick = { onToolClick(tool) },
                        modifier = Modifier.weight(1f),
                    )
                }
                // With six tools the rows hold four and two, so the second row gets two spacers
                // and its cells keep a quarter of the width instead of stretching to halves.
                repeat(4 - rowTools.size) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
private fun QuickPanelToolCell(
    tool: GifToolSpec,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // `clip` comes before `clickable`, so the press ripple follows the rounded shape; the 78dp
    // minimum keeps cells of one- and two-line titles the same height.
    Column(
        modifier = Modifier
            .then(modifier)
            .heightIn(min = 78.dp)
            .clip(RoundedCornerShape(AppShapes.medium))
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = Spacing.xs, vertical = Spacing.m),
        verticalArrangement = Arrangement.spacedBy(Spacing.xs),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is looked up from the tool id and tinted with the primary accent. It has no
        // content description because the title below carries the label.
        MmIcon(
            ToolActionMapper.forTool(tool.id),
            size = MmIconSize.function,
            tint = Color(AccentColors.primary()),
            contentDescription = null,
        )
        MmText(
            text = TaltaVioStrings.toolTitle(tool.id),
            style = TextStyleType.Caption,
            maxLines = 2,
            color = AppTheme.colors.onSurface,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Every action gets equal weight in a single row with no wrapping, so four actions each take a
 * quarter of the width.
 */
@Composable
private fun QuickPanelCommonActions(actions: List<QuickPanelAction>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.m, vertical = Spacing.sm),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xs),
    ) {
        actions.forEach { action ->
            QuickPanelActionCell(
                action = action,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Shown in place of the grid when tool display is on but the list is empty.
 */
@Composable
private fun QuickPanelEmptyTools() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.l, vertical = Spacing.s),
        contentAlignment = Alignment.Center,
    ) {
        MmText(
            text = TaltaVioStrings.getQuickPanelNoCompatibleTools(),
            style = TextStyleType.Caption,
            color = AppTheme.colors.onSurfaceVariant,
        )
    }
}

@Composable
private fun QuickPanelActionCell(
    action: QuickPanelAction,
    modifier: Modifier = Modifier,
) {
    // `enabled` turns off the click, and the alpha of 0.42 dims the cell, so a disabled action
    // looks and behaves inert. Clipping before `clickable` keeps the ripple rounded.
    Column(
        modifier = modifier
            .heightIn(min = 72.dp)
            .clip(RoundedCornerShape(AppShapes.medium))
            .clickable(enabled = action.enabled, role = Role.Button, onClick = action.onClick)
            .alpha(if (action.enabled) 1.0f else 0.42f)
            .padding(horizontal = Spacing.xs, vertical = Spacing.m),
        verticalArrangement = Arrangement.spacedBy(Spacing.xs),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon box has a fixed size even when `leading` is null, so labels in the row stay
        // aligned.
        Box(
            modifier = Modifier.size(MmIconSize.function),
            contentAlignment = Alignment.Center,
        ) {
            action.leading?.invoke()
        }
        if (action.vipEntry) {
            // Both VIP labels are passed so the chip keeps the same size whichever one is shown.
            ResultChip(
                text = action.label,
                color = AccentColors.primary(),
                overflow = TextOverflow.Ellipsis,
                widthCandidates = listOf(
                    TaltaVioStrings.getQuickPanelOpenVip(),
                    TaltaVioStrings.getQuickPanelVipBenefits(),
                ),
            )
        } else {
            // Plain labels wrap to at most two centred lines.
            MmText(
                text = action.label,
                style = TextStyleType.Caption,
                maxLines = 2,
                color = AppTheme.colors.onSurface,
                textAlign = TextAlign.Center,
            )
        }
    }
}
