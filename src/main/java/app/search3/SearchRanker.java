/*
 * Scores search documents against a query and builds a weighted term index for them, folding all
 * text through normalize and then removeSpaces so that comparisons ignore case, accents,
 * full-width forms and separators. buildIndex fills a term-to-score map through addTerms and
 * putMaxScore, where each term keeps its highest score. rankDocument assigns a match level from 5
 * down to 1, or returns null, and then adds a title n-gram overlap, highlight ranges from
 * findMatchRanges and a fallback label. Its fuzzy paths use isOneEditAway and isPartialMatch, and
 * a candidate only passes when its digits equal the query's. Apart from the INSTANCE singleton the
 * class has no fields, so state lives only in locals and in the map handed to the static helpers.
 */
package app.search3;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.search.index.SearchDocument;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Holds no instance state; the static helpers reach the shared methods through INSTANCE.
 */
public final class SearchRanker {

    /**
     * Shared instance used by the static helpers addTerms and putMaxScore and by the inner loops
     * of the ranking code.
     */
    public static final SearchRanker INSTANCE = new SearchRanker();

    // Lower-cases, folds full-width forms and accents, drops combining marks and collapses separators to single spaces.
    public final String normalize(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        StringBuilder sb = new StringBuilder();
        // Only the first 512 characters are folded, so longer input is cut off before lower-casing
        // with the locale-independent ROOT rules.
        String strLowerCase = StringsKt.take(value, 512).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
        for (int i5 = 0; i5 < strLowerCase.length(); i5++) {
            char cCharAt = strLowerCase.charAt(i5);
            // Subtracting the fixed offset moves each character in this block onto its ASCII
            // counterpart before the later checks run.
            if (cCharAt >= 65281 && cCharAt < 65375) {
                cCharAt = (char) (cCharAt - 65248);
            }
            // Characters that fail this test are dropped without a trailing space, so a mark
            // between two letters leaves them joined.
            if ((768 > cCharAt || cCharAt >= 880) && ((cCharAt < 1611 || cCharAt >= 1632) && cCharAt != 1600)) {
                if (cCharAt != 225 && cCharAt != 224 && cCharAt != 226 && cCharAt != 228 && cCharAt != 227 && cCharAt != 229 && cCharAt != 257 && cCharAt != 462) {
                    if (cCharAt != 233 && cCharAt != 232 && cCharAt != 234 && cCharAt != 235 && cCharAt != 275 && cCharAt != 283) {
                        if (cCharAt != 237 && cCharAt != 236 && cCharAt != 238 && cCharAt != 239 && cCharAt != 299 && cCharAt != 464) {
                            if (cCharAt != 243 && cCharAt != 242 && cCharAt != 244 && cCharAt != 246 && cCharAt != 245 && cCharAt != 333 && cCharAt != 466) {
                                if (cCharAt != 250 && cCharAt != 249 && cCharAt != 251 && cCharAt != 252 && cCharAt != 363 && cCharAt != 468 && cCharAt != 470 && cCharAt != 472 && cCharAt != 474 && cCharAt != 476) {
                                    if (cCharAt == 241) {
                                        cCharAt = 'n';
                                        sb.append(cCharAt);
                                    } else if (cCharAt == 231) {
                                        cCharAt = 'c';
                                        sb.append(cCharAt);
                                    } else if (cCharAt == 1571 || cCharAt == 1573 || cCharAt == 1570) {
                                        cCharAt = 1575;
                                        sb.append(cCharAt);
                                    } else if (Character.isLetterOrDigit(cCharAt)) {
                                        sb.append(cCharAt);
                                    } else if (sb.length() > 0 && StringsKt.last(sb) != ' ') {
                                        sb.append(' ');
                                    }
                                } else {
                                    cCharAt = 'u';
                                    sb.append(cCharAt);
                                }
                            } else {
                                cCharAt = 'o';
                                sb.append(cCharAt);
                            }
                        } else {
                            cCharAt = 'i';
                            sb.append(cCharAt);
                        }
                    } else {
                        cCharAt = 'e';
                        sb.append(cCharAt);
                    }
                } else {
                    cCharAt = 'a';
                    sb.append(cCharAt);
                }
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return StringsKt.trim(string).toString();
    }

    /**
     * Compact key used by nearly every comparison in this class, for example "Hello-World" becomes
     * "helloworld".
     */
    public final String removeSpaces(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return StringsKt.replace(normalize(value), " ", "", false);
    }

    public final boolean isCjk(char ch) {
        return ('\u3040' <= ch && ch < '\u3100') || ('\u3400' <= ch && ch < 40960) || (44032 <= ch && ch < 55216) || (63744 <= ch && ch < 64256);
    }

    public final List getQueryTerms(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // The query is capped at 120 characters before any term is derived, so very long input
        // yields the same terms as its prefix.
        String strF1 = StringsKt.take(query, 120);
        String strRemoveSpaces = removeSpaces(strF1);
        // A query with nothing left after folding yields no terms at all, not an empty-string
        // term.
        if (StringsKt.isBlank(strRemoveSpaces)) {
            return CollectionsKt.emptyList();
        }
        String searchKey = toSearchKey(strF1);
        // The compact form and the search key are each listed twice, and the v-to-u variant can
        // equal the search key; distinct() below keeps only the first copy of each.
        List listP = CollectionsKt.listOf(new String[]{"" + lowerCaseLimited(strF1), "" + strRemoveSpaces, "" + strRemoveSpaces, "" + searchKey, "" + searchKey, "" + StringsKt.replace(searchKey, 'v', 'u', false)});
        Iterable iterableU0 = StringsKt.split(normalize(strF1), new char[0], false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableU0, 10));
        Iterator it = iterableU0.iterator();
        while (it.hasNext()) {
            arrayList.add("" + ((String) it.next()));
        }
        // Order is kept: whole-query forms come first, then the split pieces, then n-grams of the
        // raw query and of the search key. After duplicates are removed the list is cut to 96
        // entries, so late n-grams are the first to be lost.
        return CollectionsKt.take(CollectionsKt.distinct(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(listP, arrayList), (Iterable) getNgrams(strF1)), (Iterable) getNgrams(searchKey))), 96);
    }

    /**
     * Keeps the larger of the stored and the new score, with a missing entry counted as 0. If
     * "abc" already holds 300, adding it at 30 leaves 300, and a negative score on a new term is
     * stored as 0.
     */
    public static final void putMaxScore(Map map, String term, int score) {
        Integer num = (Integer) map.get(term);
        map.put(term, Integer.valueOf(Math.max(num != null ? num.intValue() : 0, score)));
    }

    /**
     * Adds one text's terms at falling scores: the compact form at the given score, each prefix at
     * 300, each non-blank piece of the normalized text at 30 and each n-gram at 1. Because
     * putMaxScore keeps the maximum, a weaker tier never lowers a term that is already stronger.
     */
    public static final void addTerms(Map map, String text, int score, boolean addPrefixes) {
        SearchRanker searchRanker = INSTANCE;
        String strNormalize = searchRanker.normalize(text);
        String strRemoveSpaces = searchRanker.removeSpaces(text);
        // Text that folds to nothing adds no terms, so no empty-string key can enter the map.
        if (strRemoveSpaces.length() == 0) {
            return;
        }
        putMaxScore(map, "" + strRemoveSpaces, score);
        if (addPrefixes) {
            // Prefixes are limited to the first 120 compact characters. The full key is itself one
            // of them when it is that short, so a key indexed below 300 is raised to 300 whenever
            // prefixes are requested.
            int iMin = Math.min(strRemoveSpaces.length(), 120);
            for (int i5 = 1; i5 <= iMin; i5++) {
                putMaxScore(map, "" + StringsKt.take(strRemoveSpaces, i5), 300);
            }
        }
        for (Object obj : StringsKt.split(strNormalize, new char[0], false, 0)) {
            String str = (String) obj;
            if (!StringsKt.isBlank(str)) {
                putMaxScore(map, "" + str, 30);
            }
        }
        Iterator it = INSTANCE.getNgrams(text).iterator();
        while (it.hasNext()) {
            putMaxScore(map, (String) it.next(), 1);
        }
    }

    // Character bigrams plus every single CJK-range character.
    public final Set getNgrams(String value) {
        Set set = SetsKt.createSetBuilder();
        String strRemoveSpaces = INSTANCE.removeSpaces(value);
        // Non-partial windows of two characters, so a one-character key gives no bigrams, and
        // "ab中" gives "ab" and "b中" before the single-character pass adds "中".
        Iterator it = StringsKt.windowed(strRemoveSpaces, 2, 1, false).iterator();
        while (it.hasNext()) {
            set.add("" + ((String) it.next()));
        }
        StringBuilder sb = new StringBuilder();
        for (int i5 = 0; i5 < strRemoveSpaces.length(); i5++) {
            char cCharAt = strRemoveSpaces.charAt(i5);
            // Only characters at or above this code point are also indexed on their own, so a lone
            // character from this range can still match.
            if (cCharAt >= 12288) {
                sb.append(cCharAt);
            }
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        for (int i6 = 0; i6 < string.length(); i6++) {
            set.add("" + string.charAt(i6));
        }
        // Duplicates collapse in the set builder, and the result is a read-only set.
        return SetsKt.build(set);
    }

    // Returns null when the document does not match the query at all.
    public final SearchMatch rankDocument(String query, SearchDocument document) {
        try {
            Intrinsics.checkNotNullParameter(query, "query");
            Intrinsics.checkNotNullParameter(document, "document");
            // The compact query is the key for every level test below; if it folds to nothing, the
            // document cannot match.
            String strRemoveSpaces = removeSpaces(StringsKt.take(query, 120));
            if (strRemoveSpaces.length() == 0) {
                return null;
            }
            // Title, aliases, phrases and romanizations are compacted once here, and empty results
            // are dropped from the three lists.
            String strRemoveSpaces2 = removeSpaces(document.getTitle());
            Iterable aliases = document.getAliases();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(aliases, 10));
            Iterator it = aliases.iterator();
            while (it.hasNext()) {
                arrayList.add(removeSpaces((String) it.next()));
            }
            ArrayList list = new ArrayList();
            for (Object obj : arrayList) {
                if (((String) obj).length() > 0) {
                    list.add(obj);
                }
            }
            Iterable phrases = document.getPhrases();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(phrases, 10));
            Iterator it2 = phrases.iterator();
            while (it2.hasNext()) {
                arrayList2.add(removeSpaces((String) it2.next()));
            }
            ArrayList list2 = new ArrayList();
            for (Object obj : arrayList2) {
                if (((String) obj).length() > 0) {
                    list2.add(obj);
                }
            }
            Iterable romanizations = document.getRomanizations();
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(romanizations, 10));
            Iterator it3 = romanizations.iterator();
            while (it3.hasNext()) {
                arrayList3.add(removeSpaces((String) it3.next()));
            }
            ArrayList list3 = new ArrayList();
            for (Object obj : arrayList3) {
                if (((String) obj).length() > 0) {
                    list3.add(obj);
                }
            }
            String searchKey = toSearchKey(query);
            // The phonetic terms are only tried when the query contains a Latin letter.
            boolean hasLatin = false;
            for (int i5 = 0; i5 < strRemoveSpaces.length(); i5++) {
                char cCharAt = strRemoveSpaces.charAt(i5);
                // Checks 'a' to 'z' only, because '{' is the next code point; the key is already
                // lower-cased.
                if ('a' <= cCharAt && cCharAt < '{') {
                    hasLatin = true;
                    break;
                }
            }
            kotlin.Pair bestTerm = null;
            if (hasLatin) {
                ArrayList arrayList4 = new ArrayList();
                // Each phonetic term is scored against the search key and, when that fails,
                // against the same key with v read as u. A null result means the term does not
                // match.
                for (SearchPhonetic searchPhonetic : (Iterable<SearchPhonetic>) document.getTerms()) {
                    Number level = searchPhonetic.matchScore(searchKey);
                    if (level == null) {
                        level = searchPhonetic.matchScore(StringsKt.replace(searchKey, 'v', 'u', false));
                    }
                    if (level != null) {
                        arrayList4.add(kotlin.TuplesKt.to(searchPhonetic, level.intValue()));
                    }
                }
                // Keeps the pair with the highest level. The comparison is strict, so with levels
                // 2, 3, 3 the first 3 wins.
                Iterator it4 = arrayList4.iterator();
                if (it4.hasNext()) {
                    Object nextTerm = it4.next();
                    if (it4.hasNext()) {
                        int iIntValue = ((Number) ((kotlin.Pair) nextTerm).getSecond()).intValue();
                        do {
                            Object nextTerm2 = it4.next();
                            int iIntValue2 = ((Number) ((kotlin.Pair) nextTerm2).getSecond()).intValue();
                            if (iIntValue < iIntValue2) {
                                nextTerm = nextTerm2;
                                iIntValue = iIntValue2;
                            }
                        } while (it4.hasNext());
                    }
                    bestTerm = (kotlin.Pair) nextTerm;
                }
            }
            String strNormalizeText = normalize(document.getText());
            Iterable phrases2 = document.getPhrases();
            ArrayList arrayList5 = new ArrayList();
            // A phrase is kept when its compact form equals the query, or when it is at least
            // three characters long (two if one of them is CJK) and occurs on word boundaries in
            // the query. A one-character phrase is only kept on an exact match.
            for (Object obj : phrases2) {
                String str = (String) obj;
                String strRemoveSpaces3 = INSTANCE.removeSpaces(str);
                boolean keep;
                if (Intrinsics.areEqual(strRemoveSpaces3, strRemoveSpaces)) {
                    keep = true;
                } else {
                    // Two-character phrases only count when they contain a CJK character.
                    boolean longEnough = strRemoveSpaces3.length() >= 3;
                    if (!longEnough && strRemoveSpaces3.length() >= 2) {
                        for (int i6 = 0; i6 < strRemoveSpaces3.length(); i6++) {
                            if (INSTANCE.isCjk(strRemoveSpaces3.charAt(i6))) {
                                longEnough = true;
                                break;
                            }
                        }
                    }
                    keep = longEnough && INSTANCE.containsPhrase(query, str);
                }
                if (keep) {
                    arrayList5.add(obj);
                }
            }
            // Picks the kept phrase with the longest compact form, with the earlier one winning
            // ties; null when none was kept.
            Iterator it5 = arrayList5.iterator();
            Object next;
            if (it5.hasNext()) {
                next = it5.next();
                if (it5.hasNext()) {
                    String strRemoveSpaces4 = INSTANCE.removeSpaces((String) next);
                    do {
                        Object next2 = it5.next();
                        String strRemoveSpaces5 = INSTANCE.removeSpaces((String) next2);
                        if (strRemoveSpaces4.length() < strRemoveSpaces5.length()) {
                            next = next2;
                            strRemoveSpaces4 = strRemoveSpaces5;
                        }
                    } while (it5.hasNext());
                }
            } else {
                next = null;
            }
            String str2 = (String) next;
            StringBuilder sb = new StringBuilder();
            // The query's digits in order. A fuzzy candidate must have exactly the same digit
            // sequence, so "model5x" against "model6x" is rejected even though one substitution
            // separates them.
            for (int i5 = 0; i5 < strRemoveSpaces.length(); i5++) {
                char cCharAt = strRemoveSpaces.charAt(i5);
                if (Character.isDigit(cCharAt)) {
                    sb.append(cCharAt);
                }
            }
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            // Match level: 5 exact title, 4 exact alias or phrase, 3 prefix, phonetic level, 2 substring, 1 loose match.
            int i8;
            // Level 5 compares trimmed, lower-cased raw text, so punctuation and spacing must
            // agree exactly; level 4 compares folded, space-free forms instead.
            if (Intrinsics.areEqual(lowerCaseLimited(document.getTitle()), lowerCaseLimited(query))) {
                i8 = 5;
            } else if (Intrinsics.areEqual(strRemoveSpaces2, strRemoveSpaces) || list.contains(strRemoveSpaces) || str2 != null) {
                i8 = 4;
            } else {
                // Prefix matching checks the title, aliases and romanizations but not phrases.
                boolean prefixMatch = StringsKt.startsWith(strRemoveSpaces2, strRemoveSpaces, false);
                Iterator it6 = list.iterator();
                while (!prefixMatch && it6.hasNext()) {
                    prefixMatch = StringsKt.startsWith((String) it6.next(), strRemoveSpaces, false);
                }
                Iterator it7 = list3.iterator();
                while (!prefixMatch && it7.hasNext()) {
                    prefixMatch = StringsKt.startsWith((String) it7.next(), strRemoveSpaces, false);
                }
                if (prefixMatch) {
                    i8 = 3;
                } else if (bestTerm != null) {
                    // A phonetic match ranks below any prefix match; its level is whatever
                    // matchScore returned.
                    i8 = ((Number) bestTerm.getSecond()).intValue();
                } else {
                    // Substring matching checks the title, aliases and phrases but not
                    // romanizations.
                    boolean containsMatch = StringsKt.contains(strRemoveSpaces2, strRemoveSpaces, false);
                    Iterator it8 = list.iterator();
                    while (!containsMatch && it8.hasNext()) {
                        containsMatch = StringsKt.contains((String) it8.next(), strRemoveSpaces, false);
                    }
                    Iterator it9 = list2.iterator();
                    while (!containsMatch && it9.hasNext()) {
                        containsMatch = StringsKt.contains((String) it9.next(), strRemoveSpaces, false);
                    }
                    if (containsMatch) {
                        i8 = 2;
                    } else {
                        ArrayList arrayList6 = new ArrayList();
                        // If every non-blank piece of the folded query occurs in the folded
                        // document text, the loop ends without a return and the document scores
                        // level 1.
                        for (Object obj : StringsKt.split(normalize(query), new char[0], false, 0)) {
                            if (!StringsKt.isBlank((String) obj)) {
                                arrayList6.add(obj);
                            }
                        }
                        // The first query word missing from the text needs a typo-tolerant or partial match.
                        for (Object obj : arrayList6) {
                            String word = (String) obj;
                            if (!StringsKt.contains(strNormalizeText, word, false)) {
                                boolean fuzzyMatch = false;
                                int length = strRemoveSpaces.length();
                                // Fuzzy matching only runs for compact queries of 5 to 32
                                // characters; outside that range only isPartialMatch can save the
                                // match.
                                if (5 <= length && length < 33) {
                                    // Title, aliases and romanizations are already folded, while
                                    // syllable forms are compared exactly as the terms return
                                    // them.
                                    List candidates = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf(strRemoveSpaces2), list), list3);
                                    ArrayList syllableForms = new ArrayList();
                                    for (SearchPhonetic searchPhonetic : (Iterable<SearchPhonetic>) document.getTerms()) {
                                        CollectionsKt.addAll(syllableForms, searchPhonetic.getSyllableForms());
                                    }
                                    Iterator it10 = CollectionsKt.plus(candidates, syllableForms).iterator();
                                    while (!fuzzyMatch && it10.hasNext()) {
                                        String candidate = (String) it10.next();
                                        StringBuilder sb2 = new StringBuilder();
                                        for (int i6 = 0; i6 < candidate.length(); i6++) {
                                            char cCharAt2 = candidate.charAt(i6);
                                            if (Character.isDigit(cCharAt2)) {
                                                sb2.append(cCharAt2);
                                            }
                                        }
                                        String string2 = sb2.toString();
                                        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                                        fuzzyMatch = Intrinsics.areEqual(string2, string) && INSTANCE.isOneEditAway(strRemoveSpaces, candidate);
                                    }
                                }
                                // isPartialMatch gets the raw title and aliases, which it folds
                                // itself.
                                if (!fuzzyMatch && !isPartialMatch(query, CollectionsKt.plus(CollectionsKt.listOf(document.getTitle()), document.getAliases()))) {
                                    return null;
                                }
                                // Only the first missing piece is examined; once it passes, the
                                // rest are not checked.
                                break;
                            }
                        }
                        i8 = 1;
                    }
                }
            }
            Set ngrams = getNgrams(document.getTitle());
            double size = 0.0d;
            // The overlap is 1.0 when the query equals an alias or phrase exactly. Otherwise it is
            // the share of query n-grams found in the title's n-grams: query "abc" gives {ab, bc},
            // title "abd" gives {ab, bd}, so 1 of 2 gives 0.5. A query with no n-grams keeps 0.0.
            if (list.contains(strRemoveSpaces) || list2.contains(strRemoveSpaces)) {
                size = 1.0d;
            } else {
                Set ngrams2 = INSTANCE.getNgrams(query);
                if (!ngrams2.isEmpty()) {
                    Iterator it11 = ngrams2.iterator();
                    int i9 = 0;
                    while (it11.hasNext()) {
                        if (ngrams.contains((String) it11.next()) && (i9 = i9 + 1) < 0) {
                            CollectionsKt.throwCountOverflow();
                        }
                    }
                    size = (double) i9 / ngrams2.size();
                }
            }
            // Highlight ranges point into the title; a label is only chosen below when the title
            // has none.
            List listFindRanges = findMatchRanges(strRemoveSpaces, document.getTitle());
            Iterable iterableC0 = CollectionsKt.plus(CollectionsKt.plus(document.getAliases(), document.getPhrases()), document.getRomanizations());
            // First alias or romanization, in that order, whose compact form starts with the
            // query.
            Iterator it12 = CollectionsKt.plus(document.getAliases(), document.getRomanizations()).iterator();
            while (true) {
                if (it12.hasNext()) {
                    next = it12.next();
                    if (StringsKt.startsWith(INSTANCE.removeSpaces((String) next), strRemoveSpaces, false)) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            String str3 = (String) next;
            String str5;
            // Label precedence: an alias, phrase or romanization equal to the query, then the
            // longest kept phrase, then the prefix match, then the best phonetic term's label,
            // then the first entry containing the query. It can still end up null.
            if (listFindRanges.isEmpty()) {
                Iterator it13 = iterableC0.iterator();
                while (true) {
                    if (it13.hasNext()) {
                        next = it13.next();
                        if (Intrinsics.areEqual(INSTANCE.removeSpaces((String) next), strRemoveSpaces)) {
                            break;
                        }
                    } else {
                        next = null;
                        break;
                    }
                }
                String str4 = (String) next;
                if (str4 != null) {
                    str5 = str4;
                } else if (str2 != null) {
                    str5 = str2;
                } else if (str3 != null) {
                    str5 = str3;
                } else {
                    SearchPhonetic searchPhonetic2 = bestTerm != null ? (SearchPhonetic) bestTerm.getFirst() : null;
                    String label = searchPhonetic2 != null ? searchPhonetic2.getLabel() : null;
                    if (label != null) {
                        str5 = label;
                    } else {
                        Iterator it14 = iterableC0.iterator();
                        while (true) {
                            if (it14.hasNext()) {
                                next = it14.next();
                                if (StringsKt.contains(INSTANCE.removeSpaces((String) next), strRemoveSpaces, false)) {
                                    break;
                                }
                            } else {
                                next = null;
                                break;
                            }
                        }
                        str5 = (String) next;
                    }
                }
            } else {
                str5 = null;
            }
            // Carries the document, the level from 1 to 5 or the phonetic level, the n-gram
            // overlap, the title ranges and the label.
            return new SearchMatch(document, i8, size, listFindRanges, str5);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Ranges in the title (by original character index) where the space-free key occurs.
    public final List findMatchRanges(String key, String title) {
        // Maps each compact character back to the index of the title character it came from.
        List arrayList = new ArrayList();
        StringBuilder sb = new StringBuilder();
        String strF1 = StringsKt.take(title, 512);
        int i5 = 0;
        for (int i6 = 0; i6 < strF1.length(); i6++) {
            char cCharAt = strF1.charAt(i6);
            int i7 = i5 + 1;
            // Each title character is folded on its own, so a separator adds nothing while other
            // characters add what normalize gives for them alone, and the index map stays aligned
            // with the compact text.
            String strRemoveSpaces = INSTANCE.removeSpaces(String.valueOf(cCharAt));
            int i8 = 0;
            while (i8 < strRemoveSpaces.length()) {
                sb.append(strRemoveSpaces.charAt(i8));
                arrayList.add(Integer.valueOf(i5));
                i8++;
            }
            i5 = i7;
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        List listC = CollectionsKt.createListBuilder();
        // The key must be non-empty, which rankDocument ensures before calling. The search resumes
        // after each hit, so occurrences do not overlap. For title "Foo Bar" and key "obar", the
        // compact text is "foobar" with map [0,1,2,4,5,6]; the hit at 2 ends at 5, giving original
        // indices 2 and 6.
        for (int iT = StringsKt.indexOf(string, key, 0, false); iT >= 0; iT = StringsKt.indexOf(string, key, iT + key.length(), false)) {
            // The first and last original title indices of each occurrence are passed to a5.f_2;
            // the end is inclusive.
            listC.add(new a5.f_2(((Number) arrayList.get(iT)).intValue(), ((Number) arrayList.get((iT + key.length()) - 1)).intValue()));
        }
        return CollectionsKt.build(listC);
    }

    public final boolean containsPhrase(String query, String phrase) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(phrase, "phrase");
        // True when the phrase occurs at least once in the query on word boundaries.
        return !findPhraseRanges(query, phrase).isEmpty();
    }

    // Occurrences of the phrase in the query that start and end on word boundaries (CJK characters count as boundaries).
    public final List findPhraseRanges(String query, String phrase) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(phrase, "phrase");
        // Ranges are indices into the folded, 120-character-capped query, not into the raw text.
        String strNormalize = normalize(StringsKt.take(query, 120));
        String strRemoveSpaces = removeSpaces(phrase);
        if (strRemoveSpaces.length() == 0) {
            return CollectionsKt.emptyList();
        }
        List arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Positions of the non-space characters, so an index in the compact query maps back to the
        // folded query.
        for (Object obj : StringsKt.getIndices(strNormalize)) {
            if (strNormalize.charAt(((Number) obj).intValue()) != ' ') {
                arrayList2.add(obj);
            }
        }
        String strX = StringsKt.replace(strNormalize, " ", "", false);
        // The search moves on by one, so overlapping occurrences are each checked.
        for (int iT = StringsKt.indexOf(strX, strRemoveSpaces, 0, false); iT >= 0; iT = StringsKt.indexOf(strX, strRemoveSpaces, iT + 1, false)) {
            int iIntValue = ((Number) arrayList2.get(iT)).intValue();
            int length = (strRemoveSpaces.length() + iT) - 1;
            int iIntValue2 = ((Number) arrayList2.get(length)).intValue();
            boolean z5 = true;
            // The start is accepted at index 0, after a space, or when the phrase's first
            // character or the one before it is CJK. For query "red car", phrase "ed" starts after
            // 'r' and is rejected, while "car" follows a space and is kept.
            if (iIntValue != 0 && strNormalize.charAt(iIntValue - 1) != ' ' && !isCjk(StringsKt.first(strRemoveSpaces)) && !isCjk(strNormalize.charAt(iIntValue - 1))) {
                z5 = false;
            }
            // The same rule applies at the end, using the phrase's last character and the
            // character after the occurrence.
            if (iIntValue2 != StringsKt.getLastIndex(strNormalize) && strNormalize.charAt(iIntValue2 + 1) != ' ' && !isCjk(StringsKt.last(strRemoveSpaces)) && !isCjk(strNormalize.charAt(iIntValue2 + 1))) {
                z5 = false;
            }
            if (z5) {
                arrayList.add(new a5.f_2(iIntValue, iIntValue2));
            }
        }
        return arrayList;
    }

    /**
     * Only trims and lower-cases the first 512 characters; accents, punctuation and inner spaces
     * are kept.
     */
    public final String lowerCaseLimited(String value) {
        String strLowerCase = StringsKt.trim(StringsKt.take(value, 512)).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
        return strLowerCase;
    }

    /**
     * Weights: the exact lower-cased title at 40000, the compact title at 20000, aliases and
     * phrases at 10000, romanizations and full pinyin at 8000, initials at 2000, and then smaller
     * prefix and fragment tiers. The highest weight per term wins, so a title "abc" keeps 40000
     * when both title forms are the same key.
     */
    public final Map buildIndex(SearchDocument document) {
        Intrinsics.checkNotNullParameter(document, "document");
        Map mapC = MapsKt.createMapBuilder();
        addTerms(mapC, document.getTitle(), 20000, true);
        putMaxScore(mapC, "" + INSTANCE.lowerCaseLimited(document.getTitle()), 40000);
        // Aliases and phrases are merged and deduplicated so shared entries are indexed once.
        Iterator it = CollectionsKt.distinct(CollectionsKt.plus(document.getAliases(), document.getPhrases())).iterator();
        while (it.hasNext()) {
            addTerms(mapC, (String) it.next(), 10000, true);
        }
        Iterator it2 = document.getRomanizations().iterator();
        while (it2.hasNext()) {
            addTerms(mapC, (String) it2.next(), 8000, true);
        }
        for (SearchPhonetic searchPhonetic : (List<SearchPhonetic>) document.getTerms()) {
            addTerms(mapC, searchPhonetic.getFullPinyin(), 8000, true);
            addTerms(mapC, searchPhonetic.getInitials(), 2000, true);
            // Every syllable form except the first adds its prefixes of two or more characters,
            // capped at 120, at 200.
            Iterator it3 = CollectionsKt.drop(searchPhonetic.getSyllableForms(), 1).iterator();
            while (it3.hasNext()) {
                String str = (String) it3.next();
                int iMin = Math.min(str.length(), 120);
                for (int i5 = 2; i5 <= iMin; i5++) {
                    putMaxScore(mapC, "" + StringsKt.take(str, i5), 200);
                }
            }
            int length = searchPhonetic.getInitials().length();
            // Prefixes of each proper suffix of the initials are added at 100. For initials "abc"
            // only "bc" qualifies, because the one-character suffix "c" has no prefix of length
            // two.
            for (int i6 = 1; i6 < length; i6++) {
                String strX0 = StringsKt.drop(searchPhonetic.getInitials(), i6);
                int iMin2 = Math.min(strX0.length(), 120);
                for (int i7 = 2; i7 <= iMin2; i7++) {
                    putMaxScore(mapC, "" + StringsKt.take(strX0, i7), 100);
                }
            }
        }
        // Body text adds its compact form, pieces and n-grams at the lowest weights without
        // prefixes, so it never outranks a title, alias or phonetic term.
        addTerms(mapC, document.getText(), 1, false);
        return MapsKt.build(mapC);
    }

    // True when some candidate contains every word of a multi-word query, allowing one typo in longer words.
    public final boolean isPartialMatch(String str, List list) throws IOException {
        List listU0 = StringsKt.split(normalize(StringsKt.take(str, 120)), new char[0], false, 0);
        ArrayList arrayList = new ArrayList();
        Iterator it = listU0.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((String) next).length() > 0) {
                arrayList.add(next);
            }
        }
        // Queries with fewer than two non-empty pieces never count as partial matches.
        if (arrayList.size() < 2) {
            return false;
        }
        candidates:
        for (Object obj : list) {
            String str2 = (String) obj;
            List listU02 = StringsKt.split(INSTANCE.normalize(str2), new char[0], false, 0);
            if (arrayList.isEmpty()) {
                return true;
            }
            words:
            for (Object obj2 : arrayList) {
                String str3 = (String) obj2;
                if (listU02.isEmpty()) {
                    continue candidates;
                }
                for (Object obj3 : listU02) {
                    String str4 = (String) obj3;
                    if (Intrinsics.areEqual(str3, str4)) {
                        continue words;
                    }
                    // Only pieces of 5 to 32 characters may differ by one edit, and only if their
                    // digits are identical.
                    if (str3.length() >= 5 && str3.length() < 33) {
                        StringBuilder sb = new StringBuilder();
                        for (int i5 = 0; i5 < str3.length(); i5++) {
                            char cCharAt = str3.charAt(i5);
                            if (Character.isDigit(cCharAt)) {
                                sb.append(cCharAt);
                            }
                        }
                        String string = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                        StringBuilder sb2 = new StringBuilder();
                        for (int i6 = 0; i6 < str4.length(); i6++) {
                            char cCharAt2 = str4.charAt(i6);
                            if (Character.isDigit(cCharAt2)) {
                                sb2.append(cCharAt2);
                            }
                        }
                        String string2 = sb2.toString();
                        Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                        if (Intrinsics.areEqual(string, string2) && INSTANCE.isOneEditAway(str3, str4)) {
                            continue words;
                        }
                    }
                }
                // This query piece matched nothing in the candidate, so the next candidate is
                // tried.
                continue candidates;
            }
            return true;
        }
        return false;
    }

    // One insertion, deletion, substitution or swap of adjacent characters at most.
    public final boolean isOneEditAway(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        // Lengths differing by two or more always need at least two edits.
        if (Math.abs(str.length() - str2.length()) > 1) {
            return false;
        }
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        while (i5 < str.length() && i6 < str2.length()) {
            if (str.charAt(i5) != str2.charAt(i6)) {
                i7++;
                if (i7 > 1) {
                    return false;
                }
                // On equal lengths, a crossed pair counts as one edit and both positions skip two
                // characters: "form" against "from" finds 'o' and 'r' crossed and ends with one
                // edit.
                if (str.length() == str2.length() && i5 + 1 < str.length() && i6 + 1 < str2.length() && str.charAt(i5) == str2.charAt(i6 + 1) && str.charAt(i5 + 1) == str2.charAt(i6)) {
                    i5 += 2;
                    i6 += 2;
                    continue;
                }
                // The longer first string skips its extra character as a deletion. Equal lengths
                // advance both sides as a substitution, while a shorter first string advances only
                // the second as an insertion.
                if (str.length() > str2.length()) {
                    i5++;
                    continue;
                }
                if (str.length() >= str2.length()) {
                    i5++;
                }
            } else {
                i5++;
            }
            i6++;
        }
        // Characters left over after one string runs out count as edits: "abc" against "abcd" ends
        // with one unmatched character and passes.
        return i7 + (str.length() - i5) + (str2.length() - i6) <= 1;
    }

    // Queries mixing Latin letters and CJK characters use the phonetic form when one is available.
    public final String toSearchKey(String str) {
        String strNormalize = normalize(StringsKt.take(str, 120));
        for (int i5 = 0; i5 < strNormalize.length(); i5++) {
            char cCharAt = strNormalize.charAt(i5);
            // The inner scan runs at most once, for the first Latin letter, and the break then
            // ends the outer loop.
            if ('a' <= cCharAt && cCharAt < '{') {
                for (int i6 = 0; i6 < strNormalize.length(); i6++) {
                    char cCharAt2 = strNormalize.charAt(i6);
                    if ('\u3400' <= cCharAt2 && cCharAt2 < '\ua000') {
                        // The splitter gets the whole folded text, spaces included. Its full
                        // pinyin is returned as it comes, while every other path returns the
                        // compact form.
                        SearchPhonetic searchPhonetic = PinyinSplitter.INSTANCE.split(strNormalize);
                        if (searchPhonetic != null) {
                            String fullPinyin = searchPhonetic.getFullPinyin();
                            if (fullPinyin != null) {
                                return fullPinyin;
                            }
                        }
                        return removeSpaces(strNormalize);
                    }
                }
                break;
            }
        }
        return removeSpaces(strNormalize);
    }

    // Rethrows checked exceptions from isPartialMatch without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and nothing is checked at run time, so the original throwable
        // leaves unchanged. The method never returns, and its return type only lets callers write
        // throw rethrow(th).
        throw (T) thrown;
    }
}
