@file:JvmName("EditableNumberSliderRowKt")

package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

/**
 * What an editable number row shows and accepts: the range and steps of its slider and its typed
 * input, how the value is shown (unit, sign, display divisor, fraction digits), its presets and the
 * descriptions of its controls. formatValue and parseInput, when given, replace the standard
 * formatting and parsing of the shown value.
 */
data class NumberSliderSpec(
    val label: String,
    val minValue: Float,
    val maxValue: Float,
    val sliderStep: Float,
    val inputStep: Float,
    val unit: String?,
    val supportingText: String?,
    val showPositiveSign: Boolean,
    val presetValues: List<Float>,
    val displayDivisor: Float,
    val minimumFractionDigits: Int,
    val maximumFractionDigits: Int,
    val enabled: Boolean,
    val compact: Boolean,
    val inputPolicy: InputPolicy,
    val inputDescription: String,
    val sliderDescription: String,
    val adjustDescription: String,
    val inline: Boolean,
    val formatValue: ((Float) -> String)?,
    val parseInput: ((String) -> Float?)?,
) {
    /** The defaults constructor in the compiled form its Java callers use: bit i set takes field i's default. */
    constructor(
        label: String, minValue: Float, maxValue: Float, sliderStep: Float, inputStep: Float, unit: String?,
        supportingText: String?, showPositiveSign: Boolean, presetValues: List<Float>?, displayDivisor: Float,
        minimumFractionDigits: Int, maximumFractionDigits: Int, enabled: Boolean, compact: Boolean,
        inputPolicy: InputPolicy?, inputDescription: String, sliderDescription: String, adjustDescription: String,
        inline: Boolean, formatValue: ((Float) -> String)?, parseInput: ((String) -> Float?)?, mask: Int, marker: Any?,
    ) : this(
        label, minValue, maxValue, sliderStep, inputStep,
        if (mask and (1 shl 5) != 0) null else unit,
        if (mask and (1 shl 6) != 0) null else supportingText,
        if (mask and (1 shl 7) != 0) false else showPositiveSign,
        if (mask and (1 shl 8) != 0) emptyList() else presetValues ?: emptyList(),
        if (mask and (1 shl 9) != 0) 1f else displayDivisor,
        if (mask and (1 shl 10) != 0) 0 else minimumFractionDigits,
        if (mask and (1 shl 11) != 0) 0 else maximumFractionDigits,
        if (mask and (1 shl 12) != 0) true else enabled,
        if (mask and (1 shl 13) != 0) false else compact,
        if (mask and (1 shl 14) != 0) InputPolicy.Clamp else inputPolicy ?: InputPolicy.Clamp,
        inputDescription, sliderDescription, adjustDescription,
        if (mask and (1 shl 18) != 0) false else inline,
        if (mask and (1 shl 19) != 0) null else formatValue,
        if (mask and (1 shl 20) != 0) null else parseInput,
    )

    /** The value as shown: divided by displayDivisor, with the fraction digits, sign and unit asked for. */
    fun format(value: Float): String {
        formatValue?.let { return it(value) }
        val divisor = if (displayDivisor == 0f) 1f else displayDivisor
        var number = BigDecimal((value / divisor).toDouble()).setScale(maximumFractionDigits, RoundingMode.HALF_UP)
        if (number.scale() > minimumFractionDigits) number = number.stripTrailingZeros()
        if (number.scale() < minimumFractionDigits) number = number.setScale(minimumFractionDigits)
        val text = number.toPlainString()
        val signed = if (showPositiveSign && value > 0f) "+$text" else text
        return if (unit.isNullOrEmpty()) signed else "$signed $unit"
    }

    /** A typed text as a value (times displayDivisor, on the input step), or null when it is no number. */
    fun parse(text: String): Float? {
        parseInput?.let { return it(text) }
        val cleaned = text.trim().removeSuffix(unit ?: "").trim().removePrefix("+")
        val typed = cleaned.toFloatOrNull() ?: return null
        val divisor = if (displayDivisor == 0f) 1f else displayDivisor
        return snap(typed * divisor, inputStep)
    }

    /** What a value becomes under the input policy: Clamp pulls it into the range, Preserve keeps it. */
    fun accept(value: Float): Float =
        if (inputPolicy == InputPolicy.Clamp) value.coerceIn(minValue, maxValue) else value

    private fun snap(value: Float, step: Float): Float =
        if (step <= 0f) value else (value / step).roundToInt() * step
}

/**
 * A labelled number control: the shown value as a text field that takes typed input, a decrease
 * and an increase button stepping by the slider step within the range, and the presets as chips.
 * Each change runs between onEditStart and onEditEnd, as a slider drag would.
 */
