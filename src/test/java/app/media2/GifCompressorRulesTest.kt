/*
 * Checks GifCompressor against a scripted backend that counts encode calls and reports fixed
 * inspection results. One test covers three requests: a source already within its target, an
 * output over the target, and an output outside the workspace directory.
 */
package app.media2

import app.image.FailureCode
import app.image.GifCompressionEncodeRequest
import app.image.GifCompressionEncoder
import app.image.GifCompressionException
import app.image.GifCompressionInfo
import app.image.GifCompressionRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** GIF compression to a byte target: what GifCompressor accepts from its backend and what it refuses. */
@RunWith(RobolectricTestRunner::class)
class GifCompressorRulesTest {
    private val source = GifCompressionInfo("gif", 5_000, 400, 300, 10, 1_000, 10.0)

    /**
     * Because backend is private, its return type stays the anonymous object, so a test can read
     * encodes. inspect reports source for "/in/a.gif" and the given output for any other path, and
     * encode always returns outputPath.
     */
    private fun backend(output: GifCompressionInfo, outputPath: String) = object : GifCompressionEncoder {
        var encodes = 0
        override suspend fun encode(request: GifCompressionEncodeRequest, onProgress: (Float) -> Unit): String {
            encodes++
            return outputPath
        }
        override suspend fun inspect(inputPath: String) = if (inputPath == "/in/a.gif") source else output
    }

    @Test
    fun keepsAFittingSourceAndRefusesOutputsOverTheTargetOrOutsideTheWorkspace() = runBlocking {
        val untouched = backend(source, "/out/a.gif")
        val original = GifCompressor(untouched).compress(GifCompressionRequest("/in/a.gif", "/out", 5_000)) { }.getOrThrow()
        // The source's 5_000 meets the 5_000 target, so the test expects an owned result and no
        // encode at all.
        assertTrue(original.isOwned)
        assertEquals(0, untouched.encodes)

        val tooBig = GifCompressionInfo("gif", 3_000, 200, 150, 10, 1_000, 10.0)
        // An output inspected as 3_000 against a 2_000 target must fail with TargetUnreachable.
        val over = GifCompressor(backend(tooBig, "/out/b.gif")).compress(GifCompressionRequest("/in/a.gif", "/out", 2_000)) { }
        assertEquals(FailureCode.TargetUnreachable, (over.exceptionOrNull() as GifCompressionException).code)

        val fitting = GifCompressionInfo("gif", 1_000, 200, 150, 10, 1_000, 10.0)
        // The output's 1_000 is within 2_000, but /elsewhere/b.gif lies outside /out, so
        // InvalidOutput is expected.
        val escaped = GifCompressor(backend(fitting, "/elsewhere/b.gif")).compress(GifCompressionRequest("/in/a.gif", "/out", 2_000)) { }
        assertEquals(FailureCode.InvalidOutput, (escaped.exceptionOrNull() as GifCompressionException).code)
    }
}
