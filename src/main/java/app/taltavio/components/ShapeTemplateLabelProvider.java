/*
 * Resolves the displayed title of a GifShapeTemplate through TaltaVioStrings.shapeTemplateTitle.
 * The lookup runs inside a composer group opened by composer.e(-1634546294) and closed by
 * composer.P() before returning. ShapeTemplateRow passes INSTANCE as its selector's title
 * function.
 */
package app.taltavio.components;

import F.Composer;
import F.ComposerKt;

import app.taltavio.strings.TaltaVioStrings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.editor.GifShapeTemplate;

public final class ShapeTemplateLabelProvider implements Function3 {
    public static final ShapeTemplateLabelProvider INSTANCE = new ShapeTemplateLabelProvider();

    public final String invoke(GifShapeTemplate it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(it, "it");
        composer.e(-1634546294);
        if (ComposerKt.I()) {
            ComposerKt.U(-1634546294, i, -1, "com.example.app.taltavio.components.GifShapeTemplates.<anonymous> (GifShapeTemplates.kt:27)");
        }
        // Keeps only the caller's flag bits for the first argument (mask 14) and adds 48, so i = 6
        // gives 54 and i = 0 gives 48.
        String strShapeTemplateTitle = TaltaVioStrings.INSTANCE.shapeTemplateTitle(it, composer, i & 14 | 48);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.P();
        return strShapeTemplateTitle;
    }

    /**
     * Untyped entry for Function3: casts and unboxes the arguments before delegating.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        return invoke((GifShapeTemplate) o, (Composer) o1, ((Number) o2).intValue());
    }
}
