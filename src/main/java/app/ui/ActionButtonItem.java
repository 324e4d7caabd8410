package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * One button of an action group (MmActionButtonGroup): its label and click, whether it is enabled
 * or loading, its description, optional icons before and after the label, its colour role (the
 * group's when null) and shorter labels it may fall back to when space is tight.
 */
public final class ActionButtonItem {
    public static final int $stable = 0;

    public final String label;
    public final Function0 onClick;
    public final boolean enabled;
    public final String contentDescription;
    public final boolean loading;
    public final IconDefinition leadingIcon;
    public final IconDefinition trailingIcon;
    public final ButtonTone buttonStyle;
    public final List<String> alternateLabels;

    public ActionButtonItem(String label, Function0 onClick, boolean enabled, String contentDescription, boolean loading,
            IconDefinition leadingIcon, IconDefinition trailingIcon, ButtonTone buttonStyle, List<String> alternateLabels) {
        this.label = label;
        this.onClick = onClick;
        this.enabled = enabled;
        this.contentDescription = contentDescription;
        this.loading = loading;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.buttonStyle = buttonStyle;
        this.alternateLabels = alternateLabels;
    }

    /** The defaults form: bit i of mask set takes parameter i's default (enabled, no description, not loading, no icons, the group's style, no alternatives). */
    public ActionButtonItem(String label, Function0 onClick, boolean enabled, String contentDescription, boolean loading,
            IconDefinition leadingIcon, IconDefinition trailingIcon, ButtonTone buttonStyle, List<String> alternateLabels, int mask, Object marker) {
        this(label, onClick, (mask & 4) != 0 || enabled, (mask & 8) != 0 ? null : contentDescription, (mask & 16) == 0 && loading,
                (mask & 32) != 0 ? null : leadingIcon, (mask & 64) != 0 ? null : trailingIcon, (mask & 128) != 0 ? null : buttonStyle,
                (mask & 256) != 0 || alternateLabels == null ? List.of() : alternateLabels);
    }

    public final String getLabel() {
        return label;
    }

    public final Function0 getOnClick() {
        return onClick;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getContentDescription() {
        return contentDescription;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final IconDefinition getLeadingIcon() {
        return leadingIcon;
    }

    public final IconDefinition getTrailingIcon() {
        return trailingIcon;
    }

    public final ButtonTone getButtonStyle() {
        return buttonStyle;
    }

    public final List<String> getAlternateLabels() {
        return alternateLabels;
    }
}
