/*
 * Checks, under Robolectric, that loading the cloud example for every CloudExampleKind ends in a
 * Ready state whose before and after paths both name non-empty files.
 */
package app.taltavio.ui

import app.media2.startTemporaryStorage
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cloud example sheet: each tool's before and after come from the bundled example files. */
@RunWith(RobolectricTestRunner::class)
class CloudExampleFilesTest {
    @Test
    fun eachExampleLoadsItsBundledBeforeAndAfter() = runBlocking {
        startTemporaryStorage()
        val fetcher = CloudExampleFetcher(RuntimeEnvironment.getApplication())
        for (kind in CloudExampleKind.entries) {
            // The cast fails the test with a ClassCastException when a kind's load ends in any
            // state other than Ready.
            val ready = CloudExampleFiles.loadExample(kind, fetcher) { } as LoadState.Ready
            // A missing file also has length 0, so this fails when either path does not exist, and
            // the kind's name labels the failure.
            assertTrue(kind.name, File(ready.before).length() > 0 && File(ready.after).length() > 0)
        }
    }
}
