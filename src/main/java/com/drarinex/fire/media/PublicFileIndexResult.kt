/*
 * Serializable bundle of indexed files, counts of new, changed and removed entries, an optional
 * display name, an access state and failures.
 */
package com.drarinex.fire.media

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so the no-argument constructor gives an empty result.
 */
@Serializable
data class PublicFileIndexResult(
    val files: List<PublicIndexedFile> = emptyList(),
    val newCount: Int = 0,
    val changedCount: Int = 0,
    val removedCount: Int = 0,
    val displayName: String? = null,
    val accessState: PublicDirectoryAccessState = PublicDirectoryAccessState(),
    val failures: List<PublicFileIndexFailure> = emptyList(),
)
