/*
 * Gathers, in one synchronous call, what the tools and settings sections need for one locale. It
 * builds tool items for the visible tools, the setting items, and a search config whose rules have
 * been passed through applyToolStates with each tool's status.
 */
package app.taltavio.ui

import com.drarinex.fire.taltavio.editor.GifToolSpec
import com.drarinex.fire.search.api.SearchItem
import app.core.AppLocale
import search.SearchConfig

class SearchResultsLoader(
    private val locale: AppLocale,
    private val visibleTools: List<GifToolSpec>,
    private val withOnline: Boolean,
    private val statuses: Map<GifToolSpec, *>
) {
    fun load(): Triple<List<SearchItem>, List<SearchItem>, SearchConfig> {
        val toolItems = toolSearchItems(this.locale, this.visibleTools, this.withOnline)
        val config = searchConfigFor(this.locale, this.withOnline)
        return Triple(
            toolItems,
            settingSearchItems(this.locale),
            config.copy(rules = applyToolStates(config.rules, this.statuses))
        )
    }
}
