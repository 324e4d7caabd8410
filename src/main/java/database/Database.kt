/*
 * Runs SQL through one lazily opened SQLiteDatabase, serialised by a mutex. execute, query and
 * transaction switch to the io dispatcher and take the lock. They then hand the work to the
 * private bound driver, which uses the database without locking. A transaction's block gets bound
 * as its receiver.
 */
package database

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import dispatch.CoroutineDispatchers
import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import sql.SqlDriver

/**
 * One SQLite file. The file is opened on first use; statements run on the io dispatcher, one at a
 * time, and a transaction holds the others back until it ends.
 */
class Database(private val file: File, private val dispatchers: CoroutineDispatchers) : SqlDriver {
    /**
     * A Mutex is not reentrant, so statements inside a transaction must go through bound; calling
     * the outer execute there would wait on this lock forever.
     */
    private val lock = Mutex()
    private var opened: SQLiteDatabase? = null

    private fun db(): SQLiteDatabase = opened ?: run {
        // The folder is made first, because opening a file in a folder that does not exist fails.
        file.parentFile?.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).also { opened = it }
    }

    override suspend fun execute(sql: String, args: List<Any?>) = withContext(dispatchers.io()) {
        lock.withLock { bound.execute(sql, args) }
    }

    override suspend fun <T> query(sql: String, args: List<Any?>, mapper: Cursor.() -> T): List<T> =
        withContext(dispatchers.io()) { lock.withLock { bound.query(sql, args, mapper) } }

    override suspend fun <T> transaction(block: suspend SqlDriver.() -> T): T = withContext(dispatchers.io()) {
        lock.withLock {
            val db = db()
            db.beginTransaction()
            try {
                // The transaction is marked successful only if block returns; if it throws,
                // endTransaction rolls the work back.
                bound.block().also { db.setTransactionSuccessful() }
            } finally {
                db.endTransaction()
            }
        }
    }

    fun close() {
        opened?.close()
        opened = null
    }

    /** The statements themselves, run while the lock is held. */
    private val bound = object : SqlDriver {
        override suspend fun execute(sql: String, args: List<Any?>) {
            db().execSQL(sql, args.map { if (it is Boolean) (if (it) 1 else 0) else it }.toTypedArray())
        }

        override suspend fun <T> query(sql: String, args: List<Any?>, mapper: Cursor.() -> T): List<T> =
            db().rawQuery(sql, args.map { if (it is Boolean) (if (it) "1" else "0") else it?.toString() }.toTypedArray()).use { cursor ->
                buildList { while (cursor.moveToNext()) add(cursor.mapper()) }
            }

        override suspend fun <T> transaction(block: suspend SqlDriver.() -> T): T = block()
    }
}
