/*
 * Builds the GIF compression panel. It reads metadata for each source file, decides which sources
 * need compressing against the chosen size preset and byte target, and reports whether a run is
 * ready to the editor controller. GifCompressContent holds metadata in three remembered states
 * keyed by each source's uri and version. It recomputes the compressible list, resource-limit
 * flag, enabled state and indices from those states on every recomposition. A second effect pushes
 * the preset's resolved width, height and byte target back through the callbacks. The other
 * composables draw the preset grid, the custom-target slider and the source info row, converting
 * slider hundredths of a MiB to bytes and back.
 */
package parts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.taltavio.components.GifSourceInfoRowKt
import androidx.compose.runtime.currentComposer
import app.gif.editor.RunActionEndpointKt
import app.taltavio.components.GifSourceInfoMetric
import app.taltavio.components.GifEditableIntSliderSpec
import app.taltavio.components.EditableIntSliderRows
import app.taltavio.components.GifOptionGrid
import app.taltavio.components.GifPartInfoSheetKt
import app.gif.editor.EditorController
import app.gif.editor.TaltaVioPlatformActions
import app.gif.editor.GifDimensionPolicy
import app.gif.editor.GifRunUnavailableIssue
import app.gif.editor.NoticeKind
import app.gif.editor.PartHeaderNotices
import app.gif.editor.ToolFeature
import app.gif.editor.GifPartHeaderNoticeSpec
import app.gif.editor.GifRunActionState
import app.gif.editor.GifSourceFile
import app.gif.editor.SizePreset
import app.gif.ResourceScope
import app.gif.ResourceGateResult
import app.gif.ResourceLimits
import com.drarinex.fire.taltavio.editor.GifToolSpec
import com.drarinex.fire.taltavio.editor.ObbeMexSession
import app.taltavio.strings.TaltaVioStrings
import app.media.ImageInfo
import app.ui.AppTheme
import app.ui.IconDefinition
import app.ui.TextStyleType
import app.ui.InfoText
import app.ui.Spacing
import app.ui.AppShapes
import app.ui.LineTokens
import app.ui.MmIcon
import app.ui.MmText
import app.taltavio.ui.IconCatalog

/**
 * Reads its settings from session and changes output width, height and target bytes only through
 * the passed callbacks. The second effect below calls those callbacks to keep the session in line
 * with the preset.
 */
