/*
 * Turns editor enums into the snake_case strings used in analytics and builds AnalyticsEvent
 * objects keyed "taltavio_<tool>_<stage>". It also reduces a map of failure facts to a few compact
 * string attributes. For a failure, trimFacts keeps a safe failure_stage and picks a key priority
 * list for that stage. It then hands the other facts to splitFactsIntoChunks, which keeps only
 * facts in FAILURE_FACT_KEYS whose values pass isSafeToken, sorts them by that list and packs them
 * into strings of at most 256 characters.
 */
package app.toolbox.job;

import app.gif.editor.ToolId;
import app.gif.editor.FailureReason;
import app.gif.editor.OperationKind;
import app.gif.editor.SourceKind;
import app.gif.editor.ToolCategory;
import app.gif.editor.OutputTarget;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.comparisons.ComparisonsKt;

import app.analytics.Severity;
import app.analytics.EventKind;
import app.analytics.AnalyticsEvent;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import com.drarinex.fire.taltavio.editor.GifToolSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declared abstract and holds only static members, so it serves as a namespace and is not
 * instantiated directly.
 */
public abstract class TelemetryCodes {
    /**
     * Ordered live-photo fact keys: trimFacts uses this order as-is for the live_photo_capability
     * stage, and the static block merges it into FAILURE_FACT_KEYS.
     */
    public static final List LIVE_PHOTO_KEYS;
    /**
     * Allow-list for packed facts: a fact whose key is missing here is dropped by
     * splitFactsIntoChunks even when a stage order names it.
     */
    public static final Set FAILURE_FACT_KEYS;
    public static final IntRange HIGH_SURROGATE_RANGE;
    public static final IntRange LOW_SURROGATE_RANGE;

    static {
        List liveKeys = CollectionsKt.listOf(new String[]{"live_photo_support", "live_photo_strategy", "live_photo_reason", "live_photo_manufacturer", "live_photo_brand", "live_photo_model", "live_photo_sdk", "live_photo_system_version", "live_photo_gallery_version", "live_photo_os_version"});
        LIVE_PHOTO_KEYS = liveKeys;
        // The live-photo keys plus the failure, worker, publication, probe and encoder keys,
        // merged as a set so repeats collapse.
        FAILURE_FACT_KEYS = SetsKt.plus(CollectionsKt.toSet((Iterable)liveKeys), (Iterable)SetsKt.setOf(new String[]{"failure_stage", "failure_detail", "failure_cause", "diagnostic_trace", "execution_plan_version", "execution_operation", "execution_working_bytes", "execution_temporary_bytes", "execution_duration_ms", "execution_disk_admission_bytes", "first_failure_code", "first_failure_stage", "recovery_strategy", "execution_frame_threads", "source_geometry", "crop_source", "crop_rect", "crop_display", "snapshot_step", "snapshot_reason", "input_index", "locator_index", "locator_kind", "input_bytes", "copied_bytes", "limit_bytes", "storage_available_bytes", "storage_required_bytes", "copy_cause", "provider_kind", "resource_limit_kind", "resource_observed", "resource_threshold", "encoding_error", "image_source_format", "image_prepared_format", "image_target_format", "image_encoding_backend", "image_target_width", "image_target_height", "source_width", "source_height", "source_frames", "source_duration_ms", "extraction_mode", "extraction_fps", "worker_stage", "worker_lifecycle", "worker_error_type", "worker_failure_code", "worker_queue_ms", "worker_bind_ms", "worker_elapsed_ms", "worker_result_received", "worker_connected", "worker_execution_started", "publication_index", "publication_stage", "publication_reason", "publication_causes", "publication_pending", "completed_count", "remaining_count", "publication_photo_bytes", "publication_motion_bytes", "publication_photo_bytes_after", "publication_motion_bytes_after", "worker_last_progress", "worker_progress_age_ms", "worker_cancel_requested", "command_result_code", "worker_pid", "worker_rss_kb", "worker_peak_rss_kb", "worker_native_heap_kb", "worker_java_heap_kb", "worker_sample_age_ms", "worker_exit_match", "worker_exit_reason", "worker_exit_status", "worker_exit_rss_kb", "worker_exit_pss_kb", "output_contract_kind", "expected_width", "expected_height", "actual_width", "actual_height", "expected_frames", "actual_frames", "expected_duration_ms", "actual_duration_ms", "expected_loop", "actual_loop", "probe_backend", "probe_cause", "probe_format", "probe_policy", "probe_offset", "encoder_width", "encoder_height", "encoder_fps", "encoder_candidates", "encoder_requested_width", "encoder_requested_height", "encoder_max_width", "encoder_max_height", "encoder_allow_downscale", "encoder_rejected_size", "encoder_rejected_color", "encoder_rejected_profile", "encoder_probe_errors", "encoder_avc_count", "encoder_hardware_count", "encoder_software_count"}));
        // Inclusive UTF-16 code-unit ranges for high (D800 to DBFF) and low (DC00 to DFFF)
        // surrogates; IntRange includes both ends.
        HIGH_SURROGATE_RANGE = new IntRange(0xD800, 0xDBFF);
        LOW_SURROGATE_RANGE = new IntRange(0xDC00, 0xDFFF);
    }

