/*
 * Manages scratch directories laid out as <root>/fire-temp/<processScope>/<sessionId>/<owner>-<n>,
 * under either a cache root or an operation root. Callers must run start, then activate, before
 * creating workspaces. start validates and stores the roots and builds a coroutine scope. activate
 * picks a fresh session id and, in the background, deletes every other session directory under the
 * same process scope. Workspace creation, that sweep and file deletion all take one mutex on the
 * IO dispatcher, so they never run at the same time.
 */
package app.core

import dispatch.CoroutineDispatchers
import dispatch.CoroutineScopes
import dispatch.withIo
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object TemporaryStorage {

    /**
     * Held by createWorkspace, cleanupOldSessions and deletePath around their filesystem work.
     */
    private val mutex = Mutex()
    private var cacheRoot: String? = null
    private var operationRoot: String? = null
    private var dispatchers: CoroutineDispatchers? = null
    private var scope: CoroutineScope? = null
    /**
     * Only activate sets this, so start may be repeated until activation and each call overwrites
     * the roots.
     */
    private var started = false
    private var processScope: String? = null
    private var sessionId: String? = null
    /**
     * Incremented only under the mutex, so workspaces created in one process get distinct names
     * such as "thumbs-1", "thumbs-2".
     */
    private var counter = 1L

    fun start(
        cacheRoot: String,
        dispatchers: CoroutineDispatchers,
        processScope: String,
        operationRoot: String
    ) {
        check(!started) { "TemporaryStorage is already started" }
        require(cacheRoot.startsWith('/')) { "Temporary storage root must be absolute" }
        require('\u0000' !in cacheRoot) { "Temporary storage root must not contain NUL" }
        require(operationRoot.startsWith('/') && '\u0000' !in operationRoot) {
            "Operation storage root must be absolute"
        }
        require(processScope.matches(TempFileNames.namePattern)) {
            "Temporary storage process scope must match ${TempFileNames.namePattern.pattern}: $processScope"
        }
        // Trailing slashes are trimmed, so "/data/cache/" becomes "/data/cache". A root of "/"
        // trims to empty and falls back to "/".
        this.cacheRoot = cacheRoot.trimEnd('/').ifEmpty { "/" }
        this.operationRoot = operationRoot.trimEnd('/').ifEmpty { "/" }
        this.dispatchers = dispatchers
        this.processScope = processScope
        // The scope is created once, so a repeated start keeps the original scope and its running
        // jobs.
        if (scope == null) {
            scope = CoroutineScopes.instance.mainScope(dispatchers)
        }
    }

    /**
     * This method is idempotent and needs a prior start. Cancellation is rethrown so the scope can
     * still be cancelled. Any other sweep failure is only logged, so activation itself never fails
     * because of old directories.
     */
    fun activate() {
        if (started) return
        check(cacheRoot != null && dispatchers != null) { "TemporaryStorage is not initialized" }
        started = true
        sessionId = generateSessionId()
        scope?.launch {
            runCatching { cleanupOldSessions() }
                .onFailure { throwable ->
                    if (throwable is CancellationException) throw throwable
                    Logger.debug(
                        "TemporaryStorage",
                        "startup cleanup failed type=${throwable::class.simpleName ?: "unknown"}",
                    )
                }
        }
    }

    /**
     * Does nothing before activation. Otherwise it runs the same sweep in the caller's coroutine,
     * rethrows cancellation and logs other exceptions as warnings.
     */
    suspend fun cleanupPreviousSession() {
        if (!started) return
        try {
            cleanupOldSessions()
        } catch (throwable: CancellationException) {
            throw throwable
        } catch (throwable: Exception) {
            Logger.warn(
                "TemporaryStorage",
                "previous session cleanup failed type=${throwable::class.simpleName}",
            )
        }
    }

    /**
     * Fails via getDispatchers if activate has not run. The roots are re-created on every call, so
     * a removed fire-temp tree is rebuilt.
     */
    suspend fun createWorkspace(owner: String, useOperationStorage: Boolean = false): TempWorkspace {
        require(owner.matches(TempFileNames.slugPattern)) {
            "Temporary workspace owner must match ${TempFileNames.slugPattern.pattern}: $owner"
        }
        return withIo(getDispatchers()) {
            mutex.withLock {
                val root = if (useOperationStorage) {
                    requireNotNull(operationRoot)
                } else {
                    requireNotNull(cacheRoot)
                }
                root.createRoots()
                val name = "$owner-${counter++}"
                val path = root.joinPath(
                    "fire-temp/${requireNotNull(processScope)}/${requireNotNull(sessionId)}/$name",
                )
                check(FileManager.ensureDirectory(path)) { "Unable to create temporary workspace for $owner" }
                // deleteFiles captures this workspace's path, and close routes back to
                // closeWorkspace for asynchronous deletion.
                TempWorkspace(
                    owner = owner,
                    path = path,
                    deleteFiles = { path.deletePath() },
                    close = ::closeWorkspace,
                )
            }
        }
    }

    private suspend fun cleanupOldSessions() {
        withIo(getDispatchers()) {
            mutex.withLock {
                val currentSession = requireNotNull(sessionId)
                // distinct keeps a shared root from being swept twice when cacheRoot equals
                // operationRoot.
                listOfNotNull(cacheRoot, operationRoot).distinct().forEach { root ->
                    root.createRoots()
                    // createRoots has just ensured processRoot exists, so the listing below has a
                    // directory to read.
                    val processRoot = root.joinPath("fire-temp").joinPath(requireNotNull(processScope))
                    // Every session directory except the current one belongs to an earlier run.
                    val sessions = FileManager.listFileInfos(processRoot)
                        .filter { it.name != currentSession }
                    // Counts only successful deletions, so deleted can be lower than oldSessions.
                    val deleted = sessions.count { session -> FileManager.deleteFile(session.path) }
                    if (Logger.isEnabled) {
                        Logger.debug("TemporaryStorage", "startup cleanup oldSessions=${sessions.size} deleted=$deleted")
                    }
                }
            }
        }
    }

    /**
     * Returns at once; deletion runs in the scope. A false result from deleteFiles becomes an
     * exception that is logged with the owner, never thrown to the caller.
     */
    fun closeWorkspace(workspace: TempWorkspace) {
        checkNotNull(scope) { "TemporaryStorage is not initialized" }
            .launch {
                runCatching {
                    check(workspace.deleteFiles()) { "Temporary workspace was not deleted" }
                }
                    .onFailure { throwable ->
                        if (throwable is CancellationException) throw throwable
                        Logger.debug(
                            "TemporaryStorage",
                            "workspace close failed owner=${workspace.owner} type=${throwable::class.simpleName ?: "unknown"}",
                        )
                    }
            }
    }

    /**
     * Takes the mutex so deletion cannot interleave with workspace creation or the startup sweep.
     */
    private suspend fun String.deletePath(): Boolean =
        withIo(getDispatchers()) { mutex.withLock { FileManager.deleteFile(this@deletePath) } }

    // Ensures <root>/fire-temp/<processScope>/<sessionId> exists.
    private fun String.createRoots() {
        val root = this
        // The root itself must already exist; only the fire-temp subtree below it is created.
        require(FileManager.isDirectory(root)) { "Temporary storage root is unavailable" }
        val base = root.joinPath("fire-temp")
        check(FileManager.ensureDirectory(base)) { "Unable to create temporary storage root" }
        val process = requireNotNull(processScope)
        val processRoot = base.joinPath(process)
        check(FileManager.ensureDirectory(processRoot)) {
            "Unable to create temporary storage process root"
        }
        check(FileManager.ensureDirectory(processRoot.joinPath(requireNotNull(sessionId)))) {
            "Unable to create temporary storage session"
        }
    }

    private fun String.joinPath(child: String): String {
        // "/" joined with "x" gives "/x", and "/a/" joined with "x" gives "/a/x".
        return if (this == "/") "/$child" else "${trimEnd('/')}/$child"
    }

    private fun generateSessionId(): String {
        // Both parts are base-36. For example, 1000 millis encodes as "rs". The random suffix
        // separates sessions started in the same millisecond.
        return "${LogFiles.nowMillis().toString(radix = 36)}-${Random.nextInt(0, Integer.MAX_VALUE).toString(radix = 36)}"
    }

    private fun getDispatchers(): CoroutineDispatchers {
        // Makes every IO path fail until activate has run, even after start.
        check(started) { "TemporaryStorage is not started" }
        return checkNotNull(dispatchers) { "TemporaryStorage is not initialized" }
    }
}
