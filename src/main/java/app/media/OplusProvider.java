/*
 * Motion-photo exporter registered with an id, four brand strings and OplusMotionPhotoFormat.
 * checkSupport reports Supported on every device without probing, and only checks the context for
 * null.
 */
package app.media;

import android.content.Context;

public final class OplusProvider extends MotionPhotoExporter {
    public static final OplusProvider INSTANCE = new OplusProvider();

    public OplusProvider() {
        super("oplus", kotlin.collections.SetsKt.setOf(new String[]{"oppo", "oplus", "oneplus", "realme"}), OplusMotionPhotoFormat.INSTANCE);
    }

    @Override // R3.LivePhotoProvider
    public LivePhotoSaveCapability checkSupport(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new LivePhotoSaveCapability(SupportLevel.Supported, getId(), null, null, 12, null);
    }
}
