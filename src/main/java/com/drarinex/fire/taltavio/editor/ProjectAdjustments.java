/*
 * Adjusts an editor session to free-tier limits and derives file names from source files.
 * clampToFreeTier first asks canAdjust, which refuses while an export runs, while a source is
 * being selected or a request prepared, or while a cloud batch request is pending. It then applies
 * one rule chosen by capability, and a session that comes out different gets a further copy
 * carrying ExportIdle. The rules lean on keepActiveSourceOnly and withOutputWidth, which build new
 * sessions through ObbeMexSession.copy$default instead of changing the input. baseName and
 * displayName split a source's display name at its last dot.
 */
package com.drarinex.fire.taltavio.editor;

import app.gif.editor.GifOutputWidthLimits;
import app.gif.editor.GifSourceFile;
import app.gif.editor.SourceKind;
import app.gif.editor.NamingMode;
import app.gif.editor.TextOverlayMeasureKt;
import app.gif.editor.ToolId;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import app.obbemex.PayFeature;

public abstract class ProjectAdjustments {

    /**
     * Set of the four source kinds Video, LivePhoto, OriginalImage and MixedMedia, returned as is
     * by getMediaTypes.
     */
    public static final Set MEDIA_TYPES = SetsKt.setOf(new SourceKind[]{SourceKind.Video, SourceKind.LivePhoto, SourceKind.OriginalImage, SourceKind.MixedMedia});

    public static final Set getMediaTypes() {
        return MEDIA_TYPES;
    }

    public static final String fileBaseName(GifSourceFile sourceFile) {
        return baseName(sourceFile);
    }

