/* Stand-in for kotlinx.coroutines.CoroutineScope under the shrunk name g5.U_2; of() wraps a real scope. */
package g5;

public interface U_2 extends kotlinx.coroutines.CoroutineScope {
    static U_2 of(kotlinx.coroutines.CoroutineScope scope) {
        return scope::getCoroutineContext;
    }
}
