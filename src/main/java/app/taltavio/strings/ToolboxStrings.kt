package app.taltavio.strings

import androidx.compose.runtime.ComposerImpl
import app.core.AppLocale
import app.core.NumberFormatter
import app.ui.CompositionLocals

/**
 * The trim editor's texts in the composition's language, as the Kotlin trim controls ask for them; each is the
 * TaltaVioStrings text of the same job.
 */
object ToolboxStrings {
    private val strings: TaltaVioStrings get() = TaltaVioStrings.INSTANCE

    /** The timeline's description: the range and the playhead, in whole seconds or to the hundredth when precise. */
    fun timelineDescription(startMs: Long, endMs: Long, playingMs: Long, precise: Boolean): String =
        strings.videoTrimTimelineDescription(playingMs, startMs, endMs, precise, ComposerImpl.active(), 0, 0)

    fun decreaseStartLabel(stepMs: Long): String = strings.trimStartDecreaseAction(stepMs, ComposerImpl.active(), 0)

    fun increaseStartLabel(stepMs: Long): String = strings.trimStartIncreaseAction(stepMs, ComposerImpl.active(), 0)

    fun decreaseEndLabel(stepMs: Long): String = strings.trimEndDecreaseAction(stepMs, ComposerImpl.active(), 0)

    fun increaseEndLabel(stepMs: Long): String = strings.trimEndIncreaseAction(stepMs, ComposerImpl.active(), 0)

    /** The start edge's edit action ("Enter exact start time"). */
    fun startTimeLabel(): String = strings.getTrimStartEditAction(ComposerImpl.active(), 0)

    fun endTimeLabel(): String = strings.getTrimEndEditAction(ComposerImpl.active(), 0)

    /** The exact-time dialog's title for the start edge ("Enter start time"). */
    fun editStartTitle(): String = strings.getTrimStartTimecodeTitle(ComposerImpl.active(), 0)

    fun editEndTitle(): String = strings.getTrimEndTimecodeTitle(ComposerImpl.active(), 0)

    fun moveRangeLabel(): String = strings.getTrimMoveRangeTitle(ComposerImpl.active(), 0)

    fun moveRangeDescription(): String = strings.getTrimMoveRangeLabel(ComposerImpl.active(), 0)

    fun moveRangeEarlier(): String = strings.getTrimMoveRangeEarlierAction(ComposerImpl.active(), 0)

    fun moveRangeLater(): String = strings.getTrimMoveRangeLaterAction(ComposerImpl.active(), 0)

    /** How long a trimmed clip may be, in whole seconds. */
    fun maxDurationHint(maxDurationMs: Long): String {
        val locale = ComposerImpl.active().consume(CompositionLocals.getLocalAppLocale()) as AppLocale
        return MessageFormatter.INSTANCE.formatSecondsText(locale, NumberFormatter.formatInteger(maxDurationMs / 1000L, locale))
    }
}

/** A time as the trim controls show it: whole seconds, or to the hundredth when [precise]. */
fun formatTimeMs(timeMs: Long, precise: Boolean): String = MessageFormatKt.formatTimecode(timeMs, precise)
