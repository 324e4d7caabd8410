// Stand-in for Compose's AndroidView: makes the view once (remembered) from LocalContext, updates it on every pass,
// and emits a node for it. The form with onRelease releases the view when it leaves the composition.
package androidx.compose.ui.viewinterop

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.callSiteKey
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

fun <T : android.view.View> AndroidView(factory: (android.content.Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    update(view)
    ComposerImpl.active().emit(callSiteKey(), modifier, null, null)
}

/** The form with reuse and release hooks: nothing is reused here, and onRelease runs when the view leaves the composition. */
fun <T : android.view.View> AndroidView(
    factory: (android.content.Context) -> T,
    modifier: Modifier = Modifier,
    onReset: ((T) -> Unit)? = null,
    onRelease: (T) -> Unit = {},
    update: (T) -> Unit = {},
) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    DisposableEffect(view) { onDispose { onRelease(view) } }
    update(view)
    ComposerImpl.active().emit(callSiteKey(), modifier, null, null)
}
