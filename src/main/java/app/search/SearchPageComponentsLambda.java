/*
 * Composable body, reached through invoke, that shows SnackbarHost with a modifier sized from
 * MmIconSize's small value.
 */
package app.search;

import F.l_2;
import F.o_2;

import kotlin.Unit;

import app.ui.MmIconSize;
import app.ui.SnackbarHost;

import androidx.compose.foundation.layout.q_2;

public final class SearchPageComponentsLambda implements kotlin.jvm.functions.Function2 {
    public static final SearchPageComponentsLambda INSTANCE = new SearchPageComponentsLambda();

    public final void render(l_2 $composer, int $changed) {
        // When the low two bits of $changed equal 2 and $composer.u() holds, only $composer.D()
        // runs and nothing is shown.
        if (($changed & 3) == 2 && $composer.u()) {
            $composer.D();
        } else {
            if (o_2.I()) {
                // The trace calls run only while o_2.I() holds, and they bracket the SnackbarHost
                // call.
                o_2.U(1784671220, $changed, -1, "com.example.toolbox.search.ComposableSingletons$SearchPageComponentsKt.lambda-1.<anonymous> (SearchPageComponents.kt:127)");
            }
            SnackbarHost.show(q_2.p(androidx.compose.ui.d_2.a_5, MmIconSize.INSTANCE.getSmall($composer, MmIconSize.VERSION)), null, null, null, null, $composer, 0, 30);
            if (o_2.I()) {
                o_2.T();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Casts its arguments to the composer and an int flag mask; any other types fail with
        // ClassCastException.
        render((l_2) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
