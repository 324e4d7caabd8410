package app.cloud.task;

import app.gif.editor.FailureReason;
import app.gif.editor.ObbeMexRunResult;
import app.gif.editor.TaltaVioOutput;

import app.cloud.task2.CloudUsageEntry;
import app.cloud.task2.TaskStatus;
import app.cloud.task2.TransparentBackgroundFailure;
import app.cloud.task2.TransparentBackgroundTaskSnapshot;

import app.cloudtask.TransparentBackgroundReducer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import kotlin.collections.CollectionsKt;

import com.drarinex.fire.taltavio.cloud.CloudTaskBatchItem;
import com.drarinex.fire.taltavio.cloud.CloudTaskBatchOutput;
import com.drarinex.fire.taltavio.cloud.CloudTaskBatchRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Immutable UI state for one cloud batch run. The derived counts and checks read record and
 * snapshot on every call. A null record behaves like a batch with no items.
 */
public final class CloudTaskBatchState {
    public final CloudTaskQuote selectionQuote;
    public final CloudTaskBatchRecord record;
    public final CloudTaskBatchSnapshot snapshot;
    public final boolean loading;
    public final boolean running;
    public final String currentRequestId;
    public final TransparentBackgroundFailure failure;
    public final Integer invalidSourceIndex;
    public final boolean stopRequested;

    public CloudTaskBatchState(CloudTaskQuote selectionQuote, CloudTaskBatchRecord record, CloudTaskBatchSnapshot snapshot, boolean loading, boolean running, String currentRequestId, TransparentBackgroundFailure failure, Integer invalidSourceIndex, boolean stopRequested) {
        this.selectionQuote = selectionQuote;
        this.record = record;
        this.snapshot = snapshot;
        this.loading = loading;
        this.running = running;
        this.currentRequestId = currentRequestId;
        this.failure = failure;
        this.invalidSourceIndex = invalidSourceIndex;
        this.stopRequested = stopRequested;
    }

