/*
 * Holds the fixed catalogue of editor tools and turns it into the grouped sections shown on the
 * home screen. The tools list is built once in a set order, and its first entry doubles as the
 * fallback that findTool returns for an unknown id. getAvailableTools supplies the current build
 * flavor and passes the call to filterTools. filterTools narrows the catalogue step by step and
 * then buckets it by the category order in groups, pulling pinned tools into their own section.
 * getToolsByGroup reads the same list but applies none of those filters.
 */
package app.gif.editor;

import app.editor.units.AiImageStyleTransferUnit;
import app.editor.units.AiImageToGifUnit;
import app.editor.units.AiImageToStickersUnit;
import app.editor.units.AnimatedToApngUnit;
import app.editor.units.AnimatedToGifUnit;
import app.editor.units.AnimatedToWebpUnit;
import app.editor.units.ChangeImageFormatUnit;
import app.editor.units.CircleGifUnit;
import app.editor.units.ColorShiftUnit;
import app.editor.units.CutSplitEditorConfig;
import app.editor.units.DeleteFormatMismatchEditorConfig;
import app.editor.units.DeleteFramesEditorConfig;
import app.editor.units.ExtractFramesEditorConfig;
import app.editor.units.FormatRepairEditorConfig;
import app.editor.units.GifAddTextEditorConfig;
import app.editor.units.GifCompressEditorConfig;
import app.editor.units.GifCropEditorConfig;
import app.editor.units.GifInfoEditorConfig;
import app.editor.units.GifLoopEditorConfig;
import app.editor.units.GifResizeEditorConfig;
import app.editor.units.GifToLivePhotoEditorConfig;
import app.editor.units.GifToVideoEditorConfig;
import app.editor.units.GridSplitEditorConfig;
import app.editor.units.ImageClarityRestoreUnit;
import app.editor.units.ImageResizeUnit;
import app.editor.units.ImageToGifUnit;
import app.editor.units.LivePhotoToGifUnit;
import app.editor.units.LivePhotoToVideoUnit;
import app.editor.units.MirrorFlipUnit;
import app.editor.units.RemoveWatermarkUnit;
import app.editor.units.RenameFileUnit;
import app.editor.units.ReversePlaybackUnit;
import app.editor.units.RotateUnit;
import app.editor.units.SameFramePlaybackUnit;
import app.editor.units.SpeedAdjustUnit;
import app.editor.units.StitchSequenceUnit;
import app.editor.units.TextEmojiUnit;
import app.editor.units.TransparentBackgroundUnit;
import app.editor.units.VideoToGifUnit;
import app.editor.units.VideoToLivePhotoUnit;

import app.cloud.task.CloudTaskSpecs;
import app.core.BuildEnvironment;
import app.core.BuildType;

import com.drarinex.fire.taltavio.editor.GifToolSpec;
import com.drarinex.fire.media.MediaAnimationFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton whose members only read the static final fields below, so INSTANCE carries no per-call
 * state.
 */
public final class ToolRegistry {
    public static final ToolRegistry INSTANCE = new ToolRegistry();

