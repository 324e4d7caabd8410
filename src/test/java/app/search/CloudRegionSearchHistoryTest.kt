/*
 * Checks that SearchPreferencesStore keeps query history in the search database. A repeated query
 * moves to the front instead of appearing twice, and a removed query is gone. A second store over
 * a freshly created database reads the same list back.
 */
package app.search

import org.robolectric.RuntimeEnvironment
import dispatch.AppDispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloudRegionSearchHistoryTest {
    @Test
    fun historyIsKeptInTheSearchDatabaseNewestFirstWithoutRepeats() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = SearchPreferencesStore(SearchDatabaseKt.createSearchDatabase(context, AppDispatchers.instance))
        store.loadPreferences()
        store.addHistory("gif", 1L)
        store.addHistory("crop", 2L)
        // Re-adding "gif" gives gif, crop rather than a second gif entry.
        store.addHistory("gif", 3L)
        store.removeHistory("crop")
        store.addHistory("speed", 4L)

        val reopened = SearchPreferencesStore(SearchDatabaseKt.createSearchDatabase(context, AppDispatchers.instance))
        reopened.loadPreferences()
        assertEquals(listOf("speed", "gif"), reopened.preferences.history.map { it.query })
    }
}
