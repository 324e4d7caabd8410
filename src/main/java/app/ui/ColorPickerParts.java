/*
 * Holds the function objects the colour picker hands to its composables. A shared singleton
 * supplies the palette icon for the custom swatch. Two restart objects keep every argument of a
 * picker call and hand them back to ColorPickerComposables. The preset grid takes its content
 * types and tile content from the classes below. Each tile reads and writes one ColorController,
 * whose Compose state makes the grid redraw after a pick.
 */
package app.ui;

import java.util.List;

import F.G0_2;
import F.l_2;

/** The colour picker's compiled lambdas: its restart lambdas, the custom swatch's content and the preset grid's items. */
final class ColorPickerSingletons {
    /**
     * One shared instance, so customSwatchContent() returns the same function object on every
     * call.
     */
    static final ColorPickerSingletons INSTANCE = new ColorPickerSingletons();

    /** Inside the custom-colour swatch: the palette icon. */
    private final kotlin.jvm.functions.Function2 customSwatchContent = (composer, changed) -> {
        ToolLabel.MmIcon(Icons.INSTANCE.getPalette(), null, 0.0f, 0L, null, null, (app.frame.Composer) composer, 0, 62);
        return kotlin.Unit.INSTANCE;
    };

    kotlin.jvm.functions.Function2 customSwatchContent() {
        return customSwatchContent;
    }
}

/** Recomposes MmColorPicker with the arguments of its last run. */
final class ColorPickerRestartLambda implements kotlin.jvm.functions.Function2 {
    private final int color;
    private final kotlin.jvm.functions.Function1 onColorChange;
    private final androidx.compose.ui.d_2 modifier;
    private final String label;
    private final List presets;
    private final boolean cleared;
    private final kotlin.jvm.functions.Function0 onClear;
    private final boolean compact;
    private final String clearLabel;
    private final boolean enabled;
    private final kotlin.jvm.functions.Function1 onCustomColorRequest;
    /**
     * The flag words of the last run, stored and passed back unchanged so the re-run sees the same
     * flags as that run.
     */
    private final int changed;
    private final int changed1;
    private final int defaults;

    ColorPickerRestartLambda(int color, kotlin.jvm.functions.Function1 onColorChange, androidx.compose.ui.d_2 modifier, String label, List presets, boolean cleared,
            kotlin.jvm.functions.Function0 onClear, boolean compact, String clearLabel, boolean enabled, kotlin.jvm.functions.Function1 onCustomColorRequest, int changed, int changed1, int defaults) {
        this.color = color;
        this.onColorChange = onColorChange;
        this.modifier = modifier;
        this.label = label;
        this.presets = presets;
        this.cleared = cleared;
        this.onClear = onClear;
        this.compact = compact;
        this.clearLabel = clearLabel;
        this.enabled = enabled;
        this.onCustomColorRequest = onCustomColorRequest;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer comes in as Object and is cast. The force argument arrives boxed and is
        // unboxed through Number, so a non-number throws ClassCastException.
        return ColorPickerComposables.colorPickerRestart(color, onColorChange, modifier, label, presets, cleared, onClear, compact, clearLabel,
                enabled, onCustomColorRequest, changed, changed1, defaults, (l_2) composer, ((Number) force).intValue());
    }
}

/** Recomposes MmColorPickerOption with the arguments of its last run. */
final class ColorPickerOptionRestartLambda implements kotlin.jvm.functions.Function2 {
    private final Integer preset;
    private final int currentColor;
    private final boolean showCleared;
    private final kotlin.jvm.functions.Function1 onSelect;
    private final kotlin.jvm.functions.Function0 onClear;
    private final String clearLabel;
    private final androidx.compose.ui.d_2 modifier;
    private final boolean compact;
    private final boolean enabled;
    private final int changed;
    private final int defaults;

