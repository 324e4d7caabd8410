package database

import android.content.Context
import dispatch.CoroutineDispatchers

object DatabaseFactory {
    /** Opens (creating it when absent) the database file named by [config] in the app's database folder. */
    @JvmStatic
    fun create(config: DatabaseConfig, context: Context, dispatchers: CoroutineDispatchers): Database =
        Database(context.getDatabasePath(config.name), dispatchers)
}
