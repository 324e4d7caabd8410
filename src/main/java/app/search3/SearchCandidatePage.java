/*
 * Immutable page of search candidate documents with the offset for the next page, which may be
 * null. Equality compares the document list and the offset, both null-aware.
 */
package app.search3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchCandidatePage {

    public final List documents;
    public final Integer nextOffset;

    public SearchCandidatePage(List list, Integer num) {
        Intrinsics.checkNotNullParameter(list, "documents");
        this.documents = list;
        this.nextOffset = num;
    }

    public final List getDocuments() {
        return this.documents;
    }

    public final Integer getNextOffset() {
        return this.nextOffset;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchCandidatePage)) {
            return false;
        }
        SearchCandidatePage searchCandidatePage = (SearchCandidatePage) obj;
        if (!Intrinsics.areEqual(this.documents, searchCandidatePage.documents)) {
            return false;
        }
        return Intrinsics.areEqual(this.nextOffset, searchCandidatePage.nextOffset);
    }

    public int hashCode() {
        // The document list's hash times 31, plus the offset's hash or plus 0 when there is no
        // offset.
        int hashCode = this.documents.hashCode() * 31;
        Integer num = this.nextOffset;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    public String toString() {
        return "SearchCandidatePage(documents=" + this.documents + ", nextOffset=" + this.nextOffset + ")";
    }
}
