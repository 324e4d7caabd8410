/*
 * Keeps a searchable view of several search sources and answers queries from it. Each source's
 * snapshots are copied into an in-memory item map and written to a persistent SearchIndex, one
 * source at a time under that source's mutex. Preference changes go through an unbounded channel
 * that a single writer coroutine drains in order, and it publishes the store's state to the
 * history and failure flows. A search merges boosted keys with one page of index candidates, then
 * ranks them with the saved preferences and catalog rules. Every visible change bumps the revision
 * counter; close stops the collectors first, then drains the writer.
 */
package app.search

import com.drarinex.fire.search.SearchPreferences
import com.drarinex.fire.search.api.SearchItem
import com.drarinex.fire.search.api.SearchKey
import com.drarinex.fire.search.api.SearchKind
import com.drarinex.fire.search.index.SearchDocument
import app.core.Logger
import util.nowMillis
import dispatch.CoroutineDispatchers
import dispatch.onDefault
import dispatch.onIo
import dispatch.runState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield
import searchcore.PreferenceFailure
import app.search2.SearchCatalog
import app.search2.SearchController
import app.search2.SearchOpenHandler
import app.search2.SearchOpenRequest
import app.search2.SearchResult
import app.search2.SearchResults
import app.search2.SearchSource
import searchcore.SourceSnapshot
import app.search2.SourceStatus
import app.search3.SearchCandidatePage
import app.search3.SearchIndex
import app.search3.SearchRanker
import database.Database

/**
 * The database factory is called once per initialization attempt, so a retry from reconcile opens
 * it again.
 */