    /**
     * Order matters here: filterTools and getToolsByGroup keep this order inside each section, and
     * findTool returns the first entry whose id matches. The first entry, the video-to-GIF tool,
     * becomes fallbackTool, so moving another entry to the front changes what unknown ids resolve
     * to.
     */
    public static final List<GifToolSpec> tools = CollectionsKt.listOf(new GifToolSpec[]{new GifToolSpec(VideoToGifUnit.INSTANCE, ToolCategory.Conversion, SourceKind.Video, "v_gif", null, null, 1, 20, true, true, new GifRunActionSpec(GifRunLabel.GenerateGif, false, false, 6, null), false, null, null, null, null, null, 129072, null), new GifToolSpec(LivePhotoToGifUnit.INSTANCE, ToolCategory.Conversion, SourceKind.LivePhoto, "live_gif", null, null, 1, 20, true, true, new GifRunActionSpec(GifRunLabel.GenerateGif, false, false, 6, null), false, null, null, SetsKt.setOf(MediaActionType.LivePhotoImport), null, null, 112688, null), new GifToolSpec(LivePhotoToVideoUnit.INSTANCE, ToolCategory.Conversion, SourceKind.LivePhoto, "live_video", null, "mp4", 1, 20, true, true, null, false, null, null, SetsKt.setOf(MediaActionType.LivePhotoImport), null, null, 113680, null), new GifToolSpec(GifCompressEditorConfig.instance, ToolCategory.GifEditing, SourceKind.AnyImage, "g_compress", null, null, 1, 20, true, true, new GifRunActionSpec(null, false, true, 3, null), false, null, null, null, null, null, 129072, null), new GifToolSpec(GifResizeEditorConfig.instance, ToolCategory.GifEditing, SourceKind.GifImage, "g_resize", null, null, 1, 20, true, true, new GifRunActionSpec(null, false, true, 3, null), false, null, null, null, null, null, 129072, null), new GifToolSpec(ImageResizeUnit.INSTANCE, ToolCategory.GifEditing, SourceKind.StillImage, "img_resize", null, "png", 1, 20, true, true, new GifRunActionSpec(null, false, true, 3, null), false, null, null, null, null, null, 129040, null), new GifToolSpec(ColorShiftUnit.INSTANCE, ToolCategory.GifEditing, SourceKind.AnyImage, "g_discolor", null, null, 1, 20, true, true, null, false, null, null, null, null, null, 130096, null), new GifToolSpec(GifCropEditorConfig.instance, ToolCategory.GifEditing, SourceKind.GifImage, "g_crop", null, null, 1, 1, false, true, null, false, null, null, null, null, null, 130096, null), new GifToolSpec(CircleGifUnit.INSTANCE, ToolCategory.GifEditing, SourceKind.AnyImage, "g_circle", null, null, 1, 20, true, true, null, false, null, null, null, null, null, 130096, null), new GifToolSpec(TransparentBackgroundUnit.INSTANCE, ToolCategory.Credits, SourceKind.TransparentBackgroundImage, "transparent_background", null, "png", 1, 20, true, true, new GifRunActionSpec(GifRunLabel.RemoveBackground, false, true, 2, null), false, null, null, null, null, CloudTaskSpecs.INSTANCE.getImageBackgroundRemoveSpec(), 63504, null), new GifToolSpec(AiImageStyleTransferUnit.INSTANCE, ToolCategory.Credits, SourceKind.AiImageStyleTransferImage, "ai_style", null, "png", 1, 20, true, true, new GifRunActionSpec(null, false, true, 3, null), false, null, null, null, null, CloudTaskSpecs.INSTANCE.getAiImageStyleTransferSpec(), 63504, null), new GifToolSpec(AiImageToStickersUnit.INSTANCE, ToolCategory.Credits, SourceKind.AiImageToStickersImage, "ai_stickers", null, "png", 1, 1, false, true, new GifRunActionSpec(null, false, true, 3, null), false, null, null, null, null, CloudTaskSpecs.INSTANCE.getAiImageToStickersSpec(), 63504, null), new GifToolSpec(AiImageToGifUnit.INSTANCE, ToolCategory.Credits, SourceKind.AiImageToGifImage, "ai_gif", null, "gif", 1, 1, false, true, new GifRunActionSpec(null, false, true, 3, null), false, null, null, null, null, CloudTaskSpecs.INSTANCE.getAiImageToGifSpec(), 63504, null), new GifToolSpec(ImageClarityRestoreUnit.INSTANCE, ToolCategory.Credits, SourceKind.ImageClarityRestoreImage, "clarity_2x", null, "png", 1, 20, true, true, new GifRunActionSpec(GifRunLabel.EnhanceClarity, false, true, 2, null), false, null, null, null, null, CloudTaskSpecs.INSTANCE.getImageClarityRestoreSpec(), 63504, null), new GifToolSpec(GifToVideoEditorConfig.instance, ToolCategory.Conversion, SourceKind.GifImage, "g_video", null, "mp4", 1, 20, true, true, null, false, null, null, null, null, null, 130064, null), new GifToolSpec(GifToLivePhotoEditorConfig.instance, ToolCategory.Conversion, SourceKind.GifImage, "g_live", null, "", 1, 20, true, true, new GifRunActionSpec(null, false, false, 5, null), false, null, null, SetsKt.setOf(MediaActionType.LivePhotoCreate), OutputTarget.LivePhotoAsset, null, 79888, null), new GifToolSpec(VideoToLivePhotoUnit.INSTANCE, ToolCategory.Conversion, SourceKind.Video, "v_live", null, "", 1, 20, true, true, new GifRunActionSpec(null, false, false, 5, null), false, null, null, SetsKt.setOf(MediaActionType.LivePhotoCreate), OutputTarget.LivePhotoAsset, null, 79888, null), new GifToolSpec(GifLoopEditorConfig.instance, ToolCategory.GifEditing, SourceKind.GifImage, "g_loop", null, null, 1, 20, true, true, new GifRunActionSpec(GifRunLabel.SaveAsNewGif, false, true, 2, null), false, null, null, null, null, null, 129072, null), new GifToolSpec(SpeedAdjustUnit.INSTANCE, ToolCategory.GifEditing, SourceKind.GifImage, "g_speed", null, null, 1, 20, true, true, null, false, null, null, null, null, null, 130096, null), new GifToolSpec(RemoveWatermarkUnit.INSTANCE, ToolCategory.GifEditing, SourceKind.AnyImage, "g_delogo", null, null, 1, 20, true, true, null, false, null, null, null, null, null, 130096, null), new GifToolSpec(ReversePlaybackUnit.INSTANCE, ToolCategory.GifEditing, SourceKind.GifImage, "g_reverse", null, null, 1, 20, true, true, null, false, null, null, null, null, null, 130096, null), new GifToolSpec(RotateUnit.INSTANCE, ToolCategory.GifEditing, SourceKind.GifImage, "g_rotate", null, null, 1, 20, true, true, null, false, null, null, null, null, null, 130096, null), new GifToolSpec(MirrorFlipUnit.INSTANCE, ToolCategory.GifEditing, SourceKind.GifImage, "g_flip", null, null, 1, 20, true, true, null, false, null, null, null, null, null, 130096, null), new GifToolSpec(RenameFileUnit.INSTANCE, ToolCategory.GifEditing, SourceKind.OriginalImage, "g_rename", null, "", 1, 20, true, true, null, false, null, null, null, null, null, 130064, null), new GifToolSpec(AnimatedToGifUnit.INSTANCE, ToolCategory.ImageTools, SourceKind.OriginalImage, "", MediaAnimationFormat.Companion.getGif(), null, 1, 20, true, true, null, false, null, null, null, null, null, 130080, null), new GifToolSpec(AnimatedToWebpUnit.INSTANCE, ToolCategory.ImageTools, SourceKind.OriginalImage, "", MediaAnimationFormat.Companion.getWebp(), null, 1, 20, true, true, null, false, null, null, null, null, null, 130080, null), new GifToolSpec(AnimatedToApngUnit.INSTANCE, ToolCategory.ImageTools, SourceKind.OriginalImage, "", MediaAnimationFormat.Companion.getApng(), null, 1, 20, true, true, null, false, null, null, null, null, null, 130080, null), new GifToolSpec(ChangeImageFormatUnit.INSTANCE, ToolCategory.ImageTools, SourceKind.OriginalImage, "", null, "png", 1, 1, false, true, new GifRunActionSpec(GifRunLabel.CreateChangedExtensionCopy, false, true, 2, null), false, null, null, null, null, null, 129040, null), new GifToolSpec(FormatRepairEditorConfig.instance, ToolCategory.ImageTools, SourceKind.OriginalImage, "", null, "", 0, 20, false, false, null, false, null, null, null, null, null, 130064, null), new GifToolSpec(DeleteFormatMismatchEditorConfig.instance, ToolCategory.ImageTools, SourceKind.OriginalImage, "", null, "", 0, 20, false, false, null, false, null, null, SetsKt.setOf(MediaActionType.ImageLibraryDelete), null, null, 113680, null), new GifToolSpec(ImageToGifUnit.INSTANCE, ToolCategory.Conversion, SourceKind.StillImage, "g_image", null, null, 1, 100, false, true, new GifRunActionSpec(null, false, true, 3, null), false, null, null, null, null, null, 129072, null), new GifToolSpec(GifAddTextEditorConfig.instance, ToolCategory.GifEditing, SourceKind.GifImage, "g_text", null, null, 1, 1, false, true, null, true, null, null, null, null, null, 128048, null), new GifToolSpec(GridSplitEditorConfig.instance, ToolCategory.GifEditing, SourceKind.MixedMedia, "split", null, "", 1, 1, false, true, new GifRunActionSpec(null, false, true, 1, null), false, null, null, null, null, null, 129040, null), new GifToolSpec(ExtractFramesEditorConfig.instance, ToolCategory.Conversion, SourceKind.GifImage, "frames", null, "", 1, 1, false, true, new GifRunActionSpec(GifRunLabel.ExtractFrames, false, true), false, null, null, null, OutputTarget.InUnitResult, null, 96272, null), new GifToolSpec(CutSplitEditorConfig.instance, ToolCategory.GifEditing, SourceKind.GifImage, "g_split", null, null, 1, 1, false, true, new GifRunActionSpec(GifRunLabel.SaveAsNewGif, false, true, 2, null), false, null, null, null, null, null, 129072, null), new GifToolSpec(DeleteFramesEditorConfig.instance, ToolCategory.GifEditing, SourceKind.GifImage, "g_delete", null, null, 1, 1, false, true, new GifRunActionSpec(GifRunLabel.SaveNewGif, false, false, 6, null), false, null, null, null, null, null, 129072, null), new GifToolSpec(StitchSequenceUnit.INSTANCE, ToolCategory.GifEditing, SourceKind.GifImage, "g_stitch", null, null, 2, 30, false, true, null, false, null, null, null, null, null, 130096, null), new GifToolSpec(SameFramePlaybackUnit.INSTANCE, ToolCategory.GifEditing, SourceKind.SameFrameImage, "", null, null, 1, 6, false, true, null, true, null, null, null, null, null, 128048, null), new GifToolSpec(TextEmojiUnit.INSTANCE, ToolCategory.GifEditing, SourceKind.None, "text_emoji", null, null, 0, 0, false, true, null, false, null, null, null, null, null, 130096, null), new GifToolSpec(GifInfoEditorConfig.instance, ToolCategory.GifEditing, SourceKind.GifImage, "info", null, null, 1, 1, false, false, null, false, null, null, null, null, null, 130096, null)});
    /**
     * Initialised after tools because static fields initialise in declaration order;
     * CollectionsKt.first throws on an empty list, so the catalogue must keep at least one entry.
     */
    public static final GifToolSpec fallbackTool = (GifToolSpec) CollectionsKt.first(tools);
    /**
     * Section order used by filterTools; a category left out here yields no section even when
     * tools carry it. Pinned is first, so pinned tools head the result.
     */
    public static final List<ToolCategory> groups = CollectionsKt.listOf(new ToolCategory[]{ToolCategory.Pinned, ToolCategory.Conversion, ToolCategory.GifEditing, ToolCategory.Credits, ToolCategory.ImageTools});
    public static final int $stable = 8;

