/*
 * A 64x48 test source cropped to 200x200 makes VideoEditor fail; its native log lines feed an
 * FfmpegOutputParser, whose result for stage "gif.crop" must name CropOutOfBounds. CommandReporter
 * then sends that result to a Messenger on the main looper, and the test reads the single message
 * 1027 for its cause and stage keys.
 */
package app.gif2

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import app.ffmpeg.FailureInfo
import app.ffmpeg.FfmpegOutputParser
import com.lansosdk.videoeditor.VideoEditor
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A failed worker command: its log becomes evidence, and the evidence goes to the app as message 1027. */
@RunWith(RobolectricTestRunner::class)
class CommandEvidenceTest {
    @Test
    fun cropOutsideTheFrameIsReportedWithItsCause() {
        val output = File(Files.createTempDirectory("evidence").toFile(), "out.png")
        val command = arrayOf("-loglevel", "info", "-f", "lavfi", "-i", "testsrc=size=64x48", "-frames:v", "1",
            "-vf", "crop=200:200", "-y", output.path)
        val parser = FfmpegOutputParser(command.toList(), true)
        val editor = VideoEditor()
        // Appending and reading both lock the parser, so toResult never sees the log half written.
        editor.setNativeLogListener { line -> synchronized(parser) { parser.appendOutput(line) } }
        val code = editor.executeVideoEditor(command)
        assertNotEquals(0, code)
        val evidence = synchronized(parser) { parser.toResult(code, "gif.crop") }!!
        assertEquals(FailureInfo.Kind.CropOutOfBounds, evidence.kind)

        val received = mutableListOf<Message>()
        // The looper recycles a message once it is dispatched, so the handler keeps a copy made
        // with Message.obtain.
        val replyTo = Messenger(Handler(Looper.getMainLooper()) { received += Message.obtain(it); true })
        CommandReporter(replyTo, null).sendFailure(evidence)
        // Messages posted to the main looper are only delivered once the test idles it here.
        shadowOf(Looper.getMainLooper()).idle()

        val data = received.single { it.what == 1027 }.data
        assertEquals("CropOutOfBounds", data.getString("gt_native_failure_cause"))
        assertEquals("gif.crop", data.getString("gt_failure_command_stage"))
    }
}
