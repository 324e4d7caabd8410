/*
 * Captures fifteen arguments for TextFieldKt.renderTextField and, on each invocation, passes them
 * on along with the composer and change flags it receives, so the call can be stored as a
 * Function2. The references are stored as given, without checks.
 */
package app.media;

import U4.r_2;

import W.l_2;

import kotlin.jvm.functions.Function2;

/** Composable lambda that forwards its captured arguments to {@link TextFieldKt#renderTextField}. */
public final class TextFieldBridge implements Function2 {
    public final ResourceSource state;
    public final String label;
    public final boolean enabled;
    public final androidx.compose.ui.d_2 modifier;
    public final j0.f_2 interactionSource;
    public final Alignment colors;
    public final float elevation;
    public final R.c_2 indicator;
    public final boolean checked;
    public final l_2 transformation;
    public final boolean readOnly;
    public final r_2 decorator;
    public final int minLines;
    public final int maxLines;
    public final int flags;

    /**
     * Parameter order mirrors the call in invoke; minLines and maxLines share a type, so swapping
     * them would compile silently.
     */
    public TextFieldBridge(ResourceSource state, String label, boolean enabled, androidx.compose.ui.d_2 modifier, j0.f_2 interactionSource, Alignment colors, float elevation, R.c_2 indicator, boolean checked, l_2 transformation, boolean readOnly, r_2 decorator, int minLines, int maxLines, int flags) {
        this.state = state;
        this.label = label;
        this.enabled = enabled;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.elevation = elevation;
        this.indicator = indicator;
        this.checked = checked;
        this.transformation = transformation;
        this.readOnly = readOnly;
        this.decorator = decorator;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer is cast to F.l_2, a different type from the W.l_2 held in transformation; a
        // composer of the wrong type or a changed value that is not an Integer throws
        // ClassCastException.
        return TextFieldKt.renderTextField(
            this.state, this.label, this.enabled, this.modifier, this.interactionSource, this.colors, this.elevation, this.indicator, this.checked, this.transformation, this.readOnly, this.decorator, this.minLines, this.maxLines, this.flags, (F.l_2) composer, (Integer) changed
        );
    }
}
