/*
 * Groups six callbacks for a feedback page: onBack and onSubmit are required, and the other four
 * may be null. The mask constructor lets callers omit arguments, substituting no-op lambdas for
 * the two required callbacks and null for the rest. equals, hashCode and toString all cover the
 * six callbacks, so equality depends on how the stored function objects compare.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FeedbackCapabilityPageActions {

    public final kotlin.jvm.functions.Function0 onBack;

    /**
     * The default built by the mask constructor casts its argument to String, so passing any other
     * type to it throws ClassCastException.
     */
    public final Function1 onSubmit;

    public final Function1 onTextChange;

    public final kotlin.jvm.functions.Function0 onOpenHistory;

    public final kotlin.jvm.functions.Function0 onAddAttachment;

    public final Function1 onRemoveAttachment;

    public static final int stabilityBits = 0;

    public FeedbackCapabilityPageActions(
            kotlin.jvm.functions.Function0 onBack,
            Function1 onSubmit,
            Function1 onTextChange,
            kotlin.jvm.functions.Function0 onOpenHistory,
            kotlin.jvm.functions.Function0 onAddAttachment,
            Function1 onRemoveAttachment) {
        // Only the two required callbacks are checked; the other four may be null, and hashCode
        // and toString handle that case.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBack, "onBack");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSubmit, "onSubmit");
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onTextChange = onTextChange;
        this.onOpenHistory = onOpenHistory;
        this.onAddAttachment = onAddAttachment;
        this.onRemoveAttachment = onRemoveAttachment;
    }

    /**
     * No-op default for onBack, used when mask bit 1 is set.
     */
    public static final kotlin.Unit defaultOnBack() {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * No-op default for onSubmit, used when mask bit 2 is set; it still throws on a null string.
     */
    public static final kotlin.Unit defaultOnSubmit(String it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.Unit.INSTANCE;
    }

    public final kotlin.jvm.functions.Function0 getOnAddAttachment() {
        return onAddAttachment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackCapabilityPageActions)) {
            return false;
        }
        FeedbackCapabilityPageActions actions = (FeedbackCapabilityPageActions) other;
        // areEqual tolerates null, which matters for the four optional callbacks.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(onBack, actions.onBack)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(onSubmit, actions.onSubmit)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(onTextChange, actions.onTextChange)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(onOpenHistory, actions.onOpenHistory)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(onAddAttachment, actions.onAddAttachment)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(onRemoveAttachment, actions.onRemoveAttachment);
    }

    public final kotlin.jvm.functions.Function0 getOnBack() {
        return onBack;
    }

    public final kotlin.jvm.functions.Function0 getOnOpenHistory() {
        return onOpenHistory;
    }

    public final Function1 getOnRemoveAttachment() {
        return onRemoveAttachment;
    }

    @Override
    public int hashCode() {
        // Required fields are hashed directly, and optional ones add 0 when null. With all four
        // optional callbacks null, the result is (onBack hash * 31 + onSubmit hash) * 31^4; hashes
        // of 1 and 2 give 33 * 923521 = 30476193.
        int hash = (onBack.hashCode() * 31 + onSubmit.hashCode()) * 31;
        hash = (hash + (onTextChange == null ? 0 : onTextChange.hashCode())) * 31;
        hash = (hash + (onOpenHistory == null ? 0 : onOpenHistory.hashCode())) * 31;
        hash = (hash + (onAddAttachment == null ? 0 : onAddAttachment.hashCode())) * 31;
        return hash + (onRemoveAttachment != null ? onRemoveAttachment.hashCode() : 0);
    }

    public final Function1 getOnSubmit() {
        return onSubmit;
    }

    public final Function1 getOnTextChange() {
        return onTextChange;
    }

    @Override
    public String toString() {
        kotlin.jvm.functions.Function0 onBack = this.onBack;
        Function1 onSubmit = this.onSubmit;
        Function1 onTextChange = this.onTextChange;
        kotlin.jvm.functions.Function0 onOpenHistory = this.onOpenHistory;
        kotlin.jvm.functions.Function0 onAddAttachment = this.onAddAttachment;
        Function1 onRemoveAttachment = this.onRemoveAttachment;
        // The label MmFeedbackCapabilityPageActions differs from the class name, and null
        // callbacks print as null.
        return "MmFeedbackCapabilityPageActions(" +
                "onBack=" + onBack + ", " +
                "onSubmit=" + onSubmit + ", " +
                "onTextChange=" + onTextChange + ", " +
                "onOpenHistory=" + onOpenHistory + ", " +
                "onAddAttachment=" + onAddAttachment + ", " +
                "onRemoveAttachment=" + onRemoveAttachment +
                ")";
    }

    // Fills in the default for every argument whose bit is set in mask.
    public FeedbackCapabilityPageActions(
            kotlin.jvm.functions.Function0 onBack,
            Function1 onSubmit,
            Function1 onTextChange,
            kotlin.jvm.functions.Function0 onOpenHistory,
            kotlin.jvm.functions.Function0 onAddAttachment,
            Function1 onRemoveAttachment,
            int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bits 1 and 2 swap in the no-op lambdas, and bits 4 through 32 force null for the four
        // optional callbacks. The last test is written as == 0 but has the same effect. Example:
        // mask 60 keeps onBack and onSubmit as passed and nulls the four others, while mask 3
        // replaces only the two required callbacks.
        this((mask & 1) != 0 ? (() -> defaultOnBack()) : onBack,
                (mask & 2) != 0 ? (value -> defaultOnSubmit((String) value)) : onSubmit,
                (mask & 4) != 0 ? null : onTextChange,
                (mask & 8) != 0 ? null : onOpenHistory,
                (mask & 16) != 0 ? null : onAddAttachment,
                (mask & 32) == 0 ? onRemoveAttachment : null);
    }
}
