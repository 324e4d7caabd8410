/*
 * Serializable record for looking up symbols. Decoding requires build_id and symbols_index_key,
 * while local_only defaults to true.
 */
package com.drarinex.fire.crash

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CrashSymbolication(
    @SerialName("build_id")
    val buildId: String,
    @SerialName("symbols_index_key")
    val symbolsIndexKey: String,
    @SerialName("local_only")
    val localOnly: Boolean = true
)
