/*
 * Carries a share request together with an optional output record id and a list of temporary-file
 * entries, as a value with field-based equality, hashing and text form.
 */
package app.taltavio.ui;

import app.share.ShareRequest;
import kotlin.collections.CollectionsKt;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaltaVioShare {
    public final ShareRequest request;
    public final String outputRecordId;
    public final List temporaryFiles;

    public TaltaVioShare(ShareRequest request, String outputRecordId, List temporaryFiles) {
        Intrinsics.checkNotNullParameter(request, "request");
        // request and temporaryFiles must be non-null, while outputRecordId may be null.
        Intrinsics.checkNotNullParameter(temporaryFiles, "temporaryFiles");
        this.request = request;
        this.outputRecordId = outputRecordId;
        this.temporaryFiles = temporaryFiles;
    }

    /**
     * Defaults constructor: bit 2 of i replaces str with null and bit 4 replaces list with an
     * empty list, so i = 6 keeps only the request.
     */
    public TaltaVioShare(ShareRequest shareRequest, String str, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(shareRequest, (i & 2) != 0 ? null : str, (i & 4) != 0 ? CollectionsKt.emptyList() : list);
    }

    public final ShareRequest getRequest() {
        return this.request;
    }

    public final String getOutputRecordId() {
        return this.outputRecordId;
    }

    public final List getTemporaryFiles() {
        return this.temporaryFiles;
    }

    public int hashCode() {
        int hashCode = this.request.hashCode() * 31;
        String str = this.outputRecordId;
        // A null record id adds 0 before the next multiply, so the hash is still defined when no
        // record is linked.
        return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.temporaryFiles.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaltaVioShare)) {
            return false;
        }
        TaltaVioShare taltaVioShare = (TaltaVioShare) obj;
        if (!Intrinsics.areEqual(this.request, taltaVioShare.request)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.outputRecordId, taltaVioShare.outputRecordId)) {
            return false;
        }
        // Lists compare element by element under the List contract, so the same entries in another
        // order make two shares unequal.
        return Intrinsics.areEqual(this.temporaryFiles, taltaVioShare.temporaryFiles);
    }

    public String toString() {
        ShareRequest shareRequest = this.request;
        String str = this.outputRecordId;
        List list = this.temporaryFiles;
        return "TaltaVioShare(request=" + shareRequest + ", outputRecordId=" + str + ", temporaryFiles=" + list + ")";
    }
}
