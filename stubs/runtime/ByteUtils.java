/* Stand-in for kotlin.ULong's constructor under the name runtime.ByteUtils (toUnsigned: the bits as they are). */
package runtime;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static long toUnsigned(long bits) {
        return F4.x_2.b(bits);
    }
}
