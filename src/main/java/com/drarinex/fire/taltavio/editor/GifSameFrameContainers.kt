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
    /**
     * Windows have no DividerKind, so only the three value lists are reachable.
     */
    fun getListFor(group: DividerKind): List<Double> =
        when (group) {
            DividerKind.Primary -> primary
            DividerKind.Secondary -> secondary
            DividerKind.Tertiary -> tertiary
        }

    /**
     * A plain copy() would share the list references; toList detaches the result from any mutable
     * list behind this instance.
     */
    fun copyOfLists(): GifSameFrameContainers =
        copy(
            primary = primary.toList(),
            secondary = secondary.toList(),
            windows = windows.toList(),
            tertiary = tertiary.toList(),
        )
}
