package app.messages;

import androidx.compose.runtime.ComposerImpl;

import app.core.AppLocale;
import app.taltavio.strings.GifStrings;
import app.taltavio.strings.StringTable;
import app.ui.CompositionLocals;
import app.ui.MmStrings;

/**
 * The texts of a credits task row (app.pay.ui.CreditTagsKt, RenderMmCreditsTaskActionKt), from the current locale's
 * string table.
 */
public final class LocalizedMessages {
    public static final LocalizedMessages INSTANCE = new LocalizedMessages();

    private LocalizedMessages() {
    }

    private static StringTable strings() {
        return GifStrings.forLocale((AppLocale) ComposerImpl.active().consume(CompositionLocals.getLocalAppLocale()));
    }

    /** "N 积分". */
    private static String amount(long credits) {
        return String.format(strings().creditPackAmountTemplate(), String.valueOf(credits));
    }

    /** An action with its exact cost. */
    public String buildActionLabel(String label, long credits) {
        return label + " · " + amount(credits);
    }

    /** An action with its estimated cost. */
    public String buildActionTitle(String label, long estimatedCredits) {
        return buildActionLabel(label, estimatedCredits);
    }

    /** An action with its highest cost. */
    public String buildActionMessage(String label, long maximumCredits) {
        return buildActionLabel(label, maximumCredits);
    }

    /** The tag naming the highest cost above an estimate. */
    public String buildDurationText(long maximumCredits) {
        return amount(maximumCredits);
    }

    /** The emphasized note of a balance short of the cost. */
    public String buildTimeText(long shortfallCredits) {
        return strings().getTransparentBackgroundNoCredits();
    }

    /** The title while the cost is being measured. */
    public String getCancelLabel() {
        return strings().getTransparentBackgroundMeasuringCredits();
    }

    public String getLoginPrompt() {
        return strings().loginRequiredPrompt();
    }

    /** The title of a finished task that offers no repeat. */
    public String getPendingTitle() {
        return strings().getProcessingComplete();
    }

    /** The title when the quote must be measured again. */
    public String getBindingTitle() {
        return strings().recalculateCredits();
    }

    /** The label while the task runs. */
    public String getLogoutLabel() {
        return strings().runInProgressWait();
    }

    public String getRetryLabel() {
        return MmStrings.INSTANCE.getRetry();
    }
}
