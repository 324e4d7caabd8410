/*
 * Holds one SelectionColor for each combination of selected and enabled, and colorFor picks among
 * them. withCustomColors and withDisabledColors derive new instances rather than changing this
 * one. Both go through copyDefault, whose mask keeps the current value for each field whose bit is
 * set before it calls copy. colorForDefault likewise lets a mask default enabled to true. equals,
 * hashCode and toString cover all four colors.
 */
package app.ui;

import X.v0_2;
import X.x0_2;

public final class SelectionStateColors {

    public final SelectionColor selected;

    public final SelectionColor unselected;

    public final SelectionColor disabledSelected;

    public final SelectionColor disabledUnselected;

    public SelectionStateColors(
            SelectionColor selected,
            SelectionColor unselected,
            SelectionColor disabledSelected,
            SelectionColor disabledUnselected) {
        V4.t_2.h(selected, "selected");
        V4.t_2.h(unselected, "unselected");
        V4.t_2.h(disabledSelected, "disabledSelected");
        V4.t_2.h(disabledUnselected, "disabledUnselected");
        this.selected = selected;
        this.unselected = unselected;
        this.disabledSelected = disabledSelected;
        this.disabledUnselected = disabledUnselected;
    }

    public final SelectionColor getSelected() {
        return selected;
    }

    public final SelectionColor getUnselected() {
        return unselected;
    }

    public final SelectionColor getDisabledSelected() {
        return disabledSelected;
    }

    public final SelectionColor getDisabledUnselected() {
        return disabledUnselected;
    }

    /**
     * Checks enabled first: enabled and selected gives selected, and enabled alone gives
     * unselected. When disabled, the selected flag chooses between disabledSelected and
     * disabledUnselected.
     */
    public final SelectionColor colorFor(boolean selected, boolean enabled) {
        if (enabled && selected) {
            return this.selected;
        }
        if (enabled) {
            return this.unselected;
        }
        return selected ? this.disabledSelected : this.disabledUnselected;
    }

    public final SelectionStateColors withCustomColors(Integer selectedColor, Integer unselectedColor) {
        SelectionColor customSelected = this.selected;
        // A null selectedColor keeps the current selected color. Otherwise colorInt goes into the
        // second and third color arguments of SelectionColor.copyDefault with mask 1, and a null
        // result falls back to the current color.
        if (selectedColor != null) {
            int colorInt = selectedColor.intValue();
            customSelected = SelectionColor.copyDefault(
                    this.selected,
                    0L,
                    x0_2.b(colorInt),
                    x0_2.b(colorInt),
                    1,
                    null);
            if (customSelected == null) {
                customSelected = SelectionStateColors.this.selected;
            }
        }

        SelectionColor customUnselected = this.unselected;
        // For unselected, colorInt fills only the second color argument, with mask 5; null input
        // or a null result again keeps the current value.
        if (unselectedColor != null) {
            int colorInt = unselectedColor.intValue();
            customUnselected = SelectionColor.copyDefault(
                    this.unselected,
                    0L,
                    x0_2.b(colorInt),
                    0L,
                    5,
                    null);
            if (customUnselected == null) {
                customUnselected = SelectionStateColors.this.unselected;
            }
        }

        // Mask 12 sets bits 4 and 8, so both disabled colors are kept and only the two computed
        // colors are used.
        return copyDefault(this, customSelected, customUnselected, null, null, 12, null);
    }

    public final SelectionStateColors withDisabledColors() {
        v0_2.a_2 colorCompanion = v0_2.b;
        // Mask 5 keeps selected and disabledSelected; unselected and disabledUnselected are
        // rebuilt with colorCompanion.d() as their third argument and mask 3.
        return copyDefault(
                this,
                null,
                SelectionColor.copyDefault(this.unselected, 0L, 0L, colorCompanion.d(), 3, null),
                null,
                SelectionColor.copyDefault(this.disabledUnselected, 0L, 0L, colorCompanion.d(), 3, null),
                5,
                null);
    }

    public final SelectionStateColors copy(
            SelectionColor selected,
            SelectionColor unselected,
            SelectionColor disabledSelected,
            SelectionColor disabledUnselected) {
        V4.t_2.h(selected, "selected");
        V4.t_2.h(unselected, "unselected");
        V4.t_2.h(disabledSelected, "disabledSelected");
        V4.t_2.h(disabledUnselected, "disabledUnselected");
        return new SelectionStateColors(selected, unselected, disabledSelected, disabledUnselected);
    }

    public static SelectionColor colorForDefault(
            SelectionStateColors colors,
            boolean selected,
            boolean enabled,
            int mask,
            Object marker) {
        // Only bit 2 is read: it forces enabled to true whatever value was passed, while selected
        // is always taken as given. Example: selected false, enabled false and mask 2 return
        // unselected.
        if ((mask & 2) != 0) {
            enabled = true;
        }
        return colors.colorFor(selected, enabled);
    }

    public static SelectionStateColors copyDefault(
            SelectionStateColors colors,
            SelectionColor selected,
            SelectionColor unselected,
            SelectionColor disabledSelected,
            SelectionColor disabledUnselected,
            int mask,
            Object marker) {
        // Example: mask 12 with selected A and unselected B yields copy(A, B,
        // colors.disabledSelected, colors.disabledUnselected). A field whose bit is clear takes
        // the passed argument even if that argument is null.
        if ((mask & 1) != 0) {
            selected = colors.selected;
        }
        if ((mask & 2) != 0) {
            unselected = colors.unselected;
        }
        if ((mask & 4) != 0) {
            disabledSelected = colors.disabledSelected;
        }
        if ((mask & 8) != 0) {
            disabledUnselected = colors.disabledUnselected;
        }
        return colors.copy(selected, unselected, disabledSelected, disabledUnselected);
    }

    @Override
    public int hashCode() {
        // Folds the four colors in declaration order, multiplying forward by 31 at each step, so
        // swapping two colors changes the hash.
        int hash = 31 * selected.hashCode() + unselected.hashCode();
        hash = hash * 31 + disabledSelected.hashCode();
        return hash * 31 + disabledUnselected.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionStateColors)) {
            return false;
        }
        SelectionStateColors selectionStateColors = (SelectionStateColors) other;
        if (!V4.t_2.d(selected, selectionStateColors.selected)) return false;
        if (!V4.t_2.d(unselected, selectionStateColors.unselected)) return false;
        if (!V4.t_2.d(disabledSelected, selectionStateColors.disabledSelected)) return false;
        return V4.t_2.d(disabledUnselected, selectionStateColors.disabledUnselected);
    }

    @Override
    public String toString() {
        // The label MmSelectionStateColors differs from the class name, and each color prints
        // through its own toString.
        return "MmSelectionStateColors(selected=" + selected
                + ", unselected=" + unselected
                + ", disabledSelected=" + disabledSelected
                + ", disabledUnselected=" + disabledUnselected
                + ")";
    }
}
