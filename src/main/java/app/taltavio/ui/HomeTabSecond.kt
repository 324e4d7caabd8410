/*
 * Second home tab; it renders the shared tabContent slot for MembershipEntry.GifTopBar and adds no
 * other state or layout of its own.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composable
import app.obbemex.MembershipEntry

/** 首页 Tab：显示 GifTopBar 对应内容 */
internal class HomeTabSecond(
    private val tabContent: @Composable (MembershipEntry) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        tabContent(MembershipEntry.GifTopBar)
    }
}
