/*
 * Holds four strings for a feedback page as an immutable value with field-wise equality, hashing
 * and a readable toString. title, hint and submitText must be non-null at construction, while
 * historyText may be null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCapabilityPageText {

    public static final int $stable = 0;
    public final String title;
    public final String hint;
    public final String submitText;
    /**
     * Optional: the only field allowed to be null.
     */
    public final String historyText;

    public final String getTitle() {
        return this.title;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getSubmitText() {
        return this.submitText;
    }

    public final String getHistoryText() {
        return this.historyText;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackCapabilityPageText)) {
            return false;
        }
        FeedbackCapabilityPageText that = (FeedbackCapabilityPageText) other;
        return Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.hint, that.hint) && Intrinsics.areEqual(this.submitText, that.submitText) && Intrinsics.areEqual(this.historyText, that.historyText);
    }

    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier in declaration order. A null
        // historyText contributes 0, while the other three are hashed directly because the
        // constructor has already rejected null for them.
        return (((((this.title.hashCode() * 31) + this.hint.hashCode()) * 31) + this.submitText.hashCode()) * 31) + (this.historyText == null ? 0 : this.historyText.hashCode());
    }

    public final String toString() {
        return "MmFeedbackCapabilityPageText(title=" + this.title + ", hint=" + this.hint + ", submitText=" + this.submitText + ", historyText=" + this.historyText + ")";
    }

    public FeedbackCapabilityPageText(String title, String hint, String submitText, String historyText) {
        // The null checks run before any field is assigned, so a null title, hint or submitText
        // fails here and the exception names that parameter.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(submitText, "submitText");
        this.title = title;
        this.hint = hint;
        this.submitText = submitText;
        this.historyText = historyText;
    }
}
