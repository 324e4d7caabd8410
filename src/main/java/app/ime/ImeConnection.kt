/*
 * Adapts InputConnectionCallbacks to the platform input method service for one view. Each text,
 * selection, cursor-anchor, restart and active-state call goes to InputMethodManager with that
 * view as the target. The two helper-session calls go to an ImeHelper built around the same view.
 * No other state is kept.
 */
package app.ime

import android.content.Context
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputMethodManager
import app.view.ImeHelper

class ImeConnection(
    private val view: View,
) : InputConnectionCallbacks {
    /**
     * Looked up on first use; LazyThreadSafetyMode.NONE skips locking, so the first access must
     * not race across threads.
     */
    private val inputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    private val imeHelper = ImeHelper(view)

    override fun updateExtractedText(token: Int, extractedText: ExtractedText) {
        inputMethodManager.updateExtractedText(view, token, extractedText)
    }

    override fun updateSelection(
        selectionStart: Int,
        selectionEnd: Int,
        composingSpanStart: Int,
        composingSpanEnd: Int,
    ) {
        inputMethodManager.updateSelection(
            view,
            selectionStart,
            selectionEnd,
            composingSpanStart,
            composingSpanEnd,
        )
    }

    override fun restartInput() {
        inputMethodManager.restartInput(view)
    }

    override fun isActive(): Boolean {
        return inputMethodManager.isActive(view)
    }

    override fun updateCursorAnchorInfo(cursorAnchorInfo: CursorAnchorInfo) {
        inputMethodManager.updateCursorAnchorInfo(view, cursorAnchorInfo)
    }

    override fun beginHelperSession() {
        imeHelper.beginSession()
    }

    override fun endHelperSession() {
        imeHelper.endSession()
    }
}
