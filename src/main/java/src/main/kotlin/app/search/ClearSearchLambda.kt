package app.search

import androidx.compose.runtime.MutableState
import app.search2.SearchController

/**
 * The busy flag is reset on every exit, including when a load throws or the coroutine is
 * cancelled.
 */
private suspend fun clearSearch(
  kind: SearchKind,
  controller: SearchController,
  onSelect: (String) -> Unit,
  strings: SearchStrings,
  mode: MutableState<SearchKind?>,
  busy: MutableState<Boolean>
) {
  try {
    val cleared = when (kind) {
      SearchKind.History -> controller.loadCatalog()
      SearchKind.Learning -> controller.loadInitial()
      SearchKind.All -> controller.clearStudy().await()
    }
    if (cleared) {
      mode.updateMode(null)
    } else {
      onSelect(when (kind) {
        SearchKind.History -> strings.historyClearFailed()
        SearchKind.Learning -> strings.learningClearFailed()
        SearchKind.All -> strings.allClearFailed()
      })
    }
  } finally {
    busy.updateBusy(false)
  }
}
