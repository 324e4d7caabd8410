/*
 * An immutable record of an icon, a description and a click callback, with equals, hashCode and
 * toString over all three fields.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InlineTextAction {
    public static final int $stable = 0;
    public static final int DEFAULT_SPACING = 8;
    public final String description;
    public final IconDefinition icon;
    public final Function0 onClick;

    /**
     * All three parameters are checked for null before any field is set, so no field is null
     * afterwards.
     */
    public InlineTextAction(IconDefinition icon, String description, Function0 onClick) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.icon = icon;
        this.description = description;
        this.onClick = onClick;
    }

    public final String getDescription() {
        return this.description;
    }

    public final IconDefinition getIcon() {
        return this.icon;
    }

    public final Function0 getOnClick() {
        return this.onClick;
    }

    /**
     * icon, description and onClick are compared in that order with Intrinsics.areEqual. onClick
     * matches only if its own equals accepts the other callback, so two actions that differ only
     * by distinct lambda objects compare unequal unless the callback defines equality.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InlineTextAction)) {
            return false;
        }
        InlineTextAction entry = (InlineTextAction) other;
        if (!Intrinsics.areEqual(this.icon, entry.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, entry.description)) {
            return false;
        }
        return Intrinsics.areEqual(this.onClick, entry.onClick);
    }

    /**
     * Uses the same three fields as equals, each non-null by construction, so no null guard is
     * needed.
     */
    public int hashCode() {
        return (((this.icon.hashCode() * 31) + this.description.hashCode()) * 31) + this.onClick.hashCode();
    }

    public String toString() {
        return "MmInlineTextAction(icon=" + this.icon + ", description=" + this.description + ", onClick=" + this.onClick + ")";
    }
}
