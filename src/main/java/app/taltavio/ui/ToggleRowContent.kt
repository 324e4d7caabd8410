/*
 * Shows a clickable box whose label comes from homePinEditAction for the current Boolean state,
 * and flips that state on each click. The shared MutableState is read through isIconEnabled and
 * written through setStateValue, so one click changes both the stored flag and the label shown.
 */
package app.taltavio.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.w
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.taltavio.strings.TaltaVioStrings
import app.ui.AppShapes
import app.ui.AppTheme
import app.ui.MmSize
import app.ui.Spacing
import app.ui.TextStyleType
import app.ui.mmText
import x.c

internal class ToggleRowContent(
    private val state: MutableState<Boolean>,
) {
    /**
     * Writes the negation of the current value, so two clicks bring the state back to where it
     * started.
     */
    fun toggleFlag() {
        setStateValue(state, !isIconEnabled(state))
    }

    @Composable
    fun content() {
        // Start padding is the page margin minus the extra-small spacing. The click lambda is
        // remembered, so the same instance is kept across recompositions.
        Box(
            modifier = Modifier
                .padding(start = Spacing.pageMargin - Spacing.xs)
                .w(MmSize.minTouchSize)
                .k(MmSize.minTouchSize)
                .clip(c(AppShapes.medium))
                .clickable(onClick = remember { { toggleFlag() } }),
            contentAlignment = Alignment.h(),
        ) {
            // The label gets the current flag, so its text follows the state after each flip.
            mmText(
                text = TaltaVioStrings.homePinEditAction(isIconEnabled(state)),
                style = TextStyleType.Body,
                color = AppTheme.textColor,
            )
        }
    }
}