    /**
     * Private so INSTANCE stays the only instance.
     */
    private ToolRegistry() {
    }

    /**
     * Default-argument bridge: bit 2 of mask replaces capabilities with an empty set, bit 4 does
     * so for pinnedToolIds and bit 8 for hiddenToolIds. buildType has no default and is always
     * passed through. For example, mask 10 (2 + 8) empties capabilities and hiddenToolIds but
     * keeps the caller's pinned set.
     */
    public static /* synthetic */ List filterTools$default(ToolRegistry toolRegistry, BuildType buildType, Set capabilities, Set pinnedToolIds, Set hiddenToolIds, int mask, Object marker) {
        if ((mask & 2) != 0) {
            capabilities = SetsKt.emptySet();
        }
        if ((mask & 4) != 0) {
            pinnedToolIds = SetsKt.emptySet();
        }
        if ((mask & 8) != 0) {
            hiddenToolIds = SetsKt.emptySet();
        }
        return toolRegistry.filterTools(buildType, capabilities, pinnedToolIds, hiddenToolIds);
    }

    /**
     * Same bridge for getAvailableTools, with the bits shifted down because there is no buildType:
     * 1 for capabilities, 2 for pinnedToolIds and 4 for hiddenToolIds. Mask 7 gives the unpinned,
     * unhidden view limited to tools that require no capabilities.
     */
    public static /* synthetic */ List getAvailableTools$default(ToolRegistry toolRegistry, Set capabilities, Set pinnedToolIds, Set hiddenToolIds, int mask, Object marker) {
        if ((mask & 1) != 0) {
            capabilities = SetsKt.emptySet();
        }
        if ((mask & 2) != 0) {
            pinnedToolIds = SetsKt.emptySet();
        }
        if ((mask & 4) != 0) {
            hiddenToolIds = SetsKt.emptySet();
        }
        return toolRegistry.getAvailableTools(capabilities, pinnedToolIds, hiddenToolIds);
    }

