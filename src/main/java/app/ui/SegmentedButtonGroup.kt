package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * A row of mutually exclusive options, one of them selected. Each option shows the text its label
 * function gives and selects it when pressed; Inline and Compact sizes show the smaller chips.
 */
object SegmentedButtonGroup {
    /**
     * The compiled form its Java callers use: (options, selected, label, onSelect, modifier, size,
     * optionEnabled, enabled, contentDescription, composer, changed, defaults); a set defaults bit
     * (bit 4 = modifier ... bit 8 = contentDescription) or a null takes that parameter's default.
     */
    @JvmStatic
    fun Show(
        options: List<*>,
        selected: Any?,
        label: Function3<Any?, Any?, Any?, Any?>,
        onSelect: Function1<Any?, *>,
        modifier: androidx.compose.ui.d_2?,
        size: ButtonSize?,
        optionEnabled: Function1<Any?, *>?,
        enabled: Boolean,
        contentDescription: String?,
        composer: app.frame.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val groupEnabled = if (defaults and (1 shl 7) != 0) true else enabled
        val chipSize = if ((size ?: ButtonSize.Standard) == ButtonSize.Standard) ChipSize.Regular else ChipSize.Inline
        var rowModifier: Modifier = if (modifier == null) Modifier else Modifier.then(modifier)
        if (contentDescription != null) rowModifier = rowModifier.semantics { this.contentDescription = contentDescription }
        Row(rowModifier, horizontalArrangement = Arrangement.spacedBy(Spacing.chipGap)) {
            options.forEach { option ->
                val text = label.invoke(option, composer, 0).toString()
                val optionOn = groupEnabled && (optionEnabled?.invoke(option) as? Boolean ?: true)
                ChoiceChip(text, option == selected, optionOn, Modifier, chipSize) { onSelect.invoke(option) }
            }
        }
    }
}
