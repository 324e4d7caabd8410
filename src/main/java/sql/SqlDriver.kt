package sql

import android.database.Cursor

/** Runs SQL statements with bound values; queries map each row of the cursor through [query]'s mapper. */
interface SqlDriver {
    suspend fun execute(sql: String, args: List<Any?> = emptyList())

    suspend fun <T> query(sql: String, args: List<Any?> = emptyList(), mapper: Cursor.() -> T): List<T>

    /** Runs [block] in one transaction: it commits only when the block returns. */
    suspend fun <T> transaction(block: suspend SqlDriver.() -> T): T
}
