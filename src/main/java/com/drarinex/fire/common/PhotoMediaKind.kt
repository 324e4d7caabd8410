package com.drarinex.fire.common

import kotlinx.serialization.Serializable

/** What a library item is, as the app sorts media. */
@Serializable
enum class PhotoMediaKind {
    Image,
    Gif,
    Video,
    LivePhoto,
    Unknown,
}
