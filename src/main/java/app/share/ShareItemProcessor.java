/*
 * Contract for handlers that first say whether they take a request, then process it as a
 * suspending call.
 */
package app.share;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ShareItemProcessor {
    boolean accepts(ShareRequest request);

    Object process(ShareRequest shareRequest, Function1 function1, Continuation continuation);
}
