/* Stand-in for kotlin.text.UStringsKt (ULong.toString(radix)) under the name text.HexEncoder. */
package text;

public final class HexEncoder {
    private HexEncoder() {
    }

    public static String encode(long value, int radix) {
        return d5.B_2.a(value, radix);
    }
}
