/* Stand-in for kotlin.coroutines.Continuation under the shrunk name J4.d_2 (g = context). */
package J4;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
    default kotlin.coroutines.CoroutineContext g() {
        return getContext();
    }
}
