/*
 * Remembers a factory that opens the search database, keyed on the application context and the
 * dispatchers. The factory lambda is kept across recompositions and replaced only when either key
 * changes. Each call of it goes to DatabaseFactory.create with the fire_search.db name and
 * StorageMode.Durable.
 */
package app.search;

import app.frame.Composer;
import app.frame.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import database.DatabaseConfig;
import database.Database;
import database.DatabaseFactory;
import database.StorageMode;

import dispatch.CoroutineDispatchers;

import kotlin.jvm.functions.Function0;
public abstract class SearchDatabaseKt {
    public static final Function0 rememberSearchDatabaseFactory(CoroutineDispatchers dispatchers, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        composer.startReplaceableGroup(-1560174687);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1560174687, changed, -1, "com.drarinex.fire.search.rememberSearchDatabaseFactory (SearchDatabase.android.kt:9)");
        }
        // Uses the application context rather than the local one, so the remembered lambda holds
        // the app-lifetime context.
        Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
        composer.startReplaceableGroup(1732611561);
        boolean keysChanged = composer.changed(applicationContext) | composer.changed(dispatchers);
        Object rememberedValue = composer.rememberedValue();
        // Nothing is opened here; creation waits until the caller invokes the returned lambda.
        if (keysChanged || (rememberedValue == Composer.Companion.getEmpty())) {
            rememberedValue = (Function0) () -> createSearchDatabase(applicationContext, dispatchers);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 factory = (Function0) rememberedValue;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return factory;
    }

    public static final Database createSearchDatabase(Context context, CoroutineDispatchers coroutineDispatchers) {
        return DatabaseFactory.create(new DatabaseConfig("fire_search.db", StorageMode.Durable), context, coroutineDispatchers);
    }
}
