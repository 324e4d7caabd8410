/*
 * Holds every argument of one MmInputKt.textField call and replays that call when invoked with a
 * Composer and an Integer, so the call can be repeated later with identical inputs.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import y.A_2;
import y.z_2;
import app.ime.N_2;

public final class ContentLambda implements Function2 {
    public final N_2 searchInput;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final boolean readOnly;
    public final A_2 textFieldState;
    public final z_2 inputInteraction;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final InputShape inputShape;
    /**
     * changed, changedHigh and defaults are forwarded unchanged to textField; nothing here reads
     * or alters their bits.
     */
    public final int changed;
    public final int changedHigh;
    public final int defaults;

    /**
     * Stores the references as given, with no null checks; whatever arrives is handed on as is to
     * textField.
     */
    public ContentLambda(N_2 searchInput, Function1 onValueChange, Modifier modifier, String text, boolean enabled, boolean readOnly, A_2 textFieldState, z_2 inputInteraction, Function2 leadingContent, Function2 trailingContent, InputShape inputShape, int changed, int changedHigh, int defaults) {
        this.searchInput = searchInput;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textFieldState = textFieldState;
        this.inputInteraction = inputInteraction;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.inputShape = inputShape;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    /**
     * obj must be a Composer and obj2 an Integer, or the casts throw, and a null obj2 fails at
     * intValue; the result is whatever textField returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MmInputKt.textField(this.searchInput, this.onValueChange, this.modifier, this.text, this.enabled, this.readOnly, this.textFieldState, this.inputInteraction, this.leadingContent, this.trailingContent, this.inputShape, this.changed, this.changedHigh, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
