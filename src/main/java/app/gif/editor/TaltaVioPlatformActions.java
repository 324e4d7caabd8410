/*
 * Gathers a platform's optional callbacks, held as Kotlin function objects taking zero to five
 * arguments, into one immutable value with value-based equality, together with a required
 * capability set and a few service objects. Tool availability flows through isToolUsable, which
 * looks the ToolId up in ToolRegistry and requires execution support and every required
 * capability. It then checks either the cloud gateway provider or the local runJob with its
 * optional veto. The default-argument constructor and copy$default fill omitted slots from bit
 * masks, while equals, hashCode and toString cover all 33 instance fields in declaration order.
 */
package app.gif.editor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.cloud.task.CapabilityProvider;
import app.media.ImportDirectory;

import com.drarinex.fire.taltavio.editor.GifToolSpec;
import com.drarinex.fire.media.MediaRequest;

import java.util.Set;

public final class TaltaVioPlatformActions {
    /**
     * Each callback field may be null, since the constructor checks only capabilities; toString
     * prints a null callback as null, hashCode counts it as 0 and equals treats two nulls as
     * equal.
     */
    public final Function1 pickVideo;
    public final Function2 pickVideos;
    public final Function3 pickImages;
    public final Function2 pickLivePhotos;
    /**
     * For hasCapabilitiesFor to pass, every capability a tool requires must be in this set; the
     * default-argument constructor supplies an empty set, under which only tools requiring nothing
     * pass.
     */
    public final Set capabilities;
    /**
     * isToolUsable only tests whether this is null, and only for tools without a cloud task spec;
     * no method of this class invokes it.
     */
    public final Function4 runJob;
    public final Function0 onBeforeRun;
    public final Function0 cancelRun;
    /**
     * Per-tool veto for local execution. It is called with the ToolId and its result is cast to
     * Boolean, so a null or non-Boolean result throws. A null callback means no veto.
     */
    public final Function1 supportsRunJob;
    public final Function2 extractGifFramePreviews;
    public final Function2 releaseGifFrames;
    public final Function5 extractGifTimelineFrames;
    public final Function4 extractVideoTimelineFrames;
    public final Function2 inspectGifInfo;
    public final Function5 planLivePhotoVideo;
    public final Function1 livePhotoSaveCapability;
    public final Function3 normalizeGifSource;
    public final Function3 prepareImageSource;
    public final Function5 previewTransformFrame;
    public final Function2 inspectImageMimeSignature;
    /**
     * A MediaRequest object rather than a callback, nullable like the others and compared and
     * hashed by its own equals and hashCode.
     */
    public final MediaRequest mediaLibraryFormatIndex;
    public final Function3 scanImageMimeMismatches;
    public final Function2 repairImageMimeMismatch;
    public final Function2 deleteImageMimeMismatch;
    public final Function2 shareOutput;
    public final Function0 openLibrarySave;
    public final Function3 isSavedOutputAvailable;
    public final Function2 composeStyleComparison;
    public final Function3 splitStickerSheet;
    public final Function3 encodeStillImage;
    /**
     * outputFileStore and cloudTaskGatewayProvider are plain objects rather than callbacks; only
     * the provider takes part in isToolUsable, where being non-null is the sole execution-path
     * condition for cloud tools.
     */
    public final ImportDirectory outputFileStore;
    public final CapabilityProvider cloudTaskGatewayProvider;
    public final Function3 splitMedia;
    /**
     * Being static, this constant is not part of equals, hashCode, toString or either copy method.
     */
    public static final int MAX_CONCURRENT_TASKS = 8;

