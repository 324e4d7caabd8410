/*
 * Gives per-tool width ranges as IntRange values and normalizes a leftover export state. Preview
 * ranges come from a small ordinal table, while export ranges check the tool kind and whether it
 * is a resize tool, deferring to VideoToGifLimits for animated-source tools.
 */
package com.drarinex.fire.taltavio.editor;

import app.gif.editor.ToolId;
import app.gif.editor.VideoToGifLimits;
import kotlin.ranges.IntRange;

public abstract class ToolPreviewSizes {

    public static final ExportState clearedState(ExportState state) {
        return clearState(state);
    }

    public static final IntRange previewSize(GifToolSpec tool) {
        return computePreviewSize(tool);
    }

    public static final IntRange exportSize(GifToolSpec tool) {
        return computeExportSize(tool);
    }

    public static final ExportState clearState(ExportState state) {
        // Completed and Running states pass through unchanged; Failed and Idle both become the
        // Idle singleton.
        return !(state instanceof ExportState.ExportCompleted) && !(state instanceof ExportState.ExportRunning) ? ExportState.ExportIdle.INSTANCE : state;
    }

    public static final IntRange computePreviewSize(GifToolSpec tool) {
        ToolId mediaKind = tool.getMediaKind();
        int[] mapping = WhenMappings.$EnumSwitchMapping$0;
        int min;
        // Minimum is 160 for GifAddText, 200 for TextEmoji and 2 for everything else, ImageToGif
        // included.
        switch (mapping[mediaKind.ordinal()]) {
            case 1:
                min = 160;
                break;
            case 2:
                min = 200;
                break;
            default:
                min = 2;
                break;
        }
        int kindIndex = mapping[tool.getMediaKind().ordinal()];
        int max = 3000;
        // Maximum is 3000 for GifAddText and ImageToGif, 800 for TextEmoji and 4000 otherwise, so
        // a tool absent from the table gets 2..4000.
        switch (kindIndex) {
            case 1:
            case 3:
                break;
            case 2:
                max = 800;
                break;
            default:
                max = 4000;
                break;
        }
        return new IntRange(min, max);
    }

    public static final IntRange computeExportSize(GifToolSpec tool) {
        if (ObbeMexSupportKt.isAnimatedSourceTool(tool.getMediaKind())) {
            return VideoToGifLimits.INSTANCE.getWidthRange();
        }
        // Minimum is 2 for resize tools, GifCompress, StitchSequence and SameFramePlayback;
        // otherwise 200 for TextEmoji and 160 for the rest.
        int min = !ObbeMexSupportKt.isResizeTool(tool) && tool.getMediaKind() != ToolId.GifCompress && tool.getMediaKind() != ToolId.StitchSequence
                && tool.getMediaKind() != ToolId.SameFramePlayback ? tool.getMediaKind() == ToolId.TextEmoji ? 200 : 160 : 2;
        boolean fullRange = ObbeMexSupportKt.isResizeTool(tool);
        int max = 4000;
        // Resize tools keep the 4000 maximum; otherwise ImageToGif and GifAddText get 3000,
        // GifCompress, StitchSequence and SameFramePlayback keep 4000, TextEmoji gets 800 and any
        // other tool 720, so a non-resize GifAddText yields 160..3000.
        if (!fullRange) {
            if (tool.getMediaKind() != ToolId.ImageToGif) {
                if (tool.getMediaKind() != ToolId.GifCompress && tool.getMediaKind() != ToolId.StitchSequence && tool.getMediaKind() != ToolId.SameFramePlayback) {
                    if (tool.getMediaKind() != ToolId.GifAddText) {
                        max = tool.getMediaKind() == ToolId.TextEmoji ? 800 : 720;
                    } else {
                        max = 3000;
                    }
                }
            } else {
                max = 3000;
            }
        }
        return new IntRange(min, max);
    }

    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[ToolId.values().length];
            try {
                mapping[ToolId.GifAddText.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ToolId.TextEmoji.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ToolId.ImageToGif.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
