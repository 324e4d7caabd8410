/*
 * Forwards the button calls of the compiled screens to two design-system buttons. Overloads of
 * render whose first parameter is the click go to the icon button. Overloads whose first parameter
 * is the text go to the text button. Each of Button, button, MmButton, mmButton and searchButton
 * passes its arguments unchanged to the text render, so a change to how text buttons are forwarded
 * only needs to be made in that overload. Nothing is stored between calls.
 */
package app.ui;

import androidx.compose.ui.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The design system's button under the names the compiled screens call it by: the text button
 * (ButtonsKt.AppButton) with its emphasis, tone and size, and the icon button
 * (MmIconButtonKt.mmIconButton) named by its content description.
 */
public final class SearchButton {
    /**
     * Only the static forwarders are used, so no instance is ever made.
     */
    private SearchButton() {
    }

    /** Icon button: onClick, content description, modifier, enabled, colours, shape, interaction source, icon. */
    public static void render(Function0<?> onClick, String description, d_2 modifier, boolean enabled, Object colors, Object shape, Object interactionSource, Function2 content, app.frame.Composer composer, int changed, int defaults) {
        // onClick::invoke wraps the caller's Function0 in a new lambda of the type mmIconButton
        // expects. The changed and defaults flags pass through as they are, so their bits mean to
        // mmIconButton exactly what the caller set.
        MmIconButtonKt.mmIconButton(onClick::invoke, description, modifier, enabled, colors, shape, interactionSource, content, composer, changed, defaults);
    }

    /** The icon button's other name. */
    public static void textButton(Function0<?> onClick, String description, d_2 modifier, boolean enabled, Object colors, Object shape, Object interactionSource, Function2 content, app.frame.Composer composer, int changed, int defaults) {
        // Despite its name, this takes the icon button's parameters (click first, then a content
        // description) and draws an icon button, not a text one.
        render(onClick, description, modifier, enabled, colors, shape, interactionSource, content, composer, changed, defaults);
    }

    /**
     * Text button: text, onClick, modifier, enabled, hint, emphasis, tone, loading, size, icon, menu items and
     * content position; defaults bit 8 keeps it enabled.
     */
    public static void render(String text, Function0<?> onClick, d_2 modifier, boolean enabled, String hint, ButtonEmphasis emphasis, ButtonTone tone, boolean loading, ButtonSize size, Object icon, Object menuItems, Object contentPosition, app.frame.Composer composer, int changed, int changed1, int defaults) {
        // AppButton expects icon right after emphasis, and tone after loading, so the arguments
        // are reordered here rather than passed in the caller's order. The composer is cast to
        // F.l_2, so a composer of any other type fails here with a ClassCastException.
        ButtonsKt.AppButton(text, onClick, modifier, enabled, hint, emphasis, icon, loading, tone, size, menuItems, contentPosition, (F.l_2) composer, changed, changed1, defaults);
    }

    /**
     * Same signature as the text render and forwarded without change; it exists only so callers
     * using this name resolve.
     */
    public static void Button(String text, Function0<?> onClick, d_2 modifier, boolean enabled, String hint, ButtonEmphasis emphasis, ButtonTone tone, boolean loading, ButtonSize size, Object icon, Object menuItems, Object contentPosition, app.frame.Composer composer, int changed, int changed1, int defaults) {
        render(text, onClick, modifier, enabled, hint, emphasis, tone, loading, size, icon, menuItems, contentPosition, composer, changed, changed1, defaults);
    }

    public static void button(String text, Function0<?> onClick, d_2 modifier, boolean enabled, String hint, ButtonEmphasis emphasis, ButtonTone tone, boolean loading, ButtonSize size, Object icon, Object menuItems, Object contentPosition, app.frame.Composer composer, int changed, int changed1, int defaults) {
        render(text, onClick, modifier, enabled, hint, emphasis, tone, loading, size, icon, menuItems, contentPosition, composer, changed, changed1, defaults);
    }

    public static void MmButton(String text, Function0<?> onClick, d_2 modifier, boolean enabled, String hint, ButtonEmphasis emphasis, ButtonTone tone, boolean loading, ButtonSize size, Object icon, Object menuItems, Object contentPosition, app.frame.Composer composer, int changed, int changed1, int defaults) {
        render(text, onClick, modifier, enabled, hint, emphasis, tone, loading, size, icon, menuItems, contentPosition, composer, changed, changed1, defaults);
    }

    public static void mmButton(String text, Function0<?> onClick, d_2 modifier, boolean enabled, String hint, ButtonEmphasis emphasis, ButtonTone tone, boolean loading, ButtonSize size, Object icon, Object menuItems, Object contentPosition, app.frame.Composer composer, int changed, int changed1, int defaults) {
        render(text, onClick, modifier, enabled, hint, emphasis, tone, loading, size, icon, menuItems, contentPosition, composer, changed, changed1, defaults);
    }

    /**
     * The name SearchButtons.kt's Kotlin wrapper refers to; it forwards to the text render like
     * the other aliases.
     */
    public static void searchButton(String text, Function0<?> onClick, d_2 modifier, boolean enabled, String hint, ButtonEmphasis emphasis, ButtonTone tone, boolean loading, ButtonSize size, Object icon, Object menuItems, Object contentPosition, app.frame.Composer composer, int changed, int changed1, int defaults) {
        render(text, onClick, modifier, enabled, hint, emphasis, tone, loading, size, icon, menuItems, contentPosition, composer, changed, changed1, defaults);
    }
}
