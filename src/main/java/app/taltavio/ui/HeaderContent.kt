/*
 * Lays out a top-bar button and, when supplied, extra composable content in one horizontal row.
 * The button always comes first.
 */
package app.taltavio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.search.TopBarButton

internal class HeaderContent(
    private val onClick: () -> Unit,
    private val content: (@Composable () -> Unit)?,
) {
    @Composable
    fun content() {
        Row(
            horizontalArrangement = Arrangement.g(),
            verticalAlignment = Alignment.i(),
        ) {
            // The onClick given to the constructor goes straight to the button, with no handling
            // added here.
            TopBarButton(onClick)
            // Optional trailing content next to the button.
            content?.invoke()
        }
    }
}
