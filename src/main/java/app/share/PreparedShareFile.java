/*
 * Immutable value pairing a ShareItem with a ShareCancelable lease; the constructor rejects null
 * for either field.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

public final class PreparedShareFile {
    public final ShareItem item;
    public final ShareCancelable lease;

    /**
     * Equal only when both the item and the lease are equal; the lease uses its own equals, which
     * for the anonymous cancelables built in LeaseAdapters and LeaseRegistry means the same
     * instance.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreparedShareFile)) {
            return false;
        }
        PreparedShareFile preparedShareFile = (PreparedShareFile) other;
        if (!Intrinsics.areEqual(this.item, preparedShareFile.item)) {
            return false;
        }
        return Intrinsics.areEqual(this.lease, preparedShareFile.lease);
    }

    @Override
    public int hashCode() {
        // Item hash times 31 plus lease hash, built from the same two fields that equals compares.
        return (this.item.hashCode() * 31) + this.lease.hashCode();
    }

    @Override
    public String toString() {
        ShareItem shareItem = this.item;
        ShareCancelable shareCancelable = this.lease;
        return "PreparedShareFile(item=" + shareItem + ", lease=" + shareCancelable + ")";
    }

    public PreparedShareFile(ShareItem item, ShareCancelable lease) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(lease, "lease");
        this.item = item;
        this.lease = lease;
    }

    public final ShareItem getItem() {
        return this.item;
    }

    public final ShareCancelable getLease() {
        return this.lease;
    }
}
