/* Stand-in for kotlin.time.TimeSource under the package time: Monotonic.markNow() reads System.nanoTime(), the
 * clock kotlin.time's monotonic source reads (see e5.k_2 for the elapsed time since a mark). */
package time;

public interface TimeSource {
    final class Monotonic {
        public static final Monotonic INSTANCE = new Monotonic();

        private Monotonic() {
        }

        public long markNow() {
            return System.nanoTime();
        }
    }
}
