/*
 * Phonetic search key for one label, built from its syllable list. The constructor precomputes
 * fullPinyin, initials and one suffix form per syllable position, and matchScore compares a query
 * against them, giving 3 for an exact full or initials match, 2 for a prefix of any form or a
 * substring of the initials, otherwise null. Equality and hash use only label and syllables.
 */
package app.search3;

import kotlin.collections.CollectionsKt;
import G4.z_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SearchPhonetic {

    public final List syllables;
    public final String initials;
    public final String label;
    public final List syllableForms;
    public final String fullPinyin;

    public SearchPhonetic(String label, List syllables) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(syllables, "syllables");
        this.label = label;
        this.syllables = syllables;
        this.fullPinyin = z_2.s0(syllables, "", null, null, 0, null, null, 62, null);
        // firstLetter is the per-syllable transform for initials; it keeps one char, or none for
        // an empty syllable.
        this.initials = z_2.s0(syllables, "", null, null, 0, null, syllable -> firstLetter((String) syllable), 30, null);
        // One form per position: the syllables from that position to the end, joined
        Iterable iterable = CollectionsKt.getIndices(syllables);
        Iterable iterable2 = (Iterable) iterable;
        Collection collection = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10)));
        for (Object t : iterable2) {
            int firstIndexOf = (Integer) t;
            collection.add(z_2.s0(CollectionsKt.drop(syllables, firstIndexOf), "", null, null, 0, null, null, 62, null));
        }
        // With syllables yin and yue the forms are "yinyue" and "yue"; with no syllables the list
        // is empty.
        this.syllableForms = (List) collection;
    }

    public static final CharSequence firstLetter(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return StringsKt.take(it, 1);
    }

    public final String getFullPinyin() {
        return this.fullPinyin;
    }

    public final String getInitials() {
        return this.initials;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List getSyllableForms() {
        return this.syllableForms;
    }

    public final Integer matchScore(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Queries under 2 chars never match, so a single letter gets null even when it equals the
        // initials.
        if (query.length() < 2) {
            return null;
        }
        if (Intrinsics.areEqual(query, this.fullPinyin) || Intrinsics.areEqual(query, this.initials)) {
            return 3;
        }
        List syllableForms = this.syllableForms;
        // An empty forms list skips the prefix test and goes straight to the initials check.
        if (syllableForms == null || !syllableForms.isEmpty()) {
            for (Object element : syllableForms) {
                // For forms "yinyue" and "yue", "yu" scores 2 as a prefix of the second form,
                // while "iny" sits inside "yinyue" but starts no form, so it falls to initials
                // "yy" and gets null.
                if (StringsKt.startsWith((String) element, query, false)) {
                    return 2;
                }
            }
        }
        return StringsKt.contains(this.initials, query, false) ? 2 : null;
    }

    public int hashCode() {
        // The derived fields are computed from syllables in the constructor, so label and
        // syllables are enough for equals and hashCode.
        return (this.label.hashCode() * 31) + this.syllables.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchPhonetic)) {
            return false;
        }
        SearchPhonetic searchPhonetic = (SearchPhonetic) other;
        if (!Intrinsics.areEqual(this.label, searchPhonetic.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.syllables, searchPhonetic.syllables);
    }

    public String toString() {
        return "SearchPhonetic(label=" + this.label + ", syllables=" + this.syllables + ")";
    }
}
