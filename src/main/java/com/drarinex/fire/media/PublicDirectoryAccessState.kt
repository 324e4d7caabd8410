/*
 * Serializable access result holding a grant flag, optional display name, and granted and missing
 * permission names.
 */
package com.drarinex.fire.media

import kotlinx.serialization.Serializable

@Serializable
data class PublicDirectoryAccessState(
    val granted: Boolean = false,
    val displayName: String? = null,
    val grantedPermissions: List<String> = emptyList(),
    val missingPermissions: List<String> = emptyList(),
)
