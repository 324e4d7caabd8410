/*
 * Renders a membership entry as a button whose text is the VIP badge string followed by the label.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composable
import app.obbemex.MembershipEntry
import app.obbemex.VipUsageFactory
import app.ui.MmUserStrings
import app.ui.SearchButton

private class EntryListItem(private val sink: MessageSink,private val label: String,
    private val flag: Boolean) {
    @Composable
    fun renderEntry(entry: MembershipEntry) {
        SearchButton(
            onClick = { sink(VipUsageFactory.navigator(entry)) },
            text = "${MmUserStrings.instance.vipBadge} $label",
            content = { EntryContentRenderer(flag).drawContent() }
        )
    }
}
