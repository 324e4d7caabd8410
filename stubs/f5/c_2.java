/* Stand-in for kotlinx.atomicfu.AtomicInt under the shrunk name f5.c_2: an AtomicInteger. */
package f5;

public final class c_2 extends java.util.concurrent.atomic.AtomicInteger {
    public c_2(int initial) {
        super(initial);
    }

    public int b() {
        return get();
    }
}
