/*
 * Builds the app's search: the tools, settings, files, stickers and style sections, the rules that
 * steer tool queries, and the icon beside each result. rememberTaltaVioSearch owns the sections
 * and a config flow. One effect computes tool and setting items plus the config off the main
 * thread, another streams output-history snapshots into the files section, and a third streams the
 * sticker catalog while online content is on. Keyword helpers gather terms from every locale, and
 * keywordIndex stops one tool's keyword from matching a word that is another tool's title.
 */
package app.taltavio.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import availability.ToolAvailability
import com.drarinex.fire.taltavio.editor.GifToolSpec
import com.drarinex.fire.taltavio.editor.mediaSupport
import com.drarinex.fire.search.api.SearchItem
import com.drarinex.fire.search.api.SearchKey
import com.drarinex.fire.search.api.SearchKind
import com.drarinex.fire.search.api.SearchTarget
import dispatch.AppDispatchers
import dispatch.default
import app.core.AppLocale
import i18n.settingsStrings
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import app.media.MediaType
import search.RuleMode
import search.SearchConfig
import search.SearchRule
import searchui.SearchUiState
import searchui.rememberSearchUiState
import stickers.OnlineStickerRepository
import stickers.OnlineStickerState
import strings.ToolTitles
import strings.ToolboxStrings
import strings.toolboxStrings
import tools.PlatformActions
import app.gif.editor.ToolCategory
import app.gif.editor.ToolId
import tools.ToolInputMode
import app.gif.editor.ToolRegistry
import tools.ToolTier
import ui.AppIcon
import ui.AppIcons
import ui.Corners
import ui.IconSizes
import ui.RemoteImage

// Lower-cased tool titles of every locale, mapped to the tools that carry them.
val keywordIndex: Map<String, List<ToolId>> by lazy { buildKeywordIndex() }

/**
 * Icon priority: style targets delegate to StyleSearchIcon. Otherwise a supplied bitmap wins, then
 * a remote image for file or sticker targets with a non-blank path, then a plain icon chosen by
 * kind.
 */
@Composable
fun TaltaVioSearchIcon(item: SearchItem, thumbnail: ImageBitmap? = null) {
    if (item.target.type == "style") {
        StyleSearchIcon(item)
        return
    }
    val icon = when (item.kind) {
        // The item id is matched against ToolId names; an id with no match, such as the "online"
        // item's, falls back to the generic tool icon.
        SearchKind.Function -> ToolId.entries.firstOrNull { it.name == item.id }?.let { toolIcon(it) } ?: AppIcons.tool
        SearchKind.Setting -> AppIcons.settings
        SearchKind.File -> if (item.iconKey == "video") AppIcons.video else AppIcons.image
        SearchKind.Sticker -> AppIcons.tool
    }
    // Paths on other target types are ignored, so tool and setting results show their icon.
    val imagePath = item.imagePath?.takeIf { path ->
        path.isNotBlank() && (item.target.type == "file" || item.target.type == "sticker")
    }
    if (thumbnail != null) {
        Image(
            bitmap = thumbnail,
            contentDescription = null,
            modifier = Modifier.size(IconSizes.medium),
            contentScale = ContentScale.Crop
        )
    } else if (imagePath != null) {
        // Load state starts over whenever the image path changes.
        key(imagePath) {
            var loaded by remember { mutableStateOf(false) }
            var failed by remember { mutableStateOf(false) }
            Box(modifier = Modifier.size(IconSizes.medium), contentAlignment = Alignment.Center) {
                if (!failed) {
                    // After an error the image leaves composition, leaving only the fallback icon
                    // below.
                    RemoteImage(
                        imagePath,
                        modifier = Modifier.matchParentSize(),
                        cornerRadius = Corners.small,
                        contentScale = ContentScale.Crop,
                        onError = { failed = true },
                        onSuccess = { loaded = true },
                        placeholder = null
                    )
                }
                // The icon stays visible until the image has loaded, and replaces it on failure.
                if (!loaded || failed) {
                    AppIcon(icon)
                }
            }
        }
    } else {
        AppIcon(icon)
    }
}

/**
 * Keeps the section objects and config flow for the composition's lifetime and wires three effects
 * to them. It returns the UI state built over the combined section list.
 */
