// Stand-in for Compose's ImageVector: a named icon; never drawn.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) {
    override fun toString() = name
}
