package app.taltavio.ui

/**
 * What an AI tool starts from (AiFeatureGate.createSource): a batch frame edit, shared or not; one image or one
 * video by its path; or several images.
 */
sealed class FrameRange {
    data class FrameEdit(val isShared: Boolean) : FrameRange()
    data class SingleImage(val path: String) : FrameRange()
    data class SingleVideo(val path: String) : FrameRange()
    data class MultipleImages(val kind: Kind) : FrameRange() {
        enum class Kind { Batch }
    }
}
