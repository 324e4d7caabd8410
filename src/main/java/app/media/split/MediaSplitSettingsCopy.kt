package app.media.split

/**
 * Kotlin's named form of MediaSplitSettings.copy: every field that is not named keeps this
 * instance's value.
 */
fun MediaSplitSettings.copy(
    templateId: String = this.templateId,
    rows: Int = this.rows,
    columns: Int = this.columns,
    fit: FitMode = this.fit,
    aspect: AspectRatio = this.aspect,
    horizontalPosition: Int = this.horizontalPosition,
    verticalPosition: Int = this.verticalPosition,
    imageFormat: ImageFormat = this.imageFormat,
    reverse: Boolean = this.reverse,
    mute: Boolean = this.mute,
    videoCovers: Boolean = this.videoCovers,
    coverTimeMs: Long? = this.coverTimeMs,
): MediaSplitSettings =
    copy(templateId, rows, columns, fit, aspect, horizontalPosition, verticalPosition, imageFormat, reverse, mute, videoCovers, coverTimeMs)
