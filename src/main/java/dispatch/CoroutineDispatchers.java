/*
 * Abstracts the four dispatchers so that code such as CoroutineScopes receives them as a
 * parameter.
 */
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public interface CoroutineDispatchers {
    CoroutineDispatcher main();
    CoroutineDispatcher io();
    CoroutineDispatcher defaultDispatcher();
    CoroutineDispatcher singleThreaded();
}
