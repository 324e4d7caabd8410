package app.core

import com.drarinex.fire.common.PhotoMediaKind

/** The Kotlin form of [MediaKindClassifier.classify], with its defaults and no URI candidates. */
fun classifyMediaKind(
    mediaType: Int,
    mimeType: String = "",
    fileName: String = "",
    uri: String = "",
): PhotoMediaKind = MediaKindClassifier.classify(mediaType, mimeType, fileName, uri, emptyList<String>())

/** The receiver form of [UriUtilsKt.isMediaUri]. */
fun String.isMediaUri(): Boolean = UriUtilsKt.isMediaUri(this)
