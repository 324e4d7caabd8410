/*
 * Builds the editor screen for a file-name format. The current NameFormatConfig lives in
 * NameFormatState: each section reads state.config and hands a modified copy back through
 * state.update. The preview above the form renders sample names from that same config, so it
 * follows every edit. Resetting to defaults and resetting the counter are not applied at once:
 * they go through state flags that show a confirmation dialog. Saving either runs
 * ExitPersistCoroutine with onSaved or defers to the caller's onSave, depending on isTest. Choice
 * chips are laid out in a grid whose column count comes from the measured width of the widest
 * label.
 */
package app.nameformat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import com.drarinex.fire.nameformat.NameFormatConfig
import com.drarinex.fire.nameformat.Separator
import com.drarinex.fire.nameformat.UniqueMode
import app.core.DateTimeUtils
import app.ui.ButtonEmphasis
import app.ui.ButtonSize
import app.ui.ButtonTone
import app.ui.LineTokens
import app.ui.AppButton
import app.ui.ChoiceChip
import app.ui.MmConfirmDialog
import app.ui.MmDivider
import app.ui.MmGrid
import app.ui.MmIconButton
import app.ui.MmSize
import app.ui.MmStrings
import app.ui.MmSwitch
import app.ui.MmText
import app.ui.MmTextField
import app.ui.SettingsEditorPage
import app.ui.Spacing
import app.ui.SurfaceTokens
import app.ui.TextColors
import app.ui.TextStyleType
import app.ui.TopBarAction
import app.ui.textStyleOf
import kotlinx.coroutines.launch

/** Name format editor screen. */
@Composable
internal fun NameFormatScreen(
    state: NameFormatState,
    onSaved: (NameFormatConfig) -> Unit,
    onBack: () -> Unit,
    onDiscard: () -> Unit,
    isTest: Boolean = true,
    onSave: () -> Unit = {},
) {
    // The scope is tied to this composition, so a save coroutine launched from it is cancelled if
    // the screen leaves composition before it finishes.
    val scope = rememberCoroutineScope()
    val config = state.config
    val title = strings.filenameFormat
    val hasChanges = state.getIsChanged()
    val isSaving = state.mutex.getIsBusy()
    // The label follows isTest: Save when it is true, Confirm otherwise. saveLabels passes both
    // candidates to the page.
    val saveLabel = if (isTest) MmStrings.save else MmStrings.confirm
    val saveLabels = listOf(MmStrings.save, MmStrings.confirm)
    val restoreLabel = strings.resetToDefault
    // Relies on data-class equality: restore is enabled only when the config differs from a config
    // built from the default prefix alone. Any edited field, such as separator or step, enables
    // it.
    val restoreEnabled = state.config != NameFormatConfig(state.defaultPrefix)
    // The action calls requestDiscard rather than resetting directly; the reset happens only when
    // the user confirms the dialog shown while discardPending is set.
    val restoreAction = TopBarAction(restoreLabel, state::requestDiscard, restoreEnabled)
    SettingsEditorPage(
        title = title,
        hasChanges = hasChanges,
        isSaving = isSaving,
        onBack = onBack,
        onSave = {
            if (isTest) {
                // With isTest the config is persisted by ExitPersistCoroutine, which receives
                // onSaved; otherwise the caller's onSave is run and nothing is launched here.
                scope.launch { ExitPersistCoroutine(state, onSaved).launchWith(this) }
            } else {
                onSave()
            }
        },
        onDiscard = onDiscard,
        saveLabel = saveLabel,
        saveLabels = saveLabels,
        menuAction = restoreAction,
        preview = { PreviewSection(config, state.defaultPrefix) },
    ) {
        // The form scrolls on its own, separately from the preview slot passed to
        // SettingsEditorPage.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Spacing.l, vertical = Spacing.m),
        ) {
            // Each section gets state::update and reports a whole new config built with copy, so
            // the state always receives a complete value.
            SettingsSection(strings.prefix, NameFormatColors.prefix) {
                PrefixSection(config, state.defaultPrefix, state::update)
            }
            SectionDivider()
            SettingsSection(strings.separator) {
                SeparatorSection(config, state::update)
            }
            SectionDivider()
            SettingsSection(strings.dateTimeFormat, NameFormatColors.time) {
                TimeFormatSection(config, state::update)
            }
            SectionDivider()
            // The unique mode and the counter settings share one section because both decide
            // whether and how the number appears.
            SettingsSection(strings.numberSettings, NameFormatColors.number) {
                UniqueModeSection(config, state::update)
                NumberSection(config, state::requestResetNumber, state::update)
            }
            SectionDivider()
            EditTypeSection(config, state::update)
        }
    }
    // The dialog is composed only while discardPending is true. Confirming calls resetToDefault;
    // dismissing only clears the flag.
    if (state.discardPending) {
        MmConfirmDialog(
            title = strings.resetToDefault,
            message = strings.resetDraftMessage,
            onConfirm = state::resetToDefault,
            onDismiss = state::clearDiscardPending,
            tone = ButtonTone.Destructive,
        )
    }
    // The counter-reset confirmation follows the same flag pattern: the Reset button in
    // NumberSection calls requestResetNumber, and only confirming here calls resetNumber.
    if (state.savePending) {
        MmConfirmDialog(
            title = strings.reset,
            message = strings.resetConfirm,
            onConfirm = state::resetNumber,
            onDismiss = state::clearSavePending,
        )
    }
}

