/* Stand-in for kotlin.LazyKt under the name lazy.LazyFactory (create = lazy). */
package lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> Lazy<T> create(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }
}