    /**
     * Stores each argument in the field at the same position, so callers must keep the exact
     * order: several parameter names differ from their fields, with compressionBackend becoming
     * runJob, function0 becoming cancelRun, capabilitiesFunction becoming supportsRunJob and
     * capabilityProvider becoming cloudTaskGatewayProvider. Only capabilities is null-checked; any
     * callback or service argument may be null.
     */
    public TaltaVioPlatformActions(Function1 pickVideo, Function2 pickVideos, Function3 pickImages, Function2 pickLivePhotos, Set capabilities, Function4 compressionBackend, Function0 onBeforeRun, Function0 function0, Function1 capabilitiesFunction, Function2 extractGifFramePreviews, Function2 releaseGifFrames, Function5 extractGifTimelineFrames, Function4 extractVideoTimelineFrames, Function2 inspectGifInfo, Function5 planLivePhotoVideo, Function1 livePhotoSaveCapability, Function3 normalizeGifSource, Function3 prepareImageSource, Function5 previewTransformFrame, Function2 inspectImageMimeSignature, MediaRequest mediaLibraryFormatIndex, Function3 scanImageMimeMismatches, Function2 repairImageMimeMismatch, Function2 deleteImageMimeMismatch, Function2 shareOutput, Function0 openLibrarySave, Function3 isSavedOutputAvailable, Function2 composeStyleComparison, Function3 splitStickerSheet, Function3 encodeStillImage, ImportDirectory outputFileStore, CapabilityProvider capabilityProvider, Function3 splitMedia) {
        // A null set must fail here, because hashCode and hasCapabilitiesFor call methods on
        // capabilities with no null guard of their own.
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        this.pickVideo = pickVideo;
        this.pickVideos = pickVideos;
        this.pickImages = pickImages;
        this.pickLivePhotos = pickLivePhotos;
        this.capabilities = capabilities;
        // The Function4 passed as compressionBackend is kept as runJob, the callback isToolUsable
        // requires for local tools.
        this.runJob = compressionBackend;
        this.onBeforeRun = onBeforeRun;
        this.cancelRun = function0;
        // capabilitiesFunction is kept as supportsRunJob, the per-tool veto, not as a source of
        // capabilities.
        this.supportsRunJob = capabilitiesFunction;
        this.extractGifFramePreviews = extractGifFramePreviews;
        this.releaseGifFrames = releaseGifFrames;
        this.extractGifTimelineFrames = extractGifTimelineFrames;
        this.extractVideoTimelineFrames = extractVideoTimelineFrames;
        this.inspectGifInfo = inspectGifInfo;
        this.planLivePhotoVideo = planLivePhotoVideo;
        this.livePhotoSaveCapability = livePhotoSaveCapability;
        this.normalizeGifSource = normalizeGifSource;
        this.prepareImageSource = prepareImageSource;
        this.previewTransformFrame = previewTransformFrame;
        this.inspectImageMimeSignature = inspectImageMimeSignature;
        this.mediaLibraryFormatIndex = mediaLibraryFormatIndex;
        this.scanImageMimeMismatches = scanImageMimeMismatches;
        this.repairImageMimeMismatch = repairImageMimeMismatch;
        this.deleteImageMimeMismatch = deleteImageMimeMismatch;
        this.shareOutput = shareOutput;
        this.openLibrarySave = openLibrarySave;
        this.isSavedOutputAvailable = isSavedOutputAvailable;
        this.composeStyleComparison = composeStyleComparison;
        this.splitStickerSheet = splitStickerSheet;
        this.encodeStillImage = encodeStillImage;
        this.outputFileStore = outputFileStore;
        // capabilityProvider is kept as cloudTaskGatewayProvider, which decides isToolUsable for
        // tools that have a cloud task spec.
        this.cloudTaskGatewayProvider = capabilityProvider;
        this.splitMedia = splitMedia;
    }

    public final Function1 getPickVideo() {
        return this.pickVideo;
    }

    public final Function2 getPickVideos() {
        return this.pickVideos;
    }

    public final Function3 getPickImages() {
        return this.pickImages;
    }

    public final Function2 getPickLivePhotos() {
        return this.pickLivePhotos;
    }

    /**
     * Returns the field's own Set reference; nothing in this class makes a copy of it.
     */
    public final Set getCapabilities() {
        return this.capabilities;
    }

    public final Function4 getRunJob() {
        return this.runJob;
    }

    public final Function0 getOnBeforeRun() {
        return this.onBeforeRun;
    }

    public final Function0 getCancelRun() {
        return this.cancelRun;
    }

    public final Function2 getExtractGifFramePreviews() {
        return this.extractGifFramePreviews;
    }

    public final Function2 getReleaseGifFrames() {
        return this.releaseGifFrames;
    }

    public final Function5 getExtractGifTimelineFrames() {
        return this.extractGifTimelineFrames;
    }

    public final Function4 getExtractVideoTimelineFrames() {
        return this.extractVideoTimelineFrames;
    }

    public final Function2 getInspectGifInfo() {
        return this.inspectGifInfo;
    }

    public final Function5 getPlanLivePhotoVideo() {
        return this.planLivePhotoVideo;
    }

    public final Function1 getLivePhotoSaveCapability() {
        return this.livePhotoSaveCapability;
    }

