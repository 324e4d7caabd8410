package media

import app.media.InspectionResult
import app.media.MediaType

/** Whether an inspected output plays as an animation in the media preview. */
fun InspectionResult.isPreviewable(): Boolean = imageInfo?.mediaType == MediaType.AnimatedImage
