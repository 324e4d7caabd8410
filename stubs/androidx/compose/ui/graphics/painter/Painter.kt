// Stand-in for Compose's Painter: what Image and Icon are given; never drawn.
package androidx.compose.ui.graphics.painter

abstract class Painter

class BitmapPainter(val image: androidx.compose.ui.graphics.ImageBitmap) : Painter()
