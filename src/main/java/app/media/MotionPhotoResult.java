package app.media;

import java.io.File;

/**
 * A motion photo a provider wrote, ready to be published under displayName.
 */
public final class MotionPhotoResult {
    public final File file;
    public final String displayName;

    public MotionPhotoResult(File file, String displayName) {
        this.file = file;
        this.displayName = displayName;
    }

    public final File getFile() {
        return this.file;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getMimeType() {
        return "image/jpeg";
    }
}
