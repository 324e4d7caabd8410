/*
 * Works out which GIF editor tools can act on the current media and which files each tool
 * receives. createSourceContext builds a QuickPanelSourceContext from an editing session and, when
 * a matching inspection is ready, refreshes the active file with it. filterApplicableTools checks
 * registry tools against that context, using selectItems, isMediaTypeCompatible and
 * isToolAvailable on each candidate. selectItems picks the files for a chosen tool, and
 * resolveItems prepares them through the platform actions before a run. Nothing is kept between
 * calls.
 */
package app.gif.editor

import app.core.BuildEnvironment
import app.core.BuildType
import app.taltavio.components.LoadState
import app.cloud.task.OutputKind
import com.drarinex.fire.common.LivePhotoResource
import com.drarinex.fire.taltavio.editor.GifEditUtils
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import com.drarinex.fire.taltavio.editor.GifToolSpec
import com.drarinex.fire.media.MediaAnimationFormat
import com.drarinex.fire.media.MediaAnimationSummary

internal object ToolSelection {

    /**
     * Drops the context's excluded tool and any tool whose output kind cannot serve the source
     * kind. It also drops tools that would get no files from selectItems and tools the platform
     * cannot run. When the source is a live photo and live resources are not resolved, only
     * live-photo tools are kept. distinctBy keeps the first tool for each mediaKind.
     */
    fun filterApplicableTools(
        sourceContext: QuickPanelSourceContext,
        platformActions: TaltaVioPlatformActions,
        isNightMode: Boolean,
        hiddenToolIds: Set<ToolId> = emptySet(),
        buildType: BuildType = BuildEnvironment.instance.flavor,
    ): List<GifToolSpec> = ToolRegistry.INSTANCE.filterTools(
        buildType,
        platformActions.capabilities,
        emptySet(),
        hiddenToolIds,
    ).flatMap { it.second }.filter { it.mediaKind != sourceContext.excludedToolId }
        .filterNot {
            (sourceContext.sourceKind == GifSourceKind.LivePhoto &&
                !sourceContext.resolveLiveResources &&
                it.sourceKind != GifSourceKind.LivePhoto) ||
                !isMediaTypeCompatible(resolveOutputKind(it, isNightMode), sourceContext.sourceKind) ||
                selectItems(sourceContext, it, isNightMode).files.isEmpty() ||
                !isToolAvailable(platformActions, it)
        }
        .distinctBy { it.mediaKind }

    suspend fun resolveItems(
        transfer: QuickPanelSourceTransfer,
        tool: GifToolSpec,
        platformActions: TaltaVioPlatformActions,
    ): List<GifSourceFile> {
        val resolvedFiles = transfer.files.map { item ->
            // Files need preparing when the tool wants static output or a live photo has no local path yet
            val needsPreparedInput = (tool.cloudTaskSpec?.outputKind == OutputKind.StaticImage) ||
                (item.livePhotoResource != null && item.localPath.isNullOrBlank())
            if (needsPreparedInput) {
                // checkNotNull throws if the platform gives no preparer, and getOrThrow rethrows a
                // failed preparation, so one bad file fails the whole call.
                @Suppress("UNCHECKED_CAST")
                val prepare = checkNotNull(platformActions.prepareImageSource) as suspend (GifSourceFile, GifSourceKind) -> Result<GifSourceFile>
                prepare(item, tool.sourceKind).getOrThrow()
            } else {
                item
            }
        }
        // After preparation, every file must pass the tool's support check, or
        // IllegalStateException is thrown.
        check(
            resolvedFiles.all {
                GifEditUtils.isSourceSupported(tool, it, tool.sourceKind)
            },
        )
        return resolvedFiles
    }

