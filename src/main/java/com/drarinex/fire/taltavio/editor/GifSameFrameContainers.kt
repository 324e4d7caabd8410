/*
 * Stores three lists of divider values and a list of windows for a same-frame layout. getListFor
 * picks one divider list by DividerKind, and copyOfLists gives back an equal instance built from
 * copied lists. Two mask-driven entry points take an int whose set bits choose, field by field,
 * between a fallback value and the argument passed in.
 */
package com.drarinex.fire.taltavio.editor

import kotlinx.serialization.Serializable
import app.gif.editor.DividerKind

/**
 * 排版容器：三组分割值列表以及窗口列表。
 */
@Serializable
data class GifSameFrameContainers(
    val primary: List<Double> = emptyList(),
    val secondary: List<Double> = emptyList(),
    val windows: List<GifSameFrameWindow> = emptyList(),
    val tertiary: List<Double> = emptyList(),
) {
    /** The defaults constructor in the compiled form its Java callers use: bit i set takes field i's default. */
    constructor(
        primary: List<Double>?, secondary: List<Double>?, windows: List<GifSameFrameWindow>?, tertiary: List<Double>?, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) emptyList() else primary!!, if (mask and 2 != 0) emptyList() else secondary!!, if (mask and 4 != 0) emptyList() else windows!!, if (mask and 8 != 0) emptyList() else tertiary!!,
    )

    /**
     * For example, mask 5 sets bits 0 and 2, so the result keeps self.primary and self.windows and
     * takes the passed secondary and tertiary. Any field whose bit is clear must be non-null, or
     * !! throws.
     */
    companion object {
        /** The copy with defaults in the compiled form its Java callers use: bit i set keeps field i. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            self: GifSameFrameContainers, primary: List<Double>?, secondary: List<Double>?, windows: List<GifSameFrameWindow>?, tertiary: List<Double>?, mask: Int,
            marker: kotlin.jvm.internal.DefaultConstructorMarker?,
        ): GifSameFrameContainers = GifSameFrameContainers(
            if (mask and 1 != 0) self.primary else primary!!, if (mask and 2 != 0) self.secondary else secondary!!, if (mask and 4 != 0) self.windows else windows!!, if (mask and 8 != 0) self.tertiary else tertiary!!,
        )
    }

    /**
     * The when has no else branch, so its three cases cover every DividerKind. Windows hold no
     * Double values and are never returned here.
     */
    fun getListFor(group: DividerKind): List<Double> =
        when (group) {
            DividerKind.Primary -> primary
            DividerKind.Secondary -> secondary
            DividerKind.Tertiary -> tertiary
        }

    /**
     * Each list is rebuilt with toList, so later changes made through a mutable list the caller
     * passed in do not reach this copy.
     */
    fun copyOfLists(): GifSameFrameContainers =
        copy(
            primary = primary.toList(),
            secondary = secondary.toList(),
            windows = windows.toList(),
            tertiary = tertiary.toList(),
        )
}
