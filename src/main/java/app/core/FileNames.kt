package app.core

/**
 * The Kotlin form of FileNameUtilsKt.truncateFileName: shortens the name to [maxLength] characters
 * and keeps [preservedSuffix], which is the name's extension when not given.
 */
fun String.truncateFileName(maxLength: Int, preservedSuffix: String? = null): String =
    if (preservedSuffix == null) FileNameUtilsKt.`truncateFileName$default`(this, maxLength, "", 2, null)
    else FileNameUtilsKt.truncateFileName(this, maxLength, preservedSuffix)
