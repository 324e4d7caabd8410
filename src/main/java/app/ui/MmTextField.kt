@file:JvmName("MmTextFieldKt")

package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Emit
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * A text field: its label above, the value it edits (the placeholder below while the value is
 * empty). Typed text reaches onValueChange while enabled; a single-line field drops line breaks.
 */
@Composable
fun MmTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    placeholder: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
) {
    Column(modifier) {
        label?.let { MmText(it, style = TextStyleType.Caption, color = AppTheme.textSecondary) }
        Emit.textField(
            value,
            { typed: Any? ->
                if (enabled) {
                    val text = typed.toString()
                    onValueChange(if (singleLine) text.replace("\n", "") else text)
                }
                Unit
            },
            if (label != null) Modifier.semantics { contentDescription = label } else Modifier,
            ComposerImpl.active(),
        )
        if (value.isEmpty() && placeholder != null) {
            MmText(placeholder, style = TextStyleType.Caption, color = AppTheme.textSecondary)
        }
    }
}

/** The compiled form its Java callers use: (value, onValueChange, modifier, label, placeholder, enabled, singleLine, composer, changed, defaults). */
@Suppress("UNCHECKED_CAST")
fun MmTextField(
    value: String,
    onValueChange: Function1<Any?, *>,
    modifier: androidx.compose.ui.d_2?,
    label: String?,
    placeholder: String?,
    enabled: Boolean,
    singleLine: Boolean,
    composer: app.frame.Composer,
    changed: Int,
    defaults: Int,
) = MmTextField(
    value,
    { onValueChange.invoke(it) },
    if (modifier == null) Modifier else Modifier.then(modifier),
    label,
    placeholder,
    if (defaults and (1 shl 5) != 0) true else enabled,
    if (defaults and (1 shl 6) != 0) true else singleLine,
)
