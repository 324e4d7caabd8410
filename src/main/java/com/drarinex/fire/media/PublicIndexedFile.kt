/*
 * Serializable record for one file: its paths, display name, group key, size and mtime.
 */
package com.drarinex.fire.media

import kotlinx.serialization.Serializable

@Serializable
data class PublicIndexedFile(
    val path: String,
    val storagePath: String = path,
    val displayName: String,
    val sourcePath: String = "",
    val sourceGroupKey: String,
    val size: Long = 0L,
    val mtime: Long = 0L
)
