// Stand-in for Compose's FocusManager: nothing holds focus.
package androidx.compose.ui.focus

/**
 * No-op focus manager: clearing does nothing and moveFocus always returns false.
 */
interface FocusManager : V.f_2 {
    companion object {
        @JvmStatic fun `clearFocus$default`(manager: FocusManager, force: Boolean, mask: Int, marker: Any?) = manager.clearFocus(force)
    }
    fun clearFocus(force: Boolean) {}
    fun clearFocus() = clearFocus(false)
    fun moveFocus(focusDirection: Any): Boolean = false
}

object NoFocusManager : FocusManager
