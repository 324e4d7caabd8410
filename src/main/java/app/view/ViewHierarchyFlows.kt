package app.view

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

internal object ViewHierarchyFlows {
    fun View.viewDescendants(): Sequence<View> = sequence {
        yield(this@viewDescendants)
        if (this@viewDescendants is ViewGroup) yieldAll(this@viewDescendants.descendantViews())
    }

    /**
     * Starts at the parent, so this view is excluded, and stops when getParent returns null.
     */
    fun View.ancestorFlow(): Sequence<ViewParent> =
        generateSequence(parent, ViewParent::getParent)
}
