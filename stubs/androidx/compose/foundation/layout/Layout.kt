// Stand-in for Compose's foundation layouts (Row, Column, Box, Spacer, BoxWithConstraints, FlowRow), their scopes,
// Arrangement, PaddingValues and the size/padding/offset modifiers. Nothing is measured: layouts emit a node with their
// modifier and compose their content under it; size and padding modifiers leave the modifier as it is.
@file:JvmName("LayoutKotlinKt")
package androidx.compose.foundation.layout

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.callSiteKey
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

interface RowScope {
    companion object {
        /** weight$default in compiled form. */
        @JvmStatic fun `weight$default`(scope: Any?, modifier: androidx.compose.ui.d_2, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
            androidx.compose.ui.CombinedModifier.of(modifier, null)
    }
    /**
     * weight and fill are dropped, while in Compose the child takes its share of the row's
     * leftover width.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = this
    fun Modifier.alignByBaseline(): Modifier = this
}

interface ColumnScope {
    companion object {
        /** weight$default in compiled form. */
        @JvmStatic fun `weight$default`(scope: Any?, modifier: androidx.compose.ui.d_2, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
            androidx.compose.ui.CombinedModifier.of(modifier, null)
    }
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = this
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = this
    fun Modifier.matchParentSize(): Modifier = this
}

/** What a BoxWithConstraints tells its content: a phone screen of 400 x 800 dp, as nothing is measured. Kotlin
 * callers read the sizes as Dp; the compiled callers read them as floats through q.h_2. */
interface BoxWithConstraintsScope : BoxScope, q.h_2 {
    @get:JvmSynthetic val maxWidth: androidx.compose.ui.unit.Dp get() = androidx.compose.ui.unit.Dp(b())
    @get:JvmSynthetic val maxHeight: androidx.compose.ui.unit.Dp get() = androidx.compose.ui.unit.Dp(e())
    @get:JvmSynthetic val minWidth: androidx.compose.ui.unit.Dp get() = androidx.compose.ui.unit.Dp(c())
    /**
     * This is fixed at 0 rather than read through q.h_2 like the other three bounds, where Compose
     * takes it from the incoming constraints.
     */
    @get:JvmSynthetic val minHeight: androidx.compose.ui.unit.Dp get() = androidx.compose.ui.unit.Dp(0f)
    fun getMaxWidth(): Float = b()
    fun getMaxHeight(): Float = e()
    /**
     * These are fixed at 0..400 wide by 0..800 high, whatever b() and e() return, where Compose
     * passes the parent's real constraints.
     */
    val constraints: androidx.compose.ui.unit.Constraints get() = androidx.compose.ui.unit.Constraints(0, 400, 0, 800)
}

interface FlowRowScope : RowScope
interface FlowColumnScope : ColumnScope

@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalLayoutApi

/** The one scope object every layout hands its content; it passes as each scope spelling. */


internal inline fun layout(modifier: Modifier, crossinline content: () -> Unit) {
    ComposerImpl.active().emit(callSiteKey(), modifier, null) { content() }
}

/**
 * Arrangement and alignment are unused; content runs under one node with LayoutScopes.INSTANCE as
 * its receiver.
 */
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit,
) = layout(modifier) { LayoutScopes.INSTANCE.content() }

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit,
) = layout(modifier) { LayoutScopes.INSTANCE.content() }

fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit = {},
) = layout(modifier) { LayoutScopes.INSTANCE.content() }

fun BoxWithConstraints(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxWithConstraintsScope.() -> Unit,
) = layout(modifier) { LayoutScopes.INSTANCE.content() }

@ExperimentalLayoutApi
fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    maxItemsInEachRow: Int = Int.MAX_VALUE,
    content: FlowRowScope.() -> Unit,
) = layout(modifier) { LayoutScopes.INSTANCE.content() }

fun Spacer(modifier: Modifier) = layout(modifier) {}

/**
 * Every arrangement, spacedBy included, is the one ArrangementAll, so any space given is dropped.
 */
