/* Stand-in for kotlinx.atomicfu.AtomicFU under the shrunk name f5.b_2 (c = atomic(int), e = atomic(long)). */
package f5;

public final class b_2 {
    private b_2() {
    }

    public static c_2 c(int initial) {
        return new c_2(initial);
    }

    public static d_2 e(long initial) {
        return new d_2(initial);
    }
}