    ColorPickerOptionRestartLambda(Integer preset, int currentColor, boolean showCleared, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onClear, String clearLabel,
            androidx.compose.ui.d_2 modifier, boolean compact, boolean enabled, int changed, int defaults) {
        this.preset = preset;
        this.currentColor = currentColor;
        this.showCleared = showCleared;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.clearLabel = clearLabel;
        this.modifier = modifier;
        this.compact = compact;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Same re-entry as the picker's restart. The option's preset may be null, and it is passed
        // on as it is.
        return ColorPickerComposables.colorPickerOptionRecompose(preset, currentColor, showCleared, onSelect, onClear, clearLabel, modifier,
                compact, enabled, changed, defaults, (l_2) composer, ((Number) force).intValue());
    }
}

/** The content type every preset tile shares. */
final class PresetGridDefaultContentType implements kotlin.jvm.functions.Function1 {
    /**
     * Stateless, so one instance serves every grid.
     */
    static final PresetGridDefaultContentType INSTANCE = new PresetGridDefaultContentType();

    @Override
    public Object invoke(Object index) {
        // The argument is ignored, so every tile gets the same content type, including a null
        // preset. A lazy grid can then reuse any tile's composition for any other.
        return "preset";
    }
}

/** The content type of the preset at an index: the shared one (the grid's items are all swatches). */
final class PresetGridContentType implements kotlin.jvm.functions.Function1 {
    private final kotlin.jvm.functions.Function1 defaultContentType;
    private final List presets;

    PresetGridContentType(kotlin.jvm.functions.Function1 defaultContentType, List presets) {
        this.defaultContentType = defaultContentType;
        this.presets = presets;
    }

    @Override
    public Object invoke(Object index) {
        // Passes the preset at the index, not the index itself. An index outside presets throws
        // IndexOutOfBoundsException before the default function is reached.
        return defaultContentType.invoke(presets.get(((Number) index).intValue()));
    }
}

/**
 * One tile of the colour editor's preset grid: a swatch of its colour, selected while the editor
 * holds that colour, picking it when pressed; a null preset is the transparent choice, shown only
 * when transparency is allowed.
 */
final class PresetGridItemContent implements kotlin.jvm.functions.Function4 {
    private final List presets;
    private final ColorController editorState;
    private final boolean transparentAllowed;

    PresetGridItemContent(List presets, ColorController editorState, boolean transparentAllowed) {
        this.presets = presets;
        this.editorState = editorState;
        this.transparentAllowed = transparentAllowed;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        // The list may hold null, which stands for the transparent choice. The cast keeps it as a
        // nullable Integer rather than unboxing it.
        Integer preset = (Integer) presets.get(((Number) index).intValue());
        l_2 c = (l_2) composer;
        if (preset == null) {
            // With transparency not allowed, a null preset draws nothing, yet it still occupies
            // its item in the grid.
            if (transparentAllowed) {
                ColorPickerComposables.MmTransparentColorSwatch(editorState.isTransparent(), MmStrings.INSTANCE.transparent(c, 0),
                        () -> {
                            // Only raises the transparent flag. The stored colour and hex text
                            // stay as they were, and getResult then yields null.
                            editorState.updateTransparent(true);
                            return kotlin.Unit.INSTANCE;
                        }, null, 0.0f, true, c, 0, 56);
            }
        } else {
            int color = preset;
            // The controller keeps colours masked to 24 bits, so the preset is masked the same
            // way. For example, preset 0xFF336699 matches a stored 0x336699. While the editor is
            // transparent, no colour tile is selected.
            boolean selected = !editorState.isTransparent() && editorState.getColor() == (color & 0xFFFFFF);
            ColorPickerComposables.MmColorSwatch(color, selected, () -> {
                // updateColor masks the colour, rewrites the hex field, marks it valid and clears
                // the transparent flag, so the transparent tile deselects as well.
                editorState.updateColor(color);
                return kotlin.Unit.INSTANCE;
            }, null, 0.0f, null, true, c, 0, 120);
        }
        return kotlin.Unit.INSTANCE;
    }
}
