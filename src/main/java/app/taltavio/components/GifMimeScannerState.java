/*
 * Immutable snapshot of a MIME-mismatch scan and of the repair actions run on its results: the
 * mismatches found, a ScanStatus, progress counts, coverage, the source an action is working on,
 * and the sources that got a corrected-extension copy. Every transition returns a new instance
 * through copy$default, whose int mask picks which fields keep their current values, so each
 * method changes only the fields it passes. withRunning sets activeSourceId, and
 * applyActionSuccess or withActionFailed clear it again. withScanResult and withMismatch replace
 * the mismatch list, while withScanFound recounts it into the status.
 */
package app.taltavio.components;

import app.gif.editor.FailureReason;
import app.gif.editor.GifImageMimeMismatch;
import app.gif.editor.GifImageMimeScanProgress;
import app.gif.editor.GifImageMimeScanResult;
import app.gif.editor.MismatchCoverage;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class GifMimeScannerState {
    public final List<GifImageMimeMismatch> mismatches;
    /**
     * Nullable; reset leaves it null until a transition sets it.
     */
    public final ScanStatus status;
    public final GifImageMimeScanProgress progress;
    public final MismatchCoverage coverage;
    /**
     * Set by withRunning to the mismatch's source id. Cleared by reset, withScanFound,
     * withActionFailed and applyActionSuccess; every other transition keeps it.
     */
    public final String activeSourceId;
    /**
     * Grows only when applyActionSuccess runs with CreateCorrectExtensionCopy, through
     * SetsKt.plus, so a repeated id is stored once. withScanning and reset empty it.
     */
    public final Set<String> completedSourceIds;

    /**
     * Only mismatches and completedSourceIds are checked for null; the other four fields accept
     * null.
     */
    public GifMimeScannerState(List<GifImageMimeMismatch> mismatches, ScanStatus status, GifImageMimeScanProgress progress, MismatchCoverage coverage, String activeSourceId, Set<String> completedSourceIds) {
        Intrinsics.checkNotNullParameter(mismatches, "mismatches");
        Intrinsics.checkNotNullParameter(completedSourceIds, "completedSourceIds");
        this.mismatches = mismatches;
        this.status = status;
        this.progress = progress;
        this.coverage = coverage;
        this.activeSourceId = activeSourceId;
        this.completedSourceIds = completedSourceIds;
    }

    /**
     * Each set bit in i means "use the default": 1 gives CollectionsKt.emptyList() mismatches, 2, 4, 8 and 16 give
     * null fields, and 32 gives SetsKt.emptySet() ids. With i = 63, as in reset, every field is defaulted.
     */
    public GifMimeScannerState(List list, ScanStatus scanStatus, GifImageMimeScanProgress gifImageScanProgress, MismatchCoverage mismatchCoverage, String str, Set set, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? null : scanStatus, (i & 4) != 0 ? null : gifImageScanProgress, (i & 8) != 0 ? null : mismatchCoverage, (i & 16) == 0 ? str : null, (i & 32) != 0 ? SetsKt.emptySet() : set);
    }

    public final List<GifImageMimeMismatch> getMismatches() {
        return this.mismatches;
    }

    public final ScanStatus getStatus() {
        return this.status;
    }

    public final GifImageMimeScanProgress getProgress() {
        return this.progress;
    }

    public final MismatchCoverage getCoverage() {
        return this.coverage;
    }

    public final String getActiveSourceId() {
        return this.activeSourceId;
    }

    public final Set<String> getCompletedSourceIds() {
        return this.completedSourceIds;
    }

    /**
     * Never reads this, so every call yields an equal default state whatever the receiver holds.
     */
    public final GifMimeScannerState reset() {
        return new GifMimeScannerState(null, null, null, null, null, null, 63, null);
    }

    /**
     * Status becomes Scanning and completedSourceIds becomes SetsKt.emptySet(). Mask 25 (1+8+16) keeps
     * mismatches, coverage and activeSourceId.
     */
    public final GifMimeScannerState withScanning(boolean preserveProgress) {
        GifImageMimeScanProgress gifImageScanProgressCopy$default;
        ScanStatus.Scanning scanning = ScanStatus.Scanning.INSTANCE;
        // With preserveProgress the previous progress object is reused. Otherwise a non-null
        // progress is copied with mask 2, which keeps only its second field (the total, going by
        // the constructor order in withScanResult) and sets the other two to 0. For example, 40 of
        // 120 with 3 skipped becomes 0 of 120 with 0 skipped. A null progress stays null.
        if (preserveProgress) {
            gifImageScanProgressCopy$default = this.progress;
        } else {
            gifImageScanProgressCopy$default = this.progress;
            if (gifImageScanProgressCopy$default != null) {
                gifImageScanProgressCopy$default = GifImageMimeScanProgress.copy$default(gifImageScanProgressCopy$default, 0, 0, 0, 2, null);
            }
        }
        return copy$default(this, null, scanning, gifImageScanProgressCopy$default, null, null, SetsKt.emptySet(), 25, null);
    }

    public final GifMimeScannerState withProgress(GifImageMimeScanProgress next, boolean preserveKnownTotal) {
        Intrinsics.checkNotNullParameter(next, "next");
        GifImageMimeScanProgress gifImageScanProgress = this.progress;
        // When preserveKnownTotal is set and next reports a smaller total, the whole previous
        // progress is kept, not just its total. For example, current 50/200 and next 60/150 leaves
        // 50/200. An equal or larger total, a null current progress or a false flag takes next as
        // is.
        if (preserveKnownTotal && gifImageScanProgress != null && next.getTotalCount() < gifImageScanProgress.getTotalCount()) {
            next = gifImageScanProgress;
        }
        // Mask 59 keeps every field except progress.
        return copy$default(this, null, null, next, null, null, null, 59, null);
    }

    public final GifMimeScannerState withScanResult(GifImageMimeScanResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // Mask 48 keeps activeSourceId and completedSourceIds; mismatches, status, progress and
        // coverage come from result. The status is ScanEmpty for an empty list, otherwise
        // ScanFound with the list size, so 3 mismatches give ScanFound(3). Progress is rebuilt
        // from the result's scanned, total and skipped counts.
        return copy$default(this, result.getMismatches(), result.getMismatches().isEmpty() ? ScanStatus.ScanEmpty.INSTANCE : new ScanStatus.ScanFound(result.getMismatches().size()), new GifImageMimeScanProgress(result.getScannedCount(), result.getTotalCount(), result.getSkippedCount()), result.getCoverage(), null, null, 48, null);
    }

    public final GifMimeScannerState withScanFound() {
        // Recounts from the current list, so after two deletions from 5 it reports ScanFound(3).
        // Mask 45 leaves activeSourceId out of the kept fields, so it becomes null.
        return copy$default(this, null, new ScanStatus.ScanFound(this.mismatches.size()), null, null, null, null, 45, null);
    }

    public final GifMimeScannerState cancelScan() {
        // Mask 61 keeps everything except status, including activeSourceId and any partial
        // progress.
        return copy$default(this, null, ScanStatus.ScanCancelled.INSTANCE, null, null, null, null, 61, null);
    }

    public final GifMimeScannerState withScanFailed(FailureReason reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Uses the same mask as cancelScan, so only the status changes.
        return copy$default(this, null, new ScanStatus.ScanFailed(reason), null, null, null, null, 61, null);
    }

    public final GifMimeScannerState withRunning(RepairAction mode, GifImageMimeMismatch mismatch) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(mismatch, "mismatch");
        // Mask 45 with a non-null id: the status carries the mismatch's display name,
        // activeSourceId becomes its source id, and the other four fields stay as they are.
        return copy$default(this, null, new ScanStatus.ActionRunning(mode, mismatch.getDisplayName()), null, null, mismatch.getSource().getSourceId(), null, 45, null);
    }

    public final GifMimeScannerState withActionFailed(RepairAction mode, FailureReason reason) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(reason, "reason");
        // Mask 45 with a null id clears activeSourceId; mismatches, progress, coverage and
        // completed ids stay.
        return copy$default(this, null, new ScanStatus.ActionFailed(mode, reason), null, null, null, null, 45, null);
    }

    public final GifMimeScannerState applyActionSuccess(RepairAction mode, String sourceId) {
        GifMimeScannerState gifMimeScannerStateCopy$default;
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        // Only the two RepairAction cases are handled; any other value throws
        // NoWhenBranchMatchedException.
        switch (mode) {
            case DeleteOriginal:
                // Drops every mismatch whose source id equals sourceId, not only the first. Mask
                // 44 keeps progress, coverage and completedSourceIds and clears activeSourceId.
                Iterable iterable = this.mismatches;
                ArrayList arrayList = new ArrayList();
                for (Object obj : iterable) {
                    if (!Intrinsics.areEqual(((GifImageMimeMismatch) obj).getSource().getSourceId(), sourceId)) {
                        arrayList.add(obj);
                    }
                }
                gifMimeScannerStateCopy$default = copy$default(this, arrayList, new ScanStatus.ActionSuccess(mode), null, null, null, null, 44, null);
                break;
            case CreateCorrectExtensionCopy:
                // Mismatches are kept, and sourceId is recorded via SetsKt.plus on completedSourceIds.
                // Mask 13 (1+4+8) clears activeSourceId.
                gifMimeScannerStateCopy$default = copy$default(this, null, new ScanStatus.ActionSuccess(mode), null, null, null, SetsKt.plus(this.completedSourceIds, sourceId), 13, null);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return gifMimeScannerStateCopy$default;
    }

    public final GifMimeScannerState withMismatch(String sourceId, GifImageMimeMismatch mismatch) {
        int i;
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        // Linear search for the first mismatch with this source id; i is -1 when none matches.
        Iterator<GifImageMimeMismatch> it = this.mismatches.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            if (Intrinsics.areEqual(it.next().getSource().getSourceId(), sourceId)) {
                i = index;
                break;
            }
            index++;
        }
        // With nothing to remove and nothing to add, the same instance is returned, so a reference
        // comparison sees no change.
        if (i < 0 && mismatch == null) {
            return this;
        }
        // An equal replacement also returns the same instance.
        if (i >= 0 && Intrinsics.areEqual(this.mismatches.get(i), mismatch)) {
            return this;
        }
        // Edits go to a mutable copy, which leaves the current state's list as it was. A null
        // mismatch removes the found entry (the earlier return guarantees i >= 0 here). A match is
        // replaced in place, keeping the order. Anything else is appended at the end.
        List mutableList = CollectionsKt.toMutableList(this.mismatches);
        if (mismatch == null) {
            mutableList.remove(i);
        } else if (i >= 0) {
            mutableList.set(i, mismatch);
        } else {
            mutableList.add(mismatch);
        }
        // Mask 62 replaces only mismatches, so a ScanFound count is not recomputed here;
        // withScanFound does that.
        return copy$default(this, mutableList, null, null, null, null, null, 62, null);
    }

    public final GifMimeScannerState copy(List<GifImageMimeMismatch> mismatches, ScanStatus status, GifImageMimeScanProgress progress, MismatchCoverage coverage, String activeSourceId, Set<String> completedSourceIds) {
        Intrinsics.checkNotNullParameter(mismatches, "mismatches");
        Intrinsics.checkNotNullParameter(completedSourceIds, "completedSourceIds");
        return new GifMimeScannerState(mismatches, status, progress, coverage, activeSourceId, completedSourceIds);
    }

    /**
     * Each bit of i (1, 2, 4, 8, 16, 32), taken in parameter order, makes that field take this
     * state's current value instead of the argument. For example, 61 = 1+4+8+16+32 takes only
     * status from the argument. The trailing obj is not read.
     */
    public static GifMimeScannerState copy$default(GifMimeScannerState gifMimeScannerState, List list, ScanStatus scanStatus, GifImageMimeScanProgress gifImageScanProgress, MismatchCoverage mismatchCoverage, String str, Set set, int i, Object obj) {
        if ((i & 1) != 0) {
            list = gifMimeScannerState.mismatches;
        }
        if ((i & 2) != 0) {
            scanStatus = gifMimeScannerState.status;
        }
        if ((i & 4) != 0) {
            gifImageScanProgress = gifMimeScannerState.progress;
        }
        if ((i & 8) != 0) {
            mismatchCoverage = gifMimeScannerState.coverage;
        }
        if ((i & 16) != 0) {
            str = gifMimeScannerState.activeSourceId;
        }
        if ((i & 32) != 0) {
            set = gifMimeScannerState.completedSourceIds;
        }
        String str2 = str;
        Set set2 = set;
        return gifMimeScannerState.copy(list, scanStatus, gifImageScanProgress, mismatchCoverage, str2, set2);
    }

    public int hashCode() {
        // Null fields contribute 0, and fields are folded in declaration order with multiplier 31.
        int iHashCode = this.mismatches.hashCode() * 31;
        ScanStatus scanStatus = this.status;
        int iHashCode2 = (iHashCode + (scanStatus == null ? 0 : scanStatus.hashCode())) * 31;
        GifImageMimeScanProgress gifImageScanProgress = this.progress;
        int iHashCode3 = (iHashCode2 + (gifImageScanProgress == null ? 0 : gifImageScanProgress.hashCode())) * 31;
        MismatchCoverage mismatchCoverage = this.coverage;
        int iHashCode4 = (iHashCode3 + (mismatchCoverage == null ? 0 : mismatchCoverage.hashCode())) * 31;
        String str = this.activeSourceId;
        return ((iHashCode4 + (str != null ? str.hashCode() : 0)) * 31) + this.completedSourceIds.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GifMimeScannerState)) {
            return false;
        }
        GifMimeScannerState gifMimeScannerState = (GifMimeScannerState) other;
        if (!Intrinsics.areEqual(this.mismatches, gifMimeScannerState.mismatches)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, gifMimeScannerState.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progress, gifMimeScannerState.progress)) {
            return false;
        }
        // coverage is compared by reference rather than through Intrinsics.areEqual.
        if (this.coverage != gifMimeScannerState.coverage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeSourceId, gifMimeScannerState.activeSourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedSourceIds, gifMimeScannerState.completedSourceIds)) {
            return false;
        }
        return true;
    }

    public String toString() {
        List<GifImageMimeMismatch> list = this.mismatches;
        ScanStatus scanStatus = this.status;
        GifImageMimeScanProgress gifImageScanProgress = this.progress;
        MismatchCoverage mismatchCoverage = this.coverage;
        String str = this.activeSourceId;
        Set<String> set = this.completedSourceIds;
        return "GifImageMimeScannerState(mismatches=" + list + ", status=" + scanStatus + ", progress=" + gifImageScanProgress + ", coverage=" + mismatchCoverage + ", activeSourceId=" + str + ", completedSourceIds=" + set + ")";
    }
}
