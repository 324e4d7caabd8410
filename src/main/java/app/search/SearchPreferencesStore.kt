/*
 * Keeps a SearchPreferences snapshot in memory and stores it as a single JSON row with id 1.
 * loadPreferences creates the table and reads that row. Each mutator builds a copy and hands it to
 * savePreferences, which writes the row and then replaces the snapshot. Saving needs a prior load
 * unless forced. Usage and association weights decay with a 30-day half-life before new weight is
 * added.
 */
package app.search

import database.Database
import com.drarinex.fire.search.SearchAssociation
import com.drarinex.fire.search.SearchHistoryEntry
import com.drarinex.fire.search.SearchPreferences
import com.drarinex.fire.search.SearchUsage
import com.drarinex.fire.search.api.SearchKey
import kotlinx.serialization.json.Json

internal class SearchPreferencesStore(
  private val database: Database
) {
  private val json = Json {
    // Stored JSON with extra fields still decodes instead of failing.
    ignoreUnknownKeys = true
  }
  var preferences = SearchPreferences()
    private set
  var loaded = false
    private set

  suspend fun loadPreferences() {
    database.execute(
      "CREATE TABLE IF NOT EXISTS search_preferences (id INTEGER PRIMARY KEY, value TEXT NOT NULL)"
    )
    val value = database.query("SELECT value FROM search_preferences WHERE id = 1") {
      getString(0)
    }.firstOrNull()
    // With no row, defaults stay; a malformed value throws during decoding and loaded stays false.
    if (value != null) {
      preferences = json.decodeFromString(SearchPreferences.serializer(), value)
    }
    loaded = true
  }

  suspend fun addHistory(query: String, updatedAt: Long) {
    if (query.isBlank()) return
    // The query moves to the front, older copies of it are dropped, and at most 20 entries are
    // kept.
    savePreferences(
      preferences.copy(
        history = (listOf(SearchHistoryEntry(query, updatedAt)) + preferences.history
          .filter { it.query != query })
          .take(20)
      )
    )
  }

  suspend fun removeHistory(query: String) {
    savePreferences(preferences.copy(history = preferences.history.filter { it.query != query }))
  }

  suspend fun recordUsage(key: SearchKey, query: String?, weight: Double, counted: Boolean, updatedAt: Long) {
    val previous = preferences.usage.firstOrNull { it.key == key }
    // Example: a previous weight of 4.0 last updated 60 days earlier decays to 1.0, and adding
    // weight 1.0 gives 2.0.
    val global = SearchUsage(
      key = key,
      weight = (if (previous != null) previous.weight.decay(previous.updatedAt, updatedAt) else 0.0) + weight,
      updatedAt = updatedAt
    )
    var associations = preferences.associations
    if (!query.isNullOrBlank()) {
      val previousAssociation = associations.firstOrNull { it.key == key && it.query == query }
      associations = (listOf(
        SearchAssociation(
          key = key,
          query = query,
          weight = (if (previousAssociation != null) {
            previousAssociation.weight.decay(previousAssociation.updatedAt, updatedAt)
          } else {
            0.0
          }) + weight,
          effectiveUses = (previousAssociation?.effectiveUses ?: 0) + if (counted) 1 else 0,
          updatedAt = updatedAt
        )
      ) + associations.filterNot { it.key == key && it.query == query })
        // Associations older than 180 days are dropped
        .filter { updatedAt - it.updatedAt < 180L * 86_400_000 }
        .take(300)
    }
    savePreferences(
      preferences.copy(
        usage = (listOf(global) + preferences.usage.filterNot { it.key == key }).take(100),
        associations = associations
      )
    )
  }

  suspend fun resetPreferences() {
    savePreferences(SearchPreferences(), force = true)
  }

  suspend fun clearAll() {
    savePreferences(preferences.copy(usage = emptyList(), associations = emptyList()))
  }

  suspend fun clearHistory() {
    savePreferences(preferences.copy(history = emptyList()))
  }

  suspend fun savePreferences(preferences: SearchPreferences, force: Boolean = false) {
    // Throws IllegalStateException before a load, so defaults cannot overwrite the stored row;
    // reset passes force.
    check(loaded || force)
    database.execute(
      "INSERT OR REPLACE INTO search_preferences (id, value) VALUES (1, ?)",
      listOf(json.encodeToString(SearchPreferences.serializer(), preferences))
    )
    // The snapshot changes only after the write returns, so a failed write leaves it unchanged.
    this.preferences = preferences
    loaded = true
  }
}

/** Weights halve every 30 days between [from] and [to]. */
internal fun Double.decay(from: Long, to: Long): Double =
  this * Math.pow(0.5, (to - from).coerceAtLeast(0L) / (30.0 * 86_400_000))
