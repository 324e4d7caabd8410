/*
 * Immutable outcome of an online sticker batch: how many items were attempted, how many succeeded
 * and how many failed, an optional credit balance and a price-changed flag. Equality, hashing and
 * the string form cover all five fields, so two results with the same counts and flags compare
 * equal and hash alike.
 */
package app.sticker;

public final class OnlineStickerBatchResult {
    public final int total;
    public final int succeeded;
    public final int failed;
    /**
     * Nullable. equals treats two nulls as equal, and hashCode adds 0 for null, so a result with
     * no balance is a distinct value of its own.
     */
    public final Long insufficientCreditsBalance;
    public final boolean priceChanged;

    public OnlineStickerBatchResult(int i, int i2, int i3, Long l, boolean z) {
        this.total = i;
        this.succeeded = i2;
        this.failed = i3;
        this.insufficientCreditsBalance = l;
        this.priceChanged = z;
    }

    /**
     * Defaulting constructor driven by a bitmask. Bit 8 replaces the balance with null and bit 16
     * replaces priceChanged with false. The three counts always come from the arguments. Example:
     * mask 24 builds (total, succeeded, failed, null, false) whatever was passed for the last two.
     */
    public /* synthetic */ OnlineStickerBatchResult(int i, int i2, int i3, Long l, boolean z, int i4, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(i, i2, i3, (i4 & 8) != 0 ? null : l, (i4 & 16) != 0 ? false : z);
    }

    public final int getTotal() {
        return this.total;
    }

    public final int getSucceeded() {
        return this.succeeded;
    }

    public final int getFailed() {
        return this.failed;
    }

    public final Long getInsufficientCreditsBalance() {
        return this.insufficientCreditsBalance;
    }

    public final boolean isPriceChanged() {
        return this.priceChanged;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnlineStickerBatchResult)) {
            return false;
        }
        OnlineStickerBatchResult other = (OnlineStickerBatchResult) o;
        if (this.total != other.total) {
            return false;
        }
        if (this.succeeded != other.succeeded) {
            return false;
        }
        if (this.failed != other.failed) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.insufficientCreditsBalance, other.insufficientCreditsBalance)) {
            return false;
        }
        return this.priceChanged == other.priceChanged;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step. The balance is
        // added separately below because it may be null.
        int result = ((Integer.hashCode(this.total) * 31 + Integer.hashCode(this.succeeded)) * 31 + Integer.hashCode(this.failed)) * 31;
        Long balance = this.insufficientCreditsBalance;
        return (result + (balance == null ? 0 : balance.hashCode())) * 31 + Boolean.hashCode(this.priceChanged);
    }

    @Override
    public String toString() {
        return "OnlineStickerBatchResult(total=" + this.total + ", succeeded=" + this.succeeded + ", failed=" + this.failed
                + ", insufficientCreditsBalance=" + this.insufficientCreditsBalance + ", priceChanged=" + this.priceChanged + ")";
    }
}
