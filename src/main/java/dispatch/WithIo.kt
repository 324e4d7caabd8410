package dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs [block] on the io dispatcher of [dispatchers] and returns its result. */
suspend fun <T> withIo(dispatchers: CoroutineDispatchers, block: suspend CoroutineScope.() -> T): T =
    withContext(dispatchers.io(), block)

/** The receiver form of [withIo]. */
@JvmName("withIoOn")
suspend fun <T> CoroutineDispatchers.withIo(block: suspend CoroutineScope.() -> T): T =
    withContext(io(), block)

/** [withIo] under the name the settings stores call it by. */
suspend fun <T> withDispatcher(dispatchers: CoroutineDispatchers, block: suspend CoroutineScope.() -> T): T = withIo(dispatchers, block)

/** Runs [block] on the io dispatcher, as the search index and exporters call it. */
suspend fun <T> CoroutineDispatchers.onIo(block: suspend CoroutineScope.() -> T): T =
    withContext(io(), block)

/** Runs [block] on the default (CPU) dispatcher. */
suspend fun <T> CoroutineDispatchers.onDefault(block: suspend CoroutineScope.() -> T): T =
    withContext(defaultDispatcher(), block)

/** Runs [block] on the main dispatcher, where the search runtime keeps its state. */
suspend fun <T> CoroutineDispatchers.runState(block: suspend CoroutineScope.() -> T): T =
    withContext(main(), block)