@Composable
fun GifCompressContent(
    controller: EditorController,
    toolSpec: GifToolSpec,
    session: ObbeMexSession,
    platformActions: TaltaVioPlatformActions,
    onPresetSelected: (SizePreset) -> Unit,
    onTargetBytesChanged: (Long) -> Unit,
    onWidthChanged: (Int) -> Unit,
    onHeightChanged: (Int) -> Unit,
) {
    // 源文件列表变化时，元数据读取状态全部重置。
    val sourceKeys = (session.sourceFiles as List<GifSourceFile>).map { it.uri to it.sourceVersion }
    // Keyed on uri plus sourceVersion, so replacing a file or changing its version discards cached
    // metadata instead of showing stale sizes.
    val infoByUri =
        remember(sourceKeys) { mutableStateOf<Map<String, ImageInfo>>(emptyMap()) }
    val unknownSourceByUri =
        remember(sourceKeys) { mutableStateOf<Set<String>>(emptySet()) }
    // Starts true whenever there are sources, so the run stays disabled from the first frame until
    // the inspection effect finishes.
    val loadingSourceInfo =
        remember(sourceKeys) { mutableStateOf(session.sourceFiles.isNotEmpty()) }
    // Not keyed on the sources, so an open quality sheet stays open when the file list changes.
    val showQuality = remember { mutableStateOf(false) }
    val inspectGifInfo = platformActions.inspectGifInfo

    // Restarts when the source keys or the inspect function change. The restart cancels the
    // previous pass, and the reset lines clear any partial state it left.
    LaunchedEffect(sourceKeys, inspectGifInfo) {
        infoByUri.value = emptyMap()
        unknownSourceByUri.value = emptySet()
        loadingSourceInfo.value = session.sourceFiles.isNotEmpty()
        if (session.sourceFiles.isEmpty()) {
            return@LaunchedEffect
        }
        val inspect = platformActions.inspectGifInfo as (suspend (GifSourceFile) -> Result<ImageInfo>)?
        if (inspect == null) {
            // 无法读取元数据时，所有源文件都记为读取失败。
            unknownSourceByUri.value = session.sourceFiles.mapTo(LinkedHashSet()) { it.uri }
            loadingSourceInfo.value = false
            return@LaunchedEffect
        }
        // Sources are inspected one after another and the results are published together at the
        // end. Intermediate frames therefore never see half-filled maps, and the linked
        // collections keep the session's source order.
        val loadedInfo = linkedMapOf<String, ImageInfo>()
        val failedUris = linkedSetOf<String>()
        session.sourceFiles.forEach { source ->
            inspect(source).fold(
                onSuccess = { info -> loadedInfo[source.uri] = info },
                onFailure = { failedUris += source.uri },
            )
        }
        infoByUri.value = loadedInfo
        unknownSourceByUri.value = failedUris
        loadingSourceInfo.value = false
    }
    // Only the first source feeds the info row and the target-size effect. The other sources
    // affect just the compressibility and resource checks.
    val firstSource = session.sourceFiles.firstOrNull()
    val firstSourceInfo = firstSource?.let { infoByUri.value[it.uri] }
    // 元数据读取失败的源文件也计入待压缩列表。
    val compressibleSources = session.sourceFiles.filter { source ->
        infoByUri.value[source.uri]?.let { info ->
            GifDimensionPolicy.needsCompression(
                info = info,
                targetSize = session.compressPreset,
                targetBytes = session.compressTargetBytes,
            )
        } ?: (source.uri in unknownSourceByUri.value)
    }
    // Sources whose metadata failed have no info, so they count as compressible but can never
    // trigger the resource limit.
    val exceedsResourceLimit = compressibleSources.any { source ->
        val info = infoByUri.value[source.uri]
        // A streaming run is a non-preview stage: only its working bytes are checked.
        info != null && ResourceLimits.evaluate(info, ResourceScope.SingleFrame) is ResourceGateResult.ResourceLimited
    }
    // Runs when the first source's info or the preset changes. Each callback fires only when the
    // value differs, so settling the session does not retrigger work. For a non-Custom preset the
    // byte target is forced to the preset's own value. Custom keeps whatever the user set.
    LaunchedEffect(firstSourceInfo, session.compressPreset) {
        val info = firstSourceInfo ?: return@LaunchedEffect
        val target = GifDimensionPolicy.resolveTargetSize(info, session.compressPreset)
        if (session.outputWidthPx != target.width) onWidthChanged(target.width)
        if (session.outputHeightPx != target.height) onHeightChanged(target.height)
        if (session.compressPreset != SizePreset.Custom && session.compressTargetBytes != session.compressPreset.targetBytes) {
            onTargetBytesChanged(session.compressPreset.targetBytes)
        }
    }

    val runPlan = session.createRunPlan(toolSpec)
    // Settled means loading finished and every source ended in exactly one of the two outcomes,
    // loaded or failed.
    val allSourcesSettled = !loadingSourceInfo.value && session.sourceFiles.isNotEmpty() &&
        session.sourceFiles.all { it.uri in infoByUri.value || it.uri in unknownSourceByUri.value }
    // The no-action notice appears only when metadata is complete, a run plan exists, and no
    // source exceeds the target. Failed sources count as compressible, so they suppress this
    // notice.
    val showNoActionNotice = runPlan != null && allSourcesSettled && compressibleSources.isEmpty()

    // The spec becomes null when no source failed to read, so the error notice is bound only while
    // at least one failure exists.
    PartHeaderNotices.bindPartHeaderNotice(
        controller,
        ToolFeature.GifCompress,
        "compression-readiness",
        GifPartHeaderNoticeSpec(NoticeKind.Error, TaltaVioStrings.getSourceInfoReadFailed())
            .takeIf { unknownSourceByUri.value.isNotEmpty() },
        currentComposer as F.l_2, 0,
    )

    val runEnabled = runPlan != null && !loadingSourceInfo.value && !exceedsResourceLimit && compressibleSources.isNotEmpty()
    val noActionTitle = TaltaVioStrings.getCompressNoActionTitle().takeIf { showNoActionNotice }
    // Order matters. A loading state is reported before a resource problem, and only then does the
    // session's own validation error apply, which may be null.
    val disabledReason = when {
        loadingSourceInfo.value -> GifRunUnavailableIssue.ReadingSourceInfo
        exceedsResourceLimit -> GifRunUnavailableIssue.ResourceLimit
        else -> session.getValidationError(toolSpec)
    }
    val noActionMessage = TaltaVioStrings.getCompressNoActionMessage().takeIf { showNoActionNotice }
    // Indices follow session order and are matched by equality, so identical entries are all
    // included. The list is null while loading or when there is no run plan.
    val compressibleIndices = session.sourceFiles.indices
        .filter { session.sourceFiles[it] in compressibleSources }
        .takeIf { !loadingSourceInfo.value && runPlan != null }
    RunActionEndpointKt.bindRunActionEndpoint(
        controller,
        ToolFeature.GifCompress,
        GifRunActionState(
            runEnabled,
            disabledReason,
            compressibleIndices,
            unavailableButtonText = noActionTitle,
            unavailableMessage = noActionMessage,
        ),
        null, null, null, null, currentComposer, 0, 4 or 8 or 16 or 32,
    )

    Column(verticalArrangement = Arrangement.spacedBy(Spacing.INSTANCE.getM(currentComposer as F.l_2, 0))) {
        CompressionSourceInfoRow(
            source = firstSource,
            info = firstSourceInfo,
            targetBytes = session.compressTargetBytes,
            preset = session.compressPreset,
        )

        CompressPresetSelector(session.compressPreset, onPresetSelected)

        // The slider exists only for the Custom preset, because other presets fix their byte
        // target through the effect above.
        if (session.compressPreset == SizePreset.Custom) {
            CompressTargetSlider(session.compressTargetBytes, onTargetBytesChanged)
        }

        InfoText(
            TaltaVioStrings.getCompressQualityEntryTitle(),
            TaltaVioStrings.getCompressQualityTitle(),
            { showQuality.value = true },
            Modifier.fillMaxWidth(),
        )
    }
    // Drawn outside the Column so the sheet is not laid out as part of the spaced content.
    if (showQuality.value) {
        GifPartInfoSheetKt.partInfoSheet(
            TaltaVioStrings.getCompressQualityTitle(),
            TaltaVioStrings.getCompressQualityBody(),
            { showQuality.value = false },
            null, currentComposer, 0, 8,
        )
    }
}