    public final Function3 getNormalizeGifSource() {
        return this.normalizeGifSource;
    }

    public final Function3 getPrepareImageSource() {
        return this.prepareImageSource;
    }

    public final Function5 getPreviewTransformFrame() {
        return this.previewTransformFrame;
    }

    public final Function2 getInspectImageMimeSignature() {
        return this.inspectImageMimeSignature;
    }

    public final MediaRequest getMediaLibraryFormatIndex() {
        return this.mediaLibraryFormatIndex;
    }

    public final Function3 getScanImageMimeMismatches() {
        return this.scanImageMimeMismatches;
    }

    public final Function2 getRepairImageMimeMismatch() {
        return this.repairImageMimeMismatch;
    }

    public final Function2 getDeleteImageMimeMismatch() {
        return this.deleteImageMimeMismatch;
    }

    public final Function2 getShareOutput() {
        return this.shareOutput;
    }

    public final Function0 getOpenLibrarySave() {
        return this.openLibrarySave;
    }

    /**
     * Despite its predicate-style name this returns the stored Function3 itself, not a boolean;
     * nothing is checked until a caller invokes the callback.
     */
    public final Function3 isSavedOutputAvailable() {
        return this.isSavedOutputAvailable;
    }

    public final Function2 getComposeStyleComparison() {
        return this.composeStyleComparison;
    }

    public final Function3 getSplitStickerSheet() {
        return this.splitStickerSheet;
    }

    public final Function3 getEncodeStillImage() {
        return this.encodeStillImage;
    }

    public final ImportDirectory getOutputFileStore() {
        return this.outputFileStore;
    }

    /**
     * isToolUsable treats a cloud tool as runnable exactly when this is non-null, provided its
     * execution support and capabilities checks pass first.
     */
    public final CapabilityProvider getCloudTaskGatewayProvider() {
        return this.cloudTaskGatewayProvider;
    }

    public final Function3 getSplitMedia() {
        return this.splitMedia;
    }

    /**
     * Passes when the tool's required capabilities form a subset of capabilities: required {A, B}
     * against {A, B, C} gives true, required {A, D} gives false, and an empty requirement gives
     * true even when capabilities is empty. A null tool throws before the lookup.
     */
    public final boolean hasCapabilitiesFor(GifToolSpec tool) {
        Intrinsics.checkNotNullParameter(tool, "tool");
        return this.capabilities.containsAll(tool.getRequiredCapabilities());
    }

    /**
     * The three conditions short-circuit left to right, so supportsRunJob is invoked only for a
     * local tool that already has execution support and all required capabilities. The result of
     * ToolRegistry.findTool is dereferenced directly, so a null spec would throw
     * NullPointerException.
     */
    public final boolean isToolUsable(ToolId toolId) {
        Intrinsics.checkNotNullParameter(toolId, "toolId");
        // Traced for a tool without a cloud task spec: supportsRunJob null and runJob set gives
        // true; supportsRunJob returning false gives false even with runJob set; supportsRunJob
        // returning true with runJob null gives false. For a tool with a cloud task spec, runJob
        // and supportsRunJob are never consulted and only a non-null cloudTaskGatewayProvider
        // matters.
        GifToolSpec toolSpec = ToolRegistry.INSTANCE.findTool(toolId);
        // Cloud tools need a gateway provider; local tools need a run job that is not vetoed by supportsRunJob.
        return toolSpec.isExecutionSupported() && hasCapabilitiesFor(toolSpec) && ((toolSpec.getCloudTaskSpec() != null ? this.cloudTaskGatewayProvider != null : !((this.supportsRunJob != null ? !((Boolean) this.supportsRunJob.invoke(toolId)).booleanValue() : false) || this.runJob == null)));
    }

