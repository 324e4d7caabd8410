/*
 * An immutable value holding the two colors, the click action and the two flags a button is drawn
 * with. Equality and hashing cover all five fields, so two states built from the same inputs
 * compare equal and can stand in for each other as map or set keys.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonVisualState {
    public final ClickAction clickAction;
    public final int containerColor;
    public final int contentColor;
    public final boolean platformEnabled;
    public final boolean showsLoading;

    /**
     * Rejects a null clickAction at once; the ints and booleans take any value, with no range
     * checks on the colors.
     */
    public ButtonVisualState(int containerColor, int contentColor, ClickAction clickAction, boolean platformEnabled, boolean showsLoading) {
        Intrinsics.checkNotNullParameter(clickAction, "clickAction");
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.clickAction = clickAction;
        this.platformEnabled = platformEnabled;
        this.showsLoading = showsLoading;
    }

    public final ClickAction getClickAction() {
        return this.clickAction;
    }

    public final int getContainerColor() {
        return this.containerColor;
    }

    public final int getContentColor() {
        return this.contentColor;
    }

    public final boolean isPlatformEnabled() {
        return this.platformEnabled;
    }

    public final boolean isShowsLoading() {
        return this.showsLoading;
    }

    /**
     * Fields are checked in declaration order and the first mismatch returns false; clickAction is
     * compared by reference, so equal states must share the same ClickAction instance.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonVisualState)) {
            return false;
        }
        ButtonVisualState entry = (ButtonVisualState) other;
        if (this.containerColor != entry.containerColor) {
            return false;
        }
        if (this.contentColor != entry.contentColor) {
            return false;
        }
        if (this.clickAction != entry.clickAction) {
            return false;
        }
        if (this.platformEnabled != entry.platformEnabled) {
            return false;
        }
        return this.showsLoading == entry.showsLoading;
    }

    /**
     * Folds the fields in the same order as equals with the multiplier 31, so any two states that
     * equals accepts hash alike.
     */
    public int hashCode() {
        return (((((((Integer.hashCode(this.containerColor) * 31) + Integer.hashCode(this.contentColor)) * 31) + this.clickAction.hashCode()) * 31) + Boolean.hashCode(this.platformEnabled)) * 31) + Boolean.hashCode(this.showsLoading);
    }

    public String toString() {
        return "MmButtonVisualState(containerColor=" + this.containerColor + ", contentColor=" + this.contentColor + ", clickAction=" + this.clickAction + ", platformEnabled=" + this.platformEnabled + ", showsLoading=" + this.showsLoading + ")";
    }
}
