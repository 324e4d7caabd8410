package app.ui;

import U4.l_2;

/**
 * onBack and onSubmit are required. The other four callbacks are optional and may be null, which
 * equals and hashCode both handle.
 */
public final class FeedbackCapabilityPageActions {

    public final U4.a_2 onBack;

    public final l_2 onSubmit;

    public final l_2 onTextChange;

    public final U4.a_2 onOpenHistory;

    public final U4.a_2 onAddAttachment;

    public final l_2 onRemoveAttachment;

    public static final int stabilityBits = 0;

    public FeedbackCapabilityPageActions(
            U4.a_2 onBack,
            l_2 onSubmit,
            l_2 onTextChange,
            U4.a_2 onOpenHistory,
            U4.a_2 onAddAttachment,
            l_2 onRemoveAttachment) {
        V4.t_2.h(onBack, "onBack");
        V4.t_2.h(onSubmit, "onSubmit");
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onTextChange = onTextChange;
        this.onOpenHistory = onOpenHistory;
        this.onAddAttachment = onAddAttachment;
        this.onRemoveAttachment = onRemoveAttachment;
    }

    /**
     * No-op default used by the mask constructor when bit 1 is set.
     */
    public static final kotlin.Unit defaultOnBack() {
        return kotlin.Unit.INSTANCE;
    }

    /**
     * No-op default used by the mask constructor when bit 2 is set. The mask constructor's lambda
     * casts its argument to String, so a non-String value throws ClassCastException.
     */
    public static final kotlin.Unit defaultOnSubmit(String it) {
        V4.t_2.h(it, "it");
        return kotlin.Unit.INSTANCE;
    }

    public final U4.a_2 getOnAddAttachment() {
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
        if (!V4.t_2.d(onBack, actions.onBack)) return false;
        if (!V4.t_2.d(onSubmit, actions.onSubmit)) return false;
        if (!V4.t_2.d(onTextChange, actions.onTextChange)) return false;
        if (!V4.t_2.d(onOpenHistory, actions.onOpenHistory)) return false;
        if (!V4.t_2.d(onAddAttachment, actions.onAddAttachment)) return false;
        return V4.t_2.d(onRemoveAttachment, actions.onRemoveAttachment);
    }

    public final U4.a_2 getOnBack() {
        return onBack;
    }

    public final U4.a_2 getOnOpenHistory() {
        return onOpenHistory;
    }

    public final l_2 getOnRemoveAttachment() {
        return onRemoveAttachment;
    }

    @Override
    public int hashCode() {
        // Null optional callbacks hash as 0, consistent with equals.
        int hash = (onBack.hashCode() * 31 + onSubmit.hashCode()) * 31;
        hash = (hash + (onTextChange == null ? 0 : onTextChange.hashCode())) * 31;
        hash = (hash + (onOpenHistory == null ? 0 : onOpenHistory.hashCode())) * 31;
        hash = (hash + (onAddAttachment == null ? 0 : onAddAttachment.hashCode())) * 31;
        return hash + (onRemoveAttachment != null ? onRemoveAttachment.hashCode() : 0);
    }

    public final l_2 getOnSubmit() {
        return onSubmit;
    }

    public final l_2 getOnTextChange() {
        return onTextChange;
    }

    @Override
    public String toString() {
        U4.a_2 onBack = this.onBack;
        l_2 onSubmit = this.onSubmit;
        l_2 onTextChange = this.onTextChange;
        U4.a_2 onOpenHistory = this.onOpenHistory;
        U4.a_2 onAddAttachment = this.onAddAttachment;
        l_2 onRemoveAttachment = this.onRemoveAttachment;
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
            U4.a_2 onBack,
            l_2 onSubmit,
            l_2 onTextChange,
            U4.a_2 onOpenHistory,
            U4.a_2 onAddAttachment,
            l_2 onRemoveAttachment,
            int mask,
            V4.k_2 marker) {
        // Bits 1 and 2 supply no-op lambdas for the required callbacks, and bits 4, 8, 16 and 32
        // supply null for the optional ones. For example, mask 60 keeps onBack and onSubmit and
        // nulls the rest. Each call creates new lambdas, and Java lambdas have identity equality,
        // so the defaults from two calls are distinct objects.
        this((mask & 1) != 0 ? (() -> defaultOnBack()) : onBack,
                (mask & 2) != 0 ? (value -> defaultOnSubmit((String) value)) : onSubmit,
                (mask & 4) != 0 ? null : onTextChange,
                (mask & 8) != 0 ? null : onOpenHistory,
                (mask & 16) != 0 ? null : onAddAttachment,
                (mask & 32) == 0 ? onRemoveAttachment : null);
    }
}