/**
 * Read from a composition local, so it is only available inside composable code, and the table can
 * be replaced by providing a different value higher in the tree.
 */
internal val strings: NameFormatStringTable
    @Composable get() = NameFormatStringsProvider.stringsLocal.current

@Composable
private fun PreviewSection(
    config: NameFormatConfig,
    prefix: String,
) {
    // The time is captured each time this runs, so every sample row shows the same instant, the
    // one from the last recomposition.
    val now = DateTimeUtils.now()
    // Milliseconds are added for MillisOnly and NumberAndMillis; only NumberOnly leaves them out.
    val withMillis = config.uniqueMode != UniqueMode.NumberOnly
    val formats = NameTemplate.entries
    // A stored index outside NameTemplate.entries falls back to YmdSec in the preview.
    val timeFormat = formats.getOrElse(config.timeFormatIndex) { NameTemplate.YmdSec }
    val separator = config.separator.symbol
    // A custom prefix shows the typed text; otherwise the default prefix passed in is used,
    // whatever config.prefix holds.
    val displayPrefix = if (config.isCustomPrefix) config.prefix else prefix
    // Each pair is an edit type and an extension; a pair's position in the list also sets its
    // number offset below.
    val samples = listOf("merge" to "mp4", "video" to "mp4", "audio" to "mp3")

    // Length of the longest generated name, flagged when it exceeds 200 characters.
    val parts = ArrayList<String>()
    // A blank prefix is dropped together with its separator, both here and in the rows, so a name
    // never starts with a separator.
    if (displayPrefix.isNotBlank()) {
        parts.add(displayPrefix)
    }
    // The same template, separator, millis choice and time are used for each row below, so this
    // length matches the first row.
    parts.add(NameGenerator.formatTemplate(timeFormat, config.separator, withMillis, now))
    if (config.uniqueMode != UniqueMode.MillisOnly) {
        parts.add(NameGenerator.padNumber(config.currentNum, config.digitCount))
    }
    if (config.showEditType) {
        parts.add(samples.first().first)
    }
    // The length is measured on the first sample only: the number is currentNum and the edit type
    // is "merge". The extension is not counted.
    val length = parts.joinToString(separator).length
    // Exceeding the limit only recolours the counter; nothing here blocks editing or saving.
    val tooLong = length > 200

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(SurfaceTokens.container)
            .padding(horizontal = Spacing.l, vertical = Spacing.m),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MmText(
                text = MmStrings.preview,
                style = TextStyleType.Caption,
                color = TextColors.secondary,
            )
            MmText(
                text = "$length/200",
                style = TextStyleType.Caption,
                color = if (tooLong) 0xFFD44040.toInt() else TextColors.tertiary,
            )
        }
        Spacer(modifier = Modifier.height(Spacing.s))
        // Three rows show how successive saves would be named, each with a different edit type and
        // extension.
        samples.forEachIndexed { index, (editType, extension) ->
            val number = config.currentNum + config.stepNum * index
            Row(modifier = Modifier.fillMaxWidth()) {
                if (displayPrefix.isNotBlank()) {
                    // The weight with fill = false measures the prefix after the other parts and
                    // limits it to the remaining width, so a long prefix is cut to one line
                    // instead of pushing out the timestamp.
                    MmText(
                        text = displayPrefix,
                        modifier = Modifier.weight(1f, fill = false),
                        style = TextStyleType.Body,
                        maxLines = 1,
                        color = NameFormatColors.prefix,
                    )
                    MmText(text = separator, style = TextStyleType.Body, color = TextColors.tertiary)
                }
                MmText(
                    text = NameGenerator.formatTemplate(timeFormat, config.separator, withMillis, now),
                    style = TextStyleType.Body,
                    color = NameFormatColors.time,
                )
                // MillisOnly hides the number and its separator; the other two modes show it.
                if (config.uniqueMode != UniqueMode.MillisOnly) {
                    MmText(text = separator, style = TextStyleType.Body, color = TextColors.tertiary)
                    MmText(
                        text = NameGenerator.padNumber(number, config.digitCount),
                        style = TextStyleType.Body,
                        color = NameFormatColors.number,
                    )
                }
                if (config.showEditType) {
                    MmText(text = separator, style = TextStyleType.Body, color = TextColors.tertiary)
                    MmText(text = editType, style = TextStyleType.Body, color = NameFormatColors.editType)
                }
                // The extension follows a dot, never the configured separator.
                MmText(text = "." + extension, style = TextStyleType.Body, color = TextColors.tertiary)
            }
        }
    }
    MmDivider()
}