    /**
     * Forwards to buildToolParams, as buildEvent, errorKey, sourceKindValue, operationName and
     * packFactChunks forward to their own implementation methods, adding no checks of their own.
     */
    public static final Map toolParams(GifToolSpec gifToolSpec) {
        return TelemetryCodes.buildToolParams(gifToolSpec);
    }

    public static final AnalyticsEvent buildEvent(GifToolSpec gifToolSpec, EventKind messengerHolder, String stage, String operation, String sessionId, Boolean success, Long durationMs, String params, Severity priority, Map attrs) {
        return TelemetryCodes.createEvent(gifToolSpec, messengerHolder, stage, operation, sessionId, success, durationMs, params, priority, attrs);
    }

    public static final String errorKey(FailureReason failureReason) {
        return TelemetryCodes.toErrorKey(failureReason);
    }

    public static final String sourceKindValue(SourceKind gifSourceKind) {
        return TelemetryCodes.toSourceKindName(gifSourceKind);
    }

    public static final String operationName(OperationKind gifPreparationMode) {
        return TelemetryCodes.toOperationName(gifPreparationMode);
    }

    public static final List getLivePhotoKeys() {
        return LIVE_PHOTO_KEYS;
    }

    public static final List packFactChunks(Map facts, Collection orderedKeys, List order, int maxChunks) {
        return TelemetryCodes.splitFactsIntoChunks(facts, orderedKeys, order, maxChunks);
    }

    public static final Map buildToolParams(GifToolSpec gifToolSpec) {
        // Three fixed entries (group, source_kind, output_target), each from the matching name
        // mapper; mapOf keeps this order for iteration. A constant missing from a mapper's switch
        // throws NoWhenBranchMatchedException here.
        return MapsKt.mapOf(TuplesKt.to("group", TelemetryCodes.toGroupName(gifToolSpec.getGroup())), TuplesKt.to("source_kind", TelemetryCodes.toSourceKindName(gifToolSpec.getSourceKind())), TuplesKt.to("output_target", TelemetryCodes.toOutputTargetName(gifToolSpec.getOutputTarget())));
    }

    /**
     * Passes durationMs in two argument positions and adds the "taltavio_"-prefixed tool name next
     * to the plain one. The session, outcome, params, priority and attrs go through unchanged.
     */
    public static final AnalyticsEvent createEvent(GifToolSpec gifToolSpec, EventKind messengerHolder, String stage, String operation, String sessionId, Boolean success, Long durationMs, String params, Severity priority, Map attrs) {
        String stageKey = TelemetryCodes.buildStageKey(gifToolSpec.getMediaKind(), stage);
        String toolName = TelemetryCodes.toToolName(gifToolSpec.getMediaKind());
        // The event key and the tool name are both derived from getMediaKind. For example,
        // VideoToGif with stage "start" gives the key "taltavio_video_to_gif_start" and the tool
        // "video_to_gif".
        return new AnalyticsEvent(messengerHolder, stageKey, operation, toolName, "taltavio_" + TelemetryCodes.toToolName(gifToolSpec.getMediaKind()), sessionId, success, durationMs, durationMs, params, priority, attrs, null, 4096, null);
    }

