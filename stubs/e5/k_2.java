/* Stand-in for kotlin.time.TimeSource under the shrunk name e5.k_2: a_2 is Monotonic and a_3 its ValueTimeMark
 * (v = elapsedNow); a mark is the System.nanoTime() reading that time.TimeSource.Monotonic.markNow() took. */
package e5;

public final class k_2 {
    private k_2() {
    }

    public static final class a_2 {
        private a_2() {
        }

        public static final class a_3 {
            private a_3() {
            }

            public static long v(long mark) {
                return System.nanoTime() - mark;
            }
        }
    }
}