/**
 * Maps every preset to an icon; the first two listed presets share one icon. Adding a preset
 * requires a new branch here.
 */
val SizePreset.brandIcon: IconDefinition
    get() = when (this) {
        SizePreset.WechatSticker,
        SizePreset.WechatPublicAccount,
        -> IconCatalog.quaternaryLibraryIcon()
        SizePreset.QqSticker -> IconCatalog.tertiaryLibraryIcon()
        SizePreset.Weibo -> IconCatalog.senaryLibraryIcon()
        SizePreset.Zhihu -> IconCatalog.septenaryLibraryIcon()
        SizePreset.Custom -> IconCatalog.smartCompress()
    }

/**
 * 滑块数值以 1/100 MiB 为单位；目标体积限定在 256 KiB 到 5 MiB 之间。
 */
private const val MIB = 1048576L
/**
 * 256 KiB, which is 262144 bytes.
 */
private const val MIN_TARGET_BYTES = 256L * 1024L
/**
 * 5 MiB, which is 5242880 bytes.
 */
private const val MAX_TARGET_BYTES = 5L * MIB

/**
 * Rounds half up to whole bytes and then clamps. For example, 150 gives 1572864 bytes (1.5 MiB),
 * while 10 gives 104858 bytes, which is clamped up to 262144.
 */
fun percentToBytes(percent: Int): Long =
    ((percent.toLong() * MIB + 50L) / 100L).coerceIn(MIN_TARGET_BYTES, MAX_TARGET_BYTES)

/**
 * Rounds to the nearest hundredth of a MiB after clamping. MIN_TARGET_BYTES gives 25.5, truncated
 * to 25, and MAX_TARGET_BYTES gives 500. The round trip is lossy: 300000 bytes becomes 29, which
 * converts back to 304087 bytes.
 */
fun bytesToPercent(bytes: Long): Int {
    val clamped = bytes.coerceIn(MIN_TARGET_BYTES, MAX_TARGET_BYTES)
    return ((clamped * 100L + MIB / 2L) / MIB).toInt()
}

/** 品牌图标承担平台识别。 */
@Composable
fun CompressPresetBrandIcon(preset: SizePreset) {
    // The content description is null because the preset label is always drawn beside the icon.
    MmIcon(
        icon = preset.brandIcon,
        size = 24.dp,
        tint = Color(AppTheme.accent),
        contentDescription = null,
    )
}

/**
 * 选中的预设卡片用强调色描边，并铺半透明的强调色底。
 */
