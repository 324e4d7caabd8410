/*
 * Keeps search documents and their weighted terms in SQL tables keyed by source and id, and
 * answers paged queries over them. Every public call first runs ensureInitialized under readLock,
 * which creates or rebuilds the schema once per instance. Reads hold only readLock. updateSource
 * holds writeLock for its whole run and takes readLock just for schema setup and the final
 * transaction, so queries can proceed while documents are serialized and tokenized. Each page
 * query fetches one row past the limit, so the caller learns whether a next page exists.
 */
package app.search3

import com.drarinex.fire.search.index.SearchDocument
import dispatch.CoroutineDispatchers
import dispatch.onDefault
import dispatch.onIo
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import sql.SqlDriver

internal class SearchIndex(
    private val driver: SqlDriver,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * Unknown keys in stored JSON are ignored, so rows holding fields that SearchDocument lacks
     * still decode.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * readLock guards every driver access and the initialized flag. writeLock lets only one
     * updateSource run at a time, and it is always taken before readLock, never inside it.
     */
    private val readLock = Mutex()
    private val writeLock = Mutex()
    /**
     * Set only after the schema transaction returns, so a failing setup leaves it false and the
     * next call retries.
     */
    private var initialized = false

    suspend fun listSources(): Set<String> = dispatchers.onIo {
        readLock.withLock {
            ensureInitialized()
            driver.query("SELECT source FROM search_sources") { getString(0) }.toSet()
        }
    }

    suspend fun searchByTerms(
        query: String,
        sources: Set<String>,
        kind: String? = null,
        offset: Int = 0,
        limit: Int = 128,
    ): SearchCandidatePage {
        val terms = dispatchers.onDefault {
            SearchRanker.INSTANCE.getQueryTerms(query).map { it as String }
        }
        // Empty terms or sources return an empty page with no next offset, before any SQL is
        // built.
        if (terms.isEmpty() || sources.isEmpty()) return SearchCandidatePage(emptyList<SearchDocument>(), null)
        // The limit is clamped to 1..256, so 0 becomes 1 and 1000 becomes 256.
        val boundedLimit = limit.coerceIn(1, 256)
        val documents = dispatchers.onIo {
            readLock.withLock {
                ensureInitialized()
                val kindClause = if (kind == null) "" else " AND d.kind = ?"
                // There is one placeholder per term and per source. Rows are grouped per document
                // and ranked by the summed weight of matched terms: a document that matches term a
                // with weight 3 and term b with weight 2 scores 5. Ties fall back to source and
                // id, so pages stay stable.
                val sql =
                    "SELECT d.document FROM search_terms t " +
                        "JOIN search_documents d ON d.source = t.source AND d.id = t.id " +
                        "WHERE t.term IN (${terms.joinToString { "?" }}) " +
                        "AND d.source IN (${sources.joinToString { "?" }})" +
                        kindClause +
                        " GROUP BY d.source, d.id ORDER BY SUM(t.weight) DESC, d.source, d.id LIMIT ? OFFSET ?"
                // Argument order must follow the placeholders: terms, sources, the optional kind,
                // then limit plus one and the offset clamped at zero.
                val args = terms + sources.toList() + listOfNotNull(kind) + listOf(boundedLimit + 1, offset.coerceAtLeast(0))
                driver.query(sql, args) { getString(0) }
            }
        }
        return dispatchers.onDefault {
            val candidates = documents.take(boundedLimit).map {
                json.decodeFromString<SearchDocument>(it)
            }
            // A next offset is returned only when the extra row came back. With offset 0 and limit
            // 128, 129 rows give 128 candidates and a next offset of 128.
            SearchCandidatePage(
                candidates,
                if (documents.size > boundedLimit) offset + boundedLimit else null,
            )
        }
    }

    suspend fun searchDocuments(
        sources: Set<String>,
        kind: String,
        offset: Int = 0,
        limit: Int = 128,
    ): SearchCandidatePage {
        // Empty sources return an empty page without touching the database.
        if (sources.isEmpty()) return SearchCandidatePage(emptyList<SearchDocument>(), null)
        val boundedLimit = limit.coerceIn(1, 256)
        val documents = dispatchers.onIo {
            readLock.withLock {
                ensureInitialized()
                val sql =
                    "SELECT document FROM search_documents " +
                        "WHERE source IN (${sources.joinToString { "?" }}) AND kind = ? " +
                        "ORDER BY source, id LIMIT ? OFFSET ?"
                // Arguments match the placeholders: sources, kind, limit plus one, then the offset
                // clamped at zero.
                driver.query(sql, sources.toList() + listOf(kind, boundedLimit + 1, offset.coerceAtLeast(0))) {
                    getString(0)
                }
            }
        }
        return dispatchers.onDefault {
            val candidates = documents.take(boundedLimit).map {
                json.decodeFromString<SearchDocument>(it)
            }
            SearchCandidatePage(
                candidates,
                if (documents.size > boundedLimit) offset.coerceAtLeast(0) + boundedLimit else null,
            )
        }
    }

    /**
     * Lets a caller create or migrate the schema before the first query.
     */
    suspend fun initialize() {
        dispatchers.onIo {
            readLock.withLock { ensureInitialized() }
        }
    }

    suspend fun updateSource(
        sourceId: String,
        documents: List<SearchDocument>,
        removedIds: Set<String>,
        removeMissing: Boolean,
        sourceVersion: String,
        catalogVersion: String,
        forceReindex: Boolean,
    ) {
        dispatchers.onIo {
            writeLock.withLock {
                readLock.withLock { ensureInitialized() }
                // This throws before any write if a document belongs to a different source.
                require(documents.all { it.sourceId == sourceId })
                // Maps each stored id to its serialized JSON for change detection.
                val existingDocuments = driver.query(
                    "SELECT id, document FROM search_documents WHERE source = ?",
                    listOf(sourceId),
                ) {
                    getString(0) to getString(1)
                }.toMap()
                // This is null when the source has never been written.
                val storedCatalogVersion = driver.query(
                    "SELECT catalog_version FROM search_sources WHERE source = ?",
                    listOf(sourceId),
                ) { getString(0) }.firstOrNull()
                // distinctBy keeps the first document per id. A document is skipped only when
                // reindexing isn't forced, the catalog version is unchanged and its JSON equals
                // the stored row. Any other document yields its JSON and its term weights.
                val indexedDocuments = dispatchers.onDefault {
                    documents.distinctBy { it.id }.mapNotNull { document ->
                        coroutineContext.ensureActive()
                        val serialized = json.encodeToString(document)
                        if (
                            !forceReindex &&
                            storedCatalogVersion == catalogVersion &&
                            existingDocuments[document.id] == serialized
                        ) {
                            return@mapNotNull null
                        }
                        Triple(document, serialized, SearchRanker.INSTANCE.buildIndex(document) as Map<String, Int>)
                    }
                }
                // With removeMissing, stored ids absent from the incoming list are deleted: stored
                // {a,b,c} with incoming {a,c} gives {b}. Skipped unchanged documents still count
                // as present.
                val effectiveRemovedIds = if (removeMissing) {
                    existingDocuments.keys - documents.mapTo(LinkedHashSet()) { it.id }
                } else {
                    removedIds
                }
                // readLock makes queries wait until the whole transaction finishes.
                readLock.withLock {
                    driver.transaction {
                        effectiveRemovedIds.forEach { documentId ->
                            execute("DELETE FROM search_terms WHERE source = ? AND id = ?", listOf(sourceId, documentId))
                            execute("DELETE FROM search_documents WHERE source = ? AND id = ?", listOf(sourceId, documentId))
                        }
                        indexedDocuments.forEach { (document, serialized, terms) ->
                            coroutineContext.ensureActive()
                            // Old term rows are cleared first. Without this, terms the document no
                            // longer has would stay, and a repeated term would break the (term,
                            // source, id) primary key.
                            execute("DELETE FROM search_terms WHERE source = ? AND id = ?", listOf(sourceId, document.id))
                            // The document's group is stored in the kind column that queries
                            // filter on.
                            execute(
                                "INSERT OR REPLACE INTO search_documents (source, id, kind, document) VALUES (?, ?, ?, ?)",
                                listOf(sourceId, document.id, document.group, serialized),
                            )
                            terms.forEach { (term, weight) ->
                                execute(
                                    "INSERT INTO search_terms (term, source, id, weight) VALUES (?, ?, ?, ?)",
                                    listOf(term, sourceId, document.id, weight),
                                )
                            }
                        }
                        // The source row is written last. Its catalog version is what the next
                        // update compares against to skip unchanged documents.
                        execute(
                            "INSERT OR REPLACE INTO search_sources (source, source_version, catalog_version) VALUES (?, ?, ?)",
                            listOf(sourceId, sourceVersion, catalogVersion),
                        )
                    }
                }
            }
        }
    }

    /**
     * Callers hold readLock, so only one setup runs at a time.
     */
    private suspend fun ensureInitialized() {
        if (initialized) return
        driver.transaction {
            execute("CREATE TABLE IF NOT EXISTS search_schema (version INTEGER NOT NULL)")
            val version = query("SELECT version FROM search_schema") { getInt(0) }.firstOrNull()
            // A stored schema of another version is dropped and rebuilt from scratch.
            if (version != SEARCH_INDEX_SCHEMA_VERSION) {
                // All data tables are dropped, and search_schema is reset to a single row holding
                // the current version.
                execute("DROP TABLE IF EXISTS search_terms")
                execute("DROP TABLE IF EXISTS search_documents")
                execute("DROP TABLE IF EXISTS search_sources")
                execute("DELETE FROM search_schema")
                execute("INSERT INTO search_schema (version) VALUES (?)", listOf(SEARCH_INDEX_SCHEMA_VERSION))
            }
            // The tables are created fresh after a drop, and left as they are when the version
            // already matches.
            execute(
                "CREATE TABLE IF NOT EXISTS search_documents (source TEXT NOT NULL, id TEXT NOT NULL, kind TEXT NOT NULL, document TEXT NOT NULL, PRIMARY KEY (source, id))",
            )
            execute(
                "CREATE TABLE IF NOT EXISTS search_terms (term TEXT NOT NULL, source TEXT NOT NULL, id TEXT NOT NULL, weight INTEGER NOT NULL, PRIMARY KEY (term, source, id))",
            )
            // This supports the per-document deletes and the join on source and id. The term
            // primary key starts with term, so it can't serve these.
            execute("CREATE INDEX IF NOT EXISTS search_terms_document ON search_terms (source, id)")
            execute(
                "CREATE TABLE IF NOT EXISTS search_sources (source TEXT PRIMARY KEY, source_version TEXT NOT NULL, catalog_version TEXT NOT NULL)",
            )
        }
        initialized = true
    }

    private companion object {
        /**
         * Changing this value drops every indexed document the next time the schema is checked.
         */
        private const val SEARCH_INDEX_SCHEMA_VERSION = 2
    }
}
