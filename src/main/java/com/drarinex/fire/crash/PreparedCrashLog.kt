/*
 * Serializable crash-log record; every field has a default, so decoding accepts input with missing
 * keys, and windowHours then becomes 4.
 */
package com.drarinex.fire.crash

import kotlinx.serialization.Serializable

@Serializable
internal data class PreparedCrashLog(
    val fileName: String = "",
    val base64: String = "",
    val unavailableReason: String? = null,
    val truncated: Boolean = false,
    val windowStartMillis: Long? = null,
    val windowHours: Int = 4,
    val consentSinceMillis: Long? = null,
)