@Composable
internal fun PrefixSection(
    config: NameFormatConfig,
    prefix: String,
    onChanged: (NameFormatConfig) -> Unit,
) {
    // The first option shows the default prefix in parentheses so the user sees what "default"
    // resolves to.
    val options = listOf(
        strings.default + " (" + prefix + ")",
        strings.prefix,
    )
    ChoiceOptions(
        options = options,
        selectedIndex = if (config.isCustomPrefix) 1 else 0,
        maxColumns = 2,
        onSelect = { index ->
            onChanged(
                if (index == 0) {
                    // Choosing the default also writes the default prefix into config.prefix,
                    // replacing any typed text. Switching back to custom therefore starts the
                    // field from the default.
                    config.copy(prefix = prefix, isCustomPrefix = false)
                } else {
                    // Only the flag changes; the stored prefix is kept and shown in the field
                    // below.
                    config.copy(isCustomPrefix = true)
                },
            )
        },
    )
    if (config.isCustomPrefix) {
        // Input is cut to its first 30 characters, so a longer paste is silently shortened.
        MmTextField(
            value = config.prefix,
            onValueChange = { onChanged(config.copy(prefix = it.take(30))) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.s),
            placeholder = prefix,
        )
    }
}

@Composable
internal fun SeparatorSection(
    config: NameFormatConfig,
    onChanged: (NameFormatConfig) -> Unit,
) {
    // Chip order and labels come from Separator.entries, so the chosen index maps straight back to
    // an entry. maxColumns allows all of them on one row when the width fits.
    val labels = Separator.entries.map { it.symbol }
    ChoiceOptions(
        options = labels,
        selectedIndex = Separator.entries.indexOf(config.separator),
        maxColumns = Separator.entries.size,
        onSelect = { onChanged(config.copy(separator = Separator.entries[it])) },
    )
}

