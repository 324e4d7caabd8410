/*
 * Holds one state of a cloud task as fifty public final fields: status and progress, preview and
 * upload details, source and output media facts, action flags, error text and checksums. The
 * constructor stores each argument as given after null-checking thirteen of them; the other
 * reference fields may be null. Most fields also have a getter, but stage, previewMaxEdge and
 * canRetry are read through their public fields only. equals, hashCode and toString each walk all
 * fifty fields in constructor-parameter order, so a new field has to be added to all three and to
 * the constructor to keep equal objects hashing alike.
 */
package app.cloud.task2;

import kotlin.jvm.internal.Intrinsics;

import com.drarinex.fire.taltavio.cloud.CloudReferenceImagePolicy;
import com.drarinex.fire.taltavio.cloud.CloudTaskGrid;
import com.drarinex.fire.taltavio.cloud.CloudTaskOutputContract;
import com.drarinex.fire.taltavio.stickers.AiStickerStyle;

import java.util.List;

/**
 * Fields are final, yet frameDurationsMs and the object fields keep the references passed in, so a
 * list or object the caller changes later also changes what this snapshot reports and how it
 * compares.
 */
public final class TransparentBackgroundTaskSnapshot {
    /**
     * Non-null by constructor check; compared first in equals and used as the seed of hashCode.
     */
    public final String taskId;
    /**
     * Non-null; equals compares it by reference with !=, unlike the boxed and object fields, which
     * go through Intrinsics.areEqual.
     */
    public final TaskStatus status;
    /**
     * Stored as given with no range check, so a value outside 0 to 100 is kept unchanged.
     */
    public final int progressPercent;
    /**
     * Non-null, yet it has no getter; readers use the public field.
     */
    public final String stage;
    public final String stateVersion;
    public final String previewTaskId;
    public final TransparentBackgroundPreviewStrategy previewStrategy;
    public final TransparentBackgroundPreviewKind previewKind;
    /**
     * These ints and longs, like the width, height, frameCount and durationMs fields below, cannot
     * be null and get no sign or range check, so zero or negative values pass straight through.
     */
    public final int coverMaxEdge;
    public final int previewMaxEdge;
    public final int sourceWidth;
    public final int sourceHeight;
    public final int sourceFrameCount;
    public final long sourceDurationMs;
    /**
     * Boxed Boolean, so null is a third state distinct from true and false; hashCode counts null
     * as 0.
     */
    public final Boolean sourceAnimated;
    /**
     * Nullable; when present, it enters equals and hashCode through
     * TransparentBackgroundUploadPlan's own methods, which use its url and header map.
     */
    public final TransparentBackgroundUploadPlan upload;
    public final String previewUrl;
    public final String previewContentType;
    public final Long previewSizeBytes;
    public final Long previewExpireTimeMillis;
    public final CloudUsageEntry quote;
    public final String downloadUrl;
    public final String outputContentType;
    public final Long outputSizeBytes;
    /**
     * The five can flags are independent booleans stored as given; nothing here derives them from
     * status or checks them against each other.
     */
    public final boolean canPreview;
    public final boolean canConfirm;
    public final boolean canCancel;
    /**
     * The only flag without a getter.
     */
    public final boolean canRetry;
    public final boolean canDownload;
    public final String errorCode;
    public final String errorMessage;
    public final int width;
    public final int height;
    public final int frameCount;
    public final long durationMs;
    public final Long availableCredits;
    /**
     * Non-null by constructor check, unlike downloadUrl and outputSizeBytes, which may be null.
     */
    public final String outputSha256;
    public final CloudTaskGrid outputGrid;
    public final AiStickerStyle stickerStyle;
    public final Long expireTimeMillis;
    public final CloudTaskOutputContract outputContract;
    public final CloudReferenceImagePolicy inputPreparation;
    public final String sourceSha256;
    public final String outputFormat;
    public final Boolean outputAnimated;
    public final String pipelineVersion;
    public final Long resultSizeBytes;
    public final Integer loopCount;
    /**
     * Raw List kept by reference; equals and hashCode read its contents at the time they run, so
     * changing the list after construction changes both results.
     */
    public final List frameDurationsMs;
    public final String layoutValidationVersion;

