/* Stand-in for kotlinx.coroutines.SupervisorKt under the shrunk name g5.k1_2 (b = SupervisorJob with defaults); the
 * job it hands back is a_2, whose H is plus(context). */
package g5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

public final class k1_2 {
    private k1_2() {
    }

    public static a_2 b(Job parent, int mask, Object marker) {
        return new a_2(kotlinx.coroutines.SupervisorKt.SupervisorJob((mask & 1) != 0 ? null : parent));
    }

    public static final class a_2 {
        public final CompletableJob job;

        a_2(CompletableJob job) {
            this.job = job;
        }

        public CoroutineContext H(CoroutineContext context) {
            return job.plus(context);
        }
    }
}