@Composable
internal fun TimeFormatSection(
    config: NameFormatConfig,
    onChanged: (NameFormatConfig) -> Unit,
) {
    val now = DateTimeUtils.now()
    val withMillis = config.uniqueMode != UniqueMode.NumberOnly
    // Each option shows the current time formatted with that template rather than a pattern. The
    // labels change when the separator or the millis choice changes.
    val labels = NameTemplate.entries.map { NameGenerator.formatTemplate(it, config.separator, withMillis, now) }
    // timeFormatIndex is used as is; if it lies outside the entries, no chip is selected while the
    // preview falls back to YmdSec.
    ChoiceOptions(
        options = labels,
        selectedIndex = config.timeFormatIndex,
        maxColumns = 2,
        onSelect = { onChanged(config.copy(timeFormatIndex = it)) },
    )
}

@Composable
internal fun UniqueModeSection(
    config: NameFormatConfig,
    onChanged: (NameFormatConfig) -> Unit,
) {
    // Pairs keep each mode next to its label. If config.uniqueMode is none of these three,
    // indexOfFirst returns -1 and no chip shows as selected.
    val options = listOf(
        UniqueMode.NumberOnly to strings.numberOnly,
        UniqueMode.MillisOnly to strings.milliseconds,
        UniqueMode.NumberAndMillis to strings.numberAndMs,
    )
    ChoiceOptions(
        options = options.map { it.second },
        selectedIndex = options.indexOfFirst { it.first == config.uniqueMode },
        maxColumns = options.size,
        onSelect = { onChanged(config.copy(uniqueMode = options[it].first)) },
    )
}

@Composable
internal fun NumberSection(
    config: NameFormatConfig,
    onResetNumber: () -> Unit,
    onChanged: (NameFormatConfig) -> Unit,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = MmSize.rowHeight),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MmText(
                text = strings.current,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Spacing.m),
                style = TextStyleType.Body,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                MmText(
                    text = NameGenerator.padNumber(config.currentNum, config.digitCount),
                    style = TextStyleType.Body,
                    color = TextColors.primary,
                )
                Spacer(modifier = Modifier.width(Spacing.m))
                // The button only requests the reset; the counter changes after the confirmation
                // dialog in NameFormatScreen.
                AppButton(
                    text = strings.reset,
                    onClick = onResetNumber,
                    emphasis = ButtonEmphasis.Secondary,
                    tone = ButtonTone.Neutral,
                    size = ButtonSize.Compact,
                )
            }
        }
        // The range is enforced only by the stepper buttons. A stored value outside it is shown as
        // is and is brought into range by the next press that moves it inward.
        StepperRow(
            label = strings.increaseBy,
            value = config.stepNum,
            min = 1,
            max = 10,
            onChange = { onChanged(config.copy(stepNum = it)) },
        )
        // Digit count runs from 1 to 8 and is passed to padNumber for both this value and the
        // preview.
        StepperRow(
            label = strings.digits,
            value = config.digitCount,
            min = 1,
            max = 8,
            onChange = { onChanged(config.copy(digitCount = it)) },
        )
    }
}

@Composable
private fun EditTypeSection(
    config: NameFormatConfig,
    onChanged: (NameFormatConfig) -> Unit,
) {
    val title = strings.showOperationType
    // The switch goes in the title row's trailing slot, so the section has no body. The title
    // becomes the switch's accessibility label because the switch has no text of its own.
    SectionTitle(title, NameFormatColors.editType) {
        Box(
            modifier = Modifier.heightIn(min = MmSize.rowHeight),
            contentAlignment = Alignment.Center,
        ) {
            MmSwitch(
                checked = config.showEditType,
                onCheckedChange = { onChanged(config.copy(showEditType = it)) },
                modifier = Modifier.semantics { contentDescription = title },
            )
        }
    }
}

@Composable
private fun SettingsSection(
    title: String,
    color: Int? = null,
    content: @Composable () -> Unit,
) {
    // The title and content are spaced by Spacing.s; the dividers between sections add the larger
    // gaps.
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.s)) {
        SectionTitle(title, color)
        content()
    }
}

