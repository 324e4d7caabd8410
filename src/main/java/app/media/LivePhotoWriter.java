/*
 * Contract for writing a live photo's motion part and still part from LivePhotoResources to a
 * File. DefaultExporter holds a default exportStill body that requires both arguments and hands
 * them to MotionPhotoWriter.verifyOutput.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.common.LivePhotoResources;

import java.io.File;

public interface LivePhotoWriter {
    void exportMotion(LivePhotoResources livePhotoResources, File file);

    void exportStill(LivePhotoResources livePhotoResources, File file);

    public abstract static /* synthetic */ class DefaultExporter {
        public static void exportStill(LivePhotoWriter livePhotoWriter, LivePhotoResources livePhotoResources, File file) {
            Intrinsics.checkNotNullParameter(livePhotoResources, "resources");
            Intrinsics.checkNotNullParameter(file, "output");
            MotionPhotoWriter.verifyOutput(livePhotoResources, file);
        }
    }
}
