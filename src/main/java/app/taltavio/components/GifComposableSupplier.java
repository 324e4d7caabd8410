/*
 * Holds six values fixed at construction and, each time c() is called, passes them in the same
 * order to GifTextInput.GifTextInputContent.discardEditingOnFocus, returning that call's result.
 */
package app.taltavio.components;

import F.m0_2;

import V.f_2;

import androidx.compose.ui.platform.L1_2;

public final class GifComposableSupplier implements U4.a_2 {
    public final f_2 owner;
    public final L1_2 platformView;
    public final U4.l_2 content;
    public final String tag;
    public final U4.a_2 header;
    public final m0_2 state;

    public GifComposableSupplier(
        final f_2 owner,
        final L1_2 platformView,
        final U4.l_2 content,
        final String tag,
        final U4.a_2 header,
        final m0_2 state
    ) {
        this.owner = owner;
        this.platformView = platformView;
        this.content = content;
        this.tag = tag;
        this.header = header;
        this.state = state;
    }

    @Override
    public final Object c() {
        // The argument order must match discardEditingOnFocus exactly, since several parameters
        // share types such as U4.a_2 and m0_2.
        return GifTextInput.GifTextInputContent.discardEditingOnFocus(this.owner, this.platformView, this.content, this.tag, this.header, this.state);
    }
}