@Composable
fun rememberTaltaVioSearch(
    dispatchers: AppDispatchers,
    locale: AppLocale,
    platformActions: PlatformActions,
    hiddenToolIds: Set<ToolId>,
    outputRecords: OutputRecordStore,
    stickerRepository: OnlineStickerRepository?,
    onlineEnabled: Boolean
): SearchUiState {
    // Sections are created once and updated in place by the effects; only tools and settings pass
    // the extra true flag.
    val toolsSection = remember { SearchSection("tools", SearchKind.Function, true) }
    val settingsSection = remember { SearchSection("settings", SearchKind.Setting, true) }
    val filesSection = remember { SearchSection("files", SearchKind.File) }
    val stickersSection = remember { SearchSection("stickers", SearchKind.Sticker) }
    val styleSections = rememberStyleSections(dispatchers, locale, platformActions, hiddenToolIds)
    // The list is rebuilt only when the style sections change; its order is tools, settings,
    // files, stickers, then styles.
    val sections = remember(styleSections) {
        listOf(toolsSection, settingsSection, filesSection, stickersSection) + styleSections
    }
    // Until the first load finishes, the config has an empty key and no terms or rules.
    val searchConfig = remember { MutableStateFlow(SearchConfig("", emptyList())) }
    val searchState = rememberSearchUiState(sections, searchConfig, dispatchers)
    // Recomputed on every recomposition for tools that are neither hidden nor unavailable;
    // requireNotNull throws if such a tool has no capability. Because the map is an effect key, a
    // change in it reruns the tool load.
    val toolStates = searchableTools()
        .filter { tool -> !hiddenToolIds.contains(tool.id) && isToolAvailable(tool, platformActions) }
        .associateWith { tool ->
            val capability = requireNotNull(tool.capability)
            val resolver = platformActions.capabilityResolver
            ToolAvailability.resolve(capability, resolver?.resolve(capability))
        }

    // Restarts, cancelling any run in progress, when the locale, platform actions, hidden ids,
    // online flag or tool states change. Both sections get the new config's key before the config
    // itself is published.
    LaunchedEffect(locale, platformActions, hiddenToolIds, onlineEnabled, toolStates) {
        val tools = ToolRegistry.groups(platformActions.platform, hiddenIds = hiddenToolIds)
            .flatMap { it.second }
            .filter { isToolAvailable(it, platformActions) }
        // Building the items and rules walks every tool in every locale, so this runs on the
        // default dispatcher.
        val (toolItems, settingItems, config) = dispatchers.default {
            SearchResultsLoader(locale, tools, onlineEnabled, toolStates).load()
        }
        toolsSection.update(toolItems, config.key)
        settingsSection.update(settingItems, config.key)
        searchConfig.value = config
    }

    // snapshotFlow emits a new triple when snapshot state read in the block changes and the result
    // differs from the last one; each emission replaces the files section's items.
    LaunchedEffect(outputRecords, locale) {
        snapshotFlow {
            Triple(outputRecords.isLoaded, outputRecords.hasFailed, outputRecords.history.records)
        }.collect(FileSearchCollector(dispatchers, filesSection, locale))
    }

    LaunchedEffect(stickerRepository, onlineEnabled, locale) {
        // Stickers stay hidden while online content is off or no repository is available.
        if (!onlineEnabled) {
            // Clearing with the "hidden" key empties the section; a later restart with online
            // content on and a repository present fills it again.
            stickersSection.update(emptyList(), "hidden")
            return@LaunchedEffect
        }
        val repository = stickerRepository
        if (repository == null) {
            stickersSection.update(emptyList(), "hidden")
            return@LaunchedEffect
        }
        // The repository is refreshed before its state is collected, and collection then lasts
        // until the effect is cancelled, since a StateFlow never completes.
        repository.refresh()
        searchFlow(stickerRepository.state).collect(StickerSearchCollector(dispatchers, stickersSection, locale))
    }
    return searchState
}

/**
 * Each tool adds its title in every locale, trimmed and lower-cased. groupBy keeps duplicates, so
 * a tool whose title is the same in two locales appears twice under that key, and a title shared
 * by two tools lists both.
 */
