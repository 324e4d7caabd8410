/*
 * Looks up a string's replacement in the given map.
 */
package app.ui

import androidx.compose.runtime.Composable

internal class TranslatedTextLookup(
    private val map: Map<String, String>,
) {
    @Composable
    fun translate(it: String): String {
        // getValue throws NoSuchElementException for a key that is not in the map.
        return map.getValue(it)
    }
}
