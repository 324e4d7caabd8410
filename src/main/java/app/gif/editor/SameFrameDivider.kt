package app.gif.editor

import com.drarinex.fire.taltavio.editor.GifSameFrameRect

/**
 * A draggable line between two neighbouring groups of same-frame cells. index is the weight before
 * the line in its group's list; position is its pixel offset along the axis, in the middle of the
 * gap; availableLength is the pixel length that the group's weights share.
 */
data class SameFrameDivider(
    val group: DividerKind,
    val index: Int,
    val isVertical: Boolean,
    val span: GifSameFrameRect,
    val position: Double,
    val availableLength: Int,
    val leadingCells: Set<Int>,
    val trailingCells: Set<Int>,
)
