/*
 * Singleton exporter that passes its fixed id, a one-element vendor set and a motion-photo writer
 * to the superclass, and reports support without conditions.
 */
package app.media;

import android.content.Context;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SamsungSefSupport extends MotionPhotoExporter {
    @NotNull
    public static final SamsungSefSupport INSTANCE = new SamsungSefSupport();

    public SamsungSefSupport() {
        super("samsung_sef", SetsKt.setOf("samsung"), SamsungMotionPhotoWriter.INSTANCE);
    }

    @Override
    @NotNull
    public LivePhotoSaveCapability checkSupport(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new LivePhotoSaveCapability(SupportLevel.Supported, this.getId(), null, MapsKt.mapOf(TuplesKt.to("live_photo_protocol", "jpeg_sef_mpv3")), 4, null);
    }
}
