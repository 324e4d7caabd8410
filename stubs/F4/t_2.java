/* Stand-in for kotlin.UByte's JVM statics under the shrunk name F4.t_2 (b = constructor-impl: the bits as they are). */
package F4;

public final class t_2 {
    private t_2() {
    }

    public static byte b(byte bits) {
        return bits;
    }
}
