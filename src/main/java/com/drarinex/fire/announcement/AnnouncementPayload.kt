/*
 * Holds one announcement decoded with kotlinx.serialization; because every field has a default, a
 * payload missing any key still decodes.
 */
package com.drarinex.fire.announcement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnnouncementPayload(
    @SerialName("schema_version")
    val schemaVersion: Int = 0,
    @SerialName("announcement_id")
    val announcementId: String = "",
    val title: String = "",
    val content: String = "",
    val dismissible: Boolean = true
)
