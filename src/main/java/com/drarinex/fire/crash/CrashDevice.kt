/*
 * Describes a device's maker, model, OS and ABI. Every field has a default, so missing keys still
 * decode, and three fields use snake_case serial names.
 */
package com.drarinex.fire.crash

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CrashDevice(
    val manufacturer: String = "",
    val model: String = "",
    @SerialName("os_name") val osName: String = "",
    @SerialName("os_version") val osVersion: String = "",
    @SerialName("sdk_int") val sdkInt: Int? = null,
    val abi: String = "",
)
