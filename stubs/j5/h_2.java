/* Stand-in for kotlinx.coroutines.flow.FlowKt under the shrunk name j5.h_2 (w = flowOf(value)). */
package j5;

public final class h_2 {
    private h_2() {
    }

    public static <T> f_2<T> w(T value) {
        return f_2.of(kotlinx.coroutines.flow.FlowKt.flowOf(value));
    }
}
