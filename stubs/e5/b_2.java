/* Stand-in for kotlin.time.Duration under the shrunk name e5.b_2 (K = inWholeMilliseconds); the duration is carried
 * as its nanoseconds. */
package e5;

public final class b_2 {
    private b_2() {
    }

    public static long K(long nanoseconds) {
        return java.util.concurrent.TimeUnit.NANOSECONDS.toMillis(nanoseconds);
    }
}
