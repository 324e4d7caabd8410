/*
 * Serializable thread record. If name or id is absent, it decodes as an empty string or zero.
 */
package com.drarinex.fire.crash

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CrashThread(
    val name: String = "",
    @SerialName("id")
    val id: Long = 0
)
