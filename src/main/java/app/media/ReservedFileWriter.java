package app.media;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * Writes a file while keeping storageReserve bytes free on its volume: before each write it asks
 * availableSpace (free bytes for a path, null when unknown) and refuses a write that would eat
 * into the reserve.
 */
public final class ReservedFileWriter implements Closeable {
    private final String path;
    private final long storageReserve;
    private final Function1 availableSpace;
    private final FileOutputStream output;

    public ReservedFileWriter(String path, long storageReserve, Function1 availableSpace) throws IOException {
        this.path = path;
        this.storageReserve = storageReserve;
        this.availableSpace = availableSpace;
        this.output = new FileOutputStream(path);
    }

    public void write(byte[] buffer, int offset, int count) throws IOException {
        Long free = (Long) availableSpace.invoke(path);
        if (free != null && free - count < storageReserve) {
            throw new IOException("Not enough free storage");
        }
        output.write(buffer, offset, count);
    }

    @Override
    public void close() throws IOException {
        output.close();
    }
}
