/*
 * Per-item pricing rule for downloads: an on/off flag and an optional credit cost per item.
 */
package app.sticker;

public final class OnlineStickerDownloadPolicy {
    public final boolean enabled;
    public final Long creditsPerItem;

    public OnlineStickerDownloadPolicy(boolean z, Long l) {
        this.enabled = z;
        this.creditsPerItem = l;
    }

    /**
     * Chargeable only when the policy is enabled and the cost is present and positive. Examples:
     * (true, 5) gives true, while (true, 0), (true, null) and (false, 5) all give false.
     */
    public final boolean isChargeable() {
        if (!this.enabled) {
            return false;
        }
        Long cost = this.creditsPerItem;
        return cost != null && cost > 0;
    }

    public final Long getCreditsPerItem() {
        return this.creditsPerItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnlineStickerDownloadPolicy)) {
            return false;
        }
        OnlineStickerDownloadPolicy other = (OnlineStickerDownloadPolicy) o;
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.creditsPerItem, other.creditsPerItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.enabled) * 31;
        Long cost = this.creditsPerItem;
        // A null cost adds 0. This matches equals, which treats two null costs as equal.
        return result + (cost == null ? 0 : cost.hashCode());
    }

    @Override
    public String toString() {
        return "OnlineStickerDownloadPolicy(enabled=" + this.enabled + ", creditsPerItem=" + this.creditsPerItem + ")";
    }
}
