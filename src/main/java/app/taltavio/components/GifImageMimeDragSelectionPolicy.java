/*
 * Holds two sets of source identifiers and an enabled flag as an immutable value, with equality,
 * hashing and text form covering all three fields. The constructor rejects null sets and stores
 * the given set objects without copying them. Any later change to those sets therefore shows
 * through the getters and alters equals and hashCode.
 */
package app.taltavio.components;

import kotlin.jvm.internal.Intrinsics;
import java.util.Set;

public final class GifImageMimeDragSelectionPolicy {
    public final Set selectableSourceIds;
    public final Set disabledSourceIds;
    public final boolean enabled;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifImageMimeDragSelectionPolicy)) {
            return false;
        }
        GifImageMimeDragSelectionPolicy gifImageMimeDragSelectionPolicy = (GifImageMimeDragSelectionPolicy) other;
        // Both sets are compared by content through Intrinsics.areEqual. Nothing here requires the
        // two sets to be disjoint.
        return Intrinsics.areEqual(this.selectableSourceIds, gifImageMimeDragSelectionPolicy.selectableSourceIds) && Intrinsics.areEqual(this.disabledSourceIds, gifImageMimeDragSelectionPolicy.disabledSourceIds) && this.enabled == gifImageMimeDragSelectionPolicy.enabled;
    }

    @Override
    public int hashCode() {
        return (((this.selectableSourceIds.hashCode() * 31) + this.disabledSourceIds.hashCode()) * 31) + Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "GifImageMimeDragSelectionPolicy(selectableSourceIds=" + this.selectableSourceIds + ", disabledSourceIds=" + this.disabledSourceIds + ", enabled=" + this.enabled + ")";
    }

    public GifImageMimeDragSelectionPolicy(Set selectableSourceIds, Set disabledSourceIds, boolean enabled) {
        Intrinsics.checkNotNullParameter(selectableSourceIds, "selectableSourceIds");
        Intrinsics.checkNotNullParameter(disabledSourceIds, "disabledSourceIds");
        this.selectableSourceIds = selectableSourceIds;
        this.disabledSourceIds = disabledSourceIds;
        this.enabled = enabled;
    }

    public final Set getSelectableSourceIds() {
        return this.selectableSourceIds;
    }

    public final Set getDisabledSourceIds() {
        return this.disabledSourceIds;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