object Arrangement : b_2() {
    interface Horizontal : b_2.i_2
    interface Vertical : b_2.f_2
    interface HorizontalOrVertical : Horizontal, Vertical, b_2.m_2
    fun spacedBy(space: Dp): HorizontalOrVertical = ArrangementAll.INSTANCE
    fun spacedBy(space: Dp, alignment: Alignment.Horizontal): Horizontal = ArrangementAll.INSTANCE
    fun spacedBy(space: Dp, alignment: Alignment.Vertical): Vertical = ArrangementAll.INSTANCE
    val Top: ArrangementAll get() = ArrangementAll.INSTANCE
    val Bottom: ArrangementAll get() = ArrangementAll.INSTANCE
    val Center: ArrangementAll get() = ArrangementAll.INSTANCE
    val Start: ArrangementAll get() = ArrangementAll.INSTANCE
    val End: ArrangementAll get() = ArrangementAll.INSTANCE
    val SpaceBetween: ArrangementAll get() = ArrangementAll.INSTANCE
    val SpaceAround: ArrangementAll get() = ArrangementAll.INSTANCE
    val SpaceEvenly: ArrangementAll get() = ArrangementAll.INSTANCE
    /**
     * Absolute is Arrangement itself here, while Compose's Arrangement.Absolute is a separate
     * object whose Left and Right ignore layout direction.
     */
    val Absolute: Arrangement get() = this
    val Left: ArrangementAll get() = ArrangementAll.INSTANCE
    val Right: ArrangementAll get() = ArrangementAll.INSTANCE
    @JvmField val a: Arrangement = this
}

interface PaddingValues : q.J_2 {
    fun calculateTopPadding(): Dp = Dp(0f)
    fun calculateBottomPadding(): Dp = Dp(0f)
    fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = Dp(0f)
    fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = Dp(0f)
}

/**
 * The amounts are dropped, and every call returns the shared PaddingValuesAll, while Compose keeps
 * each side for the calculate methods.
 */
fun PaddingValues(all: Dp): PaddingValues = PaddingValuesAll.INSTANCE
fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues = PaddingValuesAll.INSTANCE
fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues = PaddingValuesAll.INSTANCE
fun PaddingValues.calculateStartPadding(layoutDirection: LayoutDirection): Dp = Dp(0f)
fun PaddingValues.calculateEndPadding(layoutDirection: LayoutDirection): Dp = Dp(0f)

fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
fun Modifier.absolutePadding(left: Dp = Dp(0f), top: Dp = Dp(0f), right: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
/** width and height under the shrunk names that Kotlin screens import (layout.w, layout.k). */
fun Modifier.w(width: Dp): Modifier = width(width)
fun Modifier.k(height: Dp): Modifier = height(height)
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.size(width: Dp, height: Dp): Modifier = this
fun Modifier.size(size: androidx.compose.ui.unit.DpSize): Modifier = this
fun Modifier.requiredSize(size: Dp): Modifier = this
fun Modifier.requiredSize(width: Dp, height: Dp): Modifier = this
fun Modifier.requiredHeight(height: Dp): Modifier = this
fun Modifier.requiredWidth(width: Dp): Modifier = this
fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = this
fun Modifier.sizeIn(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified, maxWidth: Dp = Dp.Unspecified, maxHeight: Dp = Dp.Unspecified): Modifier = this
fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier = this
fun Modifier.wrapContentSize(align: Alignment = Alignment.Center, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier = this
fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier = this
fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier = this
fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this
fun Modifier.offset(offset: androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset): Modifier = this
fun Modifier.absoluteOffset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = this
fun Modifier.absoluteOffset(offset: androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset): Modifier = this
fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = this
fun Modifier.width(intrinsicSize: IntrinsicSize): Modifier = this
fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = this
fun Modifier.navigationBarsPadding(): Modifier = this
fun Modifier.statusBarsPadding(): Modifier = this
fun Modifier.systemBarsPadding(): Modifier = this
fun Modifier.imePadding(): Modifier = this
fun Modifier.windowInsetsBottomHeight(insets: WindowInsets): Modifier = this
fun Modifier.windowInsetsTopHeight(insets: WindowInsets): Modifier = this

enum class IntrinsicSize { Min, Max }

/** Window insets: none under this stand-in. */
interface WindowInsets : q.Z_2, layout.WindowInsets {
    companion object : WindowInsets
}
/**
 * Each named set is the same companion object, while Compose gives the navigation, status, system
 * and keyboard insets their own sizes.
 */
val WindowInsets.Companion.navigationBars: WindowInsets get() = WindowInsets
val WindowInsets.Companion.statusBars: WindowInsets get() = WindowInsets
val WindowInsets.Companion.systemBars: WindowInsets get() = WindowInsets
val WindowInsets.Companion.ime: WindowInsets get() = WindowInsets
fun WindowInsets.only(sides: Int): WindowInsets = this
fun WindowInsets.asPaddingValues(): PaddingValues = PaddingValuesAll.INSTANCE
