/*
 * Suspending handler that takes an open request and yields a Boolean.
 */
package app.search2;

import kotlin.coroutines.Continuation;

public interface SearchOpenHandler {
   Object handle(SearchOpenRequest request, Continuation<? super Boolean> continuation);
}
