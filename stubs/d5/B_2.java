/* Stand-in for kotlin.text.UStringsKt under the shrunk name d5.B_2 (a = ULong.toString(radix),
 * b = UByte.toString(radix)); the unsigned value arrives as its signed bits. */
package d5;

public final class B_2 {
    private B_2() {
    }

    public static String a(long value, int radix) {
        return Long.toUnsignedString(value, kotlin.text.CharsKt.checkRadix(radix));
    }

    public static String b(byte value, int radix) {
        return Integer.toString(Byte.toUnsignedInt(value), kotlin.text.CharsKt.checkRadix(radix));
    }
}
