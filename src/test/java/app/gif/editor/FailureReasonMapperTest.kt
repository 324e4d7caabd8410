package app.gif.editor

import media.OutputWriteException
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.CancellationException

/** How a failed run is told to the user: the exception decides the reason, its message only as a last resort. */
class FailureReasonMapperTest {
    @Test
    fun failuresMapToTheirReasons() {
        // A write failure is judged by its cause when it has one.
        assertEquals(FailureReason.OutputWriteFailed, FailureReasonMapper.toFailureReason(OutputWriteException("disk")))
        assertEquals(
            FailureReason.MemoryExhausted,
            FailureReasonMapper.toFailureReason(OutputWriteException("disk", OutOfMemoryError())),
        )
        // The background message wins even on a cancellation.
        assertEquals(
            FailureReason.AppBackgrounded,
            FailureReasonMapper.toFailureReason(CancellationException("Conversion paused because the app entered background.")),
        )
        assertEquals(FailureReason.Cancelled, FailureReasonMapper.toFailureReason(CancellationException("stop")))
        assertEquals(FailureReason.PermissionDenied, FailureReasonMapper.toFailureReason(SecurityException("Permission denied")))
        // "unsupported" is checked before "invalid ", and a message starting with "no " reads as a bad request.
        assertEquals(FailureReason.Unsupported, FailureReasonMapper.toFailureReason(RuntimeException("invalid unsupported codec")))
        assertEquals(FailureReason.InvalidInput, FailureReasonMapper.toFailureReason(RuntimeException("no frames selected")))
        assertEquals(FailureReason.ProcessingFailed, FailureReasonMapper.toFailureReason(RuntimeException("boom")))
    }
}
