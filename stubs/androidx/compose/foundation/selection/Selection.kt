// Stand-in for Compose's selectable and toggleable modifiers: pressing the node runs onClick / flips the value.
@file:JvmName("SelectionKotlinKt")
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeActions
import androidx.compose.ui.semantics.Role

/**
 * The selected flag and the role are ignored here, while Compose records them as semantics.
 */
fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Role? = null, onClick: () -> Unit): Modifier =
    NodeActions.click(this, enabled, onClick)
fun Modifier.selectable(selected: Boolean, interactionSource: Any?, indication: Any?, enabled: Boolean = true, role: Role? = null, onClick: () -> Unit): Modifier =
    NodeActions.click(this, enabled, onClick)
fun Modifier.selectableGroup(): Modifier = this
fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Role? = null, onValueChange: (Boolean) -> Unit): Modifier =
    NodeActions.toggle(this, value, enabled, onValueChange)
