package app.ui

import F.l_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Corner radii of the app's surfaces, in dp: small parts (chips, badges, controls, inner swatches), cards and items,
 * and dialogs. Kotlin screens read the properties; the compiled screens call the (composer, changed) forms, under the
 * several names they use.
 */
object AppShapes {
    @JvmField val `$stable` = 0
    @JvmField val STABLE = 0
    @JvmField val Stable = 0
    @JvmField val stable = 0
    @JvmField val STABILITY = 0
    @JvmField val MASK = 0
    @JvmField val DEFAULT_VALUE = 0
    @JvmField val groupKey = 0
    @JvmField val Instance = this

    private const val SMALL = 8f
    private const val MEDIUM = 12f
    private const val DIALOG = 16f

    // Kotlin screens
    val small: Dp get() = SMALL.dp
    val cornerSmall: Dp get() = SMALL.dp
    val badgeRadius: Dp get() = SMALL.dp
    val medium: Dp get() = MEDIUM.dp
    val corner: Dp get() = MEDIUM.dp
    val itemRadius: Dp get() = MEDIUM.dp
    val cardRadius: Dp get() = MEDIUM.dp
    val cardCornerRadius: Dp get() = MEDIUM.dp

    // Compiled screens: small parts
    fun getChip(composer: l_2, changed: Int): Float = SMALL
    fun getChipRadius(composer: l_2, changed: Int): Float = SMALL
    fun getBadge(composer: l_2, changed: Int): Float = SMALL
    fun getInputCell(composer: l_2, changed: Int): Float = SMALL
    fun getControlRadius(composer: l_2, changed: Int): Float = SMALL
    fun innerCorner(composer: l_2, changed: Int): Float = SMALL
    fun iconCornerRadius(composer: l_2, changed: Int): Float = SMALL
    fun iconCornerRadius(composer: app.frame.Composer, changed: Int): Float = SMALL

    // Compiled screens: cards, items and the surfaces holding them
    fun getCard(composer: l_2, changed: Int): Float = MEDIUM
    fun getCardRadius(composer: l_2, changed: Int): Float = MEDIUM
    fun getCardCornerRadius(composer: l_2, changed: Int): Float = MEDIUM
    fun getCornerRadius(composer: l_2, changed: Int): Float = MEDIUM
    fun cornerRadius(composer: l_2, changed: Int): Float = MEDIUM
    fun getRadius(composer: l_2, changed: Int): Float = MEDIUM
    fun getShape(composer: l_2, changed: Int): Float = MEDIUM
    fun getTheme(composer: l_2, changed: Int): Float = MEDIUM
    fun getSurfaceRadius(composer: l_2, changed: Int): Float = MEDIUM
    fun getThumbnail(composer: l_2, changed: Int): Float = MEDIUM
    fun outerCorner(composer: l_2, changed: Int): Float = MEDIUM

    fun getDialogCornerRadius(composer: l_2, changed: Int): Float = DIALOG
}
