/*
 * Holds six values captured at construction and, each time c() is called, passes them to
 * GifTextInputContent.cancelEditingOnDismiss and returns that call's result; nothing is computed
 * here.
 */
package app.taltavio.components;

import F.m0_2;

import V.f_2;

import androidx.compose.ui.platform.L1_2;

public final class DeferredTextField implements U4.a_2 {
    public final f_2 $modifier;
    public final L1_2 $platform;
    public final U4.a_2 $restoreFocus;
    public final m0_2 $textState$delegate;
    public final String $value;
    public final U4.l_2 $wrapAppTextFieldValue;

    public DeferredTextField(f_2 modifier, L1_2 platform, U4.l_2 wrapAppTextFieldValue, String value, U4.a_2 restoreFocus, m0_2 textState) {
        this.$modifier = modifier;
        this.$platform = platform;
        this.$wrapAppTextFieldValue = wrapAppTextFieldValue;
        this.$value = value;
        this.$restoreFocus = restoreFocus;
        this.$textState$delegate = textState;
    }

    @Override
    public final Object c() {
        // Arguments go in the constructor's order, which differs from the field declaration order,
        // so keep both in step if the target's signature changes.
        return GifTextInputContent.cancelEditingOnDismiss(this.$modifier, this.$platform, this.$wrapAppTextFieldValue, this.$value, this.$restoreFocus, this.$textState$delegate);
    }
}
