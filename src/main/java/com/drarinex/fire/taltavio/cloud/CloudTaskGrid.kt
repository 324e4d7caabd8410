/*
 * Holds grid dimensions, a count, an order string and a layout version as serializable data.
 */
package com.drarinex.fire.taltavio.cloud

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys decode as zero or empty; JSON "layout_version"
 * maps to layoutVersion.
 */
@Serializable
data class CloudTaskGrid(
    val rows: Int = 0,
    val columns: Int = 0,
    val count: Int = 0,
    val order: String = "",
    @SerialName("layout_version") val layoutVersion: String = "",
)
