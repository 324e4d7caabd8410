// Stand-in for Compose's semantics API: a semantics block writes its properties by name into a SemanticsConfiguration
// (read when a run looks a node up: content description, onClick, text input ...).
@file:JvmName("SemanticsKotlinKt")
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeActions

fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    NodeActions.semantics(this, mergeDescendants, properties)
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    NodeActions.clearSemantics(this, properties)

/** The modifier with a content description added, when there is one (Image, Icon). */
fun described(modifier: Modifier, contentDescription: String?): Modifier =
    if (contentDescription == null) modifier else modifier.semantics { this.contentDescription = contentDescription }

/**
 * Here Role is an enum, while Compose's Role is an inline class over an Int. The role property
 * below therefore stores the enum constant, but SemanticsPropertiesKt.setRole stores a bare int
 * under the same key.
 */
enum class Role {
    Button, Checkbox, Switch, RadioButton, Tab, Image, DropdownList;

    /** The compiled form passes a role as its int value. */
    companion object {
        fun a(): Int = 0
        fun b(): Int = 1
        fun c(): Int = 2
        fun d(): Int = 3
        fun e(): Int = 4
        fun f(): Int = 5
        fun g(): Int = 6
        @JvmStatic fun h(value: Int): RoleBox = RoleBox(value)
    }
}

class CustomAccessibilityAction(val label: String, val action: () -> Boolean)
class ProgressBarRangeInfo(val current: Float, val range: ClosedFloatingPointRange<Float>, val steps: Int = 0) {
    companion object { val Indeterminate = ProgressBarRangeInfo(0f, 0f..0f) }
}
class ScrollAxisRange(val value: () -> Float, val maxValue: () -> Float, val reverseScrolling: Boolean = false)
class CollectionInfo(val rowCount: Int, val columnCount: Int)

private fun SemanticsPropertyReceiver.put(key: String, value: Any?) = set(key, value)

var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException()
    set(value) = put("ContentDescription", listOf(value))
var SemanticsPropertyReceiver.stateDescription: String
    get() = throw UnsupportedOperationException()
    set(value) = put("StateDescription", value)
var SemanticsPropertyReceiver.role: Role
    get() = throw UnsupportedOperationException()
    set(value) = put("Role", value)
var SemanticsPropertyReceiver.selected: Boolean
    get() = throw UnsupportedOperationException()
    set(value) = put("Selected", value)
var SemanticsPropertyReceiver.isTraversalGroup: Boolean
    get() = throw UnsupportedOperationException()
    set(value) = put("IsTraversalGroup", value)
var SemanticsPropertyReceiver.progressBarRangeInfo: ProgressBarRangeInfo
    get() = throw UnsupportedOperationException()
    set(value) = put("ProgressBarRangeInfo", value)
var SemanticsPropertyReceiver.customActions: List<CustomAccessibilityAction>
    get() = throw UnsupportedOperationException()
    set(value) = put("CustomActions", value)
var SemanticsPropertyReceiver.horizontalScrollAxisRange: ScrollAxisRange
    get() = throw UnsupportedOperationException()
    set(value) = put("HorizontalScrollAxisRange", value)
var SemanticsPropertyReceiver.verticalScrollAxisRange: ScrollAxisRange
    get() = throw UnsupportedOperationException()
    set(value) = put("VerticalScrollAxisRange", value)
var SemanticsPropertyReceiver.collectionInfo: CollectionInfo
    get() = throw UnsupportedOperationException()
    set(value) = put("CollectionInfo", value)
fun SemanticsPropertyReceiver.heading() = put("Heading", true)
/**
 * The label is ignored here and in the setProgress, scrollBy, scrollToIndex and setText setters
 * below: only the bare action is stored, where Compose stores an AccessibilityAction that holds
 * both the label and the action.
 */
fun SemanticsPropertyReceiver.onClick(label: String? = null, action: (() -> Boolean)?) = put("OnClick", action)
fun SemanticsPropertyReceiver.setProgress(label: String? = null, action: ((Float) -> Boolean)?) = put("SetProgress", action)
fun SemanticsPropertyReceiver.scrollBy(label: String? = null, action: ((Float, Float) -> Boolean)?) = put("ScrollBy", action)
fun SemanticsPropertyReceiver.scrollToIndex(label: String? = null, action: (Int) -> Boolean) = put("ScrollToIndex", action)
fun SemanticsPropertyReceiver.indexForKey(mapping: (Any) -> Int) = put("IndexForKey", mapping)
fun SemanticsPropertyReceiver.setText(label: String? = null, action: ((String) -> Boolean)?) = put("SetText", action)
