/*
 * Bundles five callbacks that drive item selection in a media preview: one supplies the selected
 * items, one tests whether an item is selected, one gives its selection number, one toggles it and
 * one reports whether selection is enabled. Instances only store these functions. Equality,
 * hashing and text all delegate to the function objects themselves, so two instances are equal
 * only if their callbacks' own equals says so.
 */
package app.media;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPreviewSelection {
    public final Function0 enabled;
    public final Function1 isSelected;
    public final Function0 selectedItems;
    public final Function1 selectionNumber;
    public final Function1 toggle;

    public MediaPreviewSelection(Function0 selectedItems, Function1 isSelected, Function1 selectionNumber, Function1 toggle, Function0<Boolean> enabled) {
        Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
        Intrinsics.checkNotNullParameter(isSelected, "isSelected");
        Intrinsics.checkNotNullParameter(selectionNumber, "selectionNumber");
        Intrinsics.checkNotNullParameter(toggle, "toggle");
        Intrinsics.checkNotNullParameter(enabled, "enabled");
        this.selectedItems = selectedItems;
        this.isSelected = isSelected;
        this.selectionNumber = selectionNumber;
        this.toggle = toggle;
        this.enabled = enabled;
    }

    public MediaPreviewSelection(Function0 selectedItems, Function1 isSelected, Function1 selectionNumber, Function1 toggle, Function0 enabled, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 16 of mask replaces the enabled callback with _init_$lambda$0, so selection counts
        // as enabled whenever no enabled callback is given.
        this(selectedItems, isSelected, selectionNumber, toggle, (mask & 16) != 0 ? MediaPreviewSelection::_init_$lambda$0 : enabled);
    }

    public static final boolean _init_$lambda$0() {
        return true;
    }

    public final Function0 getSelectedItems() {
        return this.selectedItems;
    }

    public final Function1 getIsSelected() {
        return this.isSelected;
    }

    public final Function1 getSelectionNumber() {
        return this.selectionNumber;
    }

    public final Function1 getToggle() {
        return this.toggle;
    }

    public final Function0 getEnabled() {
        return this.enabled;
    }

    /**
     * Compares the five callbacks in declaration order and stops at the first mismatch; each
     * comparison uses the callback's own equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPreviewSelection)) {
            return false;
        }
        MediaPreviewSelection selection = (MediaPreviewSelection) other;
        if (!Intrinsics.areEqual(this.selectedItems, selection.selectedItems)) {
            return false;
        } else if (!Intrinsics.areEqual(this.isSelected, selection.isSelected)) {
            return false;
        } else if (!Intrinsics.areEqual(this.selectionNumber, selection.selectionNumber)) {
            return false;
        } else if (!Intrinsics.areEqual(this.toggle, selection.toggle)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.enabled, selection.enabled);
        }
    }

    @Override
    public int hashCode() {
        return (
                ((
                        ((this.selectedItems.hashCode() * 31 + this.isSelected.hashCode()) * 31
                                + this.selectionNumber.hashCode()) * 31
                                + this.toggle.hashCode()) * 31)
                        + this.enabled.hashCode());
    }

    @Override
    public String toString() {
        // Shows each callback by its own toString, under its field name.
        return "MmMediaPreviewSelection(selectedItems="
                + this.selectedItems + ", "
                + "isSelected="
                + this.isSelected + ", "
                + "selectionNumber="
                + this.selectionNumber + ", "
                + "toggle="
                + this.toggle + ", "
                + "enabled="
                + this.enabled
                + ")";
    }
}
