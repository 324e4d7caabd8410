/*
 * Singleton provider that hands its base class an id string, a set holding that same string and
 * the exporter singleton, and reports Supported for any non-null context.
 */
package app.media;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

public final class GoogleMediaProvider extends MotionPhotoExporter {
    public static final GoogleMediaProvider INSTANCE = new GoogleMediaProvider();

    public GoogleMediaProvider() {
        super("google", SetsKt.setOf("google"), GoogleMotionPhotoExporter.INSTANCE);
    }

    @Override // app.media.ProviderBase
    public LivePhotoSaveCapability checkSupport(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new LivePhotoSaveCapability(SupportLevel.Supported, getId(), null, null, 12, null);
    }
}
