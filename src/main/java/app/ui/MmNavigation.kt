package app.ui

import androidx.compose.runtime.State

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
}