    /**
     * Pulls the session back within the free limits of the given capability and resets
     * the export state when anything changed.
     */
    public static final ObbeMexSession clampToFreeTier(ObbeMexSession session, GifToolSpec tool, PayFeature capability) {
        Intrinsics.checkNotNullParameter(session, "<this>");
        Intrinsics.checkNotNullParameter(tool, "tool");
        Intrinsics.checkNotNullParameter(capability, "capability");
        // A busy session is returned untouched, so nothing here changes sources or sizes under a
        // running export or a pending source or cloud request.
        if (!canAdjust(session)) {
            return session;
        }
        ObbeMexSession adjusted;
        switch (capability) {
            case MediaToGifDuration:
                // For animated-source tools a trim longer than 15000 ms leads to a copy with
                // 15000L passed in; a trim of 15000 ms or less, or any other tool, keeps the
                // session.
                if (ObbeMexSupportKt.isAnimatedSourceTool(tool.getMediaKind()) && session.getTrimDurationMs() > 15000L) {
                    adjusted = ObbeMexSession.copy$default(session, null, null, false, false, null, null, null, null, null, null, 0, null, null, false,
                            null, null, null, false, null, 0L, 15000L, 0, 0, 0, false, false, false, false, null, 0L,
                            null, null, null, null, 0, null, null, null, null, 0, null, 0, 0, 0, 0, 0, 0, 0, null,
                            false, 0, 0, null, null, null, false, 0, null, null, null, false, null, 0, null, null, null,
                            null, 0L, 0, 0, 0, 0, 0, null, null, null, null, -1048577, -1, 8191, null);
                    break;
                }
                adjusted = session;
                break;
            case ImageToGifCount:
                // Only ImageToGif sessions with more than 10 sources are cut to their first 10.
                // The active index is clamped into the kept range: with 15 sources and index 12,
                // lastIndex is 9, so the index becomes 9.
                if (tool.getMediaKind() == ToolId.ImageToGif && session.getSourceFiles().size() > 10) {
                    List keptSources = CollectionsKt.take(session.getSourceFiles(), 10);
                    adjusted = ObbeMexSession.copy$default(session, null, null, false, false, null, null, null, null, keptSources, null,
                            RangesKt.coerceIn(session.getActiveSourceIndex(), 0, RangesKt.coerceAtLeast(CollectionsKt.getLastIndex(keptSources), 0)), null, null, false, null, null, null,
                            false, null, 0L, 0L, 0, 0, 0, false, false, false, false, null, 0L, null, null, null, null,
                            0, null, null, null, null, 0, null, 0, 0, 0, 0, 0, 0, 0, null, false, 0, 0, null, null,
                            null, false, 0, null, null, null, false, null, 0, null, null, null, null, 0L, 0, 0, 0, 0, 0,
                            null, null, null, null, -1281, -1, 8191, null);
                    break;
                }
                adjusted = session;
                break;
            case BatchProcessing:
                // Batch-capable tools with two or more sources drop to the active source alone; a
                // single source passes through.
                if (tool.isSupportsBatch() && session.getSourceFiles().size() > 1) {
                    adjusted = keepActiveSourceOnly(session);
                    break;
                }
                adjusted = session;
                break;
            case GifOutputWidth:
                {
                    GifSameFrameProject sameFrameProject = session.getSameFrameProject();
                    Integer noLimit = null;
                    GifOutputWidthLimits exceededLimits = null;
                    // Same-frame sessions are limited through their project output width, and the
                    // session-level width check below is skipped for them.
                    if (sameFrameProject != null) {
                        GifSameFrameProject project = session.getSameFrameProject();
                        // A failed plan becomes null, which leaves the session unchanged, as does
                        // a tool with no resize limits.
                        Object planResult = GifSameFrameSupportKt.createPlan$default(project, false, null, 4, null);
                        GifSameFramePlan plan = (GifSameFramePlan) (planResult instanceof Result.Failure ? null : planResult);
                        GifOutputWidthLimits limits = ObbeMexSupportKt.resizeLimits(tool);
                        Integer freeMaxWidthPx = limits != null ? Integer.valueOf(limits.getFreeMaxWidthPx()) : noLimit;
                        // A plan wider than the free maximum has its project output width set to
                        // that maximum; a plan at or under it is kept.
                        if (plan != null && freeMaxWidthPx != null && plan.getWidth() > freeMaxWidthPx.intValue()) {
                            adjusted = ObbeMexSession.copy$default(session, null,
                                    GifSameFrameProject.copy$default(project, null, 0L, null, null, 0.0, false, false, 0, 0.0,
                                    0.0, 0, false, null, false,
                                    GifSameFrameOutput.copy$default(project.getOutput(), null, freeMaxWidthPx, null, 5, null), null, 0.0,
                                    114687, null), false, false, null, null, null, null, null, null, 0, null, null,
                                    false, null, null, null, false, null, 0L, 0L, 0, 0, 0, false, false, false, false,
                                    null, 0L, null, null, null, null, 0, null, null, null, null, 0, null, 0, 0, 0, 0, 0,
                                    0, 0, null, false, 0, 0, null, null, null, false, 0, null, null, null, false, null,
                                    0, null, null, null, null, 0L, 0, 0, 0, 0, 0, null, null, null, null, -3, -1, 8191,
                                    null);
                            break;
                        }
                        adjusted = session;
                        break;
                    }
                    GifOutputWidthLimits limits = ObbeMexSupportKt.resizeLimits(tool);
                    if (limits != null) {
                        // Clamps only when the tool offers a wider paid limit than the free one
                        // and the current width exceeds the free one: with free 480, paid 1080 and
                        // width 720 the session is resized to 480 wide. Equal limits never trigger
                        // a clamp.
                        if (limits.getVipMaxWidthPx() > limits.getFreeMaxWidthPx() && session.getOutputWidthPx() > limits.getFreeMaxWidthPx()) {
                            exceededLimits = limits;
                        }
                        if (exceededLimits != null) {
                            int freeMaxWidthPx = exceededLimits.getFreeMaxWidthPx();
                            adjusted = withOutputWidth(session, freeMaxWidthPx);
                            break;
                        }
                    }
                    adjusted = session;
                    break;
                }
            case MembershipOverview:
            case StitchSequenceCount:
            case StitchSequenceDuration:
            case WatermarkRegionCount:
            case RememberParameters:
            case PreciseTiming:
            case SameFrameTemplates:
            case MediaSplitTemplates:
            case ShapeTemplates:
            case HomeToolPinning:
            case StylePinning:
            case Personalization:
                // These capabilities leave the session as it is, so the reset below is skipped
                // too.
                adjusted = session;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Uses equals, not identity, so a copy identical in content still counts as unchanged;
        // only a real change triggers the extra copy that carries ExportIdle.
        return !Intrinsics.areEqual(adjusted, session)
                ? ObbeMexSession.copy$default(adjusted, null, null, false, false, null, null, null, null, null, null, 0, null, null, false, null,
                null, null, false, null, 0L, 0L, 0, 0, 0, false, false, false, false, null, 0L, null, null, null, null,
                0, null, null, null, null, 0, null, 0, 0, 0, 0, 0, 0, 0, null, false, 0, 0, null, null, null, false, 0,
                null, null, null, false, null, 0, null, null, null, null, 0L, 0, 0, 0, 0, 0, null, ExportState.ExportIdle.INSTANCE, null,
                null, -1, -1, 7167, null) : session;
    }

    public static final boolean canAdjust(ObbeMexSession session) {
        Intrinsics.checkNotNullParameter(session, "<this>");
        // All three conditions must hold: the run state is not ExportRunning, source preparation
        // is neither Selecting nor PreparingRequest, and there is no cloud batch request id.
        return !(session.getRunState() instanceof ExportState.ExportRunning) && !(session.getSourcePreparationState() instanceof ActionState.Selecting || session.getSourcePreparationState() instanceof ActionState.PreparingRequest) && session.getCloudBatchRequestId() == null;
    }

    /**
     * The source's own extension, which a renamed copy keeps: "clip.GIF" gives "GIF". Null when
     * the display name is blank or has no dot, so callers fall back to the tool's extension.
     */
    public static final String displayName(GifSourceFile sourceFile) {
        String name = sourceFile.getDisplayName();
        if (name == null || name.isBlank() || name.lastIndexOf('.') < 0) {
            return null;
        }
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /**
     * Text before the last dot of the display name: "clip.final.gif" gives "clip.final", and a
     * name without a dot gives an empty string.
     */
    public static final String baseName(GifSourceFile sourceFile) {
        return StringsKt.substringBeforeLast(sourceFile.getDisplayName(), '.', "");
    }

    public static final ObbeMexSession keepActiveSourceOnly(ObbeMexSession session) {
        // The active index is clamped to a valid position; with no sources the range becomes 0..0,
        // getOrNull returns null, and the session ends up with an empty source list.
        GifSourceFile activeSource = (GifSourceFile) CollectionsKt.getOrNull(session.getSourceFiles(), RangesKt.coerceIn(session.getActiveSourceIndex(), 0, RangesKt.coerceAtLeast(CollectionsKt.getLastIndex(session.getSourceFiles()), 0)));
        String displayName;
        String extensionOf;
        String sanitizeFileName;
        if (activeSource != null && (displayName = activeSource.getDisplayName()) != null && (extensionOf = baseName(activeSource)) != null) {
            sanitizeFileName = ObbeMexSupportKt.sanitizeFileName(extensionOf);
        } else {
            sanitizeFileName = null;
        }
        // A missing source or name leaves an empty string, which the blank check below treats like
        // no name.
        if (sanitizeFileName == null) {
            sanitizeFileName = "";
        }
        // The source-derived name replaces the stored base name only in SourceFile naming mode and
        // only when it is not blank; otherwise the session keeps its current base name.
        String outputBaseName = session.getOutputNameSource() != NamingMode.SourceFile || StringsKt.isBlank(sanitizeFileName) ? session.getOutputBaseName() : sanitizeFileName;
        return ObbeMexSession.copy$default(session, null, null, false, false, null, null, null, null, CollectionsKt.listOfNotNull(activeSource), null, 0, null, null, false,
                outputBaseName, null, null, false, null, 0L, 0L, 0, 0, 0, false, false, false, false, null, 0L, null, null, null,
                null, 0, null, null, null, null, 0, null, 0, 0, 0, 0, 0, 0, 0, null, false, 0, 0, null, null, null,
                false, 0, null, null, null, false, null, 0, null, null, null, null, 0L, 0, 0, 0, 0, 0, null, null, null,
                null, -17665, -1, 8191, null);
    }

    /**
     * Sets a new output width and derives the height. With the ratio locked, 640x480 at width 320
     * gives (480*320 + 320)/640 = 240 after truncation, the half-width term rounding to nearest;
     * the long product keeps large sizes from overflowing int, and the result is held within
     * 2..4000.
     */
    public static final ObbeMexSession withOutputWidth(ObbeMexSession session, int width) {
        // Keeps the aspect ratio (rounded) when locked, otherwise leaves the height alone
        int height = session.isResizeKeepRatio() && session.getOutputWidthPx() > 0 && session.getOutputHeightPx() > 0
                ? RangesKt.coerceIn((int) (((long) session.getOutputHeightPx() * width + session.getOutputWidthPx() / 2L) / session.getOutputWidthPx()), 2, 4000) : session.getOutputHeightPx();
        // Every text overlay is passed through scaleOverlay with the new width and height, and the
        // results form a new list placed into the copy.
        Iterable overlays = session.getTextOverlays();
        ArrayList scaledOverlays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(overlays, 10));
        for (GifTextOverlay overlay : (Iterable<GifTextOverlay>) overlays) {
            scaledOverlays.add(TextOverlayMeasureKt.scaleOverlay(overlay, width, height));
        }
        return ObbeMexSession.copy$default(session, null, null, false, false, null, null, null, null, null, null, 0, null, null, false, null, null,
                null, false, null, 0L, 0L, 0, width, height, false, false, false, false, null, 0L, null, null, null, null, 0,
                null, null, null, null, 0, null, 0, 0, 0, 0, 0, 0, 0, null, false, 0, 0, null, null, null, false, 0,
                null, null, null, false, null, 0, null, null, scaledOverlays, null, 0L, 0, 0, 0, 0, 0, null, null, null, null,
                -12582913, -1, 8189, null);
    }
}
