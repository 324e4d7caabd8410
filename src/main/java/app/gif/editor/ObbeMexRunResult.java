package app.gif.editor;

import app.gif.FrameFileLease;
import app.gif.DecodeMode;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable outcome of one editor run: output paths, failure details, recovery and sizing buckets,
 * and validation results. Equality, hash and toString cover all 23 fields.
 */
public final class ObbeMexRunResult {
    public final boolean acceptCompletionWhileCancelling;
    public final List<Integer> unavailableSourceIndices;
    public final String failureCommand;
    public final String failureCommandStage;
    /**
     * Only a flag; nothing in this class shortens failureCommand.
     */
    public final boolean failureCommandTruncated;
    public final Map<String, String> failureDiagnostics;
    public final FailureReason failureReason;
    public final String outputPath;
    public final List<String> outputPaths;
    public final FrameFileLease frameFileLease;
    /**
     * Raw List, so no element type is enforced on producedOutputs here.
     */
    public final List producedOutputs;
    public final FrameFileLease pendingPublication;
    public final String recoveryDurationBucket;
    public final int recoveryRetryCount;
    public final DecodeMode recoveryMode;
    public final String sourceFrameCountBucket;
    public final String sourcePreparationDurationBucket;
    public final String sourceSizeBucket;
    public final Boolean compressionTargetsMet;
    public final Integer executionPlanVersion;
    public final String executionOperation;
    public final Boolean outputValidationPassed;
    public final List<String> outputQualityIssues;

    /**
     * Stores every argument exactly as given and checks none of them. Callers must pass non-null
     * values for outputPaths, producedOutputs, outputQualityIssues, failureDiagnostics and
     * unavailableSourceIndices, because hashCode calls hashCode on them without a null check.
     */
    public ObbeMexRunResult(
            String outputPath,
            List<String> outputPaths,
            FailureReason failureReason,
            String failureCommand,
            String failureCommandStage,
            boolean failureCommandTruncated,
            List producedOutputs,
            DecodeMode recoveryMode,
            int recoveryRetryCount,
            Boolean outputValidationPassed,
            List<String> outputQualityIssues,
            String sourceSizeBucket,
            String sourceFrameCountBucket,
            String sourcePreparationDurationBucket,
            Integer executionPlanVersion,
            String executionOperation,
            String recoveryDurationBucket,
            Map<String, String> failureDiagnostics,
            boolean acceptCompletionWhileCancelling,
            FrameFileLease frameFileLease,
            List<Integer> unavailableSourceIndices,
            FrameFileLease pendingPublication,
            Boolean compressionTargetsMet
    ) {
        this.outputPath = outputPath;
        this.outputPaths = outputPaths;
        this.failureReason = failureReason;
        this.failureCommand = failureCommand;
        this.failureCommandStage = failureCommandStage;
        this.failureCommandTruncated = failureCommandTruncated;
        this.producedOutputs = producedOutputs;
        this.recoveryMode = recoveryMode;
        this.recoveryRetryCount = recoveryRetryCount;
        this.outputValidationPassed = outputValidationPassed;
        this.outputQualityIssues = outputQualityIssues;
        this.sourceSizeBucket = sourceSizeBucket;
        this.sourceFrameCountBucket = sourceFrameCountBucket;
        this.sourcePreparationDurationBucket = sourcePreparationDurationBucket;
        this.executionPlanVersion = executionPlanVersion;
        this.executionOperation = executionOperation;
        this.recoveryDurationBucket = recoveryDurationBucket;
        this.failureDiagnostics = failureDiagnostics;
        this.acceptCompletionWhileCancelling = acceptCompletionWhileCancelling;
        this.frameFileLease = frameFileLease;
        this.unavailableSourceIndices = unavailableSourceIndices;
        this.pendingPublication = pendingPublication;
        this.compressionTargetsMet = compressionTargetsMet;
    }

