/* Stand-in for kotlin.LazyKt under the shrunk name F4.i_2 (b = lazy). */
package F4;

public final class i_2 {
    private i_2() {
    }

    public static <T> h_2<T> b(kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new h_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