class SearchRuntime(
    val sources: List<SearchSource>,
    override val catalog: StateFlow<SearchCatalog>,
    private val dispatchers: CoroutineDispatchers,
    private val database: () -> Database
) : SearchController {
    /**
     * While a reconcile pass runs, further reconcile calls are dropped rather than merged, until
     * the pass's finally block clears this flag.
     */
    private var reconcileQueued = false
    private var closed = false
    /**
     * Appended to attribution ids so that two opens in the same millisecond still get distinct
     * ids.
     */
    private var nextAttributionSequence = 0L
    /**
     * With a SupervisorJob, a failing child such as one source collector does not cancel its
     * siblings or the preference writer.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main())
    private val sourcesById = sources.associateBy { it.id }
    /**
     * Insertion-ordered, so in-memory keys lead the boosted set in search in the order they were
     * first indexed.
     */
    private val indexedItems = LinkedHashMap<SearchKey, IndexedItem>()
    /**
     * One lock per source: the collector and reconcile never index the same source at once, while
     * different sources still proceed concurrently.
     */
    private val sourceLocks = sources.associate { it.id to Mutex() }
    /**
     * Last snapshot revision written to the index per source, used to skip stale or repeated
     * snapshots.
     */
    private val indexedRevisions = LinkedHashMap<String, Long>()
    /**
     * Sources whose last index write failed or found no index; their next indexing call refreshes
     * the source instead of trusting the snapshot it was given.
     */
    private val failedSources = LinkedHashSet<String>()
    /**
     * Sources known to be in the persistent index, seeded from the index at startup; only these
     * are queried through the index.
     */
    private val indexedSources = LinkedHashSet<String>()
    private val jobs = ArrayList<Job>()
    private val revisionState = MutableStateFlow(0L)
    override val revision: StateFlow<Long> = revisionState.asStateFlow()
    override val generation: StateFlow<Long> get() = revision
    override val sourceKinds: Map<String, Set<SearchKind>> = sources.associate { it.id to it.kinds }
    /**
     * Every source starts as Loading until its first snapshot is handled.
     */
    private val statusState =
        MutableStateFlow<Map<String, SourceStatus>>(sources.associate { it.id to SourceStatus.Loading })
    override val sourceStatuses: StateFlow<Map<String, SourceStatus>> = statusState.asStateFlow()
    private val preferences = MutableStateFlow(SearchPreferences())
    private val historyState = MutableStateFlow<List<String>>(emptyList())
    override val history: StateFlow<List<String>> = historyState.asStateFlow()
    private val failureState = MutableStateFlow<PreferenceFailure?>(null)
    override val preferencesFailure: StateFlow<PreferenceFailure?> = failureState.asStateFlow()
    private val attributions = LinkedHashMap<String, Attribution>()
    private val recentFeedback = LinkedHashMap<String, Attribution>()
    /**
     * Unlimited capacity, so trySend fails only after the channel has been closed.
     */
    private val preferenceWrites = Channel<PreferenceWrite>(Channel.UNLIMITED)
    /**
     * Initialized after the fields startInitialization touches (scope, dispatchers,
     * indexedSources), because property initializers run in declaration order.
     */
    private var initialization = startInitialization()
    private lateinit var writer: Job

    init {
        // Duplicate IDs would collapse into one entry in sourcesById and sourceLocks.
        require(sourcesById.size == sources.size) { "Search source IDs must be unique" }
        // Applies queued preference writes one at a time once initialization has finished.
        writer = scope.launch {
            // A null result means initialization failed, which is reported as a load failure.
            val store = initialization.await()?.second
            if (store == null) {
                failureState.value = PreferenceFailure.Load
            } else {
                applyPreferences(store)
            }
            // The loop ends once close() closes the channel and the buffered writes are drained.
            for (write in preferenceWrites) {
                // Awaited again for each write because reconcile can replace initialization with a
                // new attempt; while it is failed, each write completes false.
                val current = initialization.await()?.second
                if (current == null) {
                    failureState.value = PreferenceFailure.Load
                    write.completion?.complete(false)
                    continue
                }
                try {
                    // The update runs on the IO dispatcher; only after it succeeds is the store's
                    // state published and the caller told true.
                    dispatchers.onIo { write.update(current) }
                    applyPreferences(current)
                    write.completion?.complete(true)
                } catch (error: CancellationException) {
                    // Cancelling the completion makes a caller suspended in runPreferenceOperation
                    // see the cancellation instead of hanging.
                    write.completion?.cancel(error)
                    throw error
                } catch (error: Exception) {
                    // A store that never loaded reports a load failure even when the error came
                    // from the write.
                    failureState.value = if (current.loaded) PreferenceFailure.Save else PreferenceFailure.Load
                    write.completion?.complete(false)
                    Logger.error("SearchRuntime", "preference write failed type=${error::class.simpleName}")
                }
            }
        }
        for (source in sources) {
            // Each snapshot a source emits goes through indexSource with that snapshot.
            jobs.add(scope.launch { source.state.collect { indexSource(source, it) } })
        }
        // Any catalog change bumps the revision so observers search again.
        jobs.add(scope.launch { catalog.collect { bumpRevision() } })
    }

    fun close() {
        if (closed) return
        closed = true
        for (job in jobs) {
            job.cancel()
        }
        // yield lets coroutines already launched run first; closing the channel still delivers
        // buffered writes, so the writer finishes them before the scope is cancelled. Later writes
        // fail to send and report false.
        scope.launch {
            yield()
            preferenceWrites.close()
            writer.join()
            scope.cancel()
        }
    }

    /**
     * The body text is the description followed by the keywords, joined by spaces: description
     * "Open file" and keywords ["load", "read"] give "Open file load read".
     */
    private fun toDocument(item: SearchItem, sourceId: String): SearchDocument =
        SearchDocument(
            sourceId,
            item.id,
            item.kind.name,
            item.title,
            item.aliases,
            item.problems,
            item.romanizations,
            (listOf(item.description) + item.keywords).joinToString(" ")
        )

    /**
     * Fire-and-forget: nothing awaits the write and a failed send is ignored.
     */
    private fun enqueuePreferenceWrite(update: suspend (SearchPreferencesStore) -> Unit) {
        preferenceWrites.trySend(PreferenceWrite(update))
    }

    private fun bumpRevision() {
        revisionState.value = revisionState.value + 1L
    }

    /**
     * Opens the database, initializes the index, restores indexedSources from it and loads
     * preferences. A preference-load error is only logged and the store is still returned, so its
     * loaded flag drives the failure state. Any other error yields null.
     */
    private fun startInitialization(): Deferred<Pair<SearchIndex, SearchPreferencesStore>?> =
        scope.async(dispatchers.io()) {
            try {
                val db = database()
                val index = SearchIndex(db, dispatchers)
                index.initialize()
                val restored = index.listSources()
                dispatchers.runState { indexedSources.addAll(restored) }
                val store = SearchPreferencesStore(db)
                try {
                    store.loadPreferences()
                } catch (error: CancellationException) {
                    throw error
                } catch (error: Exception) {
                    Logger.error("SearchRuntime", "preference restore failed type=${error::class.simpleName}")
                }
                index to store
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Logger.error("SearchRuntime", "initialize failed type=${error::class.simpleName}")
                null
            }
        }

    /**
     * The load failure is cleared only when the store actually loaded.
     */
    private fun applyPreferences(store: SearchPreferencesStore) {
        preferences.value = store.preferences
        historyState.value = store.preferences.history.map { it.query }
        failureState.value = if (store.loaded) null else PreferenceFailure.Load
        bumpRevision()
    }

    /**
     * Writes one source's snapshot to memory and the index under that source's lock. Collector
     * calls pass a snapshot; forced calls from reconcile, and calls for a failed source, call
     * refresh() instead. With last revision 5, a snapshot at revision 5 is skipped unless forced,
     * and revision 4 is always skipped. Forced or failed paths go on only with a complete, Ready
     * snapshot.
     */
    private suspend fun indexSource(
        source: SearchSource,
        snapshot: SourceSnapshot? = null,
        force: Boolean = false
    ) {
        sourceLocks.getValue(source.id).withLock {
            // Non-forced calls for a source that has not failed come from the collector, which
            // always passes a snapshot.
            val current = if (!force && source.id !in failedSources) checkNotNull(snapshot) else source.refresh()
            val lastRevision = indexedRevisions[source.id]
            if (lastRevision != null &&
                (current.revision < lastRevision || !force && current.revision == lastRevision)
            ) {
                return
            }
            // A snapshot counts as complete only when it is Loaded, flagged complete and Ready.
            val complete = current is SourceSnapshot.Loaded && current.complete &&
                current.status == SourceStatus.Ready
            // A partial refresh is not used to recover a forced or failed source; the state stays
            // as it was.
            if ((force || source.id in failedSources) && !complete) {
                return
            }
            val items = when (current) {
                is SourceSnapshot.Loaded -> current.items
            }
            // Documents keep the items' order, so the zip below pairs each item with its own
            // document.
            val documents = dispatchers.onDefault { items.map { toDocument(it, source.id) } }
            // For a disabled source, no items are kept in memory and its status shows Loading, but
            // the index write below still happens.
            if (source.isEnabled()) {
                if (complete) {
                    // A complete snapshot replaces the source's items; a partial one only adds or
                    // overwrites entries.
                    indexedItems.keys.removeAll { it.sourceId == source.id }
                }
                for ((item, document) in items.zip(documents)) {
                    indexedItems[SearchKey(source.id, item.id)] = IndexedItem(item, document)
                }
            }
            val removedIds = emptySet<String>()
            // A partial snapshot with no items updates only the status and revision; the index is
            // not touched.
            if (items.isEmpty() && removedIds.isEmpty() && !complete) {
                statusState.update { it + (source.id to current.status) }
                bumpRevision()
                return
            }
            statusState.update {
                it + (source.id to if (source.isEnabled()) current.status else SourceStatus.Loading)
            }
            bumpRevision()
            val index = initialization.await()?.first
            // Without an index, the source is marked failed so that its next indexing call
            // refreshes it.
            if (index == null) {
                indexedSources.remove(source.id)
                failedSources.add(source.id)
                statusState.update { it + (source.id to SourceStatus.Failed) }
                return
            }
            try {
                Logger.info(
                    "SearchRuntime",
                    "index update start source=${source.id} count=${items.size} complete=$complete"
                )
                index.updateSource(
                    source.id,
                    documents,
                    removedIds,
                    complete,
                    "${current.version}:${current.revision}",
                    catalog.value.version,
                    force
                )
                // Recorded only after a successful write, so after a failure an equal revision is
                // not skipped.
                indexedRevisions[source.id] = current.revision
                indexedSources.add(source.id)
                failedSources.remove(source.id)
                statusState.update { it + (source.id to current.status) }
                Logger.info("SearchRuntime", "index update success source=${source.id} count=${items.size}")
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                failedSources.add(source.id)
                statusState.update { it + (source.id to SourceStatus.Failed) }
                Logger.error("SearchRuntime", "index update failed type=${error::class.simpleName}")
            }
            bumpRevision()
        }
    }

    /**
     * Returns false at once if closed or if the channel is closed; otherwise suspends until the
     * writer completes this write with its outcome.
     */
    private suspend fun runPreferenceOperation(
        operation: String,
        update: suspend (SearchPreferencesStore) -> Unit
    ): Boolean {
        if (closed) return false
        Logger.info("SearchRuntime", "preference operation start operation=$operation")
        val completion = CompletableDeferred<Boolean>()
        if (preferenceWrites.trySend(PreferenceWrite(update, completion)).isFailure) {
            return false
        }
        val success = completion.await()
        Logger.info("SearchRuntime", "preference operation result operation=$operation success=$success")
        return success
    }

    override suspend fun resetLearning(): Boolean {
        // The in-memory attributions are dropped at once, before the queued write is applied.
        attributions.clear()
        recentFeedback.clear()
        return runPreferenceOperation("reset_learning") { it.clearAll() }
    }

    override fun sourceTitles(): Map<String, String> = sources.associate { it.id to it.id }

    /**
     * If initialization had failed, one new attempt is made first. Then each selected source (all
     * of them when sourceIds is null) is refreshed and force-indexed. A failing source is marked
     * Failed and the loop moves on.
     */
    override fun reconcile(sourceIds: Set<String>?) {
        if (reconcileQueued) return
        reconcileQueued = true
        scope.launch {
            try {
                if (initialization.await() == null) {
                    initialization = startInitialization()
                    initialization.await()?.second?.let { applyPreferences(it) }
                }
                val selected = sources.filter { sourceIds == null || it.id in sourceIds }
                for (source in selected) {
                    try {
                        indexSource(source, force = true)
                    } catch (error: CancellationException) {
                        throw error
                    } catch (error: Exception) {
                        statusState.update { it + (source.id to SourceStatus.Failed) }
                        Logger.error("SearchRuntime", "reconcile failed type=${error::class.simpleName}")
                    }
                }
            } finally {
                reconcileQueued = false
            }
        }
    }

    /**
     * Associations count only for the same normalized query with at least 2 effective uses and a
     * decayed weight of at least 3.0. On the first page, in-memory keys, associations, catalog
     * matches and (for an empty query or history) used keys are boosted. For offset 20, only
     * index-page keys are ranked. If the index query fails, those sources leave indexedSources and
     * the search continues without a page.
     */
    override suspend fun search(
        query: String,
        kind: SearchKind?,
        offset: Int,
        includeHistory: Boolean
    ): SearchResults {
        val normalized = SearchRanker.INSTANCE.normalize(query)
        val now = nowMillis()
        val current = preferences.value
        val catalogState = catalog.value
        val items = dispatchers.runState { indexedItems.toMap() }
        val associated = current.associations
            .filter {
                it.query == normalized && it.effectiveUses >= 2 && it.weight.decay(it.updatedAt, now) >= 3.0
            }
            .mapTo(LinkedHashSet()) { it.key }
        val matches = dispatchers.onDefault { CatalogMatches.of(query, catalogState) }
        val usage = if (normalized.isEmpty() || includeHistory) {
            current.usage.map { it.key }
        } else {
            emptyList()
        }
        // Only the first page carries the boosted keys.
        val boosted = if (offset == 0) {
            items.keys + associated + matches.scores.keys + usage
        } else {
            emptySet<SearchKey>()
        }
        val indexed = sources
            .filter { !it.isEnabled() && it.id in indexedSources }
            .mapTo(LinkedHashSet()) { it.id }
        val page = try {
            if (indexed.isEmpty()) {
                null
            } else if (includeHistory) {
                initialization.await()?.first?.searchDocuments(indexed, "Function", offset)
            } else if (normalized.isNotEmpty()) {
                initialization.await()?.first?.searchByTerms(query, indexed, kind?.name, offset)
            } else {
                null
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            dispatchers.runState { indexedSources.removeAll(indexed) }
            Logger.error("SearchRuntime", "candidate query failed type=${error::class.simpleName}")
            null
        }
        // distinct keeps each key's first occurrence, so boosted keys come before page keys.
        val keys = (boosted + (page?.documents ?: emptyList<Any>()).map { it as SearchDocument }.map { SearchKey(it.sourceId, it.id) }).distinct()
        val resolved = dispatchers.runState { keys.filter { it.sourceId in sourcesById } }
        return SearchResults(dispatchers.onDefault {
            rankResults(
                current,
                resolved,
                normalized,
                includeHistory,
                page,
                catalogState,
                kind,
                matches,
                items,
                query,
                associated,
                now
            )
        }, page?.nextOffset)
    }

    override fun retrySources(sourceIds: Set<String>) = reconcile(sourceIds)

    /**
     * Returns at once: the deferred is completed false when closed or when sending fails;
     * otherwise the writer completes it.
     */
    override fun clearPreferences(): Deferred<Boolean> {
        attributions.clear()
        recentFeedback.clear()
        Logger.info("SearchRuntime", "clear preferences start")
        val completion = CompletableDeferred<Boolean>()
        val write = PreferenceWrite({ it.resetPreferences() }, completion)
        if (closed || preferenceWrites.trySend(write).isFailure) {
            completion.complete(false)
        }
        return completion
    }

    override fun recordQuery(query: String) {
        // Queries are capped at 120 characters, and ones that normalize to empty, such as "   ",
        // are not recorded.
        val trimmed = query.trim().take(QUERY_LIMIT)
        if (SearchRanker.INSTANCE.normalize(trimmed).isNotEmpty()) {
            enqueuePreferenceWrite { it.addHistory(trimmed, nowMillis()) }
        }
    }

    override suspend fun clearHistory(): Boolean =
        runPreferenceOperation("clear_history") { it.clearHistory() }

    override suspend fun deleteHistory(query: String): Boolean =
        runPreferenceOperation("delete_history") { it.removeHistory(query) }

    /**
     * Returns false when the key's source is unknown or prefetch yields null. Attributions older
     * than 30 minutes are pruned, then the oldest are evicted until fewer than 128 remain. The new
     * id looks like "search-<millis>-<sequence>". The attribution is removed if the handler throws
     * or returns false.
     */
    override suspend fun openResult(result: SearchResult, query: String, handler: SearchOpenHandler): Boolean {
        val item = dispatchers.runState {
            val source = sourcesById[result.key.sourceId] ?: return@runState null
            source.prefetch(result.key.itemId)
        } ?: return false
        val id = "search-${nowMillis()}-${++nextAttributionSequence}"
        val now = nowMillis()
        // Attributions expire after 30 minutes.
        attributions.entries.removeAll { now - it.value.createdAt > 1_800_000L }
        while (attributions.size >= MAX_PENDING_EXTERNAL) {
            // In insertion order, the first key is the oldest attribution.
            attributions.remove(attributions.keys.first())
        }
        attributions[id] = Attribution(result.key, SearchRanker.INSTANCE.normalize(query), now)
        recordQuery(query)
        val opened = try {
            handler.handle(SearchOpenRequest(result.key, item, id)) as Boolean
        } catch (error: Exception) {
            attributions.remove(id)
            throw error
        }
        if (!opened) {
            attributions.remove(id)
        }
        return opened
    }

    /**
     * Turns the candidate keys into results: each key's item (held in memory, or fetched from its
     * source) is matched against the query through its document. A key is kept when its document
     * matches, a catalog rule names it or the query has been associated with it; with an empty
     * query, the used items (or, browsing, every candidate) are kept. Usage, rules and associations
     * add to the match's score; the results are in SearchResultOrdering's order.
     */
    private suspend fun rankResults(
        preferences: SearchPreferences,
        keys: List<SearchKey>,
        normalized: String,
        includeHistory: Boolean,
        page: SearchCandidatePage?,
        catalog: SearchCatalog,
        kind: SearchKind?,
        matches: CatalogMatches,
        items: Map<SearchKey, IndexedItem>,
        query: String,
        associated: Set<SearchKey>,
        now: Long
    ): List<SearchResult> {
        val pageDocuments = (page?.documents ?: emptyList<Any>())
            .map { it as SearchDocument }
            .associateBy { SearchKey(it.sourceId, it.id) }
        val usage = preferences.usage.associate { it.key to it.weight.decay(it.updatedAt, now) }
        val results = ArrayList<SearchResult>()
        for (key in keys) {
            // Keys whose item is neither in memory nor returned by its source's prefetch are
            // dropped.
            val item = items[key]?.item ?: sourcesById[key.sourceId]?.prefetch(key.itemId) ?: continue
            if (kind != null && item.kind != kind || catalog.hiddenKinds.contains(item.kind)) continue
            // Used weight 0.5, catalog score 2.0 and an association give a bonus of 3.5.
            val bonus = (usage[key] ?: 0.0) + (matches.scores[key] ?: 0.0) + if (key in associated) 1.0 else 0.0
            if (normalized.isEmpty()) {
                // With an empty query, only used items are kept unless browsing, and each is
                // ranked at tier 0 by its bonus alone.
                if (!includeHistory && key !in usage) continue
                results.add(SearchResult(key, item, 0, bonus, emptyList<Any>(), null))
                continue
            }
            // A document is taken from memory first, then from the index page, and built only as a
            // last resort.
            val document = items[key]?.document ?: pageDocuments[key] ?: toDocument(item, key.sourceId)
            val match = SearchRanker.INSTANCE.rankDocument(query, document)
            // A key the ranker rejects stays at tier 0 only when a catalog rule or an association
            // names it.
            if (match == null && key !in matches.scores && key !in associated) continue
            results.add(
                SearchResult(key, item, match?.tier ?: 0, (match?.score ?: 0.0) + bonus, match?.titleRanges ?: emptyList<Any>(), match?.matchedTerm)
            )
        }
        @Suppress("UNCHECKED_CAST")
        return results.sortedWith(SearchResultOrdering.getComparator() as Comparator<SearchResult>)
    }

    /**
     * The query is kept normalized, and createdAt drives the 30-minute expiry.
     */
    private data class Attribution(
        val key: SearchKey,
        val query: String,
        val createdAt: Long
    )

    /**
     * The prebuilt document is stored with the item so ranking does not rebuild it.
     */
    private data class IndexedItem(
        val item: SearchItem,
        val document: SearchDocument
    )

    /**
     * A null completion marks a fire-and-forget write whose outcome nobody awaits.
     */
    private data class PreferenceWrite(
        val update: suspend (SearchPreferencesStore) -> Unit,
        val completion: CompletableDeferred<Boolean>? = null
    )
}

/**
 * Longest history query recorded, in characters.
 */
private const val QUERY_LIMIT = 120
/**
 * Cap on pending attributions; the oldest is evicted first.
 */
private const val MAX_PENDING_EXTERNAL = 128