    public final GifToolSpec getFallbackTool() {
        return fallbackTool;
    }

    /**
     * Returns the registry list field itself, unfiltered, so callers see every entry, including
     * ones hidden from home or unavailable in this build.
     */
    public final List<GifToolSpec> getTools() {
        return tools;
    }

    /**
     * Same as filterTools, but the build type comes from BuildEnvironment's current flavor, so
     * identical sets can give different sections in different build flavors.
     */
    public final List<Pair<ToolCategory, List<GifToolSpec>>> getAvailableTools(Set capabilities, Set<? extends ToolId> pinnedToolIds, Set<? extends ToolId> hiddenToolIds) {
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        Intrinsics.checkNotNullParameter(pinnedToolIds, "pinnedToolIds");
        Intrinsics.checkNotNullParameter(hiddenToolIds, "hiddenToolIds");
        return filterTools(BuildEnvironment.INSTANCE.getFlavor(), capabilities, pinnedToolIds, hiddenToolIds);
    }

    // Keeps home tools usable in this build, drops hidden and duplicate ids, then groups them by category; pinned tools form their own group.
    public final List<Pair<ToolCategory, List<GifToolSpec>>> filterTools(BuildType buildType, Set capabilities, Set<? extends ToolId> pinnedToolIds, Set<? extends ToolId> hiddenToolIds) {
        Intrinsics.checkNotNullParameter(buildType, "buildType");
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        Intrinsics.checkNotNullParameter(pinnedToolIds, "pinnedToolIds");
        Intrinsics.checkNotNullParameter(hiddenToolIds, "hiddenToolIds");
        // Each stage below copies the survivors into a new list, so the registry itself is never
        // changed and relative order is preserved through every stage.
        Iterable allTools = tools;
        Collection homeTools = new ArrayList();
        // Only tools flagged for the home screen enter the pipeline; findTool and getToolsByGroup
        // do not check this flag.
        for (Object tool : allTools) {
            if (((GifToolSpec) tool).isShowOnHome()) {
                homeTools.add(tool);
            }
        }
        Iterable<GifToolSpec> homeToolList = (List) homeTools;
        Collection buildTools = new ArrayList();
        for (GifToolSpec tool : homeToolList) {
            // Drops tools not offered for the given build type before any user settings are
            // applied.
            if (tool.isAvailableFor(buildType)) {
                buildTools.add(tool);
            }
        }
        Iterable<GifToolSpec> buildToolList = (List) buildTools;
        Collection capableTools = new ArrayList();
        for (GifToolSpec tool : buildToolList) {
            // A tool passes only if every capability it requires is present. With an empty
            // capabilities set, only tools that require nothing survive, because containsAll of an
            // empty collection is true.
            if (capabilities.containsAll(tool.getRequiredCapabilities())) {
                capableTools.add(tool);
            }
        }
        Iterable<GifToolSpec> capableToolList = (List) capableTools;
        Collection visibleTools = new ArrayList();
        for (GifToolSpec tool : capableToolList) {
            // getMediaKind() acts as the tool's id throughout: it is the value compared against
            // hiddenToolIds, pinnedToolIds and the id given to findTool.
            if (!hiddenToolIds.contains(tool.getMediaKind())) {
                visibleTools.add(tool);
            }
        }
        Iterable<GifToolSpec> visibleToolList = (List) visibleTools;
        // HashSet.add returns false for an id already seen, so only the first tool with a given id
        // survives. Later duplicates are dropped even if they belong to another category.
        Collection seenIds = new HashSet();
        Collection distinctTools = new ArrayList();
        for (GifToolSpec tool : visibleToolList) {
            if (seenIds.add(tool.getMediaKind())) {
                distinctTools.add(tool);
            }
        }
        Iterable<GifToolSpec> distinctToolList = (List) distinctTools;
        // Pinned tools keep registry order, not the iteration order of pinnedToolIds. Ids in
        // pinnedToolIds that match no surviving tool are ignored.
        Collection pinnedTools = new ArrayList();
        for (GifToolSpec tool : distinctToolList) {
            if (pinnedToolIds.contains(tool.getMediaKind())) {
                pinnedTools.add(tool);
            }
        }
        List<GifToolSpec> pinnedToolList = (List) pinnedTools;
        Iterable<ToolCategory> categories = groups;
        Collection sections = new ArrayList();
        // Builds at most one section per category, in groups order.
        for (ToolCategory toolCategory : categories) {
            List categoryTools;
            // The Pinned section ignores each tool's own group and takes the pinned list as it is.
            if (toolCategory == ToolCategory.Pinned) {
                categoryTools = pinnedToolList;
            } else {
                Iterable<GifToolSpec> candidates = distinctToolList;
                Collection matching = new ArrayList();
                for (Object candidate : candidates) {
                    GifToolSpec gifToolSpec = (GifToolSpec) candidate;
                    // Excluding pinned ids keeps each tool in exactly one section: a pinned
                    // Conversion tool shows under Pinned and not again under Conversion.
                    if (gifToolSpec.getGroup() == toolCategory && !pinnedToolIds.contains(gifToolSpec.getMediaKind())) {
                        matching.add(candidate);
                    }
                }
                categoryTools = (List) matching;
            }
            // Empty categories produce no pair. With nothing pinned, the result starts at
            // Conversion, and if every tool is filtered out the result is an empty list.
            Pair section = categoryTools.isEmpty() ? null : TuplesKt.to(toolCategory, categoryTools);
            if (section != null) {
                sections.add(section);
            }
        }
        // Each pair holds a category and its non-empty tool list, in the order of groups.
        return (List) sections;
    }