    /**
     * Each set mask bit uses a default instead of the argument, in parameter order from bit 1
     * (selectionQuote) to bit 256 (stopRequested). References default to null and flags to false,
     * so mask 511 gives an all-default state.
     */
    public CloudTaskBatchState(CloudTaskQuote cloudTaskQuote, CloudTaskBatchRecord cloudTaskBatchRecord, CloudTaskBatchSnapshot cloudTaskBatchSnapshot, boolean z, boolean z2, String str, TransparentBackgroundFailure transparentBackgroundFailure, Integer num, boolean z3, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : cloudTaskQuote, (i & 2) != 0 ? null : cloudTaskBatchRecord, (i & 4) != 0 ? null : cloudTaskBatchSnapshot, (i & 8) != 0 ? false : z, (i & 16) != 0 ? false : z2, (i & 32) != 0 ? null : str, (i & 64) != 0 ? null : transparentBackgroundFailure, (i & 128) != 0 ? null : num, (i & 256) != 0 ? false : z3);
    }

    /**
     * Counts items that have an output and also report success. An item with an output but no
     * success flag is not counted.
     */
    public final int countCompletedItems() {
        CloudTaskBatchRecord record = this.record;
        int count = 0;
        if (record != null) {
            List items = record.getItems();
            if (items != null && !items.isEmpty()) {
                for (CloudTaskBatchItem item : (List<CloudTaskBatchItem>) items) {
                    // count only turns negative after int overflow, and that case goes to CollectionsKt.throwCountOverflow().
                    if (item.getOutput() != null && item.getPublished() && ++count < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
        }
        return count;
    }

    public final String getCurrentRequestId() {
        return this.currentRequestId;
    }

    /**
     * Counts every item that carries an error, whatever its output.
     */
    public final int countErrorItems() {
        CloudTaskBatchRecord record = this.record;
        int count = 0;
        if (record != null) {
            List items = record.getItems();
            if (items != null && !items.isEmpty()) {
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    if (((CloudTaskBatchItem) iterator.next()).getFailureCode() != null && ++count < 0) {
                        CollectionsKt.throwCountOverflow();
                    }
                }
            }
        }
        return count;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CloudTaskBatchState)) {
            return false;
        } else {
            CloudTaskBatchState otherState = (CloudTaskBatchState) other;
            if (!Intrinsics.areEqual(this.selectionQuote, otherState.selectionQuote)) {
                return false;
            } else if (!Intrinsics.areEqual(this.record, otherState.record)) {
                return false;
            } else if (!Intrinsics.areEqual(this.snapshot, otherState.snapshot)) {
                return false;
            } else if (this.loading != otherState.loading) {
                return false;
            } else if (this.running != otherState.running) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentRequestId, otherState.currentRequestId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.failure, otherState.failure)) {
                return false;
            } else if (!Intrinsics.areEqual(this.invalidSourceIndex, otherState.invalidSourceIndex)) {
                return false;
            } else {
                return this.stopRequested == otherState.stopRequested;
            }
        }
    }

    public final TransparentBackgroundFailure getFailure() {
        return this.failure;
    }

    /**
     * True when some unresolved item, meaning one with neither output nor error, has a status in
     * CloudTaskBatches.getActiveStates(). Resolved items are never checked, so a fully resolved
     * batch returns false.
     */
    public final boolean hasTerminalItems() {
        CloudTaskBatchRecord record = this.record;
        if (record != null) {
            List items = record.getItems();
            if (items != null && !items.isEmpty()) {
                for (CloudTaskBatchItem item : (List<CloudTaskBatchItem>) items) {
                    if (item.getOutput() == null && item.getFailureCode() == null) {
                        Set activeStates = CloudTaskBatches.getActiveStates();
                        CloudTaskBatchSnapshot snapshot = this.snapshot;
                        Map tasks;
                        TransparentBackgroundTaskSnapshot taskSnapshot;
                        TaskStatus status;
                        // The live snapshot status wins over the status stored in the record.
                        if (snapshot == null || (tasks = snapshot.getTasks()) == null
                                || (taskSnapshot = (TransparentBackgroundTaskSnapshot) tasks.get(item.getRecord().getTaskId())) == null
                                || (status = taskSnapshot.getStatus()) == null) {
                            // The record's status is used when there is no snapshot, no entry for
                            // this task ID, or the entry has no status.
                            status = item.getRecord().getStatus();
                        }
                        if (activeStates.contains(status)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final Integer getInvalidSourceIndex() {
        return this.invalidSourceIndex;
    }

    @Override
    public int hashCode() {
        CloudTaskQuote selectionQuote = this.selectionQuote;
        int result = (selectionQuote == null ? 0 : selectionQuote.hashCode()) * 31;
        CloudTaskBatchRecord record = this.record;
        result = (result + (record == null ? 0 : record.hashCode())) * 31;
        CloudTaskBatchSnapshot snapshot = this.snapshot;
        result = (((result + (snapshot == null ? 0 : snapshot.hashCode())) * 31 + Boolean.hashCode(this.loading)) * 31
                + Boolean.hashCode(this.running)) * 31;
        result = (result + (this.currentRequestId == null ? 0 : this.currentRequestId.hashCode())) * 31;
        result = (result + (this.failure == null ? 0 : this.failure.hashCode())) * 31;
        Integer invalidSourceIndex = this.invalidSourceIndex;
        return (result + (invalidSourceIndex != null ? invalidSourceIndex.hashCode() : 0)) * 31 + Boolean.hashCode(this.stopRequested);
    }

    public final boolean isLoading() {
        return this.loading;
    }

    /**
     * Returns the smallest allowance among pending usages, or null when there are none.
     */
    public final Long getEarliestTimestamp() {
        Iterator iterator = this.getPendingUsages().iterator();
        if (!iterator.hasNext()) {
            return null;
        } else {
            Long earliest = ((CloudUsageEntry) iterator.next()).getAllowance();

            while (iterator.hasNext()) {
                Long candidate = ((CloudUsageEntry) iterator.next()).getAllowance();
                if (earliest.compareTo(candidate) > 0) {
                    earliest = candidate;
                }
            }

            return earliest;
        }
    }

    /**
     * True only when nothing is billed and every pending usage is covered. With no pending usages,
     * the result depends on getBilledBytes alone.
     */
    public final boolean isFullyCovered() {
        if (this.getBilledBytes() == 0L) {
            List pendingUsages = this.getPendingUsages();
            if (pendingUsages == null || !pendingUsages.isEmpty()) {
                Iterator iterator = pendingUsages.iterator();
                while (iterator.hasNext()) {
                    if (!((CloudUsageEntry) iterator.next()).isCovered()) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }

        return false;
    }

    /**
     * Collects quotes for unresolved items whose snapshot entry can be confirmed, in record order.
     * Items with no snapshot entry, or with getCanConfirm false, add nothing, so the list can be
     * shorter than the set of unresolved items. Never returns null.
     */
    public final List getPendingUsages() {
        CloudTaskBatchRecord record = this.record;
        Iterable items;
        if (record != null) {
            items = record.getItems();
        } else {
            items = null;
        }
        // Without a record, iteration runs over CollectionsKt.emptyList() instead.
        Iterable allItems = items == null ? CollectionsKt.emptyList() : items;

        ArrayList pendingItems = new ArrayList<>();
        for (Object element : allItems) {
            CloudTaskBatchItem item = (CloudTaskBatchItem) element;
            if (item.getOutput() == null && item.getFailureCode() == null) {
                pendingItems.add(element);
            }
        }

        ArrayList usages = new ArrayList<>();
        for (CloudTaskBatchItem item : (ArrayList<CloudTaskBatchItem>) pendingItems) {
            CloudTaskBatchSnapshot snapshot = this.snapshot;
            CloudUsageEntry usage = null;
            if (snapshot != null) {
                Map tasks = snapshot.getTasks();
                if (tasks != null) {
                    TransparentBackgroundTaskSnapshot taskSnapshot = (TransparentBackgroundTaskSnapshot) tasks.get(item.getRecord().getTaskId());
                    if (taskSnapshot != null && taskSnapshot.getCanConfirm()) {
                        usage = taskSnapshot.getQuote();
                    }
                }
            }

            if (usage != null) {
                usages.add(usage);
            }
        }

        return usages;
    }

    /**
     * Sums pending usage amounts, subtracts the smallest allowance, then raises the figure to the
     * largest minimum charge. Example: amounts 300 and 200 with allowances 100 and 250 give 500 -
     * 100 = 400 before RangesKt.coerceAtLeast. Minimum charges of 50 and 450 then make the result at least 450.
     */
    public final long getBilledBytes() {
        Iterator iterator = this.getPendingUsages().iterator();
        long total = 0L;
        while (iterator.hasNext()) {
            total += ((CloudUsageEntry) iterator.next()).getAmount();
        }

        // With no pending usages there is no allowance, and it counts as 0.
        Long earliest = this.getEarliestTimestamp();
        long remaining = RangesKt.coerceAtLeast(total - (earliest != null ? earliest.longValue() : 0L), 0L);

        Iterator maxIterator = this.getPendingUsages().iterator();
        Long largest;
        if (!maxIterator.hasNext()) {
            largest = null;
        } else {
            largest = ((CloudUsageEntry) maxIterator.next()).getMinimumCharge();

            while (maxIterator.hasNext()) {
                Long candidate = ((CloudUsageEntry) maxIterator.next()).getMinimumCharge();
                if (largest.compareTo(candidate) < 0) {
                    largest = candidate;
                }
            }
        }

        // Likewise, with no pending usages the minimum-charge floor is 0.
        return Math.max(remaining, largest != null ? largest.longValue() : 0L);
    }

    public final CloudTaskBatchRecord getRecord() {
        return this.record;
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final CloudTaskQuote getSelectionQuote() {
        return this.selectionQuote;
    }

    /**
     * True only when the record has at least one item and every item either succeeded with an
     * output or carries an error. A null record or an empty item list gives false.
     */
    public final boolean isAllResolved() {
        CloudTaskBatchRecord record = this.record;
        boolean resolved = false;
        if (record != null) {
            List items = record.getItems();
            if (items != null && !items.isEmpty()) {
                for (CloudTaskBatchItem item : (List<CloudTaskBatchItem>) items) {
                    if (item.getOutput() != null && item.getPublished() || item.getFailureCode() != null) {
                        continue;
                    }
                    return false;
                }
                resolved = true;
            }
        }
        return resolved;
    }

    public final CloudTaskBatchSnapshot getSnapshot() {
        return this.snapshot;
    }

    public final boolean isStopRequested() {
        return this.stopRequested;
    }

    /**
     * Outputs come only from successful items whose output converts to a non-null media item. With
     * no record, the list falls back to CollectionsKt.emptyList().
     */
    public final ObbeMexRunResult toUiState(boolean cancelled) {
        CloudTaskBatchRecord record = this.record;
        Iterable items;
        List outputs;
        if (record != null && (items = record.getItems()) != null) {
            ArrayList successfulItems = new ArrayList<>();
            for (Object element : items) {
                if (((CloudTaskBatchItem) element).getPublished()) {
                    successfulItems.add(element);
                }
            }

            outputs = new ArrayList<>();
            Iterator iterator = successfulItems.iterator();
            while (iterator.hasNext()) {
                CloudTaskBatchOutput output = ((CloudTaskBatchItem) iterator.next()).getOutput();
                TaltaVioOutput mediaItem;
                if (output != null) {
                    mediaItem = output.toMediaItem();
                } else {
                    mediaItem = null;
                }

                if (mediaItem != null) {
                    outputs.add(mediaItem);
                }
            }
        } else {
            outputs = null;
        }

        List resultOutputs = outputs == null ? CollectionsKt.emptyList() : outputs;
        FailureReason failureReason = null;
        // Failure reason precedence: first the cancelled argument, then the stored failure, then
        // any item error as ProcessingFailed, then unresolved items as Cancelled. A fully resolved
        // batch without errors gets no failure reason.
        if (cancelled) {
            failureReason = FailureReason.Cancelled;
        } else {
            TransparentBackgroundFailure failure = this.failure;
            if (failure != null) {
                failureReason = TransparentBackgroundReducer.toFailureReason(failure);
            } else if (this.countErrorItems() > 0) {
                failureReason = FailureReason.ProcessingFailed;
            } else if (!this.isAllResolved()) {
                failureReason = FailureReason.Cancelled;
            }
        }

        return new ObbeMexRunResult(null, null, failureReason, null, null, false, resultOutputs, null, 0, null, null, null, null, null, null, null, null, null, true, null, null, null, null, 8126395, null);
    }

    @Override
    public String toString() {
        CloudTaskQuote selectionQuote = this.selectionQuote;
        CloudTaskBatchRecord record = this.record;
        CloudTaskBatchSnapshot snapshot = this.snapshot;
        boolean loading = this.loading;
        boolean running = this.running;
        String currentRequestId = this.currentRequestId;
        TransparentBackgroundFailure failure = this.failure;
        Integer invalidSourceIndex = this.invalidSourceIndex;
        boolean stopRequested = this.stopRequested;
        return "CloudTaskBatchState(selectionQuote=" + selectionQuote + ", record=" + record + ", snapshot=" + snapshot + ", loading=" + loading + ", running=" + running + ", currentRequestId=" + currentRequestId + ", failure=" + failure + ", invalidSourceIndex=" + invalidSourceIndex + ", stopRequested=" + stopRequested + ")";
    }

    /**
     * With mask bit 1 set, cancelled defaults to false.
     */
    public static ObbeMexRunResult toUiState$default(CloudTaskBatchState state, boolean cancelled, int mask, Object marker) {
        return state.toUiState((mask & 1) != 0 ? false : cancelled);
    }

    /**
     * Each set mask bit keeps this state's own value instead of the argument, with bits 1 through
     * 256 following parameter order.
     */
    public static CloudTaskBatchState copy$default(CloudTaskBatchState state, CloudTaskQuote selectionQuote, CloudTaskBatchRecord record, CloudTaskBatchSnapshot snapshot, boolean loading, boolean running, String currentRequestId, TransparentBackgroundFailure failure, Integer invalidSourceIndex, boolean stopRequested, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.selectionQuote : selectionQuote, (mask & 2) != 0 ? state.record : record,
                (mask & 4) != 0 ? state.snapshot : snapshot, (mask & 8) != 0 ? state.loading : loading,
                (mask & 16) != 0 ? state.running : running, (mask & 32) != 0 ? state.currentRequestId : currentRequestId,
                (mask & 64) != 0 ? state.failure : failure, (mask & 128) != 0 ? state.invalidSourceIndex : invalidSourceIndex,
                (mask & 256) != 0 ? state.stopRequested : stopRequested);
    }

    public final CloudTaskBatchState copy(CloudTaskQuote selectionQuote, CloudTaskBatchRecord record, CloudTaskBatchSnapshot snapshot, boolean loading, boolean running, String currentRequestId, TransparentBackgroundFailure failure, Integer invalidSourceIndex, boolean stopRequested) {
        return new CloudTaskBatchState(selectionQuote, record, snapshot, loading, running, currentRequestId, failure, invalidSourceIndex, stopRequested);
    }
}
