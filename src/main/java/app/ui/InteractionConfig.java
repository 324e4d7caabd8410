/*
 * Immutable bundle of three interaction flags and a modifier. It defines no equals, so two configs
 * compare by identity.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class InteractionConfig {

    public final Modifier interactionModifier;

    public final boolean pressable;

    public final boolean selectable;

    public final boolean enabled;

    public InteractionConfig(boolean pressable, boolean selectable, boolean enabled, Modifier interactionModifier) {
        // A null modifier throws here before any field is set, so the modifier field is never
        // null.
        Intrinsics.checkNotNullParameter(interactionModifier, "interactionModifier");
        this.pressable = pressable;
        this.selectable = selectable;
        this.enabled = enabled;
        this.interactionModifier = interactionModifier;
    }

    public final Modifier getInteractionModifier() {
        return this.interactionModifier;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getSelectable() {
        return this.selectable;
    }

    public final boolean getPressable() {
        return this.pressable;
    }
}
