/*
 * Holds a versioned on/off flag with optional remembered parameters, and encodes it as JSON text.
 */
package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

@Serializable
data class GifMemoryRecord(
    val version: Int,
    val enabled: Boolean,
    val parameters: GifRememberedParameters? = null
) {
    fun toJson(): String {
        // Parts are written out as the equivalent Images parameters
        val partValues = (parameters as? GifRememberedParameters.Parts)?.values
        val serializableParameters = partValues?.let { ObbeMexHelpers.toImages(it) }
        // If there are no Parts values, for example when parameters is null or another subtype,
        // the record is encoded unchanged. Otherwise a copy is encoded with only parameters
        // replaced.
        val record = if (serializableParameters == null) this else copy(parameters = serializableParameters)
        return ObbeMexHelpers.json.encodeToString(record)
    }
}
