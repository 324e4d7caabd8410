/*
 * Turns raw export progress into stage and step information and gathers the files an export
 * produced. stageAtProgress maps a tool and a progress value onto stages through fixed thresholds
 * per tool. progressSnapshot builds on it and adds an item step and count for the two cases that
 * report them. stepForProgress derives a batch step from a running export, stageForTool gives a
 * coarse stage per tool, and resolveSourceItems turns a run result into output items.
 */
package com.drarinex.fire.taltavio.editor;

import app.gif.editor.ToolId;
import app.gif.editor.ObbeMexRunProgress;
import app.gif.editor.ObbeMexRunResult;
import app.gif.editor.ObbeMexStage;
import app.gif.editor.TaltaVioOutput;

import kotlin.collections.SetsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class ObbeMexProgressKt {
    public static final Integer stepForProgress(ExportState.ExportRunning exportRunning) {
        Intrinsics.checkNotNullParameter(exportRunning, "<this>");
        Integer batchTotal = exportRunning.getBatchTotal();
        // Step numbers are 1-based and exist only for batches of two or more; a missing or
        // single-item total gives null. Example: fraction 0.5 of 4 items gives (int) 2.0 + 1 = 3,
        // fraction 1.0 gives 5 clamped to 4, and a missing fraction counts as 0 and gives step 1.
        if (batchTotal == null) {
            return null;
        }
        int intValue = batchTotal.intValue();
        if (intValue <= 1) {
            return null;
        }
        Float progressFraction = exportRunning.getProgressFraction();
        return Integer.valueOf(RangesKt.coerceIn(((int) (RangesKt.coerceIn(progressFraction != null ? progressFraction.floatValue() : 0.0f, 0.0f, 1.0f) * intValue)) + 1, 1, intValue));
    }

    public static final ObbeMexStage stageForTool(ToolId toolId) {
        ObbeMexStage obbeMexStage;
        Intrinsics.checkNotNullParameter(toolId, "<this>");
        // The four listed tools report PreparingInputs and every other tool Processing; unlike
        // stageAtProgress, this ignores progress.
        switch (toolId) {
            case ImageToGif:
            case VideoToGif:
            case LivePhotoToGif:
            case SameFramePlayback:
                obbeMexStage = ObbeMexStage.PreparingInputs;
                break;
            default:
                obbeMexStage = ObbeMexStage.Processing;
                break;
        }
        return obbeMexStage;
    }

    /**
     * Sources are taken in this order: produced outputs, then the path list, then the single
     * output path, and an empty list when none exist. Each path is wrapped in a TaltaVioOutput
     * that sets only the path and leaves every other field at its default.
     */
    public static final List resolveSourceItems(ObbeMexRunResult obbeMexRunResult) {
        Intrinsics.checkNotNullParameter(obbeMexRunResult, "<this>");
        List producedOutputs = obbeMexRunResult.getProducedOutputs();
        if (!producedOutputs.isEmpty()) {
            return producedOutputs;
        }
        List outputPaths = obbeMexRunResult.getOutputPaths();
        if (outputPaths.isEmpty()) {
            String outputPath = obbeMexRunResult.getOutputPath();
            outputPaths = outputPath != null ? CollectionsKt.listOf(outputPath) : null;
            if (outputPaths == null) {
                outputPaths = CollectionsKt.emptyList();
            }
        }
        // Sized from the path list so the wrapping loop does not grow the list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(outputPaths, 10));
        Iterator it = outputPaths.iterator();
        while (it.hasNext()) {
            arrayList.add(new TaltaVioOutput((String) it.next(), null, null, false, 0L, 0L, 0, 0, null, null, null, null, null, 8190, null));
        }
        return arrayList;
    }

    public static final ObbeMexRunProgress progressSnapshot(ToolId toolId, float progress, int itemCount) {
        Intrinsics.checkNotNullParameter(toolId, "<this>");
        ObbeMexStage stageAtProgress = stageAtProgress(toolId, progress);
        Integer boxedCount = Integer.valueOf(itemCount);
        // A zero or negative item count is treated as no count.
        Integer count = boxedCount.intValue() > 0 ? boxedCount : null;
        // Only image input preparation and live photo saving report a per-item step
        Integer step = (toolId != ToolId.ImageToGif || stageAtProgress != ObbeMexStage.PreparingInputs || !(progress > 0.0f) || count == null) ? (!SetsKt.setOf(new ToolId[]{ToolId.GifToLivePhoto, ToolId.VideoToLivePhoto}).contains(toolId) || stageAtProgress != ObbeMexStage.Saving || count == null) ? null : Integer.valueOf(RangesKt.coerceIn(((int) ((((progress - 0.9f) / 0.1f) * count.intValue()) + 0.001f)) + 1, 1, count.intValue())) : Integer.valueOf(RangesKt.coerceIn((int) (((progress / 0.55f) * count.intValue()) + 0.0001f), 0, count.intValue()));
        // Image preparation maps 0 to 0.55 onto 0..count: progress 0.275 with 10 items gives 0.275
        // / 0.55 * 10 = 5. Live photo saving maps 0.9 to 1.0 onto 1..count: 0.95 with 4 items
        // gives 0.5 * 4 = 2, plus 1, so 3. The small added constants lift float results such as
        // 4.9999997 back to the whole number. With no step the count is dropped too, so both are
        // set or both are null.
        if (count == null || step == null) {
            count = null;
        }
        return new ObbeMexRunProgress(Float.valueOf(progress), stageAtProgress, step, count);
    }

    public static final ObbeMexStage stageAtProgress(ToolId toolId, float progress) {
        ObbeMexStage obbeMexStage;
        Intrinsics.checkNotNullParameter(toolId, "<this>");
        // Thresholds are half-open, so a progress equal to a boundary falls in the later stage:
        // ImageToGif at exactly 0.55 is GeneratingPalette, and VideoToGif at 1.0 is Saving.
        // Progress is not clamped, so negative values land in the first stage.
        switch (toolId) {
            case ImageToGif:
                obbeMexStage = progress < 0.55f ? ObbeMexStage.PreparingInputs : progress < 0.7f ? ObbeMexStage.GeneratingPalette : progress < 0.97f ? ObbeMexStage.Encoding : ObbeMexStage.Saving;
                break;
            case VideoToGif:
            case LivePhotoToGif:
                obbeMexStage = progress < 0.5f ? ObbeMexStage.GeneratingPalette : progress < 1.0f ? ObbeMexStage.Encoding : ObbeMexStage.Saving;
                break;
            case SameFramePlayback:
                obbeMexStage = progress < 0.25f ? ObbeMexStage.PreparingInputs : progress < 0.625f ? ObbeMexStage.GeneratingPalette : progress < 1.0f ? ObbeMexStage.Encoding : ObbeMexStage.Saving;
                break;
            case GifToLivePhoto:
            case VideoToLivePhoto:
                obbeMexStage = progress < 0.9f ? ObbeMexStage.Encoding : ObbeMexStage.Saving;
                break;
            default:
                obbeMexStage = ObbeMexStage.Processing;
                break;
        }
        return obbeMexStage;
    }
}
