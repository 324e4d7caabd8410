package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input missing any field.
 */
@Serializable
data class GifSameFrameProject(
    val instances: List<GifSameFrameInstance> = emptyList(),
    val nextInstanceId: Long = 1L,
    val selectedInstanceId: Long? = null,
    val layout: GifJigsawLayout = GifJigsawLayout.LeftRight,
    val canvasAspect: Double = 1.0,
    val canvasAspectAutomatic: Boolean = true,
    val layoutChosen: Boolean = false,
    val layoutInputCount: Int = 0,
    val gapRatio: Double = 0.0,
    val marginRatio: Double = 0.0,
    val backgroundRgb: Int = 0xFFFFFF,
    val transparent: Boolean = true,
    val customDurationMs: Long? = null,
    val repeat: Boolean = true,
    val output: GifSameFrameOutput = GifSameFrameOutput(),
    val containers: GifSameFrameContainers? = null,
    val cornerRatio: Double = 0.0,
) {
    /**
     * Null when no id is selected or the id matches no instance; with duplicate ids the first
     * match wins.
     */
    val selectedInstance: GifSameFrameInstance?
        get() = selectedInstanceId?.let { id -> instances.firstOrNull { it.id == id } }
}