    /**
     * Parameters follow field order and position is the only link, so swapping two same-typed
     * arguments such as width and height compiles and stores them swapped.
     */
    public TransparentBackgroundTaskSnapshot(String taskId, TaskStatus status, int progressPercent, String stage, String stateVersion, String previewTaskId, TransparentBackgroundPreviewStrategy previewStrategy, TransparentBackgroundPreviewKind previewKind, int coverMaxEdge, int previewMaxEdge, int sourceWidth, int sourceHeight, int sourceFrameCount, long sourceDurationMs, Boolean sourceAnimated, TransparentBackgroundUploadPlan upload, String previewUrl, String previewContentType, Long previewSizeBytes, Long previewExpireTimeMillis, CloudUsageEntry quote, String downloadUrl, String outputContentType, Long outputSizeBytes, boolean canPreview, boolean canConfirm, boolean canCancel, boolean canRetry, boolean canDownload, String errorCode, String errorMessage, int width, int height, int frameCount, long durationMs, Long availableCredits, String outputSha256, CloudTaskGrid outputGrid, AiStickerStyle stickerStyle, Long expireTimeMillis, CloudTaskOutputContract outputContract, CloudReferenceImagePolicy inputPreparation, String sourceSha256, String outputFormat, Boolean outputAnimated, String pipelineVersion, Long resultSizeBytes, Integer loopCount, List frameDurationsMs, String layoutValidationVersion) {
        // All thirteen checks run before any assignment, so a null in any of them fails the call
        // with that parameter's name and no object is built.
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(stateVersion, "stateVersion");
        Intrinsics.checkNotNullParameter(previewTaskId, "previewTaskId");
        Intrinsics.checkNotNullParameter(previewStrategy, "previewStrategy");
        Intrinsics.checkNotNullParameter(previewKind, "previewKind");
        Intrinsics.checkNotNullParameter(outputSha256, "outputSha256");
        Intrinsics.checkNotNullParameter(sourceSha256, "sourceSha256");
        Intrinsics.checkNotNullParameter(outputFormat, "outputFormat");
        Intrinsics.checkNotNullParameter(pipelineVersion, "pipelineVersion");
        Intrinsics.checkNotNullParameter(frameDurationsMs, "frameDurationsMs");
        Intrinsics.checkNotNullParameter(layoutValidationVersion, "layoutValidationVersion");
        // Assignments copy references only; no defaults, normalising or cross-field checks are
        // applied.
        this.taskId = taskId;
        this.status = status;
        this.progressPercent = progressPercent;
        this.stage = stage;
        this.stateVersion = stateVersion;
        this.previewTaskId = previewTaskId;
        this.previewStrategy = previewStrategy;
        this.previewKind = previewKind;
        this.coverMaxEdge = coverMaxEdge;
        this.previewMaxEdge = previewMaxEdge;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.sourceFrameCount = sourceFrameCount;
        this.sourceDurationMs = sourceDurationMs;
        this.sourceAnimated = sourceAnimated;
        this.upload = upload;
        this.previewUrl = previewUrl;
        this.previewContentType = previewContentType;
        this.previewSizeBytes = previewSizeBytes;
        this.previewExpireTimeMillis = previewExpireTimeMillis;
        this.quote = quote;
        this.downloadUrl = downloadUrl;
        this.outputContentType = outputContentType;
        this.outputSizeBytes = outputSizeBytes;
        this.canPreview = canPreview;
        this.canConfirm = canConfirm;
        this.canCancel = canCancel;
        this.canRetry = canRetry;
        this.canDownload = canDownload;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.width = width;
        this.height = height;
        this.frameCount = frameCount;
        this.durationMs = durationMs;
        this.availableCredits = availableCredits;
        this.outputSha256 = outputSha256;
        this.outputGrid = outputGrid;
        this.stickerStyle = stickerStyle;
        this.expireTimeMillis = expireTimeMillis;
        this.outputContract = outputContract;
        this.inputPreparation = inputPreparation;
        this.sourceSha256 = sourceSha256;
        this.outputFormat = outputFormat;
        this.outputAnimated = outputAnimated;
        this.pipelineVersion = pipelineVersion;
        this.resultSizeBytes = resultSizeBytes;
        this.loopCount = loopCount;
        this.frameDurationsMs = frameDurationsMs;
        this.layoutValidationVersion = layoutValidationVersion;
    }

    /**
     * Returns null when the constructor got null; the same holds for every boxed or object getter
     * not backed by one of the thirteen checked parameters.
     */
    public final Long getAvailableCredits() {
        return this.availableCredits;
    }

    public final boolean getCanCancel() {
        return this.canCancel;
    }

    public final boolean getCanConfirm() {
        return this.canConfirm;
    }

