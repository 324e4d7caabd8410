/*
 * Renders one cell of a color grid. For the given index it reads the color from the captured list
 * and asks the controller for its current color and transparent flag. It passes these to
 * ColorPickerComposables.presetOption, together with a remembered updateColor callback and, only
 * when selection is enabled, a remembered EnableSelectionAction. The boxed four-argument invoke
 * unboxes its arguments and forwards them to the typed one, so both go through the same rendering
 * path.
 */
package app.ui;

import F.Composer;

import F.ComposerKt;

import s.LazyGridItemScope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;

import V4.Lambda;

import kotlin.reflect.KFunction;
import kotlin.Unit;

import java.util.List;

public final class GridItemContent extends Lambda implements Function4 {
    public GridItemContent(List colors, ColorController controller, boolean selectionEnabled) {
        super(4);
        this.items = colors;
        this.controller = controller;
        this.selectionEnabled = selectionEnabled;
    }

    public final void invoke(LazyGridItemScope lazyGridItemScope, int index, Composer composer, int changed) {
        // Compose change tracking: record which parameters changed since the last composition.
        int dirty;
        if ((changed & 14) == 0) {
            dirty = changed | (composer.T(lazyGridItemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((dirty & 731) == 146 && composer.u()) {
            composer.D();
        } else {
            if (ComposerKt.I()) {
                ComposerKt.traceEventStart(699646206, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:461)");
            }
            // The cast assumes the list holds boxed Integers, and an index outside the list throws
            // from List.get before anything is drawn.
            Integer color = (Integer) this.items.get(index);

            composer.e(1057652843);
            int selectedColor = this.controller.getColor();
            boolean selecting = this.controller.isTransparent();
            composer.e(-1628443078);
            boolean changedInstance = composer.T(this.controller);
            Object rememberedValue = composer.g();

            // The callback is rebuilt only when the controller instance differs from last time or
            // the slot holds the empty marker, so recompositions with the same controller reuse
            // one UpdateColorReference.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new UpdateColorReference(this.controller);
                composer.K(rememberedValue);
            }

            KFunction updateColor = (KFunction) rememberedValue;
            composer.P();
            Function1 updateColor2 = (Function1) updateColor;
            composer.e(-1628440725);
            Function0 function0;
            // Without selection the callback is null, so presetOption gets no action that calls
            // updateTransparent(true).
            if (this.selectionEnabled) {
                composer.e(-1628440023);
                boolean changedInstance2 = composer.T(this.controller);
                Object rememberedValue2 = composer.g();
                if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new EnableSelectionAction(this.controller);
                    composer.K(rememberedValue2);
                }
                function0 = (Function0) rememberedValue2;
                composer.P();
            } else {
                function0 = null;
            }
            composer.P();
            // The label comes from MmStrings.transparent, and selectedColor and selecting are read
            // fresh from the controller each time this block runs.
            ColorPickerComposables.presetOption(color, selectedColor, selecting, updateColor2, function0, MmStrings.INSTANCE.transparent(composer, 6), null, false, false, composer, 0, 448);
            composer.P();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
    }

    @Override
    public Object invoke(Object lazyGridItemScope, Object index, Object composer, Object changed) {
        invoke((LazyGridItemScope) lazyGridItemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final List items;
    public final ColorController controller;
    public final boolean selectionEnabled;
}
