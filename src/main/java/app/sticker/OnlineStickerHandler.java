/*
 * Contract for one way of handling an inspected sticker image: a name, an accepts test used to
 * choose a handler, a delivery step and a processing step.
 */
package app.sticker;

import app.gif.editor.GifSourceFile;

import app.media.ImageInfo;
import app.media.InspectionResult;

import F4.n_2;

import kotlin.coroutines.Continuation;
public interface OnlineStickerHandler {

    public static abstract class DefaultHandler {
        /**
         * Shared fallback for process. It null-checks both images, does no work on them and
         * returns the value that n_2.b builds from Unit.
         */
        public static Object process(OnlineStickerHandler onlineStickerHandler, ImageInfo imageInfo, ImageInfo imageInfo2) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageInfo, "source");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageInfo2, "output");
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            return n_2.b(kotlin.Unit.INSTANCE);
        }
    }

    String getName();

    boolean accepts(InspectionResult inspectionResult);

    /**
     * The trailing Continuation parameter and Object return follow the Kotlin suspend-function
     * calling form.
     */
    Object deliver(GifSourceFile gifSourceFile, ImageInfo imageInfo, String str, Continuation continuation);

    Object process(ImageInfo imageInfo, ImageInfo imageInfo2);
}
