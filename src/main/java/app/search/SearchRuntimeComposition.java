/*
 * Gives a composition one SearchRuntime, reused across recompositions and rebuilt when its inputs
 * change, and registers a handle that closes it. rememberSearchRuntime first gets a database
 * factory, then caches the runtime in the composer. It then caches a function that wraps the
 * runtime in a DisposableRuntimeEffect, and hands both to F.L_2.a. Each $composer.e call is paired
 * with a later $composer.P call.
 */
package app.search;

import dispatch.CoroutineDispatchers;

import F.I_2;
import F.J_2;
import F.l_2;
import F.o_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public abstract class SearchRuntimeComposition {
    public static final SearchRuntime rememberSearchRuntime(List sources, StateFlow catalog, CoroutineDispatchers dispatchers, l_2 $composer, int $changed) {
        Intrinsics.checkNotNullParameter(sources, "sources");
        Intrinsics.checkNotNullParameter(catalog, "catalog");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        $composer.e(741088959);
        if (o_2.I()) {
            o_2.U(741088959, $changed, -1, "com.example.toolbox.search.rememberSearchRuntime (SearchRuntimeComposition.kt:16)");
        }
        // The factory takes part in the cache check below, so a new factory also yields a new
        // runtime.
        kotlin.jvm.functions.Function0 rememberSearchDatabaseFactory = SearchDatabaseKt.rememberSearchDatabaseFactory(dispatchers, $composer, ($changed >> 6) & 14);
        $composer.e(590812536);
        boolean invalid$iv = $composer.T(sources) | $composer.T(catalog) | $composer.T(dispatchers) | $composer.T(rememberSearchDatabaseFactory);
        Object o = $composer.g();
        // A new runtime is built when any of the four inputs reports a change through $composer.T,
        // or when the cached slot holds the l_2.a.a() value.
        if (invalid$iv || o == l_2.a.a()) {
            o = new SearchRuntime(sources, catalog, dispatchers, rememberSearchDatabaseFactory);
            $composer.K(o);
        }
        SearchRuntime runtime = (SearchRuntime) o;
        $composer.P();
        $composer.e(590816909);
        // The effect function is keyed on the runtime alone, so it is replaced exactly when the
        // runtime is.
        boolean invalid$iv2 = $composer.l(runtime);
        Object it$iv = $composer.g();
        if (invalid$iv2 || it$iv == l_2.a.a()) {
            it$iv = (kotlin.jvm.functions.Function1) scope -> createDisposableEffect(runtime, (J_2) scope);
            $composer.K(it$iv);
        }
        kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) it$iv;
        $composer.P();
        F.L_2.a(runtime, function1, $composer, 0);
        if (o_2.I()) {
            o_2.T();
        }
        $composer.P();
        return runtime;
    }

    /**
     * Returns a handle whose dispose() closes runtime; the scope argument is only null-checked.
     */
    public static final I_2 createDisposableEffect(SearchRuntime runtime, J_2 $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        return new DisposableRuntimeEffect(runtime);
    }
}
