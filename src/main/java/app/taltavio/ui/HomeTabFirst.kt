/*
 * Home tab that fills the shared tabContent slot with MembershipEntry.HomeTopBar; the sibling tabs
 * differ only in the entry they pass.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composable
import app.obbemex.MembershipEntry

/** 首页 Tab：显示 HomeTopBar 对应内容 */
internal class HomeTabFirst(
    private val tabContent: @Composable (MembershipEntry) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        tabContent(MembershipEntry.HomeTopBar)
    }
}
