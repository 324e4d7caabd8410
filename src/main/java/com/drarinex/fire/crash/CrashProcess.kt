/*
 * Serializable process record. Every field has a default, so JSON missing any key still decodes,
 * and a missing is_main_process reads as true.
 */
package com.drarinex.fire.crash

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CrashProcess(
    val name: String = "",
    val pid: Int = 0,
    @SerialName("instance_id")
    val instanceId: String = "",
    @SerialName("is_main_process")
    val isMainProcess: Boolean = true
)
