// Stand-in for Compose's androidx.activity.compose.setContent: the activity's content view becomes a ComposeView
// holding the composition (see androidx.compose.ui.platform.ComposeView).
@file:JvmName("ComponentActivityKt")
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView

/** Content written as a plain Kotlin composable. */
fun ComponentActivity.setContent(parent: Any? = null, content: () -> Unit) {
    val view = ComposeView(this)
    setContentView(view)
    view.setContent(content)
}

/** Content in the compiled form (composer, changed), as Java callers pass it. */
fun setContent(activity: ComponentActivity, parent: Any?, content: (Any?, Any?) -> Any?) {
    val view = ComposeView(activity)
    activity.setContentView(view)
    view.setContent(content)
}
