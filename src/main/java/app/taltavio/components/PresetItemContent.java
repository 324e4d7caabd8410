/*
 * The composable body that the lazy row runs for each preset index. It takes the preset from the
 * captured list, gets its text from the label function, compares it with the selected preset, and
 * checks the enabled filter. It then passes all of this to drawRatioItem. The click handler is a
 * RatioClickAction remembered per item and rebuilt only when the callback or the preset changes.
 */
package app.taltavio.components;

import F.Composer;
import F.ComposerKt;

import app.gif.editor.CropPreset;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import r.LazyItemScope;

public final class PresetItemContent extends Lambda implements Function4 {
    public final List presets;

    public final Function3 label;

    public final CropPreset selectedPreset;

    public final Function1 isEnabled;

    public final Function1 onPresetSelected;

    public PresetItemContent(List presets, Function3 label, CropPreset selectedPreset, Function1 isEnabled, Function1 onPresetSelected) {
        super(4);
        this.presets = presets;
        this.label = label;
        this.selectedPreset = selectedPreset;
        this.isEnabled = isEnabled;
        this.onPresetSelected = onPresetSelected;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        presetItem((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void presetItem(LazyItemScope items, int index, Composer composer, int changed) {
        int dirty;
        // Two slots only: the item scope (mask 14) and the index (mask 112). Each reads 4 or 32 if
        // the composer saw a change and 2 or 16 if not, unless the caller already supplied flags.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        if ((dirty & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)");
            }
            // The index is within range because ratioPresetsRow registered exactly presets.size()
            // items over this same list.
            final CropPreset cropPreset = (CropPreset) this.presets.get(index);
            composer.startReplaceableGroup(-872353326);
            String labelText = (String) this.label.invoke(cropPreset, composer, 0);
            // Compared by identity, which suffices for enum constants; a null selectedPreset
            // selects nothing.
            boolean selected = cropPreset == this.selectedPreset;
            // Unboxed, so the filter must return a non-null Boolean.
            boolean enabled = (Boolean) this.isEnabled.invoke(cropPreset);
            composer.startReplaceableGroup(-1136512034);
            boolean invalid = composer.changed(this.onPresetSelected) | composer.changed(cropPreset);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new RatioClickAction(this.onPresetSelected, cropPreset);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // A null modifier with defaults 32 makes ratioItem use Modifier.Companion. changed 0
            // makes ratioItem compare every argument itself.
            GifAspectRatioPickerKt.drawRatioItem(cropPreset, labelText, selected, enabled, (Function0) remembered, null, composer, 0, 32);
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
