package com.drarinex.fire.taltavio.editor

import app.gif.editor.JigsawPresets
import kotlinx.serialization.Serializable

/**
 * How the same-frame canvas is split among its sources, in the order the layout picker lists them
 * (the grid variants and the fixed three-cell layouts last). Partition layouts take their cells from
 * a preset for the source count; Horizontal and Vertical stack the sources by their aspect ratios;
 * floating layouts lay the first source over the whole canvas and float the others above it as
 * windows.
 */
@Serializable
enum class GifJigsawLayout {
    LeftRight,
    TopBottom,
    Grid,
    GridVertical,
    LeftLarge,
    RightLarge,
    TopLarge,
    BottomLarge,
    CenterLargeHorizontal,
    CenterLargeVertical,
    StaggeredRows,
    ReverseStaggeredRows,
    StaggeredColumns,
    ReverseStaggeredColumns,
    LeftCloseUp,
    RightCloseUp,
    TopCloseUp,
    BottomCloseUp,
    LeftWideColumns,
    RightWideColumns,
    TopWideRows,
    BottomWideRows,
    BottomHalf,
    LeftHalf,
    RightHalf,
    TopEmphasis4,
    BottomEmphasis4,
    LeftEmphasis4,
    RightEmphasis4,
    TopThreeBottomTwo,
    LeftTwoRightThree,
    LeftThreeRightTwo,
    TopTwoBottomThreeFirstWide,
    TopTwoBottomThreeSecondWide,
    TopThreeBottomTwoFirstWide,
    TopThreeBottomTwoSecondWide,
    LeftTwoRightThreeFirstWide,
    LeftTwoRightThreeSecondWide,
    LeftThreeRightTwoFirstWide,
    LeftThreeRightTwoSecondWide,
    TopTwoBottomFour,
    TopFourBottomTwo,
    LeftTwoRightFour,
    LeftFourRightTwo,
    TopEmphasis6,
    BottomEmphasis6,
    LeftEmphasis6,
    RightEmphasis6,
    StaggeredRowsSix,
    ReverseStaggeredRowsSix,
    StaggeredColumnsSix,
    ReverseStaggeredColumnsSix,
    Horizontal,
    Vertical,
    PictureInPicture,
    FloatingTopLeft,
    FloatingTopRight,
    FloatingBottomLeft,
    FloatingTopRow,
    FloatingBottomRow,
    FloatingCorners,
    RoundedGrid,
    FramedGrid,
    ThreeColumns,
    ThreeRows;

    /** The first source fills the canvas and the others float over it. */
    fun isFloating(): Boolean = this in FLOATING

    /** Built by the floating-window layouter rather than from a preset. */
    fun isJigsaw(): Boolean = isFloating()

    /** Its containers are windows over the canvas rather than divider positions. */
    fun usesWindows(): Boolean = isFloating()

    /** Whether [count] sources fit as windows: one background and the rest floating in the free slots. */
    fun supportsWindowCount(count: Int): Boolean = isFloating() && count - 1 in 1..floatingSlots()

    /** Whether this layout can place [count] sources. */
    fun supportsImageCount(count: Int): Boolean = when {
        isFloating() -> supportsWindowCount(count)
        this == Horizontal || this == Vertical -> count >= 2
        else -> JigsawPresets.INSTANCE.findPreset(this, count) != null
    }

    fun supports(count: Int): Boolean = supportsImageCount(count)

    // Corners hold four windows; a row or a side column holds three (each a third of the side);
    // picture in picture holds one.
    private fun floatingSlots(): Int = when (this) {
        FloatingCorners -> 4
        PictureInPicture -> 1
        else -> 3
    }

    companion object {
        private val FLOATING = setOf(PictureInPicture, FloatingTopLeft, FloatingTopRight, FloatingBottomLeft, FloatingTopRow, FloatingBottomRow, FloatingCorners)
    }
}
