/* Stand-in for kotlin.coroutines.CoroutineContext under the shrunk name J4.g_2. */
package J4;

public interface g_2 extends kotlin.coroutines.CoroutineContext {
}
