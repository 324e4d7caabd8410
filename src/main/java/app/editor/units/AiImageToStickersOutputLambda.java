/*
 * Renders a finished cloud task's output for the image-to-stickers unit as a sticker sheet via
 * StickerSheetQuote. The untyped invoke casts its three arguments and delegates to
 * renderStickersOutput, returning Unit.
 */
package app.editor.units;

import app.sticker2.StickerSheetQuoteKt;

import com.drarinex.fire.taltavio.cloud.CloudTaskOutputContract;

import F.l_2;
import F.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class AiImageToStickersOutputLambda implements kotlin.jvm.functions.Function3 {
    public static final AiImageToStickersOutputLambda instance = new AiImageToStickersOutputLambda();

    public final void renderStickersOutput(CloudTaskOutputContract it, l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (o_2.I()) {
            o_2.U(-730439426, changed, -1, "com.drarinex.fire.taltavio.units.ComposableSingletons$AiImageToStickersEditorUnitKt.lambda-2.<anonymous> (AiImageToStickersEditorUnit.kt:14)");
        }
        // 14 is binary 1110, keeping bits 1–3, the Compose flag group for the first parameter
        // `it`. For changed 9 (1001), the call receives 8.
        StickerSheetQuoteKt.StickerSheetQuote(it, composer, changed & 14);
        if (o_2.I()) {
            o_2.T();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        this.renderStickersOutput(((CloudTaskOutputContract) obj), ((l_2) obj2), ((Number) obj3).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
