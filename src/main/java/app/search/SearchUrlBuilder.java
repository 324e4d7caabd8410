/*
 * Fills a locale's text templates with a query, kind or term. Each method checks its arguments for
 * null and takes one template from SearchStrings.forLocale(locale) through a fixed getter. It then
 * passes that template to MessageFormatter with a map from placeholder name to value.
 * buildKindSearchUrl is the only method that fills two placeholders, kind and query.
 */
package app.search;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppLocale;
import app.core.MessageFormatter;

public final class SearchUrlBuilder {
    public static final SearchUrlBuilder INSTANCE = new SearchUrlBuilder();

    /**
     * Uses the same "query" key as buildSearchUrl, but reads its template from getString24 rather
     * than getString34.
     */
    public final String buildQueryUrl(AppLocale locale, String query) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(query, "query");
        return MessageFormatter.INSTANCE.format(SearchStrings.forLocale(locale).getString24(), MapsKt.mapOf(TuplesKt.to("query", query)));
    }

    /**
     * buildKindUrl and buildKindListUrl differ only in their template: getString40 here,
     * getString39 there.
     */
    public final String buildKindUrl(AppLocale locale, String kind) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(kind, "kind");
        return MessageFormatter.INSTANCE.format(SearchStrings.forLocale(locale).getString40(), MapsKt.mapOf(TuplesKt.to("kind", kind)));
    }

    public final String buildKindListUrl(AppLocale locale, String kind) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(kind, "kind");
        return MessageFormatter.INSTANCE.format(SearchStrings.forLocale(locale).getString39(), MapsKt.mapOf(TuplesKt.to("kind", kind)));
    }

    /**
     * The only method keyed on "term"; its template comes from getString41.
     */
    public final String buildTermUrl(AppLocale locale, String term) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(term, "term");
        return MessageFormatter.INSTANCE.format(SearchStrings.forLocale(locale).getString41(), MapsKt.mapOf(TuplesKt.to("term", term)));
    }

    public final String buildSearchUrl(AppLocale locale, String query) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(query, "query");
        return MessageFormatter.INSTANCE.format(SearchStrings.forLocale(locale).getString34(), MapsKt.mapOf(TuplesKt.to("query", query)));
    }

    public final String buildKindSearchUrl(AppLocale locale, String kind, String query) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(query, "query");
        // The map carries both kind and query, unlike the single-key maps above.
        return MessageFormatter.INSTANCE.format(SearchStrings.forLocale(locale).getString35(), MapsKt.mapOf(TuplesKt.to("kind", kind), TuplesKt.to("query", query)));
    }
}
