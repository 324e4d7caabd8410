package com.drarinex.fire.taltavio.editor;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.gif.editor.EditorController;
import app.gif.editor.GifCropTabbedLayoutKt;
import app.gif.editor.ObbeMexUnit;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The layout of the trim-and-crop tools: the unit's parts but its header (the editor page draws
 * those) as one enabled crop controls page (GifCropTabbedLayoutKt.cropControlsPage), under the
 * shared viewport.
 */
public final class GifCropTabbedLayout implements ObbeMexLayout {
    public static final GifCropTabbedLayout INSTANCE = new GifCropTabbedLayout();

    @Override
    public void viewport(Modifier modifier, float aspectRatio, Function2 content, Composer composer, int changed) {
        ObbeMexLayout.ObbeMexLayoutDefaults.viewport(this, modifier, aspectRatio, content, composer, changed);
    }

    @Override
    public void render(ObbeMexUnit unit, EditorController scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(scope, "scope");
        List parts = new ArrayList(unit.getParts());
        parts.removeAll(unit.getHeaderParts());
        GifCropTabbedLayoutKt.cropControlsPage(unit, scope, parts, true, composer, 0);
    }
}
