package app.taltavio.ui

import app.search.SearchState

/** Holds the last state a Search screen stored, for restoring it when the screen comes back. */
class SearchStateStore {
    class Snapshot(val state: SearchState?)

    var snapshot: Snapshot? = null
}

/** Whether a Search screen restores its stored snapshot. */
object SearchStateRestore {
    @JvmStatic
    var isEnabled: Boolean = true
}
