/*
 * Singleton motion-photo exporter whose checkSupport reports Supported without looking at the
 * context.
 */
package app.media;

import android.content.Context;

public final class HuaweiProvider extends MotionPhotoExporter {
    public static final HuaweiProvider INSTANCE = new HuaweiProvider();

    public HuaweiProvider() {
        super("huawei", kotlin.collections.SetsKt.setOf("huawei"), HuaweiMotionPhotoWriter.INSTANCE);
    }

    @Override
    public LivePhotoSaveCapability checkSupport(Context context) {
        return new LivePhotoSaveCapability(SupportLevel.Supported, getId(), null, null, 12, null);
    }
}
