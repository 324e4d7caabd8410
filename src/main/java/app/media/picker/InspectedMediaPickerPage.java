/*
 * Immutable holder for three required parts of a picker page: a photos list, a
 * MediaPickerInspectionFailures value and a pending list. equals, hashCode and toString are built
 * from the three in that order.
 */
package app.media.picker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InspectedMediaPickerPage {
    public final MediaPickerInspectionFailures failures;
    public final List pending;
    public final List photos;

    /**
     * Stores the caller's list references without copying them. Later changes to a mutable list
     * passed in therefore show through in the getters, equals and hashCode.
     */
    public InspectedMediaPickerPage(List photos, MediaPickerInspectionFailures failures, List pending) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        Intrinsics.checkNotNullParameter(failures, "failures");
        Intrinsics.checkNotNullParameter(pending, "pending");
        this.photos = photos;
        this.failures = failures;
        this.pending = pending;
    }

    public final MediaPickerInspectionFailures getFailures() {
        return this.failures;
    }

    public final List getPending() {
        return this.pending;
    }

    public final List getPhotos() {
        return this.photos;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InspectedMediaPickerPage)) {
            return false;
        }
        InspectedMediaPickerPage inspectedMediaPickerPage = (InspectedMediaPickerPage) other;
        return Intrinsics.areEqual(this.photos, inspectedMediaPickerPage.photos) && Intrinsics.areEqual(this.failures, inspectedMediaPickerPage.failures) && Intrinsics.areEqual(this.pending, inspectedMediaPickerPage.pending);
    }

    @Override
    public int hashCode() {
        // List equality and hashing are element-wise under the java.util.List contract, so pages
        // with equal contents in the same order compare equal.
        return (((this.photos.hashCode() * 31) + this.failures.hashCode()) * 31) + this.pending.hashCode();
    }

    @Override
    public String toString() {
        return "InspectedMediaPickerPage(photos=" + this.photos + ", failures=" + this.failures + ", pending=" + this.pending + ')';
    }
}
