// Stand-in for Compose Material 3's Icon: emits a node with the icon's content description (nothing is drawn).
@file:JvmName("IconKotlinKt")
package androidx.compose.material3

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.callSiteKey
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.described

fun Icon(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    // The tint and the image are ignored, unlike Compose, which draws the tinted icon.
    ComposerImpl.active().emit(callSiteKey(), described(modifier, contentDescription), null, null)
}

fun Icon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    ComposerImpl.active().emit(callSiteKey(), described(modifier, contentDescription), null, null)
}

fun Icon(bitmap: androidx.compose.ui.graphics.ImageBitmap, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    ComposerImpl.active().emit(callSiteKey(), described(modifier, contentDescription), null, null)
}
