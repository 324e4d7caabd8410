/* Stand-in for kotlinx.atomicfu.AtomicLong under the shrunk name f5.d_2: an AtomicLong. */
package f5;

public final class d_2 extends java.util.concurrent.atomic.AtomicLong {
    public d_2(long initial) {
        super(initial);
    }

    public long b() {
        return get();
    }
}