    /**
     * Defaulting constructor. Each set bit in mask swaps the matching argument for a fixed
     * default: null, false, 0, or an empty list or map. Bits follow parameter order, from 1 for
     * outputPath up to 0x400000 for compressionTargetsMet. The marker argument only keeps this
     * signature apart from the primary one and is ignored.
     */
    public ObbeMexRunResult(
            String outputPath,
            List outputPaths,
            FailureReason failureReason,
            String failureCommand,
            String failureCommandStage,
            boolean failureCommandTruncated,
            List producedOutputs,
            DecodeMode recoveryMode,
            int recoveryRetryCount,
            Boolean outputValidationPassed,
            List outputQualityIssues,
            String sourceSizeBucket,
            String sourceFrameCountBucket,
            String sourcePreparationDurationBucket,
            Integer executionPlanVersion,
            String executionOperation,
            String recoveryDurationBucket,
            Map failureDiagnostics,
            boolean acceptCompletionWhileCancelling,
            FrameFileLease frameFileLease,
            List unavailableSourceIndices,
            FrameFileLease pendingPublication,
            Boolean compressionTargetsMet,
            int mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        // A value passed under a set bit is thrown away. For example, mask 0x42 (0x2 | 0x40) makes
        // outputPaths and producedOutputs empty lists whatever was passed, and mask 0x7FFFFF
        // defaults all 23 fields.
        this(
                (mask & 1) != 0 ? null : outputPath,
                (mask & 2) != 0 ? CollectionsKt.<String>emptyList() : outputPaths,
                (mask & 4) != 0 ? null : failureReason,
                (mask & 8) != 0 ? null : failureCommand,
                (mask & 0x10) != 0 ? null : failureCommandStage,
                (mask & 0x20) != 0 ? false : failureCommandTruncated,
                (mask & 0x40) != 0 ? CollectionsKt.emptyList() : producedOutputs,
                (mask & 0x80) != 0 ? null : recoveryMode,
                (mask & 0x100) != 0 ? 0 : recoveryRetryCount,
                (mask & 0x200) != 0 ? null : outputValidationPassed,
                (mask & 0x400) != 0 ? CollectionsKt.<String>emptyList() : outputQualityIssues,
                (mask & 0x800) != 0 ? null : sourceSizeBucket,
                (mask & 0x1000) != 0 ? null : sourceFrameCountBucket,
                (mask & 0x2000) != 0 ? null : sourcePreparationDurationBucket,
                (mask & 0x4000) != 0 ? null : executionPlanVersion,
                (mask & 0x8000) != 0 ? null : executionOperation,
                (mask & 0x10000) != 0 ? null : recoveryDurationBucket,
                (mask & 0x20000) != 0 ? MapsKt.emptyMap() : failureDiagnostics,
                (mask & 0x40000) != 0 ? false : acceptCompletionWhileCancelling,
                (mask & 0x80000) != 0 ? null : frameFileLease,
                (mask & 0x100000) != 0 ? CollectionsKt.emptyList() : unavailableSourceIndices,
                (mask & 0x200000) != 0 ? null : pendingPublication,
                ((mask & 0x400000) != 0) ? null : compressionTargetsMet
        );
    }

