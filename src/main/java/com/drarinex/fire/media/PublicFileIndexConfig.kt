/*
 * Serializable configuration pairing a scan id with extensions, an import directory name,
 * directory roots and an optional content box rule.
 */
package com.drarinex.fire.media

import kotlinx.serialization.Serializable

@Serializable
data class PublicFileIndexConfig(
    val scanId: String,
    val extensions: List<String>,
    val importDirName: String,
    val roots: List<PublicDirectoryRoot>,
    val contentBoxRule: PublicFileContentBoxRule? = null,
)
