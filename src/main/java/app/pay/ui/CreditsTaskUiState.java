package app.pay.ui;

import java.util.List;

/**
 * What a credits task row shows for an ActionState (CreditTagsKt.toCreditItem): its title, whether its button
 * acts, whether work is under way, an optional subtitle, its tags, and the button's label.
 */
public final class CreditsTaskUiState {
    public final String title;
    public final boolean enabled;
    public final boolean busy;
    public final String subtitle;
    public final List tags;
    public final String buttonLabel;

    public CreditsTaskUiState(String title, boolean enabled, boolean busy, String subtitle, List tags, String buttonLabel) {
        this.title = title;
        this.enabled = enabled;
        this.busy = busy;
        this.subtitle = subtitle;
        this.tags = tags;
        this.buttonLabel = buttonLabel;
    }

    /** Java's form of the defaults call: mask bit 32 leaves the button label null. */
    public CreditsTaskUiState(String title, boolean enabled, boolean busy, String subtitle, List tags, String buttonLabel,
            int mask, Object marker) {
        this(title, enabled, busy, subtitle, tags, (mask & 32) != 0 ? null : buttonLabel);
    }

    /** Each set bit in mask keeps the state's own value (1 title ... 32 buttonLabel). */
    public static CreditsTaskUiState copy$default(CreditsTaskUiState state, String title, boolean enabled, boolean busy,
            String subtitle, List tags, String buttonLabel, int mask, Object marker) {
        return new CreditsTaskUiState(
                (mask & 1) != 0 ? state.title : title,
                (mask & 2) != 0 ? state.enabled : enabled,
                (mask & 4) != 0 ? state.busy : busy,
                (mask & 8) != 0 ? state.subtitle : subtitle,
                (mask & 16) != 0 ? state.tags : tags,
                (mask & 32) != 0 ? state.buttonLabel : buttonLabel);
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isBusy() {
        return busy;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List getTags() {
        return tags;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    @Override
    public String toString() {
        return "CreditsTaskUiState(title=" + title + ", enabled=" + enabled + ", busy=" + busy + ", subtitle=" + subtitle
                + ", tags=" + tags + ", buttonLabel=" + buttonLabel + ")";
    }
}
