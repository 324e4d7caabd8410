package app.image;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Transformer with an empty capability set that fails every transformMedia call using the stored
 * reason. The other operations go to the MediaTransformer defaults.
 */
public final class UnsupportedStillImageEngine implements MediaTransformer {
    public final MediaTransformCapabilities info;
    public final String reason;

    public UnsupportedStillImageEngine(MediaEngineType engine, String reason) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
        this.info = new MediaTransformCapabilities(engine, SetsKt.emptySet(), reason);
    }

    /**
     * The failure is packaged with ResultKt.createFailure instead of thrown. The message reads
     * "<engine> media transform unsupported for <operation>: <reason>".
     */
    public final Object unsupportedResult(final FfmpegOperation operation) {
        return F4.n_2.b(ResultKt.createFailure(new UnsupportedStillImageOperationException(getCapabilities().getEngine() + " media transform unsupported for " + operation + ": " + this.reason)));
    }

    @Override
    public void cancel() {
        MediaTransformer.MediaTransformerDefaults.defaultCancel(this);
    }

    @Override
    public MediaTransformCapabilities getCapabilities() {
        return this.info;
    }

    @Override
    public Object inspectMedia(StillImagePreparationRequest stillImagePreparationRequest, Continuation continuation) {
        return MediaTransformer.MediaTransformerDefaults.defaultInspectMedia(this, stillImagePreparationRequest, continuation);
    }

    @Override
    public Object renderStaticPreview(StaticPreviewRequest staticPreviewRequest, Function1 callback, Continuation continuation) {
        return MediaTransformer.MediaTransformerDefaults.defaultRenderStaticPreview(this, staticPreviewRequest, callback, continuation);
    }

    @Override
    public Object transformMedia(VideoCompressionRequest videoCompressionRequest, Function1 callback, Continuation continuation) {
        // Always reports CompressVideo, whatever the request contains.
        return unsupportedResult(FfmpegOperation.CompressVideo);
    }
}
