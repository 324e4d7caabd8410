package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/**
 * A list row of the compiled screens (the search results): its leading part, its content (or its title when there is
 * none) and its trailing part, on [type]'s card; a tap runs [onClick] when there is one. [enabled] only tones the row
 * (nothing is drawn here), so a row without a click of its own stays tappable through its caller's.
 */
object ResultRows {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun row(
        title: String, modifier: Modifier?, subtitle: Any?, leading: Any?, trailing: Any?, enabled: Boolean,
        badge: Any?, colors: Any?, content: Any?, onClick: (() -> kotlin.Unit)?, type: CardType?,
        composer: app.frame.Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        val base = modifier ?: Modifier
        Row(if (onClick != null) base.clickable(onClick = onClick) else base) {
            part(leading)
            Column { if (content != null) part(content) else MmText(title) }
            part(trailing)
        }
    }

    /** Runs a compiled composable lambda (its composer and changed flags) in the current composition. */
    @Suppress("UNCHECKED_CAST")
    private fun part(lambda: Any?) {
        (lambda as? Function2<Any?, Any?, Any?>)?.invoke(ComposerImpl.active(), 0)
    }
}