    /**
     * The 33 parameters need more than one int of flags: bits 0 through 30 of i cover the first 31
     * slots, bit 31 (Integer.MIN_VALUE) covers capabilityProvider, and i2 bit 0 covers splitMedia.
     * The marker parameter only makes this signature distinct and is not read. Passing a null set
     * with bit 4 clear still fails the delegated constructor's check.
     */
    public TaltaVioPlatformActions(Function1 function1, Function2 function2, Function3 fingerprint, Function2 function22, Set set, Function4 compressionBackend, Function0 function0, Function0 function02, Function1 function12, Function2 function23, Function2 function24, Function5 ffmpegRunner, Function4 compressionBackend2, Function2 function25, Function5 ffmpegRunner2, Function1 function13, Function3 fingerprint2, Function3 fingerprint3, Function5 ffmpegRunner3, Function2 function26, MediaRequest mediaRequest, Function3 fingerprint4, Function2 function27, Function2 function28, Function2 function29, Function0 function03, Function3 fingerprint5, Function2 function210, Function3 fingerprint6, Function3 fingerprint7, ImportDirectory importDirectory, CapabilityProvider capabilityProvider, Function3 fingerprint8, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Every default is null except capabilities at bit 4 (value 16), which defaults to
        // kotlin.collections.SetsKt.emptySet(). For example, i = 33 (bits 0 and 5) replaces function1 and compressionBackend
        // with null and passes the rest through unchanged.
        this((i & 1) != 0 ? null : function1, (i & 2) != 0 ? null : function2, (i & 4) != 0 ? null : fingerprint, (i & 8) != 0 ? null : function22, (i & 16) != 0 ? kotlin.collections.SetsKt.emptySet() : set, (i & 32) != 0 ? null : compressionBackend, (i & 64) != 0 ? null : function0, (i & 128) != 0 ? null : function02, (i & 256) != 0 ? null : function12, (i & 512) != 0 ? null : function23, (i & 1024) != 0 ? null : function24, (i & 2048) != 0 ? null : ffmpegRunner, (i & 4096) != 0 ? null : compressionBackend2, (i & 8192) != 0 ? null : function25, (i & 16384) != 0 ? null : ffmpegRunner2, (i & 32768) != 0 ? null : function13, (i & 65536) != 0 ? null : fingerprint2, (i & 131072) != 0 ? null : fingerprint3, (i & 262144) != 0 ? null : ffmpegRunner3, (i & 524288) != 0 ? null : function26, (i & 1048576) != 0 ? null : mediaRequest, (i & 2097152) != 0 ? null : fingerprint4, (i & 4194304) != 0 ? null : function27, (i & 8388608) != 0 ? null : function28, (i & 16777216) != 0 ? null : function29, (i & 33554432) != 0 ? null : function03, (i & 67108864) != 0 ? null : fingerprint5, (i & 134217728) != 0 ? null : function210, (i & 268435456) != 0 ? null : fingerprint6, (i & 536870912) != 0 ? null : fingerprint7, (i & 1073741824) != 0 ? null : importDirectory, (Integer.MIN_VALUE & i) != 0 ? null : capabilityProvider, (i2 & 1) != 0 ? null : fingerprint8);
    }

    /**
     * Builds a new instance from exactly the given arguments and never reads the receiver's
     * fields, so omitted slots keep their current values only when called through copy$default. It
     * applies the same capabilities null check as the primary constructor.
     */
    public final TaltaVioPlatformActions copy(Function1 pickVideo, Function2 pickVideos, Function3 pickImages, Function2 pickLivePhotos, Set capabilities, Function4 compressionBackend, Function0 onBeforeRun, Function0 function0, Function1 capabilitiesFunction, Function2 extractGifFramePreviews, Function2 releaseGifFrames, Function5 extractGifTimelineFrames, Function4 extractVideoTimelineFrames, Function2 inspectGifInfo, Function5 planLivePhotoVideo, Function1 livePhotoSaveCapability, Function3 normalizeGifSource, Function3 prepareImageSource, Function5 previewTransformFrame, Function2 inspectImageMimeSignature, MediaRequest mediaLibraryFormatIndex, Function3 scanImageMimeMismatches, Function2 repairImageMimeMismatch, Function2 deleteImageMimeMismatch, Function2 shareOutput, Function0 openLibrarySave, Function3 isSavedOutputAvailable, Function2 composeStyleComparison, Function3 splitStickerSheet, Function3 encodeStillImage, ImportDirectory outputFileStore, CapabilityProvider capabilityProvider, Function3 splitMedia) {
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        return new TaltaVioPlatformActions(pickVideo, pickVideos, pickImages, pickLivePhotos, capabilities, compressionBackend, onBeforeRun, function0, capabilitiesFunction, extractGifFramePreviews, releaseGifFrames, extractGifTimelineFrames, extractVideoTimelineFrames, inspectGifInfo, planLivePhotoVideo, livePhotoSaveCapability, normalizeGifSource, prepareImageSource, previewTransformFrame, inspectImageMimeSignature, mediaLibraryFormatIndex, scanImageMimeMismatches, repairImageMimeMismatch, deleteImageMimeMismatch, shareOutput, openLibrarySave, isSavedOutputAvailable, composeStyleComparison, splitStickerSheet, encodeStillImage, outputFileStore, capabilityProvider, splitMedia);
    }