@Composable
internal fun SectionTitle(
    title: String,
    color: Int? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.m),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Colour dot matching the part's colour in the preview.
        Box(modifier = Modifier.size(Spacing.m)) {
            // Without a colour the outer box still reserves its size, so titles with and without a
            // dot stay aligned.
            if (color != null) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(color), CircleShape),
                )
            }
        }
        // Marked as a heading so screen readers can move between sections; the weight pushes any
        // trailing content to the row's end.
        MmText(
            text = title,
            modifier = Modifier
                .weight(1f)
                .semantics { heading() },
            style = TextStyleType.Caption,
            color = TextColors.sectionTitle,
        )
        trailing?.invoke()
    }
}

@Composable
private fun SectionDivider() {
    MmDivider(modifier = Modifier.padding(vertical = Spacing.m))
}

@Composable
private fun ChoiceOptions(
    options: List<String>,
    selectedIndex: Int,
    maxColumns: Int,
    onSelect: (Int) -> Unit,
) {
    val textMeasurer = rememberTextMeasurer()
    val textStyle = textStyleOf(TextStyleType.Body)
    val density = LocalDensity.current
    val gap = Spacing.m
    // Each label's measured width gets twice Spacing.m and twice LineTokens.thickness added to
    // estimate the full chip width.
    val horizontalInset = Spacing.m * 2 + LineTokens.thickness * 2
    // Chips are at least 48 dp, or the row height if that is larger, in both width and height.
    val minChipSize = maxOf(48.dp, MmSize.rowHeight)
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        // maxOf throws on an empty list, so options must contain at least one label. Measurement
        // is single-line, matching how the chips are sized.
        val widestLabel = options.maxOf { label ->
            textMeasurer.measure(label, textStyle, softWrap = false, maxLines = 1).size.width
        }
        val chipWidth = maxOf(
            widestLabel + with(density) { horizontalInset.roundToPx() },
            with(density) { minChipSize.roundToPx() },
        )
        val gapPx = with(density) { gap.roundToPx() }
        // As many columns as the widest label allows, between 1 and maxColumns.
        val columns = ((constraints.maxWidth + gapPx) / (chipWidth + gapPx)).coerceIn(1, maxColumns)
        MmGrid(
            columns = columns,
            itemCount = options.size,
            modifier = Modifier.selectableGroup(),
            spacing = gap,
        ) { index ->
            ChoiceChip(
                label = options[index],
                selected = index == selectedIndex,
                onClick = { onSelect(index) },
                modifier = Modifier.heightIn(min = minChipSize),
            )
        }
    }
}

@Composable
private fun StepperRow(
    label: String,
    value: Int,
    min: Int,
    max: Int,
    onChange: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = MmSize.rowHeight),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MmText(
            text = label,
            modifier = Modifier
                .weight(1f)
                .padding(end = Spacing.m),
            style = TextStyleType.Body,
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The button is disabled at the minimum, and the coerce keeps the result at min or
            // above even so. The description joins the label with a minus sign and 1.
            MmIconButton(
                onClick = { onChange((value - 1).coerceAtLeast(min)) },
                contentDescription = "$label \u2212 1",
                enabled = value > min,
            ) {
                MmText(text = "\u2212", style = TextStyleType.Body)
            }
            Box(
                modifier = Modifier.width(MmSize.valueWidth),
                contentAlignment = Alignment.Center,
            ) {
                MmText(
                    text = value.toString(),
                    style = TextStyleType.Body,
                    color = TextColors.primary,
                )
            }
            // Mirrors the decrease button: disabled at the maximum, and the result is capped at
            // max.
            MmIconButton(
                onClick = { onChange((value + 1).coerceAtMost(max)) },
                contentDescription = "$label + 1",
                enabled = value < max,
            ) {
                MmText(text = "+", style = TextStyleType.Body)
            }
        }
    }
}
