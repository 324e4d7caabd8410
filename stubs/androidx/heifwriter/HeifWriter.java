// Stand-in for androidx.heifwriter.HeifWriter (Google Maven only): android-all has
// no HEIF encoder, so the frames handed in are written to the HEIF-named output as a JPEG still (the primary
// image, at the builder's quality) when the writer stops. start, addBitmap, stop(timeoutMs).
package androidx.heifwriter;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class HeifWriter implements AutoCloseable {
    public static final int INPUT_MODE_BITMAP = 2;
    private final String path;
    private final int width;
    private final int height;
    private final int quality;
    private final int maxImages;
    private final int primaryIndex;
    private final List<Bitmap> frames = new ArrayList<>();
    private boolean started;
    private boolean stopped;

    private HeifWriter(Builder builder) {
        path = builder.path;
        width = builder.width;
        height = builder.height;
        quality = builder.quality;
        maxImages = builder.maxImages;
        primaryIndex = builder.primaryIndex;
    }

    /** Builder: setGridEnabled, setMaxImages, setQuality, setPrimaryIndex, build. */
    public static final class Builder {
        final String path;
        final int width;
        final int height;
        int quality = 100;
        int maxImages = 1;
        int primaryIndex;

        public Builder(String path, int width, int height, int inputMode) {
            if (width <= 0 || height <= 0) throw new IllegalArgumentException("Invalid image size: " + width + "x" + height);
            if (inputMode != INPUT_MODE_BITMAP) throw new IllegalArgumentException("Only bitmap input is supported: " + inputMode);
            this.path = path;
            this.width = width;
            this.height = height;
        }

        /**
         * The flag is ignored, while the real writer uses it to encode the image as tiles.
         */
        public Builder setGridEnabled(boolean gridEnabled) {
            return this;
        }

        public Builder setMaxImages(int maxImages) {
            if (maxImages <= 0) throw new IllegalArgumentException("Invalid maxImage: " + maxImages);
            this.maxImages = maxImages;
            return this;
        }

        public Builder setQuality(int quality) {
            if (quality < 0 || quality > 100) throw new IllegalArgumentException("Invalid quality: " + quality);
            this.quality = quality;
            return this;
        }

        public Builder setPrimaryIndex(int primaryIndex) {
            this.primaryIndex = primaryIndex;
            return this;
        }

        public HeifWriter build() {
            return new HeifWriter(this);
        }
    }

    public void start() {
        if (started) throw new IllegalStateException("Already started");
        started = true;
    }

    public void addBitmap(Bitmap bitmap) {
        if (!started || stopped) throw new IllegalStateException("Not started");
        if (frames.size() >= maxImages) throw new IllegalStateException("Already got " + maxImages + " images");
        frames.add(bitmap.getWidth() == width && bitmap.getHeight() == height ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, true));
    }

    /**
     * timeoutMs is ignored and encoding runs on the calling thread, while the real stop waits at
     * most timeoutMs, with zero meaning no limit, for writing to finish.
     */
    public void stop(long timeoutMs) throws IOException {
        if (!started) throw new IllegalStateException("Not started");
        if (stopped) return;
        stopped = true;
        if (frames.isEmpty()) throw new IOException("No image was added");
        Bitmap primary = frames.get(Math.min(Math.max(primaryIndex, 0), frames.size() - 1));
        try (OutputStream out = new FileOutputStream(path)) {
            if (!primary.compress(Bitmap.CompressFormat.JPEG, quality, out)) throw new IOException("Encoding failed");
        }
    }

    @Override
    public void close() {
        frames.clear();
    }
}
