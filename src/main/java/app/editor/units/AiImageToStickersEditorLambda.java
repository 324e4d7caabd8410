/*
 * Renders the sticker style editor for the image-to-stickers unit. After a null check on scope,
 * renderStickersEditor forwards scope, enabled and the composer to
 * AiStickerStyleScreens.styleEditor. invoke casts and unboxes its four untyped arguments into that
 * method and returns Unit.
 */
package app.editor.units;

import app.gif.editor.EditorController;
import app.sticker2.AiStickerStyleScreens;

import F.l_2;
import F.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class AiImageToStickersEditorLambda implements kotlin.jvm.functions.Function4 {
    public static final AiImageToStickersEditorLambda instance = new AiImageToStickersEditorLambda();

    public final void renderStickersEditor(EditorController scope, boolean enabled, l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        if (o_2.I()) {
            o_2.U(-1072135379, changed, -1, "com.drarinex.fire.taltavio.units.ComposableSingletons$AiImageToStickersEditorUnitKt.lambda-1.<anonymous> (AiImageToStickersEditorUnit.kt:15)");
        }
        // 0x7E is 126, binary 1111110, keeping bits 1–6: the two Compose flag groups for scope and
        // enabled, which are passed on in the same order. For changed 127, the call receives 126.
        AiStickerStyleScreens.styleEditor(scope, enabled, composer, changed & 0x7E);
        if (o_2.I()) {
            o_2.T();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        this.renderStickersEditor(((EditorController) obj), ((Boolean) obj2).booleanValue(), ((l_2) obj3), ((Number) obj4).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