    fun createSourceContext(
        tool: GifToolSpec,
        session: ObbeMexSession,
        isNightMode: Boolean,
        sourceInspection: GifPreviewSourceInspection?,
    ): QuickPanelSourceContext? {
        @Suppress("UNCHECKED_CAST")
        val files = session.sourceFiles as List<GifSourceFile>
        // coerceAtLeast(0) keeps the range valid when the list is empty (lastIndex is -1), so
        // getOrNull then returns null instead of throwing. An index of 7 with 3 files clamps to 2.
        val sourceIndex = session.activeSourceIndex.coerceIn(0, files.lastIndex.coerceAtLeast(0))
        val active = files.getOrNull(sourceIndex) ?: return null
        // The inspection is used only if it describes this exact file (same path or URI and same
        // sourceVersion) and its state is LoadState.Ready; otherwise no refresh happens.
        val sourceInfo = sourceInspection
            ?.takeIf {
                it.source.localPathOrUri == active.localPathOrUri &&
                    it.source.sourceVersion == active.sourceVersion
            }
            ?.state
            ?.value
            ?.let { (it as? LoadState.Ready)?.info }
        // Only the active file is rebuilt. Its MIME type comes from the detected format when there
        // is one, and its animation summary is rebuilt from the format and frame count, or set to
        // null when no format was detected.
        val refreshedFiles = sourceInfo?.let {
            files.mapIndexed { index, file ->
                if (index != sourceIndex) {
                    file
                } else {
                    file.copy(
                        file.uri,
                        file.displayName,
                        it.format?.let { format -> MediaAnimationFormat.mimeTypeOf(format) } ?: file.mimeType,
                        file.sizeBytes,
                        file.localPath,
                        file.previewUri,
                        file.sourceVersion,
                        file.livePhotoResource,
                        file.previewSize,
                        it.format?.let { format ->
                            MediaAnimationSummary(
                                format = MediaAnimationFormat.fromName(format).value,
                                frameCount = it.frameCount,
                            )
                        },
                        file.contentSha256,
                        file.inputPreparation,
                    )
                }
            }
        } ?: files
        // A null source type, from a tool whose output kind is None or Provider, means no context
        // at all.
        val sourceKind = resolveSourceType(tool, refreshedFiles[sourceIndex], isNightMode) ?: return null

        // Contexts built here never resolve live resources, so selectItems keeps each file's own
        // livePhotoResource and always runs its support check.
        return QuickPanelSourceContext(refreshedFiles, sourceIndex, sourceKind, tool.mediaKind, false)
    }

    fun createToolState(
        isNightMode: Boolean,
        isMember: Boolean,
        isEvColorReady: Boolean,
    ): GifQuickPanelEntryVisibility =
        GifQuickPanelEntryVisibility(
            showFeedback = isNightMode,
            vipEntry = when {
                // Non-members never see the VIP entry, whatever the colour-readiness flag says.
                !isMember -> GifVipEntry.Hidden
                isEvColorReady -> GifVipEntry.Benefits
                else -> GifVipEntry.OpenVip
            },
        )

    fun resolveOutputKind(tool: GifToolSpec, isNightMode: Boolean): GifSourceKind =
        GifOutputSupportKt.resolveOutputKind(tool, isNightMode)

    fun resolveSourceType(
        tool: GifToolSpec,
        sourceFile: GifSourceFile,
        isNightMode: Boolean,
    ): GifSourceKind? = when (resolveOutputKind(tool, isNightMode)) {
        // Kinds that carry no usable source map to null, which createSourceContext treats as "no
        // context".
        GifSourceKind.None, GifSourceKind.Provider -> null
        GifSourceKind.MixedMedia -> GifSourceKind.MixedMedia
        GifSourceKind.Video -> GifSourceKind.Video
        GifSourceKind.LivePhoto -> GifSourceKind.LivePhoto
        GifSourceKind.GifImage -> GifSourceKind.GifImage
        // Every image-family output kind falls back to GifImage or StillImage, depending on
        // whether the file itself is a GIF.
        GifSourceKind.StillImage,
        GifSourceKind.MultiImage,
        GifSourceKind.AnyImage,
        GifSourceKind.OriginalImage,
        GifSourceKind.TransparentBackgroundImage,
        GifSourceKind.ImageClarityRestoreImage,
        GifSourceKind.AiImageToGifImage,
        GifSourceKind.AiImageStyleTransferImage,
        GifSourceKind.AiImageToStickersImage,
        GifSourceKind.SameFrameImage,
        ->
            if (GifPreviewSizing.isGifSource(sourceFile)) {
                GifSourceKind.GifImage
            } else {
                GifSourceKind.StillImage
            }
    }