@Composable
fun CompressPresetCard(
    preset: SizePreset,
    selected: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(AppShapes.cardCornerRadius)
    // Selected cards blend the accent at the theme's selection alpha, and unselected cards use the
    // plain surface colour.
    val background = if (selected) {
        Color(AppTheme.accent).copy(alpha = LineTokens.INSTANCE.getSelectionFillAlpha(currentComposer, 0))
    } else {
        Color(AppTheme.surface)
    }
    val borderWidth = LineTokens.INSTANCE.getBorderWidth(currentComposer, 0)
    val borderColor = if (selected) {
        AppTheme.accent
    } else {
        AppTheme.outline
    }

    // The shape is applied to the clip, the background and the border alike, so the fill and the
    // outline share the same rounded corners. The padding comes after clickable, so the whole
    // card, padding included, responds to taps.
    Column(
        modifier = modifier
            .heightIn(min = 64.dp)
            .clip(shape)
            .background(background)
            .border(
                width = borderWidth.dp,
                color = Color(borderColor),
                shape = shape,
            )
            .clickable(onClick = onClick)
            .padding(
                horizontal = Spacing.INSTANCE.getL(currentComposer as F.l_2, 0).dp,
                vertical = Spacing.INSTANCE.getS(currentComposer as F.l_2, 0).dp,
            ),
        verticalArrangement = Arrangement.spacedBy(Spacing.INSTANCE.getS(currentComposer as F.l_2, 0), Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(Spacing.INSTANCE.getS(currentComposer as F.l_2, 0)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CompressPresetBrandIcon(preset)
            MmText(
                text = TaltaVioStrings.presetLabel(preset),
                style = TextStyleType.Body,
                maxLines = 1,
                color = if (selected) AppTheme.accent else AppTheme.textPrimary,
            )
        }
        MmText(
            text = TaltaVioStrings.presetCaption(preset),
            style = TextStyleType.Caption,
            maxLines = 1,
            color = if (selected) AppTheme.accent else AppTheme.textSecondary,
        )
    }
}

@Composable
fun CompressPresetSelector(
    selectedPreset: SizePreset,
    onPresetSelected: (SizePreset) -> Unit,
) {
    // Offers every SizePreset entry, and selection is plain equality with selectedPreset.
    GifOptionGrid(SizePreset.entries) { preset, modifier ->
        CompressPresetCard(
            preset = preset,
            selected = selectedPreset == preset,
            modifier = modifier,
            onClick = {
                onPresetSelected(preset)
            },
        )
    }
}

@Composable
fun CompressTargetSlider(
    targetBytes: Long,
    onTargetChanged: (Long) -> Unit,
) {
    // The slider works in percent units between bytesToPercent of the two limits (25 to 500). Each
    // reported value passes through percentToBytes, so the callback only ever receives clamped
    // byte counts.
    EditableIntSliderRows.showEditableIntSliderRow(
        bytesToPercent(targetBytes),
        GifEditableIntSliderSpec(
            TaltaVioStrings.getCompressCustomTargetLabel(),
            bytesToPercent(MIN_TARGET_BYTES),
            bytesToPercent(MAX_TARGET_BYTES),
            5,
            0, "MB", null, false, emptyList<Int>(),
            100,
            2,
            2,
            true, false, null, false, 16 or 64 or 128 or 256 or 4096 or 8192 or 16384 or 32768, null,
        ),
        null, null as Function0<Unit>?, null as Function0<Unit>?,
        { percent: Int -> onTargetChanged(percentToBytes(percent)) },
        currentComposer as F.l_2, 0, 4 or 8 or 16,
    )
}

/**
 * 原始源文件信息：体积、尺寸与格式；超出目标的数值用警告色，其余用安全色。
 */
@Composable
fun CompressionSourceInfoRow(
    source: GifSourceFile?,
    info: ImageInfo?,
    targetBytes: Long,
    preset: SizePreset,
) {
    // Nothing is drawn while metadata is loading or after it failed for the first source.
    if (source == null || info == null) return
    // The comparison is strict, so a file exactly at the target shows the safe colour.
    val sizeColor = if (info.fileSize > targetBytes) AppTheme.warning else AppTheme.safe
    val dimensionsColor = if (GifDimensionPolicy.exceedsPresetDimensions(info, preset)) AppTheme.warning else AppTheme.safe

    // For the format, the MIME type is used when present. Otherwise the text after the last dot of
    // the display name is used, and "GIF" is the fallback when there is no dot. For example,
    // "clip.webp" shows WEBP and "clip" shows GIF.
    GifSourceInfoRowKt.GifSourceInfoRow(
        TaltaVioStrings.getSourceInfoTitle(),
        listOf(
            GifSourceInfoMetric(
                TaltaVioStrings.getSourceInfoSizeLabel(),
                TaltaVioStrings.formatBytes(info.fileSize),
                sizeColor,
            ),
            GifSourceInfoMetric(
                TaltaVioStrings.getSourceInfoDimensionsLabel(),
                "${info.width} × ${info.height}",
                dimensionsColor,
            ),
            GifSourceInfoMetric(
                TaltaVioStrings.getSourceInfoFormatLabel(),
                (info.mimeType ?: source.displayName.substringAfterLast('.', "GIF")).uppercase(),
                null, 4, null,
            ),
        ),
        null, currentComposer, 0, 4,
    )
}
