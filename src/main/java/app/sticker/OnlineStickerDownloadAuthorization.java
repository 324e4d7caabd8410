/*
 * Immutable record of one authorized download: an id, the URL to fetch, the credits charged, the
 * credits still available and a charge number. The constructor checks all three strings for null.
 * The two credit amounts are plain longs with no range check. Equality and hashing cover all five
 * fields.
 */
package app.sticker;

public final class OnlineStickerDownloadAuthorization {
    public final String downloadId;
    public final String downloadUrl;
    /**
     * Both credit amounts are stored exactly as given. Nothing here checks that the charge fits
     * within the balance or that either amount is non-negative.
     */
    public final long chargedCredits;
    public final long availableCredits;
    public final String chargeNo;

    public OnlineStickerDownloadAuthorization(String str, String str2, long j, long j2, String str3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "downloadId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "downloadUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "chargeNo");
        this.downloadId = str;
        this.downloadUrl = str2;
        this.chargedCredits = j;
        this.availableCredits = j2;
        this.chargeNo = str3;
    }

    public final String getDownloadId() {
        return this.downloadId;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final long getChargedCredits() {
        return this.chargedCredits;
    }

    public final long getAvailableCredits() {
        return this.availableCredits;
    }

    public final String getChargeNo() {
        return this.chargeNo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnlineStickerDownloadAuthorization)) {
            return false;
        }
        OnlineStickerDownloadAuthorization other = (OnlineStickerDownloadAuthorization) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.downloadId, other.downloadId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.downloadUrl, other.downloadUrl)) {
            return false;
        }
        if (this.chargedCredits != other.chargedCredits) {
            return false;
        }
        if (this.availableCredits != other.availableCredits) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.chargeNo, other.chargeNo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the strings directly because the constructor rejected nulls.
        // Long.hashCode folds each 64-bit credit value down to an int.
        return (((this.downloadId.hashCode() * 31 + this.downloadUrl.hashCode()) * 31 + Long.hashCode(this.chargedCredits)) * 31 + Long.hashCode(this.availableCredits)) * 31
                + this.chargeNo.hashCode();
    }

    @Override
    public String toString() {
        // The string form includes every field, the download URL and the charge number among them.
        return "OnlineStickerDownloadAuthorization(downloadId=" + this.downloadId + ", downloadUrl=" + this.downloadUrl + ", chargedCredits=" + this.chargedCredits
                + ", availableCredits=" + this.availableCredits + ", chargeNo=" + this.chargeNo + ")";
    }
}