    fun selectItems(
        sourceContext: QuickPanelSourceContext,
        target: GifToolSpec,
        isNightMode: Boolean,
    ): QuickPanelSourceTransfer {
        // The third transfer value counts files left out, so here it is every file.
        if (sourceContext.files.isEmpty() || target.maxInputCount <= 0) {
            return QuickPanelSourceTransfer(emptyList(), 0, sourceContext.files.size)
        }
        val activeIndex = sourceContext.activeSourceIndex.coerceIn(0, sourceContext.files.lastIndex)
        // Example: 5 files, active 3, max 3. The buildList branch adds 3, then 0 and 1, and sorts
        // to [0, 1, 3]. The active position is then 2 and 2 files are left out.
        val selectedIndexes = when {
            target.maxInputCount == 1 -> listOf(activeIndex)
            sourceContext.files.size <= target.maxInputCount -> sourceContext.files.indices.toList()
            else -> buildList {
                add(activeIndex)
                sourceContext.files.indices.forEach { index ->
                    if (size < target.maxInputCount && index != activeIndex) {
                        add(index)
                    }
                }
            }.sorted()
        }
        val files = selectedIndexes.map { sourceContext.files[it] }.map { item ->
            if (!sourceContext.resolveLiveResources || sourceContext.sourceKind != GifSourceKind.LivePhoto) {
                item
            } else {
                item.copy(
                    item.uri,
                    item.displayName,
                    item.mimeType,
                    item.sizeBytes,
                    item.localPath,
                    item.previewUri,
                    item.sourceVersion,
                    if (target.sourceKind in setOf(GifSourceKind.Video, GifSourceKind.LivePhoto)) {
                        LivePhotoResource.Video
                    } else {
                        LivePhotoResource.StillImage
                    },
                    item.previewSize,
                    item.animation,
                    item.contentSha256,
                    item.inputPreparation,
                )
            }
        }
        val outputKind = resolveOutputKind(target, isNightMode)
        // The support check is skipped when live resources are resolved. Otherwise one unsupported
        // file empties the whole selection, which makes filterApplicableTools drop the tool.
        if (!sourceContext.resolveLiveResources &&
            files.isNotEmpty() &&
            files.any {
                !GifEditUtils.isSourceSupported(target, it, outputKind)
            }
        ) {
            return QuickPanelSourceTransfer(emptyList(), 0, sourceContext.files.size)
        }
        // The active file's position is its index within the sorted selection, not within the full
        // list.
        return QuickPanelSourceTransfer(
            files,
            selectedIndexes.indexOf(activeIndex).coerceAtLeast(0),
            sourceContext.files.size - files.size,
        )
    }

    /**
     * Uses the same test as resolveItems' preparation step. It is true for static-output tools
     * even when the transfer has no files.
     */
    fun hasValidItems(transfer: QuickPanelSourceTransfer, target: GifToolSpec): Boolean =
        (target.cloudTaskSpec?.outputKind == OutputKind.StaticImage) || transfer.files.any {
            it.livePhotoResource != null && it.localPath.isNullOrBlank()
        }

    /**
     * Capabilities are checked first. Executable tools then ask the platform, and the inspection
     * and repair tools need each action they call to be present. Any other tool passes.
     */
    fun isToolAvailable(platformActions: TaltaVioPlatformActions, tool: GifToolSpec): Boolean =
        platformActions.hasCapabilitiesFor(tool) &&
            if (tool.isExecutionSupported) {
                platformActions.isToolUsable(tool.mediaKind)
            } else if (tool.mediaKind == ToolId.GifInfo) {
                platformActions.inspectGifInfo != null
            } else if (tool.mediaKind == ToolId.FormatRepair) {
                platformActions.inspectImageMimeSignature != null &&
                    platformActions.repairImageMimeMismatch != null
            } else if (tool.mediaKind == ToolId.DeleteFormatMismatch) {
                platformActions.inspectImageMimeSignature != null &&
                    platformActions.deleteImageMimeMismatch != null
            } else {
                true
            }

    /**
     * The first argument is the tool's output kind and the second the context's source kind, as
     * filterApplicableTools passes them. For example, a Video output accepts Video or LivePhoto
     * sources, and a StillImage output accepts StillImage or LivePhoto but not GifImage.
     */
    fun isMediaTypeCompatible(
        source: GifSourceKind,
        target: GifSourceKind,
    ): Boolean = when (source) {
        GifSourceKind.None, GifSourceKind.Provider -> false
        GifSourceKind.MixedMedia -> target in listOf(
            GifSourceKind.MixedMedia,
            GifSourceKind.Video,
            GifSourceKind.StillImage,
            GifSourceKind.GifImage,
        )
        GifSourceKind.Video -> target in listOf(GifSourceKind.Video, GifSourceKind.LivePhoto)
        GifSourceKind.LivePhoto -> target == GifSourceKind.LivePhoto
        GifSourceKind.GifImage -> target == GifSourceKind.GifImage
        GifSourceKind.StillImage,
        GifSourceKind.AiImageToGifImage,
        GifSourceKind.AiImageStyleTransferImage,
        GifSourceKind.AiImageToStickersImage,
        -> target in listOf(GifSourceKind.StillImage, GifSourceKind.LivePhoto)
        // This group also accepts GIF sources, which the StillImage group above rejects.
        // SameFrameImage below accepts its own kind as well.
        GifSourceKind.MultiImage,
        GifSourceKind.AnyImage,
        GifSourceKind.OriginalImage,
        GifSourceKind.TransparentBackgroundImage,
        GifSourceKind.ImageClarityRestoreImage,
        ->
            target in listOf(GifSourceKind.GifImage, GifSourceKind.StillImage, GifSourceKind.LivePhoto)
        GifSourceKind.SameFrameImage ->
            target in listOf(
                GifSourceKind.GifImage,
                GifSourceKind.StillImage,
                GifSourceKind.SameFrameImage,
                GifSourceKind.LivePhoto,
            )
    }
}
