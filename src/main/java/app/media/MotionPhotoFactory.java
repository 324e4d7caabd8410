package app.media;

import java.io.File;

/**
 * Wraps a written motion-photo file as a MotionPhotoResult; an empty display name falls back to
 * the file's name.
 */
public final class MotionPhotoFactory {
    private MotionPhotoFactory() {
    }

    public static MotionPhotoResult create(File file, String displayName) {
        return new MotionPhotoResult(file, displayName == null || displayName.isEmpty() ? file.getName() : displayName);
    }
}
