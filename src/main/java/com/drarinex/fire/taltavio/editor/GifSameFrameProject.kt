/*
 * Holds one same-frame GIF project as a single immutable, serializable value: the placed
 * instances, which one is selected, the jigsaw layout, canvas aspect, gap, margin and corner
 * ratios, background and transparency, timing, repeat and output settings. Every field has a
 * default, so an empty project needs no arguments. The extra constructor and the companion's copy
 * helper both build a new value field by field from a bit mask, and the selection is resolved from
 * the id on each read.
 */
package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable

/**
 * The class annotation is what lets kotlinx.serialization encode and decode the project, nested
 * values included. Each argument given to the primary constructor is stored as is, with no checks
 * on ranges or ids.
 */
@Serializable
data class GifSameFrameProject(
    val instances: List<GifSameFrameInstance> = emptyList(),
    val nextInstanceId: Long = 1L,
    val selectedInstanceId: Long? = null,
    val layout: GifJigsawLayout = GifJigsawLayout.LeftRight,
    val canvasAspect: Double = 1.0,
    @get:JvmName("isCanvasAspectAutomatic")
    val canvasAspectAutomatic: Boolean = true,
    @get:JvmName("isLayoutChosen")
    val layoutChosen: Boolean = false,
    val layoutInputCount: Int = 0,
    val gapRatio: Double = 0.0,
    val marginRatio: Double = 0.0,
    val backgroundRgb: Int = 0xFFFFFF,
    @get:JvmName("isTransparent")
    val transparent: Boolean = true,
    val customDurationMs: Long? = null,
    @get:JvmName("isRepeat")
    val repeat: Boolean = true,
    val output: GifSameFrameOutput = GifSameFrameOutput(),
    val containers: GifSameFrameContainers? = null,
    val cornerRatio: Double = 0.0,
) {
    /** The defaults constructor in the compiled form its Java callers use: bit i set takes field i's default. */
    constructor(
        instances: List<GifSameFrameInstance>?, nextInstanceId: Long, selectedInstanceId: Long?, layout: GifJigsawLayout?, canvasAspect: Double, canvasAspectAutomatic: Boolean, layoutChosen: Boolean, layoutInputCount: Int, gapRatio: Double, marginRatio: Double, backgroundRgb: Int, transparent: Boolean, customDurationMs: Long?, repeat: Boolean, output: GifSameFrameOutput?, containers: GifSameFrameContainers?, cornerRatio: Double, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) emptyList() else instances!!, if (mask and 2 != 0) 1L else nextInstanceId, if (mask and 4 != 0) null else selectedInstanceId, if (mask and 8 != 0) GifJigsawLayout.LeftRight else layout!!, if (mask and 16 != 0) 1.0 else canvasAspect, if (mask and 32 != 0) true else canvasAspectAutomatic, if (mask and 64 != 0) false else layoutChosen, if (mask and 128 != 0) 0 else layoutInputCount, if (mask and 256 != 0) 0.0 else gapRatio, if (mask and 512 != 0) 0.0 else marginRatio, if (mask and 1024 != 0) 0xFFFFFF else backgroundRgb, if (mask and 2048 != 0) true else transparent, if (mask and 4096 != 0) null else customDurationMs, if (mask and 8192 != 0) true else repeat, if (mask and 16384 != 0) GifSameFrameOutput() else output!!, if (mask and 32768 != 0) null else containers, if (mask and 65536 != 0) 0.0 else cornerRatio,
    )

    /**
     * Seventeen fields map to bits 1 through 65536 in declaration order, and the marker argument
     * is ignored. Where a bit is clear, a null instances, layout or output argument fails on the
     * non-null assertion, while nullable fields pass null through. For example, constructor mask 8
     * swaps in LeftRight for any layout argument. Copy mask 65535 keeps all of self except
     * cornerRatio, which comes from the argument.
     */
    companion object {
        /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            self: GifSameFrameProject, instances: List<GifSameFrameInstance>?, nextInstanceId: Long, selectedInstanceId: Long?, layout: GifJigsawLayout?, canvasAspect: Double, canvasAspectAutomatic: Boolean, layoutChosen: Boolean, layoutInputCount: Int, gapRatio: Double, marginRatio: Double, backgroundRgb: Int, transparent: Boolean, customDurationMs: Long?, repeat: Boolean, output: GifSameFrameOutput?, containers: GifSameFrameContainers?, cornerRatio: Double, mask: Int,
            marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        ): GifSameFrameProject = GifSameFrameProject(
            if (mask and 1 != 0) self.instances else instances!!, if (mask and 2 != 0) self.nextInstanceId else nextInstanceId, if (mask and 4 != 0) self.selectedInstanceId else selectedInstanceId, if (mask and 8 != 0) self.layout else layout!!, if (mask and 16 != 0) self.canvasAspect else canvasAspect, if (mask and 32 != 0) self.canvasAspectAutomatic else canvasAspectAutomatic, if (mask and 64 != 0) self.layoutChosen else layoutChosen, if (mask and 128 != 0) self.layoutInputCount else layoutInputCount, if (mask and 256 != 0) self.gapRatio else gapRatio, if (mask and 512 != 0) self.marginRatio else marginRatio, if (mask and 1024 != 0) self.backgroundRgb else backgroundRgb, if (mask and 2048 != 0) self.transparent else transparent, if (mask and 4096 != 0) self.customDurationMs else customDurationMs, if (mask and 8192 != 0) self.repeat else repeat, if (mask and 16384 != 0) self.output else output!!, if (mask and 32768 != 0) self.containers else containers, if (mask and 65536 != 0) self.cornerRatio else cornerRatio,
        )

    }

    /**
     * Resolves the selected id to its instance on every read by searching the list for the first
     * matching id. It yields null when no id is selected or when no instance in the list has that
     * id. If several instances share the id, the earliest one in the list wins.
     */
    val selectedInstance: GifSameFrameInstance?
        get() = selectedInstanceId?.let { id -> instances.firstOrNull { it.id == id } }
}
