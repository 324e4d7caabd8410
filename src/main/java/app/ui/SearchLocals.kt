package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager

/** Whether the search page is the shown page (its searches run only then). */
val LocalSearchActive = compositionLocalOf { true }

/** A tap on the list clears the focus, which hides the keyboard. */
fun Modifier.keyboardDismissing(): Modifier = composed {
    val focusManager = LocalFocusManager.current
    pointerInput(focusManager) { detectTapGestures { focusManager.clearFocus() } }
}
