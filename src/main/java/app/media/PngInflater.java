/*
 * Decompresses an image's zlib stream across its data chunks. Each inflate call feeds one piece
 * and passes the decoded bytes to the sink as (buffer, count). One 32 KiB buffer is reused, so the
 * sink must consume the bytes before returning. Call finish after the last chunk, then close.
 */
package app.media;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import kotlin.jvm.functions.Function2;

/**
 * Inflates one PNG image's zlib stream as its data chunks arrive, handing the output to a sink;
 * finish checks that the stream ended.
 */
public final class PngInflater {
    private final Inflater inflater = new Inflater();
    private final byte[] output = new byte[32768];

    public void inflate(byte[] bytes, int count, Function2 sink) {
        if (inflater.finished()) {
            throw new IllegalArgumentException("Excess PNG image data");
        }
        inflater.setInput(bytes, 0, count);
        try {
            while (!inflater.finished() && !inflater.needsInput()) {
                int produced = inflater.inflate(output);
                if (produced > 0) {
                    sink.invoke(output, produced);
                } else if (inflater.needsDictionary()) {
                    throw new IllegalArgumentException("Invalid PNG image data");
                }
            }
        } catch (DataFormatException e) {
            throw new IllegalArgumentException("Invalid PNG image data", e);
        }
    }

    public void finish() {
        if (!inflater.finished()) {
            throw new IllegalArgumentException("PNG image data is incomplete");
        }
    }

    public void close() {
        inflater.end();
    }
}
