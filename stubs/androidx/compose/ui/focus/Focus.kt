// Stand-in for Compose's FocusManager: nothing holds focus.
package androidx.compose.ui.focus

interface FocusManager : V.f_2 {
    fun clearFocus(force: Boolean = false) {}
    fun moveFocus(focusDirection: Any): Boolean = false
}

object NoFocusManager : FocusManager
