package app.taltavio.ui

import app.gif.editor.ToolId
import app.media.MediaType

/**
 * One side of a cloud tool's example: the bundled file (an app asset), what it is and its size in
 * pixels.
 */
data class CloudExampleSample(
    val assetPath: String,
    val mediaType: MediaType,
    val mimeType: String,
    val width: Int,
    val height: Int,
)

/**
 * The before/after examples of the cloud tools. [aspectRatio] is one tile's width over height; the
 * title is the tool's (cloudExampleTitle(titleKey)).
 */
enum class CloudExampleKind(
    val toolId: ToolId,
    val aspectRatio: Float,
    val before: CloudExampleSample,
    val after: CloudExampleSample,
) {
    TransparentBackground(
        ToolId.TransparentBackground,
        1f,
        CloudExampleSample("cloud_examples/transparent_before.gif", MediaType.AnimatedImage, "image/gif", 480, 480),
        CloudExampleSample("cloud_examples/transparent_after.gif", MediaType.AnimatedImage, "image/gif", 480, 480),
    ),
    ImageClarity(
        ToolId.ImageClarityRestore,
        1f,
        CloudExampleSample("cloud_examples/clarity_before.jpg", MediaType.Image, "image/jpeg", 512, 512),
        CloudExampleSample("cloud_examples/clarity_after.jpg", MediaType.Image, "image/jpeg", 1024, 1024),
    ),
    PhotoAnimation(
        ToolId.AiImageToGif,
        0.75f,
        CloudExampleSample("cloud_examples/photo_animation_before.jpg", MediaType.Image, "image/jpeg", 600, 800),
        CloudExampleSample("cloud_examples/photo_animation_after.mp4", MediaType.Video, "video/mp4", 600, 800),
    ),
    ;

    /** The key of the example's title: its tool. */
    val titleKey: ToolId get() = toolId
}