    /**
     * Uses the same masks as the default-argument constructor, but a set bit keeps the receiver's
     * current field instead of null or a default. For example, i = 16 with i2 = 0 takes every
     * value from the arguments except capabilities, which is kept from taltaVioPlatformActions.
     */
    public static TaltaVioPlatformActions copy$default(TaltaVioPlatformActions taltaVioPlatformActions, Function1 function1, Function2 function2, Function3 fingerprint, Function2 function22, Set set, Function4 compressionBackend, Function0 function0, Function0 function02, Function1 function12, Function2 function23, Function2 function24, Function5 ffmpegRunner, Function4 compressionBackend2, Function2 function25, Function5 ffmpegRunner2, Function1 function13, Function3 fingerprint2, Function3 fingerprint3, Function5 ffmpegRunner3, Function2 function26, MediaRequest mediaRequest, Function3 fingerprint4, Function2 function27, Function2 function28, Function2 function29, Function0 function03, Function3 fingerprint5, Function2 function210, Function3 fingerprint6, Function3 fingerprint7, ImportDirectory importDirectory, CapabilityProvider capabilityProvider, Function3 fingerprint8, int i, int i2, Object obj) {
        // Bit layout matches the default-argument constructor, including bit 31 for
        // cloudTaskGatewayProvider and i2 bit 0 for splitMedia; obj is not read. Where that
        // constructor's bit 4 selects an empty set, here it keeps the receiver's capabilities, and
        // with bit 4 clear the given set passes on unchanged, so a null one throws inside copy.
        Function1 function14 = (i & 1) != 0 ? taltaVioPlatformActions.pickVideo : function1;
        Function2 function211 = (i & 2) != 0 ? taltaVioPlatformActions.pickVideos : function2;
        Function3 fingerprint9 = (i & 4) != 0 ? taltaVioPlatformActions.pickImages : fingerprint;
        Function2 function212 = (i & 8) != 0 ? taltaVioPlatformActions.pickLivePhotos : function22;
        Set set2 = (i & 16) != 0 ? taltaVioPlatformActions.capabilities : set;
        Function4 compressionBackend3 = (i & 32) != 0 ? taltaVioPlatformActions.runJob : compressionBackend;
        Function0 function04 = (i & 64) != 0 ? taltaVioPlatformActions.onBeforeRun : function0;
        Function0 function05 = (i & 128) != 0 ? taltaVioPlatformActions.cancelRun : function02;
        Function1 function15 = (i & 256) != 0 ? taltaVioPlatformActions.supportsRunJob : function12;
        Function2 function213 = (i & 512) != 0 ? taltaVioPlatformActions.extractGifFramePreviews : function23;
        Function2 function214 = (i & 1024) != 0 ? taltaVioPlatformActions.releaseGifFrames : function24;
        Function5 ffmpegRunner4 = (i & 2048) != 0 ? taltaVioPlatformActions.extractGifTimelineFrames : ffmpegRunner;
        Function4 compressionBackend4 = (i & 4096) != 0 ? taltaVioPlatformActions.extractVideoTimelineFrames : compressionBackend2;
        Function2 function216 = (i & 8192) != 0 ? taltaVioPlatformActions.inspectGifInfo : function25;
        Function5 ffmpegRunner5 = (i & 16384) != 0 ? taltaVioPlatformActions.planLivePhotoVideo : ffmpegRunner2;
        // The first fifteen slots are resolved into locals above and the remaining eighteen inline
        // here, all under the same keep-if-bit-set rule, before copy builds the instance.
        return taltaVioPlatformActions.copy(function14, function211, fingerprint9, function212, set2, compressionBackend3, function04, function05, function15, function213, function214, ffmpegRunner4, compressionBackend4, function216, ffmpegRunner5, (i & 32768) != 0 ? taltaVioPlatformActions.livePhotoSaveCapability : function13, (i & 65536) != 0 ? taltaVioPlatformActions.normalizeGifSource : fingerprint2, (i & 131072) != 0 ? taltaVioPlatformActions.prepareImageSource : fingerprint3, (i & 262144) != 0 ? taltaVioPlatformActions.previewTransformFrame : ffmpegRunner3, (i & 524288) != 0 ? taltaVioPlatformActions.inspectImageMimeSignature : function26, (i & 1048576) != 0 ? taltaVioPlatformActions.mediaLibraryFormatIndex : mediaRequest, (i & 2097152) != 0 ? taltaVioPlatformActions.scanImageMimeMismatches : fingerprint4, (i & 4194304) != 0 ? taltaVioPlatformActions.repairImageMimeMismatch : function27, (i & 8388608) != 0 ? taltaVioPlatformActions.deleteImageMimeMismatch : function28, (i & 16777216) != 0 ? taltaVioPlatformActions.shareOutput : function29, (i & 33554432) != 0 ? taltaVioPlatformActions.openLibrarySave : function03, (i & 67108864) != 0 ? taltaVioPlatformActions.isSavedOutputAvailable : fingerprint5, (i & 134217728) != 0 ? taltaVioPlatformActions.composeStyleComparison : function210, (i & 268435456) != 0 ? taltaVioPlatformActions.splitStickerSheet : fingerprint6, (i & 536870912) != 0 ? taltaVioPlatformActions.encodeStillImage : fingerprint7, (i & 1073741824) != 0 ? taltaVioPlatformActions.outputFileStore : importDirectory, (i & Integer.MIN_VALUE) != 0 ? taltaVioPlatformActions.cloudTaskGatewayProvider : capabilityProvider, (i2 & 1) != 0 ? taltaVioPlatformActions.splitMedia : fingerprint8);
    }