fun buildKeywordIndex(): Map<String, List<ToolId>> {
    return ToolRegistry.tools.flatMap { tool ->
        AppLocale.entries.map { locale ->
            ToolTitles.titleOf(tool.id, locale).trim().lowercase(Locale.ROOT) to tool.id
        }
    }.groupBy({ it.first }, { it.second })
}

// A keyword that is also the title of another tool is kept only for the tools carrying that title.
fun searchItemsForTool(tool: ToolId, includeGifTerms: Boolean = true): List<String> {
    // For each locale this takes the title, the keywords filtered against keywordIndex, and the
    // gif terms for VideoToGif and ImageToGif; distinct then removes repeats across locales.
    return AppLocale.entries.flatMap { locale ->
        val strings = toolboxStrings(locale)
        val titles = listOf(ToolTitles.titleOf(tool, locale))
        val keywords = toolKeywords(strings, tool).filter { keyword ->
            val owners = keywordIndex[keyword.trim().lowercase(Locale.ROOT)] ?: emptyList()
            // A keyword that matches no tool's title is kept, and one that matches a title is kept
            // only by tools with that title. Example: if a GifResize keyword equals GifCrop's
            // title in some locale, GifResize drops it and GifCrop keeps it.
            owners.isEmpty() || owners.contains(tool)
        }
        // buildSearchRules passes false here because it adds its own rule tying the gif keywords
        // to these two tools.
        val gifTerms = if (includeGifTerms && (tool == ToolId.VideoToGif || tool == ToolId.ImageToGif)) {
            strings.gifKeywords.split(*charArrayOf())
        } else {
            emptyList()
        }
        titles + keywords + gifTerms
    }.distinct()
}

/**
 * The when has no else branch, so every ToolId entry needs a case here; adding an entry without
 * one fails compilation.
 */
fun toolKeywords(strings: ToolboxStrings, tool: ToolId): List<String> {
    val keywords = when (tool) {
        ToolId.AnimatedToGif -> strings.animatedToGifKeywords
        ToolId.AnimatedToWebp -> strings.animatedToWebpKeywords
        ToolId.AnimatedToApng -> strings.animatedToApngKeywords
        ToolId.VideoToGif -> strings.videoToGifKeywords
        ToolId.LivePhotoToGif -> strings.livePhotoToGifKeywords
        ToolId.LivePhotoToVideo -> strings.livePhotoToVideoKeywords
        ToolId.ImageToGif -> strings.imageToGifKeywords
        ToolId.GifCrop -> strings.gifCropKeywords
        ToolId.GifAddText -> strings.gifAddTextKeywords
        ToolId.GifCompress -> strings.gifCompressKeywords
        ToolId.GifResize -> strings.gifResizeKeywords
        ToolId.ColorShift -> strings.colorShiftKeywords
        ToolId.CircleGif -> strings.circleGifKeywords
        ToolId.TransparentBackground -> strings.transparentBackgroundKeywords
        ToolId.ImageClarityRestore -> strings.imageClarityRestoreKeywords
        ToolId.AiImageStyleTransfer -> strings.aiImageStyleTransferKeywords
        ToolId.AiImageToStickers -> strings.aiImageToStickersKeywords
        ToolId.AiImageToGif -> strings.aiImageToGifKeywords
        ToolId.GifToVideo -> strings.gifToVideoKeywords
        ToolId.GifToLivePhoto -> strings.gifToLivePhotoKeywords
        ToolId.VideoToLivePhoto -> strings.videoToLivePhotoKeywords
        ToolId.ImageResize -> strings.imageResizeKeywords
        ToolId.SpeedAdjust -> strings.speedAdjustKeywords
        ToolId.GifLoop -> strings.gifLoopKeywords
        ToolId.RemoveWatermark -> strings.removeWatermarkKeywords
        ToolId.ReversePlayback -> strings.reversePlaybackKeywords
        ToolId.Rotate -> strings.rotateKeywords
        ToolId.MirrorFlip -> strings.mirrorFlipKeywords
        ToolId.RenameFile -> strings.renameFileKeywords
        ToolId.FormatRepair -> strings.formatRepairKeywords
        ToolId.DeleteFormatMismatch -> strings.deleteFormatMismatchKeywords
        ToolId.ChangeImageFormat -> strings.changeImageFormatKeywords
        ToolId.GridSplit -> strings.gridSplitKeywords
        ToolId.ExtractFrames -> strings.extractFramesKeywords
        ToolId.CutSplit -> strings.cutSplitKeywords
        ToolId.DeleteFrames -> strings.deleteFramesKeywords
        ToolId.StitchSequence -> strings.stitchSequenceKeywords
        ToolId.SameFramePlayback -> strings.sameFramePlaybackKeywords
        ToolId.TextEmoji -> strings.textEmojiKeywords
        ToolId.GifInfo -> strings.gifInfoKeywords
    }
    return keywords.split(*charArrayOf())
}

