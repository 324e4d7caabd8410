/*
 * Builds coroutine scopes from a fresh SupervisorJob combined with either the IO or the main
 * dispatcher of the given CoroutineDispatchers.
 */
package dispatch;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import g5.SupervisorKt;

public final class CoroutineScopes {
    public static final CoroutineScopes instance;

    static {
        instance = new CoroutineScopes();
    }

    /**
     * Each call makes a new SupervisorJob with no parent, so scopes from separate calls are
     * cancelled independently and a failed child does not cancel its siblings.
     */
    public final CoroutineScope ioScope(CoroutineDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        return CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob$default(null, 1, null).plus(dispatchers.io())
        );
    }

    public final CoroutineScope mainScope(CoroutineDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        return CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob$default(null, 1, null).plus(dispatchers.main())
        );
    }
}