    /**
     * Concatenates every field by name in declaration order; a null callback appears as null and
     * the rest appear as their own toString output, so the text depends on how the function
     * objects describe themselves.
     */
    public String toString() {
        return "TaltaVioPlatformActions(pickVideo=" + this.pickVideo + ", pickVideos=" + this.pickVideos + ", pickImages=" + this.pickImages + ", pickLivePhotos=" + this.pickLivePhotos + ", capabilities=" + this.capabilities + ", runJob=" + this.runJob + ", onBeforeRun=" + this.onBeforeRun + ", cancelRun=" + this.cancelRun + ", supportsRunJob=" + this.supportsRunJob + ", extractGifFramePreviews=" + this.extractGifFramePreviews + ", releaseGifFrames=" + this.releaseGifFrames + ", extractGifTimelineFrames=" + this.extractGifTimelineFrames + ", extractVideoTimelineFrames=" + this.extractVideoTimelineFrames + ", inspectGifInfo=" + this.inspectGifInfo + ", planLivePhotoVideo=" + this.planLivePhotoVideo + ", livePhotoSaveCapability=" + this.livePhotoSaveCapability + ", normalizeGifSource=" + this.normalizeGifSource + ", prepareImageSource=" + this.prepareImageSource + ", previewTransformFrame=" + this.previewTransformFrame + ", inspectImageMimeSignature=" + this.inspectImageMimeSignature + ", mediaLibraryFormatIndex=" + this.mediaLibraryFormatIndex + ", scanImageMimeMismatches=" + this.scanImageMimeMismatches + ", repairImageMimeMismatch=" + this.repairImageMimeMismatch + ", deleteImageMimeMismatch=" + this.deleteImageMimeMismatch + ", shareOutput=" + this.shareOutput + ", openLibrarySave=" + this.openLibrarySave + ", isSavedOutputAvailable=" + this.isSavedOutputAvailable + ", composeStyleComparison=" + this.composeStyleComparison + ", splitStickerSheet=" + this.splitStickerSheet + ", encodeStillImage=" + this.encodeStillImage + ", outputFileStore=" + this.outputFileStore + ", cloudTaskGatewayProvider=" + this.cloudTaskGatewayProvider + ", splitMedia=" + this.splitMedia + ")";
    }

