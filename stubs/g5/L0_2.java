/* Stand-in for kotlinx.coroutines.JobKt under the shrunk name g5.L0_2 (j = ensureActive). */
package g5;

public final class L0_2 {
    private L0_2() {
    }

    public static void j(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
