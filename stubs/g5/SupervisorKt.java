/* Stand-in for kotlinx.coroutines.SupervisorKt under the package g5: SupervisorJob$default (SupervisorJob with
 * defaults), which the library compiles as a synthetic method that Java source cannot call. */
package g5;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;

public final class SupervisorKt {
    private SupervisorKt() {
    }

    public static CompletableJob SupervisorJob$default(Job parent, int mask, Object marker) {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob((mask & 1) != 0 ? null : parent);
    }
}
