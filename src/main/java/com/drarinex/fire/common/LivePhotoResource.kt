package com.drarinex.fire.common

import kotlinx.serialization.Serializable

/** One of the two parts of a live photo. */
@Serializable
enum class LivePhotoResource {
    StillImage,
    Video,
}
