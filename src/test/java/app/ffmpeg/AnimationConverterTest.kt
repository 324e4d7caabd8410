/*
 * Converts a short generated GIF to animated WebP through an AnimationTranscodePlan. ffmpeg's
 * lavfi test source writes a 64x48 GIF at 10 frames a second for 0.3 seconds, which is three
 * frames. transcode plans the conversion with the default policy, and convertAnimation runs it
 * with a runner that calls VideoEditor and names the failing stage. The output is checked by its
 * RIFF header and by its count of ANMF chunks.
 */
package app.ffmpeg

import app.image.AnimationEncodingPolicies
import app.image.AnimationTranscodeKt
import app.image.AnimationTranscodePlan
import app.image.AnimationTranscodeRequest
import app.media.FrameDelay
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Animated GIF to animated WebP (the AnimatedToWebp tool's worker op 1029): plan, then one ffmpeg pass. */
@RunWith(RobolectricTestRunner::class)
class AnimationConverterTest {
    @Test
    fun animatedGifBecomesAnimatedWebp() {
        val dir = Files.createTempDirectory("anim").toFile()
        val input = File(dir, "in.gif").path
        assertEquals(0, VideoEditor().executeVideoEditor(arrayOf("-f", "lavfi", "-i", "testsrc=size=64x48:rate=10", "-t", "0.3", "-y", input)))
        val output = File(dir, "out.webp").path
        // The three delays of 1/10 second match the three frames that the test source wrote.
        val request = AnimationTranscodeRequest(input, output, "gif", "webp", 64, 48, List(3) { FrameDelay(1, 10) }, 0, 2)
        val plan = AnimationTranscodeKt.transcode(request, AnimationEncodingPolicies.DEFAULT) as AnimationTranscodePlan
        // Collects every path the plan abandons; after a successful run the list must be empty.
        val abandoned = mutableListOf<String>()
        val result = runBlocking {
            // The first lambda runs one ffmpeg command and maps exit code 0 to the output path.
            // The last lambda always answers false.
            plan.convertAnimation(
                { args, outputPath, stage, _ ->
                    if (VideoEditor().executeVideoEditor(args.toTypedArray()) == 0) Result.success(outputPath)
                    else Result.failure<String>(IllegalStateException("ffmpeg failed in $stage"))
                },
                { abandoned += it },
                { },
                { false },
            )
        }
        assertEquals(output, result.getOrThrow())
        assertTrue(abandoned.isEmpty())
        val bytes = File(output).readBytes()
        // The first 16 bytes hold RIFF, the size, WEBP and the VP8X chunk tag, the extended header
        // that animated WebP uses.
        val header = String(bytes, 0, 16, Charsets.ISO_8859_1)
        assertTrue(header, header.startsWith("RIFF") && header.contains("WEBPVP8X"))
        // An animated WebP holds one ANMF chunk a frame.
        assertEquals(3, Regex("ANMF").findAll(String(bytes, Charsets.ISO_8859_1)).count())
    }
}
