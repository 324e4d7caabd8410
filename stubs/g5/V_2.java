/* Stand-in for kotlinx.coroutines.CoroutineScopeKt under the shrunk name g5.V_2 (a = CoroutineScope(context)). */
package g5;

public final class V_2 {
    private V_2() {
    }

    public static U_2 a(kotlin.coroutines.CoroutineContext context) {
        return U_2.of(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context));
    }
}
