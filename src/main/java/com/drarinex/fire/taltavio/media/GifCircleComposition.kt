/*
 * Describes a circle-shaped GIF layout as a serializable value and renders it as JSON.
 */
package com.drarinex.fire.taltavio.media

import com.drarinex.fire.taltavio.editor.GifMediaPlacement
import com.drarinex.fire.taltavio.editor.GifShapeTemplate
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class GifCircleComposition(
    val width: Int,
    val height: Int,
    val placement: GifMediaPlacement,
    val radiusPercent: Int,
    val template: GifShapeTemplate = GifShapeTemplate.Circle,
) {
    /**
     * Uses the default Json configuration, so the template is left out of the output when it stays
     * at Circle.
     */
    fun toJsonString(): String {
        val json = Json
        return json.encodeToString(this)
    }
}
