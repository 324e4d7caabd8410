package app.editor.units;

import app.gif.editor.ObbeMexPart;
import app.gif.editor.ObbeMexUnit;
import app.gif.editor.ToolFeature;
import app.gif.editor.ToolId;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import parts.EditTextStickerPart;
import parts.OutputFileNamePart;
import parts.RememberParametersPart;
import parts.RunActionPart;
import parts.TextPropertiesPart;
import parts.TopBarPart;

public final class GifAddTextEditorConfig extends ObbeMexUnit {
    public static final GifAddTextEditorConfig instance = new GifAddTextEditorConfig();

    /**
     * Mask 4060 clears bits 0, 1, 5 and 12, so the id, parts, SetsKt.setOf(TextProperties) and the
     * trailing false are used; positions 2–4 and 6–11 default.
     */
    public GifAddTextEditorConfig() {
        // the trailing mask and marker leave the remaining parameters at their defaults
        super(ToolId.GifAddText, CollectionsKt.listOf(new ObbeMexPart[]{TopBarPart.INSTANCE, EditTextStickerPart.INSTANCE, TextPropertiesPart.INSTANCE, OutputFileNamePart.INSTANCE, RememberParametersPart.INSTANCE, RunActionPart.INSTANCE}), null, null, null, SetsKt.setOf(ToolFeature.TextProperties), null, null, null, null, null, null, false, 4060, null);
    }
}
