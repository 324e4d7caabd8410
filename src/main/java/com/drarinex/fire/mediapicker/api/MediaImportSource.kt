/*
 * Serializable value that describes one media item to import: its URI, size in bytes, modification
 * time and optional live-photo resource.
 */
package com.drarinex.fire.mediapicker.api

import com.drarinex.fire.common.LivePhotoResource
import kotlinx.serialization.Serializable

@Serializable
data class MediaImportSource(
  val uri: String,
  val sizeBytes: Long,
  val modifiedAt: Long,
  val livePhotoResource: LivePhotoResource? = null,
  val sourceVersion: String = "",
)
