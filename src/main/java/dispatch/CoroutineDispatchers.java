package dispatch;

import g5.O_2;

/**
 * Four dispatcher accessors; AppDispatchers returns one fixed instance from each.
 */
public interface CoroutineDispatchers {
    O_2 main();
    O_2 io();
    O_2 defaultDispatcher();
    O_2 singleThreaded();
}
