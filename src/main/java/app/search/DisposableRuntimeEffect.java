/*
 * Closes the SearchRuntime it was given when dispose() is called; createDisposableEffect builds
 * one per runtime.
 */
package app.search;

import F.I_2;

public final class DisposableRuntimeEffect implements I_2 {
    public final SearchRuntime runtime;

    public DisposableRuntimeEffect(SearchRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public void dispose() {
        this.runtime.close();
    }
}
