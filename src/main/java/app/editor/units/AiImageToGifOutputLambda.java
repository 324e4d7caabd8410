/*
 * Renders a finished cloud task's output for the image-to-GIF unit by handing it to
 * CloudTaskOutputDetails. The untyped invoke casts its three arguments and delegates to
 * renderOutput, returning Unit.
 */
package app.editor.units;

import app.cloud.task.CloudTaskOutputDetailsKt;

import com.drarinex.fire.taltavio.cloud.CloudTaskOutputContract;

import F.l_2;
import F.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class AiImageToGifOutputLambda implements kotlin.jvm.functions.Function3 {
    public static final AiImageToGifOutputLambda instance = new AiImageToGifOutputLambda();

    public final void renderOutput(CloudTaskOutputContract it, l_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (o_2.I()) {
            o_2.U(1582745422, changed, -1, "com.drarinex.fire.taltavio.units.ComposableSingletons$AiImageToObbeMexUnitKt.lambda-2.<anonymous> (AiImageToObbeMexUnit.kt:24)");
        }
        // 14 is binary 1110, so only bits 1–3 of changed pass on, the flag group Compose uses for
        // a composable's first parameter; for changed 23 (10111) the call receives 6.
        CloudTaskOutputDetailsKt.CloudTaskOutputDetails(it, (androidx.compose.runtime.Composer) composer, changed & 14);
        if (o_2.I()) {
            o_2.T();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        this.renderOutput(((CloudTaskOutputContract) obj), ((l_2) obj2), ((Number) obj3).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
