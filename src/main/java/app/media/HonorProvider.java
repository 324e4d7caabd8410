/*
 * Live-photo provider backed by a vendor media library: it probes that library for playback
 * support, and it exports by composing a single motion.jpg that MotionPhotoFactory wraps. It is
 * used as the singleton INSTANCE, with a fixed id and a one-element brand set.
 */
package app.media;

import android.content.Context;

import com.hihonor.mcs.media.datacenter.livephoto.LivePhotoUtils;
import com.drarinex.fire.common.LivePhotoResources;

import java.io.File;
import java.util.Set;

public final class HonorProvider implements LivePhotoProvider {
    public static final HonorProvider INSTANCE = new HonorProvider();
    public static final String ID = "honor_sdk";
    public static final Set BRANDS = kotlin.collections.SetsKt.setOf("honor");

    @Override // R3.LivePhotoProvider
    public Set getBrands() {
        return BRANDS;
    }

    @Override // R3.LivePhotoProvider
    public String getId() {
        return ID;
    }

    @Override // R3.LivePhotoProvider
    public LivePhotoSaveCapability checkSupport(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        try {
            // A true result gives Supported, and a false result gives Unsupported with
            // DeviceUnsupported.
            return LivePhotoUtils.isSupportLivePhotoPlay() ? new LivePhotoSaveCapability(SupportLevel.Supported, getId(), null, null, 12, null) : new LivePhotoSaveCapability(SupportLevel.Unsupported, getId(), ProbeReason.DeviceUnsupported, null, 8, null);
        } catch (LinkageError | RuntimeException unused) {
            return new LivePhotoSaveCapability(SupportLevel.Unknown, getId(), ProbeReason.ProbeFailed, null, 8, null);
        }
    }

    @Override // R3.LivePhotoProvider
    public MotionPhotoResult export(Context context, LivePhotoResources resources, File directory) throws java.io.IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directory, "directory");
        // The file name is fixed, so a second export into the same directory targets the same
        // file; any IOException propagates.
        File motionFile = new File(directory, "motion.jpg");
        LivePhotoComposer.createLivePhoto(resources, motionFile);
        return MotionPhotoFactory.create(motionFile, resources.getDisplayName());
    }
}
