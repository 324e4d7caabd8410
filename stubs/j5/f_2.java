/* Stand-in for kotlinx.coroutines.flow.Flow under the shrunk name j5.f_2; of() wraps a real flow. */
package j5;

import kotlinx.coroutines.flow.Flow;

public interface f_2<T> extends Flow<T> {
    static <T> f_2<T> of(Flow<T> flow) {
        return flow::collect;
    }
}
