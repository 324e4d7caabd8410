/* Stand-in for kotlin.random.Random under the shrunk name Y4.c_2: a is Random.Default (a_2), whose e = nextInt(from,
 * until) and f = nextLong. */
package Y4;

public abstract class c_2 {
    public static final a_2 a = new a_2();

    public static final class a_2 {
        private a_2() {
        }

        public int e(int from, int until) {
            return kotlin.random.Random.Default.nextInt(from, until);
        }

        public long f() {
            return kotlin.random.Random.Default.nextLong();
        }
    }
}
