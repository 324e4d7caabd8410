/*
 * Keeps one MutableState and sets it to null when dispose runs, clearing the shared cover
 * selection.
 */
package app.sticker2;

import F.DisposableEffectResult;
import F.MutableState;

public final class ClearOnDispose implements DisposableEffectResult {
    public final MutableState $state;

    public ClearOnDispose(MutableState mutableState) {
        this.$state = mutableState;
    }

    @Override
    public void dispose() {
        this.$state.setValue(null);
    }
}