@Composable
fun EditableNumberSliderRow(
    value: Float,
    spec: NumberSliderSpec,
    modifier: Modifier = Modifier,
    onEditStart: () -> Unit = {},
    onEditEnd: () -> Unit = {},
    startContent: (@Composable () -> Unit)? = null,
    endContent: (@Composable () -> Unit)? = null,
    onValueChange: (Float) -> Unit,
) {
    val change: (Float) -> Unit = { next ->
        onEditStart()
        onValueChange(next)
        onEditEnd()
    }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(Spacing.xs)) {
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.s)) {
            MmText(spec.label, style = if (spec.compact) TextStyleType.Caption else TextStyleType.Body)
            Emit.textField(
                spec.format(value),
                { typed: Any? -> if (spec.enabled) spec.parse(typed.toString())?.let { change(spec.accept(it)) }; Unit },
                Modifier.semantics { contentDescription = spec.inputDescription },
                ComposerImpl.active(),
            )
        }
        Row(
            Modifier.semantics { contentDescription = spec.sliderDescription },
            horizontalArrangement = Arrangement.spacedBy(Spacing.s),
        ) {
            startContent?.invoke()
            StepButton("−", "${spec.adjustDescription} −", spec.enabled && value > spec.minValue) {
                change((value - spec.sliderStep).coerceIn(spec.minValue, spec.maxValue))
            }
            StepButton("+", "${spec.adjustDescription} +", spec.enabled && value < spec.maxValue) {
                change((value + spec.sliderStep).coerceIn(spec.minValue, spec.maxValue))
            }
            endContent?.invoke()
        }
        if (spec.presetValues.isNotEmpty()) {
            FlowRow(horizontalArrangement = Arrangement.spacedBy(Spacing.chipGap)) {
                spec.presetValues.forEach { preset ->
                    ChoiceChip(spec.format(preset), preset == value, spec.enabled, Modifier, ChipSize.Inline) { change(preset) }
                }
            }
        }
        spec.supportingText?.let { MmText(it, style = TextStyleType.Caption, color = AppTheme.textSecondary) }
    }
}

@Composable
private fun StepButton(text: String, description: String, enabled: Boolean, onClick: () -> Unit) {
    MmText(
        text,
        Modifier.semantics { contentDescription = description }.clickable(enabled = enabled, onClick = onClick),
        color = if (enabled) AppTheme.textPrimary else AppTheme.textSecondary,
    )
}

/** The compiled form its Java callers use: (…, composer, changed, defaults); nulls take the defaults. */
@Suppress("UNCHECKED_CAST")
fun EditableNumberSliderRow(
    value: Float,
    spec: NumberSliderSpec,
    modifier: androidx.compose.ui.d_2?,
    onEditStart: Function0<*>?,
    onEditEnd: Function0<*>?,
    startContent: Function2<Any?, Int, *>?,
    endContent: Function2<Any?, Int, *>?,
    onValueChange: Function1<Any?, *>,
    composer: app.frame.Composer,
    changed: Int,
    defaults: Int,
) {
    EditableNumberSliderRow(
        value,
        spec,
        if (modifier == null) Modifier else Modifier.then(modifier),
        { onEditStart?.invoke() },
        { onEditEnd?.invoke() },
        startContent?.let { slot -> { slot.invoke(composer, 0); Unit } },
        endContent?.let { slot -> { slot.invoke(composer, 0); Unit } },
    ) { onValueChange.invoke(it) }
}

/** The inputs in compiled form, for Java callers. */
object MmInputs {
    /**
     * A slider over valueRange (0..1 when null) in steps + 1 equal steps (continuous when 0),
     * shown as an unlabelled number row; compact gives the smaller text.
     */
    @JvmStatic
    fun MmSlider(
        value: Float,
        onValueChange: Function1<Any?, *>,
        modifier: androidx.compose.ui.d_2?,
        enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>?,
        steps: Int,
        compact: Boolean,
        composer: app.frame.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val min = valueRange?.start ?: 0f
        val max = valueRange?.endInclusive ?: 1f
        val step = if (steps > 0) (max - min) / (steps + 1) else (max - min) / 100f
        val spec = NumberSliderSpec(
            "", min, max, step, step, null, null, false, emptyList(), 1f, 0, 2,
            if (defaults and (1 shl 3) != 0) true else enabled, compact, InputPolicy.Clamp, "", "", "", true, null, null,
        )
        EditableNumberSliderRow(value, spec, if (modifier == null) Modifier else Modifier.then(modifier)) { onValueChange.invoke(it) }
    }
}