    // Copies with the fields whose bit is set in mask taken from self.
    public static ObbeMexRunResult copy(
            ObbeMexRunResult self,
            String outputPath,
            List outputPaths,
            FailureReason failureReason,
            String failureCommand,
            String failureCommandStage,
            boolean failureCommandTruncated,
            List producedOutputs,
            DecodeMode recoveryMode,
            int recoveryRetryCount,
            Boolean outputValidationPassed,
            List outputQualityIssues,
            String sourceSizeBucket,
            String sourceFrameCountBucket,
            String sourcePreparationDurationBucket,
            Integer executionPlanVersion,
            String executionOperation,
            String recoveryDurationBucket,
            Map failureDiagnostics,
            boolean acceptCompletionWhileCancelling,
            FrameFileLease frameFileLease,
            List unavailableSourceIndices,
            FrameFileLease pendingPublication,
            Boolean compressionTargetsMet,
            int mask,
            Object unused
    ) {
        // A set bit here keeps the receiver's value instead of a fixed default, so mask 0x7FFFFF
        // returns a copy equal to self. The result still goes through the checking copy, so a null
        // collection argument under a cleared bit fails the non-null check.
        return self.copy(
                (mask & 1) != 0 ? self.outputPath : outputPath,
                (mask & 2) != 0 ? self.outputPaths : outputPaths,
                (mask & 4) != 0 ? self.failureReason : failureReason,
                (mask & 8) != 0 ? self.failureCommand : failureCommand,
                (mask & 0x10) != 0 ? self.failureCommandStage : failureCommandStage,
                (mask & 0x20) != 0 ? self.failureCommandTruncated : failureCommandTruncated,
                (mask & 0x40) != 0 ? self.producedOutputs : producedOutputs,
                (mask & 0x80) != 0 ? self.recoveryMode : recoveryMode,
                (mask & 0x100) != 0 ? self.recoveryRetryCount : recoveryRetryCount,
                (mask & 0x200) != 0 ? self.outputValidationPassed : outputValidationPassed,
                (mask & 0x400) != 0 ? self.outputQualityIssues : outputQualityIssues,
                (mask & 0x800) != 0 ? self.sourceSizeBucket : sourceSizeBucket,
                (mask & 0x1000) != 0 ? self.sourceFrameCountBucket : sourceFrameCountBucket,
                (mask & 0x2000) != 0 ? self.sourcePreparationDurationBucket : sourcePreparationDurationBucket,
                (mask & 0x4000) != 0 ? self.executionPlanVersion : executionPlanVersion,
                (mask & 0x8000) != 0 ? self.executionOperation : executionOperation,
                (mask & 0x10000) != 0 ? self.recoveryDurationBucket : recoveryDurationBucket,
                (mask & 0x20000) != 0 ? self.failureDiagnostics : failureDiagnostics,
                (mask & 0x40000) != 0 ? self.acceptCompletionWhileCancelling : acceptCompletionWhileCancelling,
                (mask & 0x80000) != 0 ? self.frameFileLease : frameFileLease,
                (mask & 0x100000) != 0 ? self.unavailableSourceIndices : unavailableSourceIndices,
                (mask & 0x200000) != 0 ? self.pendingPublication : pendingPublication,
                (mask & 0x400000) != 0 ? self.compressionTargetsMet : compressionTargetsMet
        );
    }

    /**
     * Builds a new result from all 23 arguments. Only the five collection arguments are checked;
     * any other argument may be null.
     */
    @NotNull
    public final ObbeMexRunResult copy(
            String outputPath,
            @NotNull List<String> outputPaths,
            FailureReason failureReason,
            String failureCommand,
            String failureCommandStage,
            boolean failureCommandTruncated,
            @NotNull List producedOutputs,
            DecodeMode recoveryMode,
            int recoveryRetryCount,
            Boolean outputValidationPassed,
            @NotNull List<String> outputQualityIssues,
            String sourceSizeBucket,
            String sourceFrameCountBucket,
            String sourcePreparationDurationBucket,
            Integer executionPlanVersion,
            String executionOperation,
            String recoveryDurationBucket,
            @NotNull Map<String, String> failureDiagnostics,
            boolean acceptCompletionWhileCancelling,
            FrameFileLease frameFileLease,
            @NotNull List<Integer> unavailableSourceIndices,
            FrameFileLease pendingPublication,
            Boolean compressionTargetsMet
    ) {
        // The checks run before construction, so a null collection throws before any result
        // exists.
        Intrinsics.checkNotNullParameter(outputPaths, "outputPaths");
        Intrinsics.checkNotNullParameter(producedOutputs, "producedOutputs");
        Intrinsics.checkNotNullParameter(outputQualityIssues, "outputQualityIssues");
        Intrinsics.checkNotNullParameter(failureDiagnostics, "failureDiagnostics");
        Intrinsics.checkNotNullParameter(unavailableSourceIndices, "unavailableSourceIndices");
        return new ObbeMexRunResult(
                outputPath,
                outputPaths,
                failureReason,
                failureCommand,
                failureCommandStage,
                failureCommandTruncated,
                producedOutputs,
                recoveryMode,
                recoveryRetryCount,
                outputValidationPassed,
                outputQualityIssues,
                sourceSizeBucket,
                sourceFrameCountBucket,
                sourcePreparationDurationBucket,
                executionPlanVersion,
                executionOperation,
                recoveryDurationBucket,
                failureDiagnostics,
                acceptCompletionWhileCancelling,
                frameFileLease,
                unavailableSourceIndices,
                pendingPublication,
                compressionTargetsMet
        );
    }

