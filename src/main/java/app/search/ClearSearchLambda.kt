/*
 * Runs one clear action through the controller, then either clears the target in mode or passes a
 * matching string to onSelect when the action reports false.
 */
package app.search

import androidx.compose.runtime.MutableState
import app.search2.SearchController

internal suspend fun clearSearch(
  kind: ClearTarget,
  controller: SearchController,
  onSelect: (String) -> Unit,
  strings: SearchStrings2,
  mode: MutableState<ClearTarget?>,
  busy: MutableState<Boolean>
) {
  try {
    val cleared = when (kind) {
      ClearTarget.History -> controller.clearHistory()
      ClearTarget.Learning -> controller.resetLearning()
      // Only this branch waits on a deferred result before the Boolean is known.
      ClearTarget.All -> controller.clearPreferences().await()
    }
    if (cleared) {
      mode.value = null
    } else {
      onSelect(when (kind) {
        ClearTarget.History -> strings.getString46()
        ClearTarget.Learning -> strings.getString47()
        ClearTarget.All -> strings.getString45()
      })
    }
  } finally {
    // Runs even when a controller call throws, so this function never leaves busy set.
    busy.value = false
  }
}