/**
 * Gives the online catalog title plus the online keywords of each locale, without repeats; both
 * the online item's term lists and its rule use it.
 */
fun onlineSearchTerms(): List<String> {
    return AppLocale.entries.flatMap { locale ->
        val strings = toolboxStrings(locale)
        listOf(strings.onlineTitle) + strings.onlineKeywords.split(*charArrayOf())
    }.distinct()
}

/**
 * Applies the selector to every locale's toolbox strings and merges the results without repeats.
 */
fun keywordsOfAllLocales(selector: (ToolboxStrings) -> CharSequence): List<String> {
    return AppLocale.entries.flatMap { locale ->
        selector(toolboxStrings(locale)).split(*charArrayOf())
    }.distinct()
}

/**
 * Keys point at the "tools" section by ToolId name, the same id toolSearchItems gives tool items.
 * The linked set keeps argument order and drops repeated tools.
 */
fun toolSearchKeys(vararg tools: ToolId): Set<SearchKey> {
    val keys = LinkedHashSet<SearchKey>()
    for (tool in tools) {
        keys.add(SearchKey("tools", tool.name))
    }
    return keys
}

// Excludes every tool that does not pass the check when the query has the required terms
// and none of the blocking ones.
fun addToolRules(
    rules: MutableList<SearchRule>,
    requiredTerms: List<String>,
    blockingTerms: List<String>,
    terms: List<String>,
    extraBlockingTerms: List<String> = emptyList(),
    isSupported: (GifToolSpec) -> Boolean
) {
    // Keys are drawn from the whole registry, not just visible tools, so hidden or unavailable
    // tools that fail the predicate are listed too. The required terms form a single group, and
    // the two blocking lists are joined.
    val keys = ToolRegistry.tools
        .filterNot { isSupported(it) }
        .mapTo(LinkedHashSet()) { SearchKey("tools", it.id.name) }
    rules.add(SearchRule(terms, keys, listOf(requiredTerms), RuleMode.Exclude, blockingTerms + extraBlockingTerms))
}

/**
 * Adds one rule per registry tool from its terms without gif terms: conversion tools use Restrict
 * and all others Prefer. Fixed rules then follow for gif keywords, the online item and three
 * two-group rules, and the list ends with three Exclude rules from addToolRules.
 */
