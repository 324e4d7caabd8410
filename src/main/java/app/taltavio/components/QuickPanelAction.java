/*
 * Immutable description of one quick-panel action: a label, an enabled flag, optional leading
 * content, a VIP-entry flag and a click callback, with value equality over all five.
 */
package app.taltavio.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import V4.Intrinsics;

public final class QuickPanelAction {
    public final String label;
    public final boolean enabled;
    /**
     * Optional: null means no leading content, and hashCode counts it as 0.
     */
    public final Function2 leading;
    public final boolean isVipEntry;
    public final Function0 onClick;

    public QuickPanelAction(
            String label,
            boolean enabled,
            Function2 leading,
            boolean isVipEntry,
            Function0 onClick
    ) {
        Intrinsics.h(label, "label");
        Intrinsics.h(onClick, "onClick");
        this.label = label;
        this.enabled = enabled;
        this.leading = leading;
        this.isVipEntry = isVipEntry;
        this.onClick = onClick;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getLabel() {
        return label;
    }

    public final Function2 getLeading() {
        return leading;
    }

    public final Function0 getOnClick() {
        return onClick;
    }

    public final boolean isVipEntry() {
        return isVipEntry;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuickPanelAction)) {
            return false;
        }
        QuickPanelAction action = (QuickPanelAction) other;
        // Fields are compared in declaration order and the first mismatch returns false; leading
        // and onClick take part, so equality also depends on the callback objects.
        if (!Intrinsics.d(this.label, action.label)) {
            return false;
        }
        if (this.enabled != action.enabled) {
            return false;
        }
        if (!Intrinsics.d(this.leading, action.leading)) {
            return false;
        }
        if (this.isVipEntry != action.isVipEntry) {
            return false;
        }
        return Intrinsics.d(this.onClick, action.onClick);
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier scheme over the five fields in the order equals checks them; label
        // and onClick are used directly, while leading falls back to 0 when null.
        int result = ((this.label.hashCode() * 31) + Boolean.hashCode(this.enabled)) * 31;
        Function2 leading = this.leading;
        int leadingHash = leading == null ? 0 : leading.hashCode();
        return (((result + leadingHash) * 31) + Boolean.hashCode(this.isVipEntry)) * 31 + this.onClick.hashCode();
    }

    @Override
    public String toString() {
        String label = this.label;
        boolean enabled = this.enabled;
        Function2 leading = this.leading;
        boolean isVipEntry = this.isVipEntry;
        Function0 onClick = this.onClick;
        return "TaltaVioQuickPanelAction(label=" + label + ", enabled=" + enabled + ", leading=" + leading + ", isVipEntry=" + isVipEntry + ", onClick=" + onClick + ")";
    }

    // Default-argument constructor: mask bits 2, 4 and 8 select the defaults of enabled, leading and isVipEntry.
    public QuickPanelAction(
            String label,
            boolean enabled,
            Function2 leading,
            boolean isVipEntry,
            Function0 onClick,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Example: mask 6 gives enabled true and leading null while isVipEntry keeps the passed
        // value; label and onClick always come from the arguments, as no mask bit replaces them.
        this(label, (mask & 2) != 0 ? true : enabled, (mask & 4) != 0 ? null : leading, (mask & 8) != 0 ? false : isVipEntry, onClick);
    }
}
