/*
 * Builds the starting session for a tool. defaultSession looks up the tool spec and the palette's
 * default text color, then picks per-kind values through the WhenMappings ordinal table, in which
 * unmapped tools read as 0 and fall to the default branches. GifAddText and TextEmoji start with
 * one "GIF" text overlay; TextEmoji also gets the base name "text" and a 400x400 size, GifCompress
 * a level of 30, ReversePlayback reverse on, and SameFramePlayback its own project.
 */
package com.drarinex.fire.taltavio.editor;

import app.gif.editor.ToolFeature;
import app.gif.editor.ToolId;
import app.gif.editor.ToolRegistry;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.palette.PaletteRepository;

public abstract class ProjectDefaults {

    public static final ObbeMexSession defaultSession(ToolId toolId) {
        Intrinsics.checkNotNullParameter(toolId, "toolId");
        GifToolSpec tool = ToolRegistry.INSTANCE.findTool(toolId);
        PaletteRepository palette = PaletteRepository.INSTANCE;
        Long noOverlayId = null;
        // A null color means the palette had none; the session then stores 0 as the color, with
        // alpha 0 instead of 100.
        Integer textColor = palette.resolveColor(null, true);
        ToolId mediaKind = tool.getMediaKind();
        int[] mapping = WhenMappings.$EnumSwitchMapping$0;
        GifTextOverlay overlay;
        switch (mapping[mediaKind.ordinal()]) {
            case 1:
            case 2:
                overlay = defaultTextOverlay(1L, "GIF");
                break;
            default:
                overlay = null;
                break;
        }
        ToolId sessionTool = tool.getMediaKind();
        int textColorValue = textColor != null ? textColor.intValue() : 0;
        int textAlpha = textColor == null ? 0 : 100;
        GifSameFrameProject project;
        if (tool.getMediaKind() == ToolId.SameFramePlayback) {
            // 16777215 is opaque-less white (0xFFFFFF) when no palette color is available
            project = new GifSameFrameProject(null, 0L, null, null, 0.0, false, false, 0, 0.0, 0.0,
                    textColor != null ? textColor.intValue() : 16777215, textColor == null, null, false, null, null, 0.0,
                    127999, null);
        } else {
            project = null;
        }
        ToolFeature defaultPart = tool.getEditorUnit().getDefaultPart();
        // Falls back to the first capability when the editor unit names no default part, and to
        // null when the capability list is empty too.
        ToolFeature partId = defaultPart == null ? (ToolFeature) CollectionsKt.firstOrNull(tool.getCapabilityList()) : defaultPart;
        String outputBaseName;
        switch (mapping[tool.getMediaKind().ordinal()]) {
            case 2:
                outputBaseName = "text";
                break;
            default:
                outputBaseName = "";
                break;
        }
        int defaultLevel = tool.getMediaKind() == ToolId.GifCompress ? 30 : 10;
        ToolId kind = tool.getMediaKind();
        ToolId textEmoji = ToolId.TextEmoji;
        int outputWidth = kind == textEmoji ? 400 : 300;
        int outputHeight = tool.getMediaKind() == textEmoji ? 400 : 300;
        List overlays = CollectionsKt.listOfNotNull(overlay);
        Long selectedOverlayId = overlay != null ? Long.valueOf(overlay.getId()) : noOverlayId;
        // The default overlay takes id 1, so the next id starts at 2 to avoid a clash; with no
        // overlay it starts at 1.
        long nextOverlayId = overlay == null ? 1L : 2L;
        boolean reverse = tool.getMediaKind() == ToolId.ReversePlayback;
        RotationMode rotation;
        // Rotate and MirrorFlip start at their neutral orientation; every other tool also gets
        // Rotate0.
        switch (mapping[tool.getMediaKind().ordinal()]) {
            case 3:
                rotation = RotationMode.Rotate0;
                break;
            case 4:
                rotation = RotationMode.FlipNone;
                break;
            default:
                rotation = RotationMode.Rotate0;
                break;
        }
        return new ObbeMexSession(sessionTool, project, false, false, null, null, null, partId, null, null, 0, null, null, false,
                outputBaseName, null, null, false, null, 0L, 0L, defaultLevel, outputWidth, outputHeight, false, false, false,
                false, null, 0L, null, null, null, null, 0, null, null, null, null, 0, null, 0, 0, 0, 0, 0, 0, 0, rotation,
                reverse, 0, 0, null, null, null, false, 0, null, null, null, false, null, 0, textColor, textColor, overlays,
                selectedOverlayId, nextOverlayId, 0, 0, 0, textColorValue, textAlpha, null, null, null, null, -14696580,
                2147287039, 7792, null);
    }

    public static final GifTextOverlay defaultTextOverlay(long id, String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Resolves the palette color on each call rather than taking one from a session; a null
        // color gives color value 0 and alpha 0, otherwise alpha 100.
        Integer textColor = PaletteRepository.INSTANCE.resolveColor(null, true);
        GifTextOverlay overlay;
        overlay = new GifTextOverlay(id, content, 0, 0, 0, 0.0F, null, 0, 0, 0, 0, 0,
                textColor != null ? textColor.intValue() : 0, textColor == null ? 0 : 100, null, null, 53244, null);
        return overlay;
    }

    public static GifTextOverlay defaultTextOverlay$default(long id, String content, int mask, Object marker) {
        // Bit 2 of mask replaces content with an empty string; the id is always taken as passed.
        return defaultTextOverlay(id, (mask & 2) != 0 ? "" : content);
    }

    public abstract static class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized to the full ToolId enum so every ordinal is a valid index; kinds not listed
            // keep 0.
            int[] mapping = new int[ToolId.values().length];
            // A constant missing at runtime throws NoSuchFieldError, which is swallowed so the
            // table still loads and that kind falls to the default branch.
            try {
                mapping[ToolId.GifAddText.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ToolId.TextEmoji.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ToolId.Rotate.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[ToolId.MirrorFlip.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
