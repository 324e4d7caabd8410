/*
 * Holds the fixed set of tool ids that count as AI tools, and picks which frame-range source an
 * editing session starts from, based on which inputs are present. The source checks run in a fixed
 * priority order, so the first condition that matches wins.
 */
package app.taltavio.ui;

import app.gif.editor.ToolId;

import kotlin.collections.SetsKt;
import java.util.Set;

public abstract class AiFeatureGate {

    /**
     * Built once at class load from exactly the three listed ids.
     */
    public static final Set<ToolId> aiToolTypes =
            SetsKt.setOf(
                    new ToolId[]{
                            ToolId.GridSplit,
                            ToolId.AiImageToStickers,
                            ToolId.AiImageStyleTransfer
                    }
            );

    public static final Set<ToolId> getAiToolTypes() {
        return aiToolTypes;
    }

    /**
     * Priority is batch frame edit, then a single image path, then a single video path, then
     * multiple images. For example, a non-null image path together with a video path yields
     * SingleImage. When no condition holds, the result is null.
     */
    public static final FrameRange createSource(
            boolean usesBatchFrameEdit,
            boolean isSharedEdit,
            String singleImagePath,
            String singleVideoPath,
            boolean hasMultipleImages) {

        if (usesBatchFrameEdit) {
            return new FrameRange.FrameEdit(isSharedEdit);
        }

        if (singleImagePath != null) {
            return new FrameRange.SingleImage(singleImagePath);
        }

        if (singleVideoPath != null) {
            return new FrameRange.SingleVideo(singleVideoPath);
        }

        if (hasMultipleImages) {
            return new FrameRange.MultipleImages(FrameRange.MultipleImages.Kind.Batch);
        }

        return null;
    }
}
