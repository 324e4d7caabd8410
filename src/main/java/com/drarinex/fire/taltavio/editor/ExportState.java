/*
 * Models the export pipeline as four states that an editor session holds as its run state: idle,
 * running, completed and failed. ExportIdle is a shared singleton, while the other three are
 * classes with final fields whose equals, hashCode and toString cover every field, so two states
 * with the same contents compare equal. ExportRunning carries the run id and live progress and is
 * rebuilt through copy when one field changes, while ExportCompleted and ExportFailed carry what
 * the run left behind. Elsewhere in this document a running state disables the export button and
 * blocks free-tier clamping, and a clamp that changes a session sets it back to ExportIdle.
 */
package com.drarinex.fire.taltavio.editor;

import app.gif.editor.FailureReason;
import app.gif.editor.ObbeMexRunProgress;
import app.gif.editor.TaskPurpose;
import app.gif.editor.ToolId;
import app.gif.editor.TaltaVioOutput;
import app.gif.FrameFileLease;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface ExportState {
    /**
     * Outcome of a finished export: a primary path, the full path list, the produced output
     * objects and an optional frame-file lease, which is the only field allowed to be null.
     */
    public static final class ExportCompleted implements ExportState {
        public final String outputPath;
        public final List outputPaths;
        public final List producedOutputs;
        public final FrameFileLease frameFileLease;

        /**
         * The three non-null checks fail fast with the parameter name; frameFileLease is not
         * checked, so equals, hashCode and toString each treat it as nullable.
         */
        public ExportCompleted(String outputPath, List outputPaths, List producedOutputs, FrameFileLease frameFileLease) {
            Intrinsics.checkNotNullParameter(outputPath, "outputPath");
            Intrinsics.checkNotNullParameter(outputPaths, "outputPaths");
            Intrinsics.checkNotNullParameter(producedOutputs, "producedOutputs");
            this.outputPath = outputPath;
            this.outputPaths = outputPaths;
            this.producedOutputs = producedOutputs;
            this.frameFileLease = frameFileLease;
        }

        public final FrameFileLease getFrameFileLease() {
            return this.frameFileLease;
        }

        public final String getOutputPath() {
            return this.outputPath;
        }

        public final List getOutputPaths() {
            return this.outputPaths;
        }

        public final List getProducedOutputs() {
            return this.producedOutputs;
        }

        /** The produced Live Photos that have no system library uri yet, i.e. were not saved. */
        public final List<TaltaVioOutput> getUnsavedLivePhotos() {
            // Scans producedOutputs in order and skips entries that are not TaltaVioOutput; a Live
            // Photo whose media uri is null, empty or only whitespace counts as unsaved, and an
            // empty produced list gives an empty result.
            List<TaltaVioOutput> unsaved = new java.util.ArrayList<>();
            for (Object item : this.producedOutputs) {
                if (item instanceof TaltaVioOutput output && output.isLivePhoto()
                        && (output.getMediaUri() == null || output.getMediaUri().isBlank())) {
                    unsaved.add(output);
                }
            }
            return unsaved;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExportState.ExportCompleted)) {
                return false;
            }
            ExportState.ExportCompleted that = (ExportState.ExportCompleted) other;
            // Fields are compared in declaration order with null-tolerant equality, stopping at
            // the first mismatch.
            if (!Intrinsics.areEqual(this.outputPath, that.outputPath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.outputPaths, that.outputPaths)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.producedOutputs, that.producedOutputs)) {
                return false;
            }
            return Intrinsics.areEqual(this.frameFileLease, that.frameFileLease);
        }

        @Override
        public int hashCode() {
            int h1 = this.outputPath.hashCode();
            int h2 = this.outputPaths.hashCode();
            int h3 = this.producedOutputs.hashCode();
            // A null lease contributes 0 instead of throwing; the other three fields are non-null
            // by the constructor checks, so their hashCode calls are direct.
            int hFL = this.frameFileLease == null ? 0 : this.frameFileLease.hashCode();
            return ((((h1 * 31) + h2) * 31) + h3) * 31 + hFL;
        }

        @Override
        public String toString() {
            String str = this.outputPath;
            List list = this.outputPaths;
            List list1 = this.producedOutputs;
            FrameFileLease frameFileLease = this.frameFileLease;
            // The label reads Completed rather than the class name, so searches in logs must use
            // that prefix.
            return "Completed(outputPath=" + str + ", outputPaths=" + list + ", producedOutputs=" + list1 + ", frameFileLease=" + frameFileLease + ")";
        }
    }

    /**
     * Outcome of a failed export: a required reason plus a diagnostics map and a list of completed
     * outputs, both non-null.
     */
    public static final class ExportFailed implements ExportState {
        public final FailureReason reason;
        public final Map diagnostics;
        public final List completedOutputs;

        public ExportFailed(FailureReason reason, Map diagnostics, List completedOutputs) {
            Intrinsics.checkNotNullParameter(reason, "reason");
            Intrinsics.checkNotNullParameter(diagnostics, "diagnostics");
            Intrinsics.checkNotNullParameter(completedOutputs, "completedOutputs");
            this.reason = reason;
            this.diagnostics = diagnostics;
            this.completedOutputs = completedOutputs;
        }

        public final List getCompletedOutputs() {
            return this.completedOutputs;
        }

        public final Map getDiagnostics() {
            return this.diagnostics;
        }

        public final FailureReason getReason() {
            return this.reason;
        }

        /**
         * Defaulting constructor: bit 2 of mask swaps in an empty diagnostics map and bit 4 an
         * empty output list, ignoring the passed values. For example mask 6 builds
         * ExportFailed(reason, {}, []), while mask 0 passes all three through to the checking
         * constructor.
         */
        public ExportFailed(FailureReason reason, Map diagnostics, List completedOutputs, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(reason, (mask & 2) != 0 ? MapsKt.emptyMap() : diagnostics, (mask & 4) != 0 ? CollectionsKt.emptyList() : completedOutputs);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExportState.ExportFailed)) {
                return false;
            }
            ExportState.ExportFailed that = (ExportState.ExportFailed) other;
            // The reason is compared by reference rather than with equals, while the map and list
            // use content equality.
            if (this.reason != that.reason) {
                return false;
            }
            if (!Intrinsics.areEqual(this.diagnostics, that.diagnostics)) {
                return false;
            }
            return Intrinsics.areEqual(this.completedOutputs, that.completedOutputs);
        }

        @Override
        public int hashCode() {
            int hR = this.reason.hashCode();
            int hD = this.diagnostics.hashCode();
            int hC = this.completedOutputs.hashCode();
            return ((hR * 31) + hD) * 31 + hC;
        }

        @Override
        public String toString() {
            FailureReason failureReason = this.reason;
            Map map = this.diagnostics;
            List list = this.completedOutputs;
            return "Failed(reason=" + failureReason + ", diagnostics=" + map + ", completedOutputs=" + list + ")";
        }
    }

    /**
     * There is no equals or hashCode override, so an ExportIdle equals another only when it is the
     * same object; the code in this document only hands out INSTANCE.
     */
    public static final class ExportIdle implements ExportState {
        public static final ExportState.ExportIdle INSTANCE = new ExportState.ExportIdle();
    }

    /**
     * State of an export in progress; runProgress and purpose are required, while batchTotal and
     * outputSaveToolId may be null.
     */
    public static final class ExportRunning implements ExportState {
        public final long runId;
        public final ObbeMexRunProgress runProgress;
        public final Integer batchTotal;
        public final TaskPurpose purpose;
        public final ToolId outputSaveToolId;

        public ExportRunning(long runId, ObbeMexRunProgress runProgress, Integer batchTotal, TaskPurpose purpose, ToolId outputSaveToolId) {
            Intrinsics.checkNotNullParameter(runProgress, "runProgress");
            Intrinsics.checkNotNullParameter(purpose, "purpose");
            this.runId = runId;
            this.runProgress = runProgress;
            this.batchTotal = batchTotal;
            this.purpose = purpose;
            this.outputSaveToolId = outputSaveToolId;
        }

        /**
         * Each set bit in i keeps the current field instead of the passed argument: 1 runId, 2
         * runProgress, 4 batchTotal, 8 purpose, 16 outputSaveToolId. With i = 29 every bit but 2
         * is set, so the result differs from exportRunning only in its progress. obj is never
         * read.
         */
        public static ExportState.ExportRunning copy$default(ExportState.ExportRunning exportRunning, long j, ObbeMexRunProgress obbeMexRunProgress, Integer num, TaskPurpose taskPurpose, ToolId toolId, int i, Object obj) {
            if ((i & 1) != 0) {
                j = exportRunning.runId;
            }
            if ((i & 2) != 0) {
                obbeMexRunProgress = exportRunning.runProgress;
            }
            if ((i & 4) != 0) {
                num = exportRunning.batchTotal;
            }
            if ((i & 8) != 0) {
                taskPurpose = exportRunning.purpose;
            }
            if ((i & 16) != 0) {
                toolId = exportRunning.outputSaveToolId;
            }
            return exportRunning.copy(j, obbeMexRunProgress, num, taskPurpose, toolId);
        }

        /**
         * Goes through the checking constructor again, so a null progress or purpose fails here as
         * well.
         */
        public final ExportState.ExportRunning copy(long runId, ObbeMexRunProgress runProgress, Integer batchTotal, TaskPurpose purpose, ToolId outputSaveToolId) {
            Intrinsics.checkNotNullParameter(runProgress, "runProgress");
            Intrinsics.checkNotNullParameter(purpose, "purpose");
            return new ExportState.ExportRunning(runId, runProgress, batchTotal, purpose, outputSaveToolId);
        }

        public final Integer getBatchTotal() {
            return this.batchTotal;
        }

        public final ToolId getOutputSaveToolId() {
            return this.outputSaveToolId;
        }

        /**
         * Delegates to the progress object's overall value; the Float may be null, which callers
         * must handle before showing a fraction.
         */
        public final Float getProgressFraction() {
            return this.runProgress.getOverall();
        }

        public final TaskPurpose getPurpose() {
            return this.purpose;
        }

        public final long getRunId() {
            return this.runId;
        }

        public final ObbeMexRunProgress getRunProgress() {
            return this.runProgress;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExportState.ExportRunning)) {
                return false;
            }
            ExportState.ExportRunning that = (ExportState.ExportRunning) other;
            // The primitive run id is compared first; purpose and outputSaveToolId are compared by
            // reference, while progress and batchTotal use null-tolerant equality.
            if (this.runId != that.runId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.runProgress, that.runProgress)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.batchTotal, that.batchTotal)) {
                return false;
            }
            if (this.purpose != that.purpose) {
                return false;
            }
            return this.outputSaveToolId == that.outputSaveToolId;
        }

        @Override
        public int hashCode() {
            int hA = Long.hashCode(this.runId);
            int hR = this.runProgress.hashCode();
            // Nullable batchTotal and outputSaveToolId contribute 0 when absent, so hashing them
            // never throws.
            int hB = this.batchTotal == null ? 0 : this.batchTotal.hashCode();
            int hP = this.purpose.hashCode();
            int hO = this.outputSaveToolId != null ? this.outputSaveToolId.hashCode() : 0;
            return (((((((hA * 31) + hR) * 31) + hB) * 31) + hP) * 31) + hO;
        }

        @Override
        public String toString() {
            long j = this.runId;
            ObbeMexRunProgress obbeMexRunProgress = this.runProgress;
            Integer num = this.batchTotal;
            TaskPurpose taskPurpose = this.purpose;
            ToolId toolId = this.outputSaveToolId;
            // The label reads Running rather than the class name.
            return "Running(runId=" + j + ", runProgress=" + obbeMexRunProgress + ", batchTotal=" + num + ", purpose=" + taskPurpose + ", outputSaveToolId=" + toolId + ")";
        }
    }
}
