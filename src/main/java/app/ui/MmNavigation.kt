package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import components.TopBarVariant

object MmNavigation { // 底部导航条、滑动分页和内容导航放在同一层

    fun State<Boolean>.readBooleanState(): Boolean =
        value

    fun State<Int>.readIntState(): Int =
        value

    fun State<(Int) -> Unit>.readCallbackState(): (Int) -> Unit =
        value

    /**
     * True only for pages exactly one apart in either direction. The same page is not adjacent.
     */
    fun isAdjacent(currentPage: Int, targetPage: Int): Boolean =
        targetPage - currentPage == 1 || currentPage - targetPage == 1

    /**
     * The top bar, in compiled form: the background slot (given the bar's box) under a row of the
     * navigation icon, the title (with its subtitle, if any) and the actions. The variant says
     * whether the bar has its own surface or lies over the page; nothing here is drawn, so both
     * compose alike.
     */
    @JvmStatic
    fun topBar(
        title: String,
        subtitle: String?,
        centerTitle: Boolean,
        navigationIcon: ((Any?, Any?) -> Any?)?,
        actions: ((Any?, Any?) -> Any?)?,
        variant: TopBarVariant,
        background: ((Any?, Any?, Any?) -> Any?)?,
        modifier: Modifier?,
        composer: app.frame.Composer,
        changed: Int,
        defaults: Int,
    ) {
        Box(modifier ?: Modifier) {
            background?.invoke(this, composer, 0)
            Row {
                navigationIcon?.invoke(composer, 0)
                MmText(title, style = TextStyleType.Title)
                if (subtitle != null) MmText(subtitle, style = TextStyleType.Caption)
                actions?.invoke(composer, 0)
            }
        }
    }
}