    /**
     * Folds all 33 fields in declaration order as result times 31 plus the field's hash, with 0
     * for null, and int overflow simply wraps. For example, if only capabilities is non-null and
     * hashes to h, the fifth field is followed by 28 more multiplications, giving h times 31 to
     * the 28th power, wrapped to int.
     */
    public int hashCode() {
        Function1 function1 = this.pickVideo;
        int hashCode = (((function1 == null ? 0 : function1.hashCode()) * 31) + (this.pickVideos == null ? 0 : this.pickVideos.hashCode())) * 31;
        Function3 fingerprint = this.pickImages;
        // capabilities alone is hashed without a null test, relying on the constructor having
        // rejected null.
        int hashCode2 = (((((hashCode + (fingerprint == null ? 0 : fingerprint.hashCode())) * 31) + (this.pickLivePhotos == null ? 0 : this.pickLivePhotos.hashCode())) * 31) + this.capabilities.hashCode()) * 31;
        Function4 compressionBackend = this.runJob;
        int hashCode3 = (((((hashCode2 + (compressionBackend == null ? 0 : compressionBackend.hashCode())) * 31) + (this.onBeforeRun == null ? 0 : this.onBeforeRun.hashCode())) * 31) + (this.cancelRun == null ? 0 : this.cancelRun.hashCode())) * 31;
        Function1 function12 = this.supportsRunJob;
        int hashCode4 = (((((((((((((hashCode3 + (function12 == null ? 0 : function12.hashCode())) * 31) + (this.extractGifFramePreviews == null ? 0 : this.extractGifFramePreviews.hashCode())) * 31) + (this.releaseGifFrames == null ? 0 : this.releaseGifFrames.hashCode())) * 31) + (this.extractGifTimelineFrames == null ? 0 : this.extractGifTimelineFrames.hashCode())) * 31) + (this.extractVideoTimelineFrames == null ? 0 : this.extractVideoTimelineFrames.hashCode())) * 31) + (this.inspectGifInfo == null ? 0 : this.inspectGifInfo.hashCode())) * 31) + (this.planLivePhotoVideo == null ? 0 : this.planLivePhotoVideo.hashCode())) * 31;
        Function1 function13 = this.livePhotoSaveCapability;
        int hashCode5 = (hashCode4 + (function13 == null ? 0 : function13.hashCode())) * 31;
        Function3 fingerprint2 = this.normalizeGifSource;
        int hashCode6 = (hashCode5 + (fingerprint2 == null ? 0 : fingerprint2.hashCode())) * 31;
        Function3 fingerprint3 = this.prepareImageSource;
        int hashCode7 = (hashCode6 + (fingerprint3 == null ? 0 : fingerprint3.hashCode())) * 31;
        Function5 ffmpegRunner = this.previewTransformFrame;
        int hashCode8 = (((((hashCode7 + (ffmpegRunner == null ? 0 : ffmpegRunner.hashCode())) * 31) + (this.inspectImageMimeSignature == null ? 0 : this.inspectImageMimeSignature.hashCode())) * 31) + (this.mediaLibraryFormatIndex == null ? 0 : this.mediaLibraryFormatIndex.hashCode())) * 31;
        Function3 fingerprint4 = this.scanImageMimeMismatches;
        int hashCode9 = (((((hashCode8 + (fingerprint4 == null ? 0 : fingerprint4.hashCode())) * 31) + (this.repairImageMimeMismatch == null ? 0 : this.repairImageMimeMismatch.hashCode())) * 31) + (this.deleteImageMimeMismatch == null ? 0 : this.deleteImageMimeMismatch.hashCode())) * 31;
        Function2 function2 = this.shareOutput;
        int hashCode10 = (hashCode9 + (function2 == null ? 0 : function2.hashCode())) * 31;
        Function0 function0 = this.openLibrarySave;
        int hashCode11 = (hashCode10 + (function0 == null ? 0 : function0.hashCode())) * 31;
        Function3 fingerprint5 = this.isSavedOutputAvailable;
        int hashCode12 = (hashCode11 + (fingerprint5 == null ? 0 : fingerprint5.hashCode())) * 31;
        Function2 function22 = this.composeStyleComparison;
        int hashCode13 = (hashCode12 + (function22 == null ? 0 : function22.hashCode())) * 31;
        Function3 fingerprint6 = this.splitStickerSheet;
        int hashCode14 = (hashCode13 + (fingerprint6 == null ? 0 : fingerprint6.hashCode())) * 31;
        Function3 fingerprint7 = this.encodeStillImage;
        int hashCode15 = (((((hashCode14 + (fingerprint7 == null ? 0 : fingerprint7.hashCode())) * 31) + (this.outputFileStore == null ? 0 : this.outputFileStore.hashCode())) * 31) + (this.cloudTaskGatewayProvider == null ? 0 : this.cloudTaskGatewayProvider.hashCode())) * 31;
        Function3 fingerprint8 = this.splitMedia;
        // The last field is added after the final multiplication, so the hash of splitMedia enters
        // unscaled.
        return hashCode15 + (fingerprint8 != null ? fingerprint8.hashCode() : 0);
    }

