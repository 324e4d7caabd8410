package app.media2

import app.core.TemporaryStorage
import dispatch.CoroutineDispatchers
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

// No Android main dispatcher runs here; the store's background deletes go to the io pool.
internal val testDispatchers = object : CoroutineDispatchers {
    override fun main() = Dispatchers.IO
    override fun io() = Dispatchers.IO
    override fun defaultDispatcher() = Dispatchers.Default
    override fun singleThreaded() = Dispatchers.Default
}

/** Starts the temporary store under a fresh root with free space on it, and returns the root. */
internal fun startTemporaryStorage(): File {
    val root = Files.createTempDirectory("media2").toFile()
    // The store may already be running in this JVM; start only refuses a second activation.
    runCatching { TemporaryStorage.start(root.path, testDispatchers, "test", root.path) }
    TemporaryStorage.activate()
    // Free space is read through StatFs, which reports nothing here unless a volume is registered.
    ShadowStatFs.registerStats(root, 100_000, 100_000, 100_000)
    ShadowStatFs.registerStats(File("/"), 100_000, 100_000, 100_000)
    return root
}

/** Edit-input snapshot: inputs are copied into a private workspace, within the policy's byte limits. */
@RunWith(RobolectricTestRunner::class)
class MediaEditInputSnapshotJobTest {
    private val copier = SnapshotCopier(object : ResourceRecreator {
        override suspend fun recreate(uri: String, outputPath: String, maxBytes: Long): CopyResult =
            FileWriter2.copyFileChecked(File(uri.removePrefix("file://")), outputPath, maxBytes)
    })

    private fun request(source: File) =
        MediaEditInputSnapshotRequest("clip", listOf("file://${source.path}"), "mp4", null, null)

    @Test
    fun copiesIntoAWorkspaceAndRejectsAnOversizedInput() = runBlocking {
        val root = startTemporaryStorage()
        val source = File(root, "source.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }

        val copied = copier.snapshot(listOf(request(source)), MediaEditInputSnapshotPolicy("edit-input", 8192, 8192, 0))
        val snapshot = (copied as CopyOutcome.Success).snapshot
        val input = File(snapshot.supportedKinds.single().path)
        assertEquals("clip", snapshot.supportedKinds.single().inputId)
        assertArrayEquals(source.readBytes(), input.readBytes())
        snapshot.load()
        assertFalse(input.exists())

        val tooLarge = copier.snapshot(listOf(request(source)), MediaEditInputSnapshotPolicy("edit-input", 1024, 1024, 0))
        val failure = (tooLarge as CopyOutcome.Failure).error
        assertEquals(MediaEditInputSnapshotFailureKind.ResourceLimit, failure.code)
        assertTrue(failure.diagnostics.isNotEmpty())
    }
}
