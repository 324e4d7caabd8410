/*
 * Builds lazy sequences over a view tree, either depth-first pre-order through ViewGroup children
 * or upward through parents.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import android.view.ViewParent

internal object ViewHierarchyFlows {
    fun View.viewDescendants(): Sequence<View> = sequence {
        yield(this@viewDescendants)
        if (this@viewDescendants is ViewGroup) yieldAll(this@viewDescendants.descendantViews())
    }

    /** The views under this group, each child followed by its own descendants. */
    fun ViewGroup.descendantViews(): Sequence<View> =
        (0 until childCount).asSequence().flatMap { getChildAt(it).viewDescendants() }

    /**
     * Starts at the immediate parent, so the view itself is excluded, and stops when getParent
     * returns null.
     */
    fun View.ancestorFlow(): Sequence<ViewParent> =
        generateSequence(parent, ViewParent::getParent)
}
