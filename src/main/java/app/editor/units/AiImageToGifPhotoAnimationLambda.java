/*
 * Opens the cloud example editor for the photo-animation kind when the image-to-GIF unit is shown.
 * renderPhotoAnimation checks scope, then passes CloudExampleKind.PhotoAnimation and the
 * controller's dispatchers to TaltaVioCloudExampleEditorEntry. invoke unboxes its four untyped
 * arguments into that call and returns Unit.
 */
package app.editor.units;

import app.gif.editor.EditorController;
import app.taltavio.ui.CloudExampleKind;
import app.taltavio.ui.CloudExampleScreensKt;

import F.l_2;
import F.o_2;

import kotlin.jvm.internal.Intrinsics;

public final class AiImageToGifPhotoAnimationLambda implements kotlin.jvm.functions.Function4 {
    public static final AiImageToGifPhotoAnimationLambda instance = new AiImageToGifPhotoAnimationLambda();

    public final void renderPhotoAnimation(EditorController scope, boolean enabled, l_2 composer, int changed) {
        // Checked first because getDispatchers is read from scope below.
        Intrinsics.checkNotNullParameter(scope, "scope");
        if (o_2.I()) {
            o_2.U(1250297917, changed, -1, "com.drarinex.fire.taltavio.units.ComposableSingletons$AiImageToObbeMexUnitKt.lambda-1.<anonymous> (AiImageToObbeMexUnit.kt:22)");
        }
        // The Kotlin entry reaches the composer through the Compose stand-in, so neither
        // the composer nor the caller's flags are passed on.
        CloudExampleScreensKt.TaltaVioCloudExampleEditorEntry(CloudExampleKind.PhotoAnimation, scope.getDispatchers());
        if (o_2.I()) {
            o_2.T();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A null second or fourth argument throws NullPointerException while unboxing, before
        // renderPhotoAnimation's own check on scope runs.
        this.renderPhotoAnimation(((EditorController) obj), ((Boolean) obj2).booleanValue(), ((l_2) obj3), ((Number) obj4).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
