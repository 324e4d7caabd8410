/*
 * Carries five picker flags as an immutable value, with a second constructor that fills defaults
 * from a bit mask before delegating to the full one. Equality, hash and text form all cover the
 * same five fields, so two behaviors built with the same values compare equal and hash alike.
 */
package app.mediapicker.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * How the picker acts on taps and failures. previewAllowed lets a tap open the preview first;
 * continueOnFailure keeps importing the other files when one fails.
 */
public final class PickerBehavior {
    public final boolean previewAllowed;
    /**
     * The style is kept as given; MediaPickerUtils.adjustMode is what turns a plain Select into
     * Preview or CompleteSelection, and nothing here adjusts it.
     */
    public final SelectionStyle selectionStyle;
    public final boolean continueOnFailure;
    public final boolean showSelectionBorder;
    public final boolean singleSelection;

    public PickerBehavior(boolean previewAllowed, SelectionStyle selectionStyle, boolean continueOnFailure, boolean showSelectionBorder, boolean singleSelection) {
        // Only selectionStyle is checked for null, since the four flags are primitives.
        Intrinsics.checkNotNullParameter(selectionStyle, "selectionStyle");
        this.previewAllowed = previewAllowed;
        this.selectionStyle = selectionStyle;
        this.continueOnFailure = continueOnFailure;
        this.showSelectionBorder = showSelectionBorder;
        this.singleSelection = singleSelection;
    }

    /** Bit 1: previews allowed. Bit 2: SelectionStyle.Select. Bits 4, 8, 16: false. */
    public PickerBehavior(boolean previewAllowed, SelectionStyle selectionStyle, boolean continueOnFailure, boolean showSelectionBorder, boolean singleSelection, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is ORed in, so it forces true, while bits 4, 8 and 16 are ANDed out, so they force
        // false. Mask 31 gives (true, Select, false, false, false) whatever values are passed.
        this((mask & 1) != 0 || previewAllowed, (mask & 2) != 0 ? SelectionStyle.Select : selectionStyle, (mask & 4) == 0 && continueOnFailure, (mask & 8) == 0 && showSelectionBorder, (mask & 16) == 0 && singleSelection);
    }

    public final boolean isPreviewAllowed() {
        return this.previewAllowed;
    }

    public final SelectionStyle getSelectionStyle() {
        return this.selectionStyle;
    }

    public final boolean getContinueOnFailure() {
        return this.continueOnFailure;
    }

    public final boolean getShowSelectionBorder() {
        return this.showSelectionBorder;
    }

    public final boolean isSingleSelection() {
        return this.singleSelection;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickerBehavior other)) {
            return false;
        }
        // SelectionStyle is an enum, so an identity comparison is enough for it.
        return this.previewAllowed == other.previewAllowed && this.selectionStyle == other.selectionStyle && this.continueOnFailure == other.continueOnFailure && this.showSelectionBorder == other.showSelectionBorder && this.singleSelection == other.singleSelection;
    }

    public int hashCode() {
        // Objects.hash boxes each flag and the style, matching the fields that equals compares.
        return Objects.hash(this.previewAllowed, this.selectionStyle, this.continueOnFailure, this.showSelectionBorder, this.singleSelection);
    }

    public String toString() {
        return "PickerBehavior(previewAllowed=" + this.previewAllowed + ", selectionStyle=" + this.selectionStyle + ", continueOnFailure=" + this.continueOnFailure + ", showSelectionBorder=" + this.showSelectionBorder + ", singleSelection=" + this.singleSelection + ")";
    }
}
