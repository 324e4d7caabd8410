/* Stand-in for kotlinx.coroutines.CoroutineDispatcher under the shrunk name g5.O_2 (g0 = dispatch); wraps a real dispatcher. */
package g5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class O_2 extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;

    public O_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    public void g0(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    public O_2 j0(int parallelism) {
        return new O_2(dispatcher.limitedParallelism(parallelism, null));
    }
}
