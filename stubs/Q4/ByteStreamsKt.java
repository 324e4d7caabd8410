/* Stand-in for kotlin.io.ByteStreamsKt under the package Q4 (copyTo$default = copyTo with defaults, as Q4.b_2.b). */
package Q4;

import java.io.InputStream;
import java.io.OutputStream;

public final class ByteStreamsKt {
    private ByteStreamsKt() {
    }

    public static long copyTo$default(InputStream input, OutputStream output, int bufferSize, int mask, Object marker) {
        return b_2.b(input, output, bufferSize, mask, marker);
    }
}
