/*
 * Checks the text for a failure that comes from an exception, not from a server answer.
 * toEffectFailure turns a ConnectException into a failure with the Empty state. TaltaVioStrings
 * renders that failure inside a bare composition, and the result must equal the default locale's
 * parseFailure string.
 */
package app.cloudtask

import androidx.compose.runtime.CompositionImpl
import app.cloud.task2.TransparentTaskState
import app.core.AppLocale
import app.frame.Composer
import app.taltavio.strings.GifStrings
import app.taltavio.strings.TaltaVioStrings
import java.net.ConnectException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CloudTaskFailureTextTest {
    /** A run whose backend can't be reached fails as an unexpected effect failure, whose text is the unknown kind's. */
    @Test
    fun anUnreachableBackendsFailureHasAText() {
        val failure = TransparentBackgroundKt.toEffectFailure(ConnectException("Connection refused"), TransparentTaskState.Empty.INSTANCE).failure
        var text: String? = null
        CompositionImpl.compose { composer: Any?, _: Any? ->
            text = TaltaVioStrings.INSTANCE.transparentBackgroundFailure(failure, composer as Composer, 0)
        }
        assertEquals(GifStrings.forLocale(AppLocale.Default).parseFailure(), text)
    }
}