fun buildSearchRules(): List<SearchRule> = buildList {
    for (tool in ToolRegistry.tools) {
        val terms = searchItemsForTool(tool.id, false)
        val mode = if (tool.category == ToolCategory.Conversion) RuleMode.Restrict else RuleMode.Prefer
        add(SearchRule(terms, toolSearchKeys(tool.id), mode = mode))
    }
    // The gif keywords of every locale point at both VideoToGif and ImageToGif.
    add(SearchRule(keywordsOfAllLocales { it.gifKeywords }, toolSearchKeys(ToolId.VideoToGif, ToolId.ImageToGif)))
    add(SearchRule(onlineSearchTerms(), setOf(SearchKey("tools", "online"))))
    // This rule has no direct terms; instead two term groups, here size-reduction and quality
    // words, are tied to GifCompress. The next two rules have the same shape.
    add(
        SearchRule(
            emptyList(),
            toolSearchKeys(ToolId.GifCompress),
            listOf(keywordsOfAllLocales { it.sizeReductionTerms }, keywordsOfAllLocales { it.qualityTerms })
        )
    )
    add(
        SearchRule(
            emptyList(),
            toolSearchKeys(ToolId.ImageToGif),
            listOf(keywordsOfAllLocales { it.photoTerms }, keywordsOfAllLocales { it.slideshowTerms })
        )
    )
    add(
        SearchRule(
            emptyList(),
            toolSearchKeys(ToolId.TransparentBackground),
            listOf(keywordsOfAllLocales { it.cutoutTerms }, keywordsOfAllLocales { it.backgroundTerms })
        )
    )
    val formatTerms = keywordsOfAllLocales { it.formatTerms }
    val gifOutputTerms = keywordsOfAllLocales { it.gifOutputTerms }
    // These are the terms of every conversion tool, passed as blocking terms to the three rules
    // below.
    val conversionTerms = ToolRegistry.tools
        .filter { it.category == ToolCategory.Conversion }
        .flatMap { searchItemsForTool(it.id, false) }
    // Media support at default options is computed once per tool and shared by the three
    // predicates.
    val support = ToolRegistry.tools.associateWith { it.mediaSupport(it.defaultOptions) }
    // For video words, only tools that handle video and do not take live-photo input stay
    // eligible.
    addToolRules(this, formatTerms, conversionTerms, keywordsOfAllLocales { it.videoTerms }) { tool ->
        support.getValue(tool).mediaType == MediaType.Video && tool.inputMode != ToolInputMode.LivePhoto
    }
    // For GIF output words, a tool stays if it has input, non-video media, animation support, and
    // either no listed output formats or gif among them.
    addToolRules(this, formatTerms, conversionTerms, gifOutputTerms) { tool ->
        val mediaSupport = support.getValue(tool)
        val formats = mediaSupport.capabilities.outputFormat.extensions
        tool.inputMode != ToolInputMode.None &&
            mediaSupport.mediaType != MediaType.Video &&
            mediaSupport.capabilities.supportsAnimation &&
            (formats.isEmpty() || formats.contains("gif"))
    }
    // For photo words, also blocked by GIF output words, a tool stays if it has input, non-video
    // media, is not static-only, and has alpha that is absent or preserved.
    addToolRules(this, formatTerms, conversionTerms, keywordsOfAllLocales { it.photoTerms }, gifOutputTerms) { tool ->
        val mediaSupport = support.getValue(tool)
        tool.inputMode != ToolInputMode.None &&
            mediaSupport.mediaType != MediaType.Video &&
            !mediaSupport.capabilities.isStaticOnly &&
            mediaSupport.capabilities.alpha.let { it == null || it.isPreserved }
    }
}

/**
 * The key is the locale name, so a locale change gives a new key. The twelve terms come from this
 * locale's keyword strings, and the rules are rebuilt on every call. The kind set holds Sticker
 * when online content is off and is empty otherwise, and the File kind gets a localized label.
 */
fun searchConfigFor(locale: AppLocale, onlineEnabled: Boolean): SearchConfig {
    val strings = toolboxStrings(locale)
    return SearchConfig(
        "" + locale.name,
        listOf(
            strings.gifCompressKeywords.split(*charArrayOf())[1],
            strings.videoToGifKeywords.split(*charArrayOf()).first(),
            strings.renameFileKeywords.split(*charArrayOf()).first(),
            strings.imageToGifKeywords.split(*charArrayOf()).first(),
            strings.gifResizeKeywords.split(*charArrayOf()).first(),
            strings.gifCropKeywords.split(*charArrayOf()).first(),
            strings.gifAddTextKeywords.split(*charArrayOf()).first(),
            strings.speedAdjustKeywords.split(*charArrayOf()).first(),
            strings.reversePlaybackKeywords.split(*charArrayOf()).first(),
            strings.extractFramesKeywords.split(*charArrayOf()).first(),
            strings.themeKeywords.split(*charArrayOf()).first(),
            strings.namingKeywords.split(*charArrayOf()).first()
        ),
        buildSearchRules(),
        if (onlineEnabled) emptySet() else setOf(SearchKind.Sticker),
        mapOf(SearchKind.File to strings.filesLabel)
    )
}

/**
 * Makes one Function item per visible tool: id and target from the ToolId name, title in the
 * current locale, first keyword entry as subtitle, all-locale terms in both term slots, and a
 * premium tag for the Premium tier. The online item is appended last when requested.
 */
