package app.media

/** What a media preview shows behind the image: nothing, a transparency grid, a colour or a drawable. */
sealed class ImageBitmapSource {
    data object Empty : ImageBitmapSource()

    data object TransparencyGrid : ImageBitmapSource()

    /** An ARGB colour; previews draw it opaque. */
    data class Solid(val color: Long) : ImageBitmapSource()

    data class Resource(val resId: Int) : ImageBitmapSource()
}
