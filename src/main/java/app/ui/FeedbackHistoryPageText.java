/*
 * An immutable holder for four feedback-history page strings (title, load-failure text, empty text
 * and admin reply label), with equality and hashing based on all four.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackHistoryPageText {

    public static final int stability = 0;

    public final java.lang.String title;

    public final java.lang.String getAdminReplyLabel() {
        return this.adminReplyLabel;
    }

    public final java.lang.String loadFailedText;

    public final java.lang.String emptyText;

    public final java.lang.String adminReplyLabel;

    /**
     * Every argument is checked for null before it is assigned, so each field is non-null and
     * hashCode can call hashCode on each one without a guard.
     */
    public FeedbackHistoryPageText(java.lang.String title, java.lang.String loadFailedText, java.lang.String emptyText, java.lang.String adminReplyLabel) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(loadFailedText, "loadFailedText");
        Intrinsics.checkNotNullParameter(emptyText, "emptyText");
        Intrinsics.checkNotNullParameter(adminReplyLabel, "adminReplyLabel");
        this.title = title;
        this.loadFailedText = loadFailedText;
        this.emptyText = emptyText;
        this.adminReplyLabel = adminReplyLabel;
    }

    public final java.lang.String getLoadFailedText() {
        return this.loadFailedText;
    }

    public final java.lang.String getEmptyText() {
        return this.emptyText;
    }

    public final java.lang.String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackHistoryPageText)) {
            return false;
        }
        FeedbackHistoryPageText refItem = (FeedbackHistoryPageText) obj;
        // Any single differing string makes the instances unequal; the strings are compared in
        // field order.
        if (!Intrinsics.areEqual(this.title, refItem.title) || !Intrinsics.areEqual(this.loadFailedText, refItem.loadFailedText) || !Intrinsics.areEqual(this.emptyText, refItem.emptyText) || !Intrinsics.areEqual(this.adminReplyLabel, refItem.adminReplyLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public java.lang.String toString() {
        return "MmFeedbackHistoryCapabilityPageText(title=" + this.title + ", loadFailedText=" + this.loadFailedText + ", emptyText=" + this.emptyText + ", adminReplyLabel=" + this.adminReplyLabel + ")";
    }

    @Override
    public int hashCode() {
        // Folds the four string hashes in field order with multiplier 31, over the same fields
        // equals compares, so equal instances hash alike.
        return (((((this.title.hashCode() * 31) + this.loadFailedText.hashCode()) * 31) + this.emptyText.hashCode()) * 31) + this.adminReplyLabel.hashCode();
    }
}