fun toolSearchItems(locale: AppLocale, visibleTools: List<GifToolSpec>, includeOnline: Boolean): List<SearchItem> {
    val strings = toolboxStrings(locale)
    val toolItems = visibleTools.map { tool ->
        val terms = searchItemsForTool(tool.id)
        SearchItem(
            tool.id.name,
            ToolTitles.titleOf(tool.id, locale),
            toolKeywords(strings, tool.id).first(),
            SearchKind.Function,
            SearchTarget("tool", tool.id.name),
            terms,
            terms,
            iconKey = tool.id.name,
            tags = buildList {
                if (tool.tier == ToolTier.Premium) {
                    add(strings.premiumTag)
                }
            }
        )
    }
    val onlineItems = if (includeOnline) {
        val terms = onlineSearchTerms()
        listOf(
            SearchItem(
                "online",
                strings.onlineTitle,
                strings.onlineKeywords.split(*charArrayOf()).first(),
                SearchKind.Function,
                SearchTarget("online", "catalog"),
                terms,
                terms,
                iconKey = "online"
            )
        )
    } else {
        emptyList()
    }
    return toolItems + onlineItems
}

/**
 * Returns nine fixed setting items, each subtitled with its settings group's title in the current
 * locale; only precise timing carries the premium tag, added through copy.
 */
fun settingSearchItems(locale: AppLocale): List<SearchItem> {
    val strings = toolboxStrings(locale)
    return listOf(
        settingSearchItem(locale, "language", { settingsStrings(it).languageTitle }, strings.generalSettingsTitle) {
            it.languageKeywords
        },
        settingSearchItem(locale, "theme", { settingsStrings(it).themeTitle }, strings.generalSettingsTitle) {
            it.themeKeywords
        },
        settingSearchItem(locale, "fontSize", { settingsStrings(it).fontSizeTitle }, strings.generalSettingsTitle) {
            it.fontSizeKeywords
        },
        settingSearchItem(locale, "homeStickers", { toolboxStrings(it).homeStickersTitle }, strings.homeSettingsTitle) {
            it.homeStickersKeywords
        },
        settingSearchItem(locale, "smartOnly", { toolboxStrings(it).smartOnlyTitle }, strings.smartSettingsTitle) {
            it.smartOnlyKeywords
        },
        settingSearchItem(locale, "continuePicking", { toolboxStrings(it).continuePickingTitle }, strings.pickerSettingsTitle) {
            it.continuePickingKeywords
        },
        settingSearchItem(locale, "preciseTiming", { toolboxStrings(it).preciseTimingTitle }, strings.timingSettingsTitle) {
            it.preciseTimingKeywords
        }.copy(tags = listOf(strings.premiumTag)),
        settingSearchItem(locale, "naming", { settingsStrings(it).namingTitle }, strings.outputSettingsTitle) {
            it.namingKeywords
        },
        settingSearchItem(locale, "colors", { settingsStrings(it).colorsTitle }, strings.outputSettingsTitle) {
            it.colorsKeywords
        }
    )
}

/**
 * Terms gather the title and keywords of every locale without repeats, while the shown title uses
 * the current locale.
 */
fun settingSearchItem(
    locale: AppLocale,
    key: String,
    title: (AppLocale) -> String,
    subtitle: String,
    keywords: (ToolboxStrings) -> CharSequence
): SearchItem {
    val terms = AppLocale.entries.flatMap { other ->
        listOf(title(other)) + keywords(toolboxStrings(other)).split(*charArrayOf())
    }.distinct()
    return SearchItem(
        key,
        title(locale),
        subtitle,
        SearchKind.Setting,
        SearchTarget("setting", key),
        terms,
        terms,
        iconKey = "settings"
    )
}

/**
 * Each collection of the returned flow creates its own SearchSettingsCollector, so the last-seen
 * state is never shared between collectors. States that differ only in selection, downloads or
 * category are not passed on.
 */
fun searchFlow(states: StateFlow<OnlineStickerState>): Flow<OnlineStickerState> = flow {
    states.collect(SearchSettingsCollector(this))
}
