/* Stand-in for kotlin.ULong's JVM statics under the shrunk name F4.x_2 (b = constructor-impl: the bits as they are). */
package F4;

public final class x_2 {
    private x_2() {
    }

    public static long b(long bits) {
        return bits;
    }
}
