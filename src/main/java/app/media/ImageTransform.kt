package app.media

/** A transform applied to a previewed image, in list order: a rotation by degrees or a mirror flip. */
sealed interface ImageTransform {
    data class Rotate(val degrees: Int) : ImageTransform

    data object FlipHorizontal : ImageTransform

    data object FlipVertical : ImageTransform
}
