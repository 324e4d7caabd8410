/*
 * Describes one rendering of a feedback input page as an immutable value: flags for submission,
 * history and attachments, a counter key, an optional draft and text, and the attachment list.
 * Every field is final, so any change means building a new instance. Equality covers all nine
 * fields: two states are equal only when every flag, the key, the draft, the text, the list
 * contents and the nullable attachment-entry flag all match. A second constructor takes a bit mask
 * that resets chosen arguments to defaults.
 */
package app.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackCapabilityState {

    public static final int $stable = 8;
    public final boolean isSubmitting;
    public final boolean showHistoryEntry;
    public final boolean showHistoryBadge;
    /**
     * Compared and hashed like the other fields, so changing it alone is enough to make a new
     * state unequal to the old one.
     */
    public final int submitSuccessKey;
    public final TextFieldState draftState;
    public final String text;
    public final List attachments;
    public final boolean isAddingAttachment;
    /**
     * A nullable Boolean with three distinct values: null, true and false are all unequal in
     * equals, and null hashes to 0.
     */
    public final Boolean showAttachmentEntry;

    public FeedbackCapabilityState(boolean isSubmitting, boolean showHistoryEntry, boolean showHistoryBadge, int submitSuccessKey, TextFieldState draftState, String text, List attachments, boolean isAddingAttachment, Boolean showAttachmentEntry) {
        // Only attachments is checked. draftState, text and showAttachmentEntry may be null, and
        // hashCode relies on attachments never being null.
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.isSubmitting = isSubmitting;
        this.showHistoryEntry = showHistoryEntry;
        this.showHistoryBadge = showHistoryBadge;
        this.submitSuccessKey = submitSuccessKey;
        this.draftState = draftState;
        this.text = text;
        this.attachments = attachments;
        this.isAddingAttachment = isAddingAttachment;
        this.showAttachmentEntry = showAttachmentEntry;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackCapabilityState)) {
            return false;
        }
        FeedbackCapabilityState other2 = (FeedbackCapabilityState) other;
        // The four primitive fields are compared first, so a mismatch there returns false before
        // any object comparison runs.
        if (this.isSubmitting != other2.isSubmitting || this.showHistoryEntry != other2.showHistoryEntry || this.showHistoryBadge != other2.showHistoryBadge || this.submitSuccessKey != other2.submitSuccessKey) {
            return false;
        }
        TextFieldState draftState = this.draftState;
        return Intrinsics.areEqual(draftState, other2.draftState) && Intrinsics.areEqual(this.text, other2.text) && Intrinsics.areEqual(this.attachments, other2.attachments) && this.isAddingAttachment == other2.isAddingAttachment && Intrinsics.areEqual(this.showAttachmentEntry, other2.showAttachmentEntry);
    }

    public final int getSubmitSuccessKeyValue() {
        return this.submitSuccessKey;
    }

    public final String getTextValue() {
        return this.text;
    }

    public final boolean getIsSubmittingValue() {
        return this.isSubmitting;
    }

    public final boolean getShowHistoryEntry() {
        return this.showHistoryEntry;
    }

    public final boolean getShowHistoryBadge() {
        return this.showHistoryBadge;
    }

    public final TextFieldState getDraftState() {
        return this.draftState;
    }

    public final List getAttachments() {
        return this.attachments;
    }

    public final boolean isAddingAttachment() {
        return this.isAddingAttachment;
    }

    public final Boolean getShowAttachmentEntry() {
        return this.showAttachmentEntry;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public FeedbackCapabilityState(boolean isSubmitting, boolean showHistoryEntry, boolean showHistoryBadge, int submitSuccessKey, TextFieldState draftState, String text, List attachments, boolean isAddingAttachment, Boolean showAttachmentEntry, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is isSubmitting, 2 showHistoryEntry, 4 showHistoryBadge, 8 submitSuccessKey, 16
        // draftState, 32 text, 64 attachments, 128 isAddingAttachment and 256 showAttachmentEntry.
        // Booleans default to false, the key to 0, nullable fields to null and attachments to an
        // empty list. For example, mask 72 (64 + 8) gives submitSuccessKey 0 and an empty list
        // while keeping every other argument.
        this((mask & 1) != 0 ? false : isSubmitting, (mask & 2) != 0 ? false : showHistoryEntry, (mask & 4) == 0 ? showHistoryBadge : false, (mask & 8) != 0 ? 0 : submitSuccessKey, (mask & 16) != 0 ? null : draftState, (mask & 32) != 0 ? null : text, (mask & 64) != 0 ? CollectionsKt.emptyList() : attachments, (mask & 128) == 0 ? isAddingAttachment : false, (mask & 256) != 0 ? null : showAttachmentEntry);
    }

    public final int hashCode() {
        int result = (((((Boolean.hashCode(this.isSubmitting) * 31) + Boolean.hashCode(this.showHistoryEntry)) * 31) + Boolean.hashCode(this.showHistoryBadge)) * 31) + Integer.hashCode(this.submitSuccessKey);
        TextFieldState draftState = this.draftState;
        return (((((((((result * 31) + (draftState == null ? 0 : draftState.hashCode())) * 31) + (this.text != null ? this.text.hashCode() : 0)) * 31) + this.attachments.hashCode()) * 31) + Boolean.hashCode(this.isAddingAttachment)) * 31) + (this.showAttachmentEntry != null ? this.showAttachmentEntry.hashCode() : 0);
    }

    public final String toString() {
        return "MmFeedbackCapabilityPageState(isSubmitting=" + this.isSubmitting + ", showHistoryEntry=" + this.showHistoryEntry + ", showHistoryBadge=" + this.showHistoryBadge + ", submitSuccessKey=" + this.submitSuccessKey + ", draftState=" + this.draftState + ", text=" + this.text + ", attachments=" + this.attachments + ", isAddingAttachment=" + this.isAddingAttachment + ", showAttachmentEntry=" + this.showAttachmentEntry + ")";
    }
}
