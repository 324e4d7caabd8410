// Stand-in for Compose's AndroidView: makes the view once (remembered) from LocalContext, updates it on every pass,
// and emits a node for it.
package androidx.compose.ui.viewinterop

import androidx.compose.runtime.ComposerImpl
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