    // Falls back to the default tool when no tool has the given id.
    public final GifToolSpec findTool(ToolId toolId) {
        Object match;
        // A null id is rejected here, before the scan starts.
        Intrinsics.checkNotNullParameter(toolId, "id");
        Iterator iterator = tools.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            // Matches by reference equality and stops at the first hit, so when ids repeat, the
            // earliest registry entry wins.
            if (((GifToolSpec) match).getMediaKind() == toolId) {
                break;
            }
        }
        GifToolSpec gifToolSpec = (GifToolSpec) match;
        // Never returns null: an id with no entry yields fallbackTool, the first registry entry.
        return gifToolSpec == null ? fallbackTool : gifToolSpec;
    }

    /**
     * Reads the full registry in registry order, with no home, build, capability, hidden or pinned
     * filtering and no de-duplication. No entry is registered under Pinned, so asking for that
     * group returns an empty list.
     */
    public final List<GifToolSpec> getToolsByGroup(ToolCategory toolCategory) {
        Intrinsics.checkNotNullParameter(toolCategory, "group");
        Iterable allTools = tools;
        Collection groupTools = new ArrayList();
        for (Object tool : allTools) {
            if (((GifToolSpec) tool).getGroup() == toolCategory) {
                groupTools.add(tool);
            }
        }
        return (List) groupTools;
    }
}
