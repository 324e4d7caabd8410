/*
 * Immutable snapshot of a sticker batch in progress: whether it is running, its total, the
 * completed, succeeded and failed counts, and cancellation and price-change flags. Updates build a
 * new snapshot through copy or copy$default instead of mutating fields. copy$default takes a
 * bitmask that chooses which fields keep their current value. Equality and hashing cover all seven
 * fields, so any changed counter or flag yields an unequal state.
 */
package app.sticker;

public final class OnlineStickerBatchState {
    public final boolean running;
    public final int total;
    /**
     * completed, succeeded and failed are independent counts. Nothing in this class ties them
     * together or checks them against total.
     */
    public final int completed;
    public final int succeeded;
    public final int failed;
    public final boolean cancelled;
    public final boolean priceChanged;

    public OnlineStickerBatchState(boolean z, int i, int i2, int i3, int i4, boolean z2, boolean z3) {
        this.running = z;
        this.total = i;
        this.completed = i2;
        this.succeeded = i3;
        this.failed = i4;
        this.cancelled = z2;
        this.priceChanged = z3;
    }

    /**
     * Mask bits 1, 2, 4, 8, 16, 32 and 64 map in order to running, total, completed, succeeded,
     * failed, cancelled and priceChanged, and a set bit substitutes false or 0. Example: mask 127
     * yields the idle state (false, 0, 0, 0, 0, false, false).
     */
    public /* synthetic */ OnlineStickerBatchState(boolean z, int i, int i2, int i3, int i4, boolean z2, boolean z3, int i5, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i5 & 1) != 0 ? false : z, (i5 & 2) != 0 ? 0 : i, (i5 & 4) != 0 ? 0 : i2, (i5 & 8) != 0 ? 0 : i3, (i5 & 16) != 0 ? 0 : i4, (i5 & 32) != 0 ? false : z2, (i5 & 64) != 0 ? false : z3);
    }

    /**
     * Uses the same bit layout as the defaulting constructor, but a set bit keeps the field from
     * the given state instead of using a zero default. Example: z = true with mask 126 copies
     * every field except running, which becomes true.
     */
    public static OnlineStickerBatchState copy$default(OnlineStickerBatchState state, boolean z, int i, int i2, int i3, int i4, boolean z2, boolean z3, int i5, Object obj) {
        return state.copy((i5 & 1) != 0 ? state.running : z, (i5 & 2) != 0 ? state.total : i, (i5 & 4) != 0 ? state.completed : i2,
                (i5 & 8) != 0 ? state.succeeded : i3, (i5 & 16) != 0 ? state.failed : i4, (i5 & 32) != 0 ? state.cancelled : z2,
                (i5 & 64) != 0 ? state.priceChanged : z3);
    }

    /**
     * Every field must be supplied here, so the masked variant is how a caller changes only some
     * fields.
     */
    public final OnlineStickerBatchState copy(boolean z, int i, int i2, int i3, int i4, boolean z2, boolean z3) {
        return new OnlineStickerBatchState(z, i, i2, i3, i4, z2, z3);
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final int getTotal() {
        return this.total;
    }

    public final int getCompleted() {
        return this.completed;
    }

    public final boolean isPriceChanged() {
        return this.priceChanged;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnlineStickerBatchState)) {
            return false;
        }
        OnlineStickerBatchState other = (OnlineStickerBatchState) o;
        if (this.running != other.running) {
            return false;
        }
        if (this.total != other.total) {
            return false;
        }
        if (this.completed != other.completed) {
            return false;
        }
        if (this.succeeded != other.succeeded) {
            return false;
        }
        if (this.failed != other.failed) {
            return false;
        }
        if (this.cancelled != other.cancelled) {
            return false;
        }
        return this.priceChanged == other.priceChanged;
    }

    @Override
    public int hashCode() {
        return (((((Boolean.hashCode(this.running) * 31 + Integer.hashCode(this.total)) * 31 + Integer.hashCode(this.completed)) * 31
                + Integer.hashCode(this.succeeded)) * 31 + Integer.hashCode(this.failed)) * 31 + Boolean.hashCode(this.cancelled)) * 31
                + Boolean.hashCode(this.priceChanged);
    }

    @Override
    public String toString() {
        return "OnlineStickerBatchState(running=" + this.running + ", total=" + this.total + ", completed=" + this.completed + ", succeeded=" + this.succeeded
                + ", failed=" + this.failed + ", cancelled=" + this.cancelled + ", priceChanged=" + this.priceChanged + ")";
    }
}
