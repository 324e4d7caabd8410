package com.drarinex.fire.nameformat

import kotlinx.serialization.Serializable

/** What keeps generated names apart: the counter, the milliseconds, or both. */
@Serializable
enum class UniqueMode {
    NumberOnly,
    MillisOnly,
    NumberAndMillis,
}