    /**
     * Compares all 33 fields with Intrinsics.areEqual, which counts two nulls as equal and
     * otherwise defers to equals, stopping at the first mismatch; callback fields match only as
     * far as the function objects' own equals allows.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and since the class is final no subclass can make the
        // comparison asymmetric.
        if (!(obj instanceof TaltaVioPlatformActions)) {
            return false;
        }
        TaltaVioPlatformActions taltaVioPlatformActions = (TaltaVioPlatformActions) obj;
        // The fields compared here are the same ones hashCode folds, so instances equal by this
        // test also hash alike, given each field object's equals and hashCode agree.
        return Intrinsics.areEqual(this.pickVideo, taltaVioPlatformActions.pickVideo) && Intrinsics.areEqual(this.pickVideos, taltaVioPlatformActions.pickVideos) && Intrinsics.areEqual(this.pickImages, taltaVioPlatformActions.pickImages) && Intrinsics.areEqual(this.pickLivePhotos, taltaVioPlatformActions.pickLivePhotos) && Intrinsics.areEqual(this.capabilities, taltaVioPlatformActions.capabilities) && Intrinsics.areEqual(this.runJob, taltaVioPlatformActions.runJob) && Intrinsics.areEqual(this.onBeforeRun, taltaVioPlatformActions.onBeforeRun) && Intrinsics.areEqual(this.cancelRun, taltaVioPlatformActions.cancelRun) && Intrinsics.areEqual(this.supportsRunJob, taltaVioPlatformActions.supportsRunJob) && Intrinsics.areEqual(this.extractGifFramePreviews, taltaVioPlatformActions.extractGifFramePreviews) && Intrinsics.areEqual(this.releaseGifFrames, taltaVioPlatformActions.releaseGifFrames) && Intrinsics.areEqual(this.extractGifTimelineFrames, taltaVioPlatformActions.extractGifTimelineFrames) && Intrinsics.areEqual(this.extractVideoTimelineFrames, taltaVioPlatformActions.extractVideoTimelineFrames) && Intrinsics.areEqual(this.inspectGifInfo, taltaVioPlatformActions.inspectGifInfo) && Intrinsics.areEqual(this.planLivePhotoVideo, taltaVioPlatformActions.planLivePhotoVideo) && Intrinsics.areEqual(this.livePhotoSaveCapability, taltaVioPlatformActions.livePhotoSaveCapability) && Intrinsics.areEqual(this.normalizeGifSource, taltaVioPlatformActions.normalizeGifSource) && Intrinsics.areEqual(this.prepareImageSource, taltaVioPlatformActions.prepareImageSource) && Intrinsics.areEqual(this.previewTransformFrame, taltaVioPlatformActions.previewTransformFrame) && Intrinsics.areEqual(this.inspectImageMimeSignature, taltaVioPlatformActions.inspectImageMimeSignature) && Intrinsics.areEqual(this.mediaLibraryFormatIndex, taltaVioPlatformActions.mediaLibraryFormatIndex) && Intrinsics.areEqual(this.scanImageMimeMismatches, taltaVioPlatformActions.scanImageMimeMismatches) && Intrinsics.areEqual(this.repairImageMimeMismatch, taltaVioPlatformActions.repairImageMimeMismatch) && Intrinsics.areEqual(this.deleteImageMimeMismatch, taltaVioPlatformActions.deleteImageMimeMismatch) && Intrinsics.areEqual(this.shareOutput, taltaVioPlatformActions.shareOutput) && Intrinsics.areEqual(this.openLibrarySave, taltaVioPlatformActions.openLibrarySave) && Intrinsics.areEqual(this.isSavedOutputAvailable, taltaVioPlatformActions.isSavedOutputAvailable) && Intrinsics.areEqual(this.composeStyleComparison, taltaVioPlatformActions.composeStyleComparison) && Intrinsics.areEqual(this.splitStickerSheet, taltaVioPlatformActions.splitStickerSheet) && Intrinsics.areEqual(this.encodeStillImage, taltaVioPlatformActions.encodeStillImage) && Intrinsics.areEqual(this.outputFileStore, taltaVioPlatformActions.outputFileStore) && Intrinsics.areEqual(this.cloudTaskGatewayProvider, taltaVioPlatformActions.cloudTaskGatewayProvider) && Intrinsics.areEqual(this.splitMedia, taltaVioPlatformActions.splitMedia);
    }
}
