package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Emit
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * The font scales the app offers, smallest to largest (their labels are fontScaleLabels': small, medium, large,
 * extra large, huge), within the range the stored setting keeps (SettingRange), medium being the unscaled text.
 */
object FontScaleOptions {
    val options: List<Float> = listOf(SettingRange.MIN, 1.0f, 1.1f, 1.2f, SettingRange.MAX)

    /** The offered scale closest to [scale]. */
    fun nearestOption(scale: Float): Float = options.minBy { abs(it - scale) }
}

/** Runs a compiled composable lambda (its composer and changed flags) in the current composition. */
@Suppress("UNCHECKED_CAST")
private fun content(lambda: Any?) {
    (lambda as? Function2<Any?, Any?, Any?>)?.invoke(ComposerImpl.active(), 0)
}

/** The text labels the compiled screens place beside their controls: a text in a role and a colour. */
object MmLabels {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Text(
        text: String, modifier: androidx.compose.ui.d_2?, style: TextStyleType, color: Int, maxLines: Int, textAlign: Any?,
        composer: app.frame.Composer, changed: Int, defaults: Int,
    ) = MmText(text, if (modifier == null) Modifier else Modifier.then(modifier), style, if (maxLines > 0) maxLines else Int.MAX_VALUE,
        if (color != 0) color else AppTheme.textPrimary)
}

/**
 * A slider over [range] in [steps] + 1 stops. Under the stand-in it is a field showing its value; a number typed
 * into it moves the thumb to the nearest stop, which reaches onValueChange.
 */
object SliderCore {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Slider(
        value: Float, onValueChange: Function1<Any?, *>, modifier: androidx.compose.ui.d_2?, enabled: Boolean,
        range: ClosedFloatingPointRange<Float>, steps: Int, snap: Boolean, composer: app.frame.Composer, changed: Int, defaults: Int,
    ) {
        Emit.textField(
            value.toString(),
            { typed: Any? ->
                val raw = typed.toString().toFloatOrNull()
                if (enabled && raw != null) {
                    val span = range.endInclusive - range.start
                    val stops = steps + 1
                    val stepped = if (steps > 0 && span > 0f) range.start + (((raw - range.start) / span * stops).roundToInt().toFloat() / stops * span) else raw
                    onValueChange.invoke(stepped.coerceIn(range.start, range.endInclusive))
                }
                Unit
            },
            if (modifier == null) Modifier else Modifier.then(modifier),
            ComposerImpl.active(),
        )
    }
}

/** A sheet of choices: its title, then each choice (the chosen one in the accent colour); back dismisses it. */
@Composable
internal fun ChipSheetContent(title: String, labels: List<String>, selected: Int, onSelect: (Int) -> Unit, onDismiss: () -> Unit) {
    WidgetsKt.BackHandler(true, onDismiss, currentComposer as F.l_2, 0, 0)
    Column {
        MmText(title, style = TextStyleType.Title)
        labels.forEachIndexed { index, label ->
            MmButton(label, { onSelect(index) }, emphasis = if (index == selected) ButtonEmphasis.Primary else ButtonEmphasis.Secondary)
        }
    }
}

/** A settings row: its leading part, its title and its trailing part; a tap runs onClick while enabled. */
@Composable
internal fun ListItemContent(title: String, leading: Any?, trailing: Any?, enabled: Boolean, onClick: (() -> Unit)?) {
    val modifier = if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier
    Row(modifier) {
        content(leading)
        MmText(title)
        content(trailing)
    }
}

/** A slider block: its labels above the slider part. */
@Composable
internal fun SliderContent(label: Any?, title: Any?, slider: Any?) {
    Column {
        content(label)
        content(title)
        content(slider)
    }
}