    public final boolean getAcceptCompletionWhileCancelling() {
        return this.acceptCompletionWhileCancelling;
    }

    public final Boolean getCompressionTargetsMet() {
        return this.compressionTargetsMet;
    }

    public final String getExecutionOperation() {
        return this.executionOperation;
    }

    /**
     * Compares fields in constructor order and stops at the first mismatch. failureReason and
     * recoveryMode are compared by reference. The others use null-tolerant equals, so lists and
     * maps match by content, not by instance.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Also makes equals(null) return false.
        if (!(other instanceof ObbeMexRunResult)) return false;

        ObbeMexRunResult that = (ObbeMexRunResult) other;
        if (!Intrinsics.areEqual(this.outputPath, that.outputPath)) {
            return false;
        } else if (!Intrinsics.areEqual(this.outputPaths, that.outputPaths)) {
            return false;
        } else if (this.failureReason != that.failureReason) {
            return false;
        } else if (!Intrinsics.areEqual(this.failureCommand, that.failureCommand)) {
            return false;
        } else if (!Intrinsics.areEqual(this.failureCommandStage, that.failureCommandStage)) {
            return false;
        } else if (this.failureCommandTruncated != that.failureCommandTruncated) {
            return false;
        } else if (!Intrinsics.areEqual(this.producedOutputs, that.producedOutputs)) {
            return false;
        } else if (this.recoveryMode != that.recoveryMode) {
            return false;
        } else if (this.recoveryRetryCount != that.recoveryRetryCount) {
            return false;
        } else if (!Intrinsics.areEqual(this.outputValidationPassed, that.outputValidationPassed)) {
            return false;
        } else if (!Intrinsics.areEqual(this.outputQualityIssues, that.outputQualityIssues)) {
            return false;
        } else if (!Intrinsics.areEqual(this.sourceSizeBucket, that.sourceSizeBucket)) {
            return false;
        } else if (!Intrinsics.areEqual(this.sourceFrameCountBucket, that.sourceFrameCountBucket)) {
            return false;
        } else if (!Intrinsics.areEqual(this.sourcePreparationDurationBucket, that.sourcePreparationDurationBucket)) {
            return false;
        } else if (!Intrinsics.areEqual(this.executionPlanVersion, that.executionPlanVersion)) {
            return false;
        } else if (!Intrinsics.areEqual(this.executionOperation, that.executionOperation)) {
            return false;
        } else if (!Intrinsics.areEqual(this.recoveryDurationBucket, that.recoveryDurationBucket)) {
            return false;
        } else if (!Intrinsics.areEqual(this.failureDiagnostics, that.failureDiagnostics)) {
            return false;
        } else if (this.acceptCompletionWhileCancelling != that.acceptCompletionWhileCancelling) {
            return false;
        } else if (!Intrinsics.areEqual(this.frameFileLease, that.frameFileLease)) {
            return false;
        } else if (!Intrinsics.areEqual(this.unavailableSourceIndices, that.unavailableSourceIndices)) {
            return false;
        } else if (!Intrinsics.areEqual(this.pendingPublication, that.pendingPublication)) {
            return false;
        } else if (!Intrinsics.areEqual(this.compressionTargetsMet, that.compressionTargetsMet)) {
            return false;
        } else {
            return true;
        }
    }

    public final Integer getExecutionPlanVersion() {
        return this.executionPlanVersion;
    }

    public final String getFailureCommand() {
        return this.failureCommand;
    }

    public final String getFailureCommandStage() {
        return this.failureCommandStage;
    }

    /**
     * Must stay in step with equals: the same fields, in the same order, with each step multiplied
     * by 31. A null nullable field adds 0. Overflow wraps silently, as usual for int arithmetic.
     */
    @Override
    public int hashCode() {
        String str = this.outputPath;
        // Used only as the zero added when compressionTargetsMet is null.
        int hash3 = 0;
        int hash = str != null ? str.hashCode() : 0;
        // With outputPath null and outputPaths empty (an empty List hashes to 1), the inner value
        // is 0 * 31 + 1 = 1 before failureReason is added.
        int hash2 = ((((hash * 31) + this.outputPaths.hashCode()) * 31) + (this.failureReason != null ? this.failureReason.hashCode() : 0)) * 31;
        String str2 = this.failureCommand;
        hash = (hash2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        str2 = this.failureCommandStage;
        hash = (hash + (str2 != null ? str2.hashCode() : 0)) * 31;
        // Boolean.hashCode adds 1231 for true and 1237 for false.
        hash = (hash + Boolean.hashCode(this.failureCommandTruncated)) * 31;
        hash = (hash + this.producedOutputs.hashCode()) * 31;
        hash = (hash + (this.recoveryMode != null ? this.recoveryMode.hashCode() : 0)) * 31;
        hash = (hash + Integer.hashCode(this.recoveryRetryCount)) * 31;
        hash = (hash + (this.outputValidationPassed != null ? this.outputValidationPassed.hashCode() : 0)) * 31;
        hash = (hash + this.outputQualityIssues.hashCode()) * 31;
        hash = (hash + (this.sourceSizeBucket != null ? this.sourceSizeBucket.hashCode() : 0)) * 31;
        hash = (hash + (this.sourceFrameCountBucket != null ? this.sourceFrameCountBucket.hashCode() : 0)) * 31;
        hash = (hash + (this.sourcePreparationDurationBucket != null ? this.sourcePreparationDurationBucket.hashCode() : 0)) * 31;
        hash = (hash + (this.executionPlanVersion != null ? this.executionPlanVersion.hashCode() : 0)) * 31;
        hash = (hash + (this.executionOperation != null ? this.executionOperation.hashCode() : 0)) * 31;
        hash = (hash + (this.recoveryDurationBucket != null ? this.recoveryDurationBucket.hashCode() : 0)) * 31;
        hash = (hash + this.failureDiagnostics.hashCode()) * 31;
        hash = (hash + Boolean.hashCode(this.acceptCompletionWhileCancelling)) * 31;
        hash = (hash + (this.frameFileLease != null ? this.frameFileLease.hashCode() : 0)) * 31;
        hash = (hash + this.unavailableSourceIndices.hashCode()) * 31;
        hash = (hash + (this.pendingPublication != null ? this.pendingPublication.hashCode() : 0)) * 31;
        // The last field is added without a trailing multiply, which ends the chain.
        return hash + (this.compressionTargetsMet != null ? this.compressionTargetsMet.hashCode() : hash3);
    }

    public final boolean isFailureCommandTruncated() {
        return this.failureCommandTruncated;
    }

    @NotNull
    public final Map<String, String> getFailureDiagnostics() {
        return this.failureDiagnostics;
    }

    public final FailureReason getFailureReason() {
        return this.failureReason;
    }

    public final FrameFileLease getFrameFileLease() {
        return this.frameFileLease;
    }

    public final String getOutputPath() {
        return this.outputPath;
    }

    @NotNull
    public final List<String> getOutputPaths() {
        return this.outputPaths;
    }

    @NotNull
    public final List<String> getOutputQualityIssues() {
        return this.outputQualityIssues;
    }

    public final Boolean getOutputValidationPassed() {
        return this.outputValidationPassed;
    }

    public final FrameFileLease getPendingPublication() {
        return this.pendingPublication;
    }

    @NotNull
    public final List getProducedOutputs() {
        return this.producedOutputs;
    }

    public final String getRecoveryDurationBucket() {
        return this.recoveryDurationBucket;
    }

    public final DecodeMode getRecoveryMode() {
        return this.recoveryMode;
    }

    public final int getRecoveryRetryCount() {
        return this.recoveryRetryCount;
    }

    public final String getSourceFrameCountBucket() {
        return this.sourceFrameCountBucket;
    }

    public final String getSourcePreparationDurationBucket() {
        return this.sourcePreparationDurationBucket;
    }

    public final String getSourceSizeBucket() {
        return this.sourceSizeBucket;
    }

    @NotNull
    public final List<Integer> getUnavailableSourceIndices() {
        return this.unavailableSourceIndices;
    }

    /**
     * Prints every field in full, including failureCommand and failureDiagnostics, so logging a
     * result logs those values too.
     */
    @Override
    public String toString() {
        String outputPath = this.outputPath;
        List outputPaths = this.outputPaths;
        FailureReason failureReason = this.failureReason;
        String failureCommand = this.failureCommand;
        String failureCommandStage = this.failureCommandStage;
        boolean failureCommandTruncated = this.failureCommandTruncated;
        List producedOutputs = this.producedOutputs;
        DecodeMode recoveryMode = this.recoveryMode;
        int recoveryRetryCount = this.recoveryRetryCount;
        Boolean outputValidationPassed = this.outputValidationPassed;
        List outputQualityIssues = this.outputQualityIssues;
        String sourceSizeBucket = this.sourceSizeBucket;
        String sourceFrameCountBucket = this.sourceFrameCountBucket;
        String sourcePreparationDurationBucket = this.sourcePreparationDurationBucket;
        Integer executionPlanVersion = this.executionPlanVersion;
        String executionOperation = this.executionOperation;
        String recoveryDurationBucket = this.recoveryDurationBucket;
        Map failureDiagnostics = this.failureDiagnostics;
        boolean acceptCompletionWhileCancelling = this.acceptCompletionWhileCancelling;
        FrameFileLease frameFileLease = this.frameFileLease;
        List unavailableSourceIndices = this.unavailableSourceIndices;
        FrameFileLease pendingPublication = this.pendingPublication;
        Boolean compressionTargetsMet = this.compressionTargetsMet;
        return "ObbeMexRunResult(outputPath=" + outputPath + ", outputPaths=" + outputPaths + ", failureReason=" + failureReason + ", failureCommand=" + failureCommand + ", failureCommandStage=" + failureCommandStage + ", failureCommandTruncated=" + failureCommandTruncated + ", producedOutputs=" + producedOutputs + ", recoveryMode=" + recoveryMode + ", recoveryRetryCount=" + recoveryRetryCount + ", outputValidationPassed=" + outputValidationPassed + ", outputQualityIssues=" + outputQualityIssues + ", sourceSizeBucket=" + sourceSizeBucket + ", sourceFrameCountBucket=" + sourceFrameCountBucket + ", sourcePreparationDurationBucket=" + sourcePreparationDurationBucket + ", executionPlanVersion=" + executionPlanVersion + ", executionOperation=" + executionOperation + ", recoveryDurationBucket=" + recoveryDurationBucket + ", failureDiagnostics=" + failureDiagnostics + ", acceptCompletionWhileCancelling=" + acceptCompletionWhileCancelling + ", frameFileLease=" + frameFileLease + ", unavailableSourceIndices=" + unavailableSourceIndices + ", pendingPublication=" + pendingPublication + ", compressionTargetsMet=" + compressionTargetsMet + ")";
    }
}
