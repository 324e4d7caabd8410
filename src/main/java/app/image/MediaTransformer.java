package app.image;

import F4.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
/**
 * Each operation takes a Continuation as its last argument and returns its outcome as Object.
 */
public interface MediaTransformer {

    MediaTransformCapabilities getCapabilities();

    void cancel();

    Object transformMedia(VideoCompressionRequest request, Function1 callback, Continuation continuation);

    Object renderStaticPreview(StaticPreviewRequest request, Function1 callback, Continuation continuation);

    Object inspectMedia(StillImagePreparationRequest request, Continuation continuation);

    abstract class MediaTransformerDefaults {

        public static Unit defaultTimestamp(float timestamp) {
            return Unit.INSTANCE;
        }

        /**
         * Does nothing, so an engine with nothing to stop can inherit this.
         */
        public static void defaultCancel(MediaTransformer mediaTransformer) {
        }

        /**
         * Fallback for engines without preview support. It returns a failed Result naming the
         * engine and RenderStaticPreview rather than throwing, and it never calls the callback.
         */
        public static Object defaultRenderStaticPreview(MediaTransformer mediaTransformer, StaticPreviewRequest staticPreviewRequest, Function1 callback, Continuation continuation) {
            Result.Companion companion = Result.Companion;
            Throwable mediaTransformException = new UnsupportedStillImageOperationException(mediaTransformer.getCapabilities().getEngine() + " media transform unsupported for " + ((Object) FfmpegOperation.RenderStaticPreview));
            return Result.constructorImpl(ResultKt.createFailure(mediaTransformException));
        }

        public static Object defaultInspectMedia(MediaTransformer mediaTransformer, StillImagePreparationRequest stillImagePreparationRequest, Continuation continuation) {
            Result.Companion companion = Result.Companion;
            // Fails with DecodeErrorCode.Unsupported. Mask 4 leaves the exception's third argument
            // at its default.
            Throwable imagePreparationException = new StillImagePreparationException(DecodeErrorCode.Unsupported, "no_primary_image_decoder", null, 4, null);
            return Result.constructorImpl(ResultKt.createFailure(imagePreparationException));
        }

        /**
         * A non-null marker throws. Mask bit 2 substitutes a callback that ignores its float.
         */
        public static Object renderStaticPreviewWithDefaults$default(MediaTransformer mediaTransformer, StaticPreviewRequest staticPreviewRequest, Function1 callback, Continuation continuation, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: renderStaticPreview-0E7RQCE");
            }
            if ((mask & 2) != 0) {
                callback = value -> defaultTimestamp(((Float) value).floatValue());
            }
            return mediaTransformer.renderStaticPreview(staticPreviewRequest, callback, continuation);
        }
    }
}
