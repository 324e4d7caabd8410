/*
 * Streams bytes into a file opened at construction. Before each write it can check that the
 * target's directory keeps a reserve of free space. IO failures from opening, writing and closing
 * are reported as MotionPhotoWriteException, and callers must close the writer to release the
 * stream.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class MotionPhotoResourceWriter implements Closeable {
    public final Function1 availableSpace;
    public final long requiredSpace;
    public final FileOutputStream output;
    public final String directory;

    public MotionPhotoResourceWriter(String target, long requiredSpace, Function1 availableSpace) throws MotionPhotoWriteException {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(availableSpace, "availableSpace");
        this.requiredSpace = requiredSpace;
        this.availableSpace = availableSpace;
        // The space lookup receives the absolute parent directory, or an empty string when the
        // path has no parent.
        String parent = new File(target).getAbsoluteFile().getParent();
        this.directory = parent == null ? "" : parent;
        try {
            // FileOutputStream replaces any existing file content, and a file that cannot be
            // opened surfaces as MotionPhotoWriteException.
            this.output = new FileOutputStream(new File(target));
        } catch (IOException e) {
            throw new MotionPhotoWriteException(e);
        }
    }

    // When a reserve is set, refuses writes that would leave less than that much free space.
    public final void writeBytes(byte[] bytes, int offset, int length) throws MotionPhotoWriteException {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        try {
            if (this.requiredSpace > 0) {
                Long available = (Long) this.availableSpace.invoke(this.directory);
                // Example: a 100-byte reserve with 150 bytes free allows at most 50 bytes, so a
                // 60-byte write is refused before anything is written. A null answer from the
                // lookup is refused too.
                if (available == null || available.longValue() < this.requiredSpace || available.longValue() - this.requiredSpace < length) {
                    throw new IOException("Insufficient Motion Photo resource copy space");
                }
            }
            this.output.write(bytes, offset, length);
            Unit unit = Unit.INSTANCE;
        } catch (IOException e) {
            throw new MotionPhotoWriteException(e);
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws MotionPhotoWriteException {
        try {
            this.output.close();
            Unit unit = Unit.INSTANCE;
        } catch (IOException e) {
            throw new MotionPhotoWriteException(e);
        }
    }
}
