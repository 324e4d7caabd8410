/* Stand-in for kotlin.io.ByteStreamsKt under the shrunk name Q4.b_2 (b = copyTo with defaults). */
package Q4;

import java.io.InputStream;
import java.io.OutputStream;

public final class b_2 {
    private b_2() {
    }

    public static long b(InputStream input, OutputStream output, int bufferSize, int mask, Object marker) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, (mask & 2) != 0 ? 8 * 1024 : bufferSize);
    }
}
