package app.search

import app.search2.SearchCatalog
import app.search2.SearchIntentRule
import app.search3.SearchRanker
import com.drarinex.fire.search.api.SearchKey

/**
 * The catalog's intent rules that a query meets, as a score per target key: one point for each
 * rule met. A rule is met when the query holds one of its phrases (or it has none), one phrase of
 * each required group, and none of its unless-phrases; a rule with neither phrases nor required
 * groups is never met.
 */
class CatalogMatches(val scores: Map<SearchKey, Double>) {
    companion object {
        fun of(query: String, catalog: SearchCatalog): CatalogMatches {
            val scores = LinkedHashMap<SearchKey, Double>()
            for (rule in catalog.intentRules) {
                rule as SearchIntentRule
                if (!meets(query, rule)) continue
                for (target in rule.targets) {
                    target as SearchKey
                    scores[target] = (scores[target] ?: 0.0) + 1.0
                }
            }
            return CatalogMatches(scores)
        }

        private fun meets(query: String, rule: SearchIntentRule): Boolean {
            val phrases = rule.phrases.map { it as String }
            val required = (rule.requiredPhrases ?: emptyList<Any>()).map { group -> (group as List<*>).map { it as String } }
            if (phrases.isEmpty() && required.isEmpty()) return false
            fun holds(phrase: String) = SearchRanker.INSTANCE.containsPhrase(query, phrase)
            return (phrases.isEmpty() || phrases.any(::holds)) &&
                required.all { group -> group.any(::holds) } &&
                (rule.unlessPhrases ?: emptyList<Any>()).none { holds(it as String) }
        }
    }
}
