package com.drarinex.fire.taltavio.style

import kotlinx.serialization.Serializable

/** Where one style-comparison image stands in being saved to the library. */
@Serializable
enum class StyleSaveState {
    Pending,
    Writing,
    Saved,
    Failed,
}