    public final boolean getCanDownload() {
        return this.canDownload;
    }

    public final boolean getCanPreview() {
        return this.canPreview;
    }

    public final int getCoverMaxEdge() {
        return this.coverMaxEdge;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final Long getExpireTimeMillis() {
        return this.expireTimeMillis;
    }

    public final int getFrameCount() {
        return this.frameCount;
    }

    /**
     * Returns the same list the constructor received, not a copy.
     */
    public final List getFrameDurationsMs() {
        return this.frameDurationsMs;
    }

    public final int getHeight() {
        return this.height;
    }

    public final CloudReferenceImagePolicy getInputPreparation() {
        return this.inputPreparation;
    }

    public final String getLayoutValidationVersion() {
        return this.layoutValidationVersion;
    }

    public final Integer getLoopCount() {
        return this.loopCount;
    }

    public final Boolean getOutputAnimated() {
        return this.outputAnimated;
    }

    public final String getOutputContentType() {
        return this.outputContentType;
    }

    public final CloudTaskOutputContract getOutputContract() {
        return this.outputContract;
    }

    public final String getOutputFormat() {
        return this.outputFormat;
    }

    public final CloudTaskGrid getOutputGrid() {
        return this.outputGrid;
    }

    public final String getOutputSha256() {
        return this.outputSha256;
    }

    public final Long getOutputSizeBytes() {
        return this.outputSizeBytes;
    }

    public final String getPipelineVersion() {
        return this.pipelineVersion;
    }

    public final String getPreviewContentType() {
        return this.previewContentType;
    }

    public final Long getPreviewExpireTimeMillis() {
        return this.previewExpireTimeMillis;
    }

    public final TransparentBackgroundPreviewKind getPreviewKind() {
        return this.previewKind;
    }

    public final Long getPreviewSizeBytes() {
        return this.previewSizeBytes;
    }

    public final TransparentBackgroundPreviewStrategy getPreviewStrategy() {
        return this.previewStrategy;
    }

    public final String getPreviewTaskId() {
        return this.previewTaskId;
    }

    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    public final int getProgressPercent() {
        return this.progressPercent;
    }

    public final CloudUsageEntry getQuote() {
        return this.quote;
    }

    public final Long getResultSizeBytes() {
        return this.resultSizeBytes;
    }

    public final Boolean getSourceAnimated() {
        return this.sourceAnimated;
    }

    public final long getSourceDurationMs() {
        return this.sourceDurationMs;
    }

    public final int getSourceFrameCount() {
        return this.sourceFrameCount;
    }

    public final int getSourceHeight() {
        return this.sourceHeight;
    }

    public final String getSourceSha256() {
        return this.sourceSha256;
    }

    public final int getSourceWidth() {
        return this.sourceWidth;
    }

    public final String getStateVersion() {
        return this.stateVersion;
    }

    public final TaskStatus getStatus() {
        return this.status;
    }

    public final AiStickerStyle getStickerStyle() {
        return this.stickerStyle;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    /**
     * May be null, so callers test for null before reading its url or headers.
     */
    public final TransparentBackgroundUploadPlan getUpload() {
        return this.upload;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Returns true for the same instance, false for null or any other type, and otherwise compares
     * field by field, returning false at the first difference; the order affects only how soon it
     * stops, not the result.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransparentBackgroundTaskSnapshot)) {
            return false;
        }
        TransparentBackgroundTaskSnapshot otherTyped = (TransparentBackgroundTaskSnapshot) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, which keeps every boxed and object comparison here null-safe.
        if (!Intrinsics.areEqual(taskId, otherTyped.taskId)) {
            return false;
        }
        // Reference comparison, as also used for previewStrategy and previewKind below.
        if (status != otherTyped.status) {
            return false;
        }
        if (progressPercent != otherTyped.progressPercent) {
            return false;
        }
        if (!Intrinsics.areEqual(stage, otherTyped.stage)) {
            return false;
        }
        if (!Intrinsics.areEqual(stateVersion, otherTyped.stateVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(previewTaskId, otherTyped.previewTaskId)) {
            return false;
        }
        if (previewStrategy != otherTyped.previewStrategy) {
            return false;
        }
        if (previewKind != otherTyped.previewKind) {
            return false;
        }
        if (coverMaxEdge != otherTyped.coverMaxEdge) {
            return false;
        }
        if (previewMaxEdge != otherTyped.previewMaxEdge) {
            return false;
        }
        if (sourceWidth != otherTyped.sourceWidth) {
            return false;
        }
        if (sourceHeight != otherTyped.sourceHeight) {
            return false;
        }
        if (sourceFrameCount != otherTyped.sourceFrameCount) {
            return false;
        }
        // Primitive fields compare by value, so sourceDurationMs of 1500 against 1501 already
        // makes two snapshots unequal.
        if (sourceDurationMs != otherTyped.sourceDurationMs) {
            return false;
        }
        // Boxed Boolean through areEqual: null equals only null, so a null sourceAnimated and a
        // false one differ.
        if (!Intrinsics.areEqual(sourceAnimated, otherTyped.sourceAnimated)) {
            return false;
        }
        // Delegates to TransparentBackgroundUploadPlan.equals, which compares url and the header
        // map.
        if (!Intrinsics.areEqual(upload, otherTyped.upload)) {
            return false;
        }
        if (!Intrinsics.areEqual(previewUrl, otherTyped.previewUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(previewContentType, otherTyped.previewContentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(previewSizeBytes, otherTyped.previewSizeBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(previewExpireTimeMillis, otherTyped.previewExpireTimeMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(quote, otherTyped.quote)) {
            return false;
        }
        if (!Intrinsics.areEqual(downloadUrl, otherTyped.downloadUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(outputContentType, otherTyped.outputContentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(outputSizeBytes, otherTyped.outputSizeBytes)) {
            return false;
        }
        // Each flag must match exactly; snapshots alike in all else but one permission are
        // unequal.
        if (canPreview != otherTyped.canPreview) {
            return false;
        }
        if (canConfirm != otherTyped.canConfirm) {
            return false;
        }
        if (canCancel != otherTyped.canCancel) {
            return false;
        }
        if (canRetry != otherTyped.canRetry) {
            return false;
        }
        if (canDownload != otherTyped.canDownload) {
            return false;
        }
        if (!Intrinsics.areEqual(errorCode, otherTyped.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(errorMessage, otherTyped.errorMessage)) {
            return false;
        }
        if (width != otherTyped.width) {
            return false;
        }
        if (height != otherTyped.height) {
            return false;
        }
        if (frameCount != otherTyped.frameCount) {
            return false;
        }
        if (durationMs != otherTyped.durationMs) {
            return false;
        }
        if (!Intrinsics.areEqual(availableCredits, otherTyped.availableCredits)) {
            return false;
        }
        if (!Intrinsics.areEqual(outputSha256, otherTyped.outputSha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(outputGrid, otherTyped.outputGrid)) {
            return false;
        }
        if (!Intrinsics.areEqual(stickerStyle, otherTyped.stickerStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(expireTimeMillis, otherTyped.expireTimeMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(outputContract, otherTyped.outputContract)) {
            return false;
        }
        if (!Intrinsics.areEqual(inputPreparation, otherTyped.inputPreparation)) {
            return false;
        }
        if (!Intrinsics.areEqual(sourceSha256, otherTyped.sourceSha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(outputFormat, otherTyped.outputFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(outputAnimated, otherTyped.outputAnimated)) {
            return false;
        }
        if (!Intrinsics.areEqual(pipelineVersion, otherTyped.pipelineVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(resultSizeBytes, otherTyped.resultSizeBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(loopCount, otherTyped.loopCount)) {
            return false;
        }
        // List equality goes by contents and order per java.util.List, so [40, 40] equals another
        // [40, 40] but not [40] or [40, 41].
        if (!Intrinsics.areEqual(frameDurationsMs, otherTyped.frameDurationsMs)) {
            return false;
        }
        // The last field's comparison is the result itself.
        return Intrinsics.areEqual(layoutValidationVersion, otherTyped.layoutValidationVersion);
    }

    /**
     * Folds each field as result = result * 31 + hash(field) in the same order equals uses; int
     * overflow wraps silently, which only mixes the bits further.
     */
    @Override
    public int hashCode() {
        // Constructor-checked fields are dereferenced without a null test. Integer.hashCode(x) is
        // x and Long.hashCode(v) is (int)(v ^ (v >>> 32)), so sourceDurationMs 1500 hashes to
        // 1500. Trace of the start: taskId hash 5 and status hash 7 give 5 * 31 + 7 = 162, which
        // is multiplied by 31 before progressPercent is added.
        int result = ((((((((((((((((((((((((((taskId.hashCode() * 31) + status.hashCode()) * 31) + Integer.hashCode(progressPercent)) * 31) + stage.hashCode()) * 31) + stateVersion.hashCode()) * 31) + previewTaskId.hashCode()) * 31) + previewStrategy.hashCode()) * 31) + previewKind.hashCode()) * 31) + Integer.hashCode(coverMaxEdge)) * 31) + Integer.hashCode(previewMaxEdge)) * 31) + Integer.hashCode(sourceWidth)) * 31) + Integer.hashCode(sourceHeight)) * 31) + Integer.hashCode(sourceFrameCount)) * 31) + Long.hashCode(sourceDurationMs)) * 31;
        Boolean bool = sourceAnimated;
        // A null boxed or object field adds 0, so null and a value whose hash is 0 contribute
        // alike; equals still tells them apart.
        int result1 = (result + (bool == null ? 0 : bool.hashCode())) * 31;
        TransparentBackgroundUploadPlan transparentBackgroundUploadPlan = upload;
        int result2 = (result1 + (transparentBackgroundUploadPlan == null ? 0 : transparentBackgroundUploadPlan.hashCode())) * 31;
        String str = previewUrl;
        int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = previewContentType;
        int result4 = (result3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = previewSizeBytes;
        int result5 = (result4 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = previewExpireTimeMillis;
        int result6 = (result5 + (l2 == null ? 0 : l2.hashCode())) * 31;
        CloudUsageEntry cloudUsageEntry = quote;
        int result7 = (result6 + (cloudUsageEntry == null ? 0 : cloudUsageEntry.hashCode())) * 31;
        String str3 = downloadUrl;
        int result8 = (result7 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = outputContentType;
        int result9 = (result8 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Long l3 = outputSizeBytes;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so each flag moves the sum
        // whichever value it holds.
        int result10 = (((((((((((result9 + (l3 == null ? 0 : l3.hashCode())) * 31) + Boolean.hashCode(canPreview)) * 31) + Boolean.hashCode(canConfirm)) * 31) + Boolean.hashCode(canCancel)) * 31) + Boolean.hashCode(canRetry)) * 31) + Boolean.hashCode(canDownload)) * 31;
        String str5 = errorCode;
        int result11 = (result10 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = errorMessage;
        int result12 = (((((((((result11 + (str6 == null ? 0 : str6.hashCode())) * 31) + Integer.hashCode(width)) * 31) + Integer.hashCode(height)) * 31) + Integer.hashCode(frameCount)) * 31) + Long.hashCode(durationMs)) * 31;
        Long l4 = availableCredits;
        // outputSha256 is non-null by constructor check and so needs no null branch.
        int result13 = (((result12 + (l4 == null ? 0 : l4.hashCode())) * 31) + outputSha256.hashCode()) * 31;
        CloudTaskGrid cloudTaskGrid = outputGrid;
        int result14 = (result13 + (cloudTaskGrid == null ? 0 : cloudTaskGrid.hashCode())) * 31;
        AiStickerStyle aiStickerStyle = stickerStyle;
        int result15 = (result14 + (aiStickerStyle == null ? 0 : aiStickerStyle.hashCode())) * 31;
        Long l5 = expireTimeMillis;
        int result16 = (result15 + (l5 == null ? 0 : l5.hashCode())) * 31;
        CloudTaskOutputContract cloudTaskOutputContract = outputContract;
        int result17 = (result16 + (cloudTaskOutputContract == null ? 0 : cloudTaskOutputContract.hashCode())) * 31;
        CloudReferenceImagePolicy cloudReferenceImagePolicy = inputPreparation;
        int result18 = (((((result17 + (cloudReferenceImagePolicy == null ? 0 : cloudReferenceImagePolicy.hashCode())) * 31) + sourceSha256.hashCode()) * 31) + outputFormat.hashCode()) * 31;
        Boolean bool2 = outputAnimated;
        int result19 = (((result18 + (bool2 == null ? 0 : bool2.hashCode())) * 31) + pipelineVersion.hashCode()) * 31;
        Long l6 = resultSizeBytes;
        int result20 = (result19 + (l6 == null ? 0 : l6.hashCode())) * 31;
        Integer num = loopCount;
        // Ends without a trailing * 31: the last field is added after the final multiply.
        return ((((result20 + (num != null ? num.hashCode() : 0)) * 31) + frameDurationsMs.hashCode()) * 31) + layoutValidationVersion.hashCode();
    }

    /**
     * Copies each field to a local, then joins name=value pairs in constructor order inside
     * TransparentBackgroundTaskSnapshot(...); nulls print as null, and the list and object fields
     * print through their own toString.
     */
    @Override
    public String toString() {
        String str = taskId;
        TaskStatus taskStatus = status;
        int i = progressPercent;
        String str2 = stage;
        String str3 = stateVersion;
        String str4 = previewTaskId;
        TransparentBackgroundPreviewStrategy transparentBackgroundPreviewStrategy = previewStrategy;
        TransparentBackgroundPreviewKind transparentBackgroundPreviewKind = previewKind;
        int i2 = coverMaxEdge;
        int i3 = previewMaxEdge;
        int i4 = sourceWidth;
        int i5 = sourceHeight;
        int i6 = sourceFrameCount;
        long j = sourceDurationMs;
        Boolean bool = sourceAnimated;
        TransparentBackgroundUploadPlan transparentBackgroundUploadPlan = upload;
        String str5 = previewUrl;
        String str6 = previewContentType;
        Long l = previewSizeBytes;
        Long l2 = previewExpireTimeMillis;
        CloudUsageEntry cloudUsageEntry = quote;
        String str7 = downloadUrl;
        String str8 = outputContentType;
        Long l3 = outputSizeBytes;
        boolean z = canPreview;
        boolean z2 = canConfirm;
        boolean z3 = canCancel;
        boolean z4 = canRetry;
        boolean z5 = canDownload;
        String str9 = errorCode;
        String str10 = errorMessage;
        int i7 = width;
        int i8 = height;
        int i9 = frameCount;
        long j2 = durationMs;
        Long l4 = availableCredits;
        String str11 = outputSha256;
        CloudTaskGrid cloudTaskGrid = outputGrid;
        AiStickerStyle aiStickerStyle = stickerStyle;
        Long l5 = expireTimeMillis;
        CloudTaskOutputContract cloudTaskOutputContract = outputContract;
        CloudReferenceImagePolicy cloudReferenceImagePolicy = inputPreparation;
        String str12 = sourceSha256;
        String str13 = outputFormat;
        Boolean bool2 = outputAnimated;
        String str14 = pipelineVersion;
        Long l6 = resultSizeBytes;
        Integer num = loopCount;
        List list = frameDurationsMs;
        String str15 = layoutValidationVersion;
        // The upload plan prints through its own toString, which includes its url and the full
        // header map, and downloadUrl, previewUrl and the error text appear as stored.
        return "TransparentBackgroundTaskSnapshot(taskId=" + str + ", status=" + taskStatus + ", progressPercent=" + i + ", stage=" + str2 + ", stateVersion=" + str3 + ", previewTaskId=" + str4 + ", previewStrategy=" + transparentBackgroundPreviewStrategy + ", previewKind=" + transparentBackgroundPreviewKind + ", coverMaxEdge=" + i2 + ", previewMaxEdge=" + i3 + ", sourceWidth=" + i4 + ", sourceHeight=" + i5 + ", sourceFrameCount=" + i6 + ", sourceDurationMs=" + j + ", sourceAnimated=" + bool + ", upload=" + transparentBackgroundUploadPlan + ", previewUrl=" + str5 + ", previewContentType=" + str6 + ", previewSizeBytes=" + l + ", previewExpireTimeMillis=" + l2 + ", quote=" + cloudUsageEntry + ", downloadUrl=" + str7 + ", outputContentType=" + str8 + ", outputSizeBytes=" + l3 + ", canPreview=" + z + ", canConfirm=" + z2 + ", canCancel=" + z3 + ", canRetry=" + z4 + ", canDownload=" + z5 + ", errorCode=" + str9 + ", errorMessage=" + str10 + ", width=" + i7 + ", height=" + i8 + ", frameCount=" + i9 + ", durationMs=" + j2 + ", availableCredits=" + l4 + ", outputSha256=" + str11 + ", outputGrid=" + cloudTaskGrid + ", stickerStyle=" + aiStickerStyle + ", expireTimeMillis=" + l5 + ", outputContract=" + cloudTaskOutputContract + ", inputPreparation=" + cloudReferenceImagePolicy + ", sourceSha256=" + str12 + ", outputFormat=" + str13 + ", outputAnimated=" + bool2 + ", pipelineVersion=" + str14 + ", resultSizeBytes=" + l6 + ", loopCount=" + num + ", frameDurationsMs=" + list + ", layoutValidationVersion=" + str15 + ")";
    }
}