    /**
     * Fills defaults by mask bit: 16 clears success, 32 clears durationMs, 64 sets params to an
     * empty string and 128 sets priority to NORMAL. Other bits and the last argument are ignored.
     * For example, mask 48 (16 plus 32) drops success and duration but keeps the given params and
     * priority.
     */
    public static AnalyticsEvent createEvent$default(GifToolSpec gifToolSpec, EventKind messengerHolder, String stage, String operation, String sessionId, Boolean success, Long durationMs, String params, Severity priority, Map attrs, int mask, Object unused) {
        if ((mask & 16) != 0) {
            success = null;
        }
        if ((mask & 32) != 0) {
            durationMs = null;
        }
        if ((mask & 64) != 0) {
            params = "";
        }
        if ((mask & 128) != 0) {
            priority = Severity.NORMAL;
        }
        return TelemetryCodes.createEvent(gifToolSpec, messengerHolder, stage, operation, sessionId, success, durationMs, params, priority, attrs);
    }

    /**
     * Coarse grouping, so one key covers many reasons; toErrorReason keeps the finer split. A null
     * reason throws NullPointerException at the switch. NoWhenBranchMatchedException is reached only
     * for a constant not listed here.
     */
    public static final String toErrorKey(FailureReason failureReason) {
        switch (failureReason) {
            // Backgrounding, cancellation, permission, source, storage, publication, write and
            // processing failures all share the generic exception key.
            case AppBackgrounded:
            case Cancelled:
            case PermissionDenied:
            case SourceUnavailable:
            case InsufficientStorage:
            case StorageUnavailable:
            case PublicationPending:
            case OutputWriteFailed:
            case ProcessingFailed: {
                return "common.exception";
            }
            case Unsupported: {
                return "media.unsupported";
            }
            case LivePhotoUnavailable:
            case ExecutionUnavailable: {
                return "common.unsupported";
            }
            // Corrupt-source, limit, memory, animation and input failures count as invalid params
            // here, while toErrorReason reports ResourceLimit, OutputMemoryLimit and
            // MemoryExhausted as resource_limit.
            case CorruptSource:
            case ResourceLimit: 
            case OutputMemoryLimit:
            case MemoryExhausted: 
            case AnimationRequired:
            case AnimationFormat:
            case AnimationTiming:
            case InvalidInput: {
                return "common.invalid_params";
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Each constant maps to its snake_case name, for example GifAddText to "gif_add_text".
     * buildStageKey and createEvent build on this value, so changing a string changes event keys.
     * A null argument fails the not-null check first.
     */
    public static final String toToolName(ToolId editorId) {
        Intrinsics.checkNotNullParameter(editorId, "<this>");
        switch (editorId) {
            case AnimatedToGif: {
                return "animated_to_gif";
            }
            case AnimatedToWebp: {
                return "animated_to_webp";
            }
            case AnimatedToApng: {
                return "animated_to_apng";
            }
            case VideoToGif: {
                return "video_to_gif";
            }
            case LivePhotoToGif: {
                return "live_photo_to_gif";
            }
            case LivePhotoToVideo: {
                return "live_photo_to_video";
            }
            case ImageToGif: {
                return "image_to_gif";
            }
            case GifCrop: {
                return "gif_crop";
            }
            case GifAddText: {
                return "gif_add_text";
            }
            case GifCompress: {
                return "gif_compress";
            }
            case GifResize: {
                return "gif_resize";
            }
            case ColorShift: {
                return "color_shift";
            }
            case CircleGif: {
                return "circle_gif";
            }
            case TransparentBackground: {
                return "transparent_background";
            }
            case ImageClarityRestore: {
                return "image_clarity_restore";
            }
            case AiImageStyleTransfer: {
                return "ai_image_style_transfer";
            }
            case AiImageToStickers: {
                return "ai_image_to_stickers";
            }
            case AiImageToGif: {
                return "ai_image_to_gif";
            }
            case GifToVideo: {
                return "gif_to_video";
            }
            case GifToLivePhoto: {
                return "gif_to_live_photo";
            }
            case VideoToLivePhoto: {
                return "video_to_live_photo";
            }
            case ImageResize: {
                return "image_resize";
            }
            case GifLoop: {
                return "gif_loop";
            }
            case SpeedAdjust: {
                return "speed_adjust";
            }
            case RemoveWatermark: {
                return "remove_watermark";
            }
            case ReversePlayback: {
                return "reverse_playback";
            }
            case Rotate: {
                return "rotate";
            }
            case MirrorFlip: {
                return "mirror_flip";
            }
            case RenameFile: {
                return "rename_file";
            }
            case FormatRepair: {
                return "format_repair";
            }
            case DeleteFormatMismatch: {
                return "delete_format_mismatch";
            }
            case ChangeImageFormat: {
                return "change_image_format";
            }
            case GridSplit: {
                return "grid_split";
            }
            case ExtractFrames: {
                return "extract_frames";
            }
            case CutSplit: {
                return "cut_split";
            }
            case DeleteFrames: {
                return "delete_frames";
            }
            case StitchSequence: {
                return "stitch_sequence";
            }
            case SameFramePlayback: {
                return "same_frame_playback";
            }
            case TextEmoji: {
                return "text_emoji";
            }
            case GifInfo: {
                return "gif_info";
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Finer than toErrorKey but still merging: the three limit and memory reasons become
     * resource_limit. InsufficientStorage, StorageUnavailable and OutputWriteFailed all become
     * output_write_failed, so a storage shortfall is reported like a write failure.
     */
    public static final String toErrorReason(FailureReason failureReason) {
        Intrinsics.checkNotNullParameter(failureReason, "<this>");
        switch (failureReason) {
            case AppBackgrounded: {
                return "app_backgrounded";
            }
            case Cancelled: {
                return "cancelled";
            }
            case PermissionDenied: {
                return "permission_denied";
            }
            case SourceUnavailable: {
                return "source_unavailable";
            }
            case CorruptSource: {
                return "corrupt_source";
            }
            case ResourceLimit: 
            case OutputMemoryLimit:
            case MemoryExhausted: {
                return "resource_limit";
            }
            case AnimationRequired: {
                return "animation_required";
            }
            case AnimationFormat: {
                return "animation_format";
            }
            case AnimationTiming: {
                return "animation_timing";
            }
            case InvalidInput: {
                return "invalid_input";
            }
            case Unsupported: {
                return "unsupported";
            }
            case LivePhotoUnavailable: {
                return "live_photo_unavailable";
            }
            case PublicationPending: {
                return "publication_pending";
            }
            case ExecutionUnavailable: {
                return "execution_unavailable";
            }
            case InsufficientStorage: 
            case StorageUnavailable:
            case OutputWriteFailed: {
                return "output_write_failed";
            }
            case ProcessingFailed: {
                return "processing_failed";
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Unlike toToolName there is no explicit not-null check, so a null kind throws
     * NullPointerException at the switch.
     */
    public static final String toSourceKindName(SourceKind gifSourceKind) {
        switch (gifSourceKind) {
            case None: {
                return "none";
            }
            case Video: {
                return "video";
            }
            case GifImage: {
                return "gif_image";
            }
            case StillImage: {
                return "still_image";
            }
            case MultiImage: {
                return "multi_image";
            }
            case AnyImage: {
                return "any_image";
            }
            case OriginalImage: {
                return "original_image";
            }
            case TransparentBackgroundImage: {
                return "transparent_background_image";
            }
            case ImageClarityRestoreImage: {
                return "image_clarity_restore_image";
            }
            case AiImageStyleTransferImage: {
                return "ai_image_style_transfer_image";
            }
            case AiImageToStickersImage: {
                return "ai_image_to_stickers_image";
            }
            case AiImageToGifImage: {
                return "ai_image_to_gif_image";
            }
            case MixedMedia: {
                return "mixed_media";
            }
            case SameFrameImage: {
                return "same_frame_image";
            }
            case LivePhoto: {
                return "live_photo";
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Only Replace and Add are mapped; any other constant reaches NoWhenBranchMatchedException.
     */
    public static final String toOperationName(OperationKind gifPreparationMode) {
        switch (gifPreparationMode) {
            case Replace: {
                return "replace";
            }
            case Add: {
                return "add";
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Names follow the constants except Credits, which becomes "credit_tools".
     */
    public static final String toGroupName(ToolCategory toolGroup) {
        switch (toolGroup) {
            case Pinned: {
                return "pinned";
            }
            case Conversion: {
                return "conversion";
            }
            case GifEditing: {
                return "gif_editing";
            }
            case Credits: {
                return "credit_tools";
            }
            case ImageTools: {
                return "image_tools";
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Read by buildToolParams as the output_target value.
     */
    public static final String toOutputTargetName(OutputTarget assetType) {
        switch (assetType) {
            case File: {
                return "file";
            }
            case LivePhotoAsset: {
                return "live_photo_asset";
            }
            case InUnitResult: {
                return "in_unit_result";
            }
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * For example, GifCrop with stage "fail" gives "taltavio_gif_crop_fail"; the stage string is
     * appended without further checks.
     */
    public static final String buildStageKey(ToolId editorId, String stage) {
        Intrinsics.checkNotNullParameter(editorId, "toolId");
        Intrinsics.checkNotNullParameter(stage, "stage");
        return "taltavio_" + TelemetryCodes.toToolName(editorId) + "_" + stage;
    }

    /**
     * Bit 2 sets maxFacts to 3, which with a safe failure_stage leaves 3 - 1 = 2 detail chunks.
     */
    public static Map trimFacts$default(Map map, int maxFacts, int mask, Object unused) {
        if ((mask & 2) != 0) {
            maxFacts = 3;
        }
        return TelemetryCodes.trimFacts(map, maxFacts);
    }

    // Keeps a safe failure_stage and packs the stage-relevant facts into "failure_details" entries.
    public static final Map trimFacts(Map facts, int maxFacts) {
        Intrinsics.checkNotNullParameter(facts, "facts");
        // Mutable builder filled below and turned into a read-only map by MapsKt.build at the end.
        Map map = MapsKt.createMapBuilder();
        // With maxFacts zero or negative nothing is kept and the result is an empty map.
        if (maxFacts > 0) {
            String failureStage = (String)facts.get("failure_stage");
            if (failureStage != null) {
                // An unsafe or empty failure_stage is left out entirely; it is also removed from
                // the facts before packing, so it never appears inside a chunk.
                if (TelemetryCodes.isSafeToken(failureStage)) {
                    map.put("failure_stage", failureStage);
                }
            }
            // Shared by the crop-detail rule and the crop_plan stage.
            List cropKeys = CollectionsKt.listOf(new String[]{"source_geometry", "crop_source", "crop_rect", "crop_display"});
            // When failure_detail is crop_out_of_bounds or stale_crop_source, the crop keys lead
            // the order whatever the stage is.
            List cropDetailKeys = CollectionsKt.contains((Iterable)SetsKt.setOf(new String[]{"crop_out_of_bounds", "stale_crop_source"}), facts.get("failure_detail")) ? CollectionsKt.plus(CollectionsKt.listOf("failure_detail"), (Iterable)cropKeys) : CollectionsKt.emptyList();
            Object failureDetail = facts.get("failure_detail");
            // A no_frames_extracted detail adds extraction and frame-count keys after the stage
            // keys.
            List noFramesKeys = "no_frames_extracted".equals(failureDetail) ? CollectionsKt.listOf(new String[]{"failure_detail", "extraction_mode", "extraction_fps", "actual_frames", "source_frames", "source_duration_ms"}) : CollectionsKt.emptyList();
            String stage = (String)facts.get("failure_stage");
            List stageKeys = null;
            // A missing stage leaves stageKeys null and an unknown stage gives an empty list; both
            // end up with only the shared tail of keys.
            if (stage != null) {
                switch (stage) {
                    case "live_photo_capability": {
                        stageKeys = LIVE_PHOTO_KEYS;
                        break;
                    }
                    case "source_probe": {
                        stageKeys = CollectionsKt.listOf(new String[]{"failure_detail", "probe_format", "probe_policy", "probe_offset", "input_index"});
                        break;
                    }
                    case "crop_plan": {
                        stageKeys = CollectionsKt.plus(CollectionsKt.listOf("failure_detail"), (Iterable)cropKeys);
                        break;
                    }
                    case "image_input":
                    case "image_validate":
                    case "image_create":
                    case "image_encode":
                    case "image_capability": {
                        stageKeys = CollectionsKt.listOf(new String[]{"failure_detail", "encoding_error", "image_source_format", "image_prepared_format", "image_target_format", "image_encoding_backend", "image_target_width", "image_target_height"});
                        break;
                    }
                    case "avc_dimensions": {
                        stageKeys = CollectionsKt.listOf(new String[]{"failure_detail", "encoder_requested_width", "encoder_requested_height", "encoder_max_width", "encoder_max_height", "encoder_allow_downscale"});
                        break;
                    }
                    case "worker": {
                        // Exit and memory keys are inserted only when worker_result_received is
                        // exactly the string "false". Any other value, or none, skips them, so the
                        // order goes straight from failure_detail to the connection and result
                        // keys.
                        stageKeys = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf(new String[]{"diagnostic_trace", "worker_stage", "failure_detail"}), Intrinsics.areEqual(facts.get("worker_result_received"), "false") ? CollectionsKt.listOf(new String[]{"worker_pid", "worker_exit_match", "worker_exit_reason", "worker_exit_status", "worker_peak_rss_kb", "worker_rss_kb", "worker_sample_age_ms"}) : CollectionsKt.emptyList()), CollectionsKt.listOf(new String[]{"worker_connected", "worker_execution_started", "worker_failure_code", "command_result_code", "worker_error_type", "worker_result_received", "worker_lifecycle", "worker_cancel_requested"}));
                        break;
                    }
                    case "output_publish": {
                        stageKeys = CollectionsKt.listOf(new String[]{"publication_index", "publication_stage", "publication_reason", "publication_photo_bytes", "publication_motion_bytes", "publication_photo_bytes_after", "publication_motion_bytes_after", "publication_causes", "completed_count", "remaining_count"});
                        break;
                    }
                    default:
                        stageKeys = CollectionsKt.emptyList();
                }
            }
            if (stageKeys == null) {
                stageKeys = CollectionsKt.emptyList();
            }
            // Priority runs from the crop-detail keys to the stage keys, then the no-frames keys,
            // then the shared tail. Repeats such as failure_detail are harmless because the
            // comparator uses indexOf, so the first position wins. Allowed keys not in this list
            // sort after all listed ones.
            List keys = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(cropDetailKeys, stageKeys), noFramesKeys), CollectionsKt.listOf(new String[]{"failure_detail", "snapshot_step", "snapshot_reason", "input_index", "locator_kind", "provider_kind", "copy_cause", "storage_required_bytes", "storage_available_bytes", "limit_bytes", "input_bytes", "copied_bytes", "probe_backend", "probe_cause", "encoder_width", "encoder_height", "encoder_fps", "encoder_candidates", "encoder_rejected_size", "encoder_rejected_color", "encoder_rejected_profile", "encoder_probe_errors", "encoder_avc_count", "encoder_hardware_count", "encoder_software_count", "resource_limit_kind", "resource_observed", "resource_threshold", "failure_cause", "execution_plan_version", "execution_operation", "first_failure_code", "first_failure_stage", "recovery_strategy"}));
            // failure_stage was handled above, so it is removed to keep it out of the packed
            // strings.
            Map map2 = MapsKt.minus(facts, "failure_stage");
            Collection detailKeys = FAILURE_FACT_KEYS;
            int index = 0;
            // The chunk budget is maxFacts minus the entries already kept, clamped to 0..2. For
            // example, maxFacts 3 with a safe stage gives 2. maxFacts 1 with a safe stage gives 0,
            // so only failure_stage is returned. maxFacts 10 still gives 2.
            for (Object packedFacts : TelemetryCodes.packFactChunks(map2, detailKeys, keys, RangesKt.coerceIn(maxFacts - map.size(), 0, 2))) {
                // Index overflow guard; with at most two chunks it is not reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // The first chunk is stored as failure_details and the second as
                // failure_details_2, since the suffix is index + 1.
                map.put(index == 0 ? "failure_details" : "failure_details_" + (index + 1), packedFacts);
                ++index;
            }
        }
        return MapsKt.build(map);
    }

    /**
     * Accepts 1 to 96 characters, each a letter or digit by Character.isLetterOrDigit or one of
     * '_', '.', '-'. For example, "crop_plan" passes while "" and "a b" fail. The letter test is
     * Unicode-wide, so accented letters pass, but surrogate code units are not letters, so
     * characters outside the Basic Multilingual Plane are rejected.
     */
    public static final boolean isSafeToken(String token) {
        if ((long)token.length() < 1L || (long)token.length() >= 97L) {
            return false;
        }
        int index = 0;
        while (index < token.length()) {
            char c = token.charAt(index);
            boolean letterOrDigit = Character.isLetterOrDigit(c);
            if (!(letterOrDigit || StringsKt.contains("_.-", c, false))) {
                return false;
            }
            ++index;
        }
        return true;
    }

    /**
     * Returns true only on the call that flips completed from false to true; every later call on
     * the same job returns false without changing anything.
     */
    public static final boolean markCompletedOnce(JobContext jobContext) {
        Intrinsics.checkNotNullParameter(jobContext, "<this>");
        if (jobContext.isCompleted()) return false;
        jobContext.setCompleted(true);
        return true;
    }

    // Joins allowed, safe facts as "key=value" pairs separated by ';', ordered by keyOrder,
    // into chunks of at most 256 characters, and returns at most maxChunks of them.
    public static final List splitFactsIntoChunks(Map facts, Collection keys, List keyOrder, int maxChunks) {
        int maxChunkLength = 256;
        // Returns early, so maxChunks 0 or less yields an empty list without reading facts.
        if (maxChunks <= 0) {
            return CollectionsKt.emptyList();
        }
        Collection destination = new ArrayList();
        Iterable entries = facts.entrySet();
        Collection collection = new ArrayList();
        // Keeps an entry only when its key is in keys and its value passes isSafeToken. Keys and
        // values are cast to String, so other types throw ClassCastException, and a null value for
        // an allowed key fails inside isSafeToken.
        for (Object e : entries) {
            Map.Entry it = (Map.Entry)e;
            boolean include = false;
            String key = (String)it.getKey();
            String value = (String)it.getValue();
            if (keys.contains(key) && TelemetryCodes.isSafeToken(value)) {
                include = true;
            }
            if (include) {
                collection.add(e);
            }
        }
        String current = "";
        // Ranks each entry by the key's first position in keyOrder, with unlisted keys at
        // Integer.MAX_VALUE. sortedWith is stable, so unlisted keys keep the map's iteration order
        // after all listed ones.
        Iterable iterable = CollectionsKt.sortedWith(collection, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                Integer firstIndex = keyOrder.indexOf(((Map.Entry)first).getKey());
                Integer firstFound = firstIndex >= 0 ? firstIndex : null;
                int firstRank = firstFound != null ? firstFound : Integer.MAX_VALUE;
                int secondIndex = keyOrder.indexOf(((Map.Entry)second).getKey());
                Integer secondFound = secondIndex >= 0 ? Integer.valueOf(secondIndex) : null;
                int secondRank = secondFound != null ? secondFound : Integer.MAX_VALUE;
                return ComparisonsKt.compareValues(firstRank, secondRank);
            }
        });
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String chunk = (String)entry.getKey() + "=" + (String)entry.getValue();
            // Starts a new chunk when adding ';' plus the pair would pass 256. With current at 250
            // characters and a 10-character pair, 250 + 10 + 1 = 261 starts a new chunk, while 240
            // + 15 + 1 = 256 still fits. A pair longer than 256 is never split and becomes a chunk
            // on its own.
            if (current.length() > 0 && current.length() + chunk.length() + 1 > maxChunkLength) {
                destination.add(current);
                current = "";
            }
            // An empty chunk takes the pair without a leading separator.
            if (current.length() == 0) {
                current = chunk;
                continue;
            }
            current = current + ";" + chunk;
        }
        // Keeps the last, partly filled chunk.
        if (current.length() > 0) {
            destination.add(current);
        }
        // Chunks past maxChunks are dropped; since pairs are sorted by priority, the lowest-ranked
        // facts are the ones lost.
        return CollectionsKt.take(destination, maxChunks);
    }
}
