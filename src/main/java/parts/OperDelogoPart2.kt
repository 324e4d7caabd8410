/*
 * Renders the watermark-removal step of the editor. It shows a load-status line, a preview canvas
 * with a region selection overlay, an add-region button limited by the free or VIP allowance, and
 * a row of chips for picking a region. Every edit leaves through onAction as an EditorAction, and
 * the only state the composables keep is the measured canvas width. Default regions come from
 * itemRect(index), which is converted to pixels with toPixelRect and passed through safeDelogoRect
 * before it is dispatched.
 */
@file:JvmName("OperDelogoPart2")

package parts

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffsetKt
import kotlin.Function3
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.gif.WatermarkFilters.safeDelogoRect
import app.gif.editor.GifCropPixelRect
import app.gif.editor.GifSourceFile
import app.gif.editor.ToolActionPlanner.INSTANCE as VipLimits
import app.gif.editor.GifWatermarkRegion
import app.gif.editor.GifPreviewSizing.resolveSourceSupport as detectTransparency
import app.gif.editor.GifPreviewSizing.isGifSource as supportsAnimatedPreview
import app.taltavio.strings.TaltaVioStrings
import app.obbemex.GifVipPaywallContext
import app.media.CachedItemView as AnimatedImage
import app.media.AnimatedImagePlaybackSpec as AnimatedImageOptions
import app.media.ListItemModel as AnimatedImageRequest
import app.media.AnimationRepeatPolicy
import app.media.CachedItem
import app.media.ImageInfo
import app.ui.AppTheme
import app.ui.ButtonEmphasis
import app.ui.ButtonSize
import app.ui.LocalActionColors
import app.ui.Spacing
import app.ui.TextStyleType
import app.ui.VipColors
import app.ui.AppButton as mmButton
import app.ui.mmChip
import app.ui.MmImage
import app.ui.mmText
import app.taltavio.components.CropRect
import app.taltavio.components.CapabilityPolicy
import app.taltavio.components.LoadState
import app.taltavio.components.GifWatermarkSelectionLayer
import app.taltavio.components.RectConversionsKt.toPixelRect
import com.drarinex.fire.taltavio.editor.EditorAction
import com.drarinex.fire.taltavio.editor.ObbeMexSession

/**
 * Top-level panel that reads the regions and selection from session and turns user input into
 * EditorActions. The preview and controls appear only once both a source and image info exist.
 */
@Composable
internal fun OperDelogoContent(
    session: ObbeMexSession,
    state: LoadState?,
    info: ImageInfo?,
    outputRecord: CachedItem?,
    isVip: Boolean,
    onPaywall: ((GifVipPaywallContext) -> Unit)?,
    onAction: (EditorAction) -> Unit,
) {
    // Only the first source file is edited here; with no sources the panel shows just the "source
    // required" caption.
    val source = session.sourceFiles.firstOrNull()
    // The null-defaulted list feeds counts, candidates and chips. The hint text and canAdd still
    // check session.watermarkRegions itself, so "not initialized" (null) stays distinct from "no
    // regions" (empty).
    val regions = session.watermarkRegions ?: emptyList()
    // Keyed on source and info, so this reruns whenever either changes, and it dispatches again
    // each time.
    LaunchedEffect(source, info) {
        val currentInfo = info
        val currentSource = source
        if (currentInfo != null && currentSource != null) {
            // Slot 0 of itemRect is converted against the image's own width and height. If either
            // the conversion or safeDelogoRect yields nothing usable, nothing is dispatched.
            val regionRect = toPixelRect(itemRect(), currentInfo.width, currentInfo.height)
            if (regionRect != null) {
                (safeDelogoRect(regionRect) as? GifCropPixelRect)?.let { safeRect ->
                    onAction(EditorAction.InitializeWatermarkRegions(currentSource, safeRect))
                }
            }
        }
    }
    Column(verticalArrangement = Arrangement.spacedBy(Spacing.s)) {
        if (source == null) {
            mmText(TaltaVioStrings.getSourceRequired(), style = TextStyleType.Caption, color = AppTheme.mutedText)
        } else {
            // A Ready state without a previewLimit shows no status line, and neither does null.
            when (state) {
                LoadState.Loading -> mmText(TaltaVioStrings.getMediaPreviewSourceLoading(), style = TextStyleType.Caption, color = AppTheme.mutedText)
                LoadState.Failed -> mmText(TaltaVioStrings.getMediaPreviewSourceFailed(), style = TextStyleType.Caption, color = AppTheme.warningText)
                is LoadState.Ready -> if (state.previewLimit != null) mmText(TaltaVioStrings.getMediaPreviewResourceLimited(), style = TextStyleType.Caption, color = AppTheme.warningText)
                null -> {}
            }
            if (info != null) {
                // The "add a region" prompt appears only when the list is known and empty. A null
                // list falls through to the selection hint.
                mmText(
                    if (session.watermarkRegions?.isEmpty() == true) TaltaVioStrings.getWatermarkAddRegion() else TaltaVioStrings.getWatermarkSelectionHint(),
                    style = TextStyleType.Caption,
                    color = AppTheme.secondaryText,
                )
                RemoveWatermarkSelectionBox(
                    source,
                    info,
                    state as LoadState.Ready,
                    outputRecord,
                    regions,
                    session.selectedWatermarkRegionId,
                    onAction,
                )
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.s),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Shows the current count against the free limit that VipLimits reports for
                    // this user.
                    mmText(
                        TaltaVioStrings.watermarkRegionCount(regions.size, VipLimits.getFreeFrameLimit(isVip)),
                        Modifier.weight(1f),
                        TextStyleType.Caption,
                        color = AppTheme.secondaryText,
                    )
                    // Prefer the first default slot not yet taken by an existing region, else the last one.
                    val candidates = (0 until 5).mapNotNull { index ->
                        toPixelRect(itemRect(index), info.width, info.height)?.let { safeDelogoRect(it) as? GifCropPixelRect }
                    }
                    // Picks the first of the five default slots whose pixel rect no region already
                    // uses. For example, if regions hold slots 0 and 1, this yields slot 2. If
                    // every slot is taken, the last slot (index 4) is reused.
                    val candidate = candidates.firstOrNull { rect -> regions.none { it.rect == rect } } ?: candidates.lastOrNull()
                    // Checks the count as it would be after adding one more region. For example, 2
                    // existing regions are checked as 3.
                    val limitCheck = VipLimits.checkFrameCount(regions.size + 1, isVip)
                    val paywallContext = limitCheck.paywallContext
                    // Adding requires an initialized list and a candidate, plus either an allowed
                    // count or a paywall that can be shown.
                    val canAdd = session.watermarkRegions != null && candidate != null &&
                        (limitCheck.allowed || paywallContext != null && onPaywall != null)
                    val baseColors = LocalActionColors.current
                    // The VIP accent is applied only when the button is enabled and a press would
                    // open the paywall.
                    val buttonColors = if (paywallContext != null && onPaywall != null && canAdd) VipColors.accent(baseColors) else baseColors
                    CompositionLocalProvider(LocalActionColors provides buttonColors) {
                        // The VIP label follows paywallContext alone, even when onPaywall is null.
                        val label = if (paywallContext != null) TaltaVioStrings.getAddWatermarkRegionVip() else TaltaVioStrings.getAddWatermarkRegion()
                        // Both texts go to sizingLabels whichever one is shown.
                        val sizingLabels = listOf(TaltaVioStrings.getAddWatermarkRegion(), TaltaVioStrings.getAddWatermarkRegionVip())
                        // The max-reached hint takes precedence over the locked hint when both
                        // apply.
                        val hint = when {
                            regions.size >= 5 -> TaltaVioStrings.getWatermarkRegionMaxReached()
                            !limitCheck.allowed -> TaltaVioStrings.getWatermarkRegionLocked()
                            else -> null
                        }
                        mmButton(
                            label,
                            {
                                // Whenever a paywall context and handler exist, a press opens the
                                // paywall instead of adding, even if limitCheck.allowed is true.
                                if (paywallContext != null && onPaywall != null) {
                                    onPaywall(paywallContext)
                                } else if (candidate != null) {
                                    onAction(EditorAction.AddWatermarkRegion(candidate, isVip))
                                }
                            },
                            enabled = canAdd,
                            disabledHint = hint,
                            emphasis = ButtonEmphasis.Secondary,
                            size = ButtonSize.Compact,
                            sizingLabels = sizingLabels,
                        )
                    }
                }
                // Chips are numbered from 1 in list order, and a chip is selected by matching
                // region id.
                if (regions.isNotEmpty()) {
                    Row(
                        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(Spacing.chipGap),
                    ) {
                        regions.forEachIndexed { index, region ->
                            mmChip(
                                TaltaVioStrings.watermarkRegionLabel(index + 1),
                                selected = region.id == session.selectedWatermarkRegionId,
                                onClick = { selectFrame(onAction, region) },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Dispatches SelectWatermarkRegion for the chip's region id.
 */
internal fun selectFrame(onAction: (EditorAction) -> Unit, region: GifWatermarkRegion) {
    onAction(EditorAction.SelectWatermarkRegion(region.id))
}

/**
 * Draws the preview inside a canvas of the image's aspect ratio and lays
 * GifWatermarkSelectionLayer over it. The layer's select, remove and update callbacks are
 * forwarded as EditorActions.
 */
@Composable
internal fun RemoveWatermarkSelectionBox(
    source: GifSourceFile,
    info: ImageInfo?,
    ready: LoadState.Ready,
    outputRecord: CachedItem?,
    regions: List<GifWatermarkRegion>,
    selectedRegionId: Long?,
    onAction: (EditorAction) -> Unit,
) {
    // Falls back to 1.6 when info is missing or a side is zero, and clamps the ratio to 0.1–10.
    // For example, 400×200 gives 2.0, and 4000×100 gives 40, clamped to 10.
    val aspectRatio = info?.takeIf { it.width > 0 && it.height > 0 }
        ?.let { (it.width.toFloat() / it.height).coerceIn(0.1f, 10f) }
        ?: 1.6f
    // A source that resolves to a support value gets a transparent background; any other source
    // gets opaque black.
    val transparent = detectTransparency(info, false) != null
    // The canvas' width in px, as its box reports it; the regions are scaled to it.
    var canvasWidthPx by remember { mutableStateOf(0) }
    // Read during composition and used to turn the measured pixel width into the dp width that the
    // overlay receives.
    val density = LocalDensity.current.density
    // The tree's compiled preview canvas: modifiers, fixed size, offset, padding, max height, items and
    // index provider take their defaults (0xF7C); the canvas box's size comes back through onSizeChanged.
    CapabilityPolicy.ObbeMexPreviewCanvas(
        aspectRatio,
        (if (transparent) Color.Transparent else Color(0xFF000000.toInt())).value,
        Modifier, Modifier, Modifier, null, 0L, transparent, 0f, 0f, null, null,
        { size: Any? -> canvasWidthPx = IntOffsetKt.getWidth((size as E0.r_2).j()) },
        object : Function3<Any?, Any?, Any?, Unit> { override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
            // The image is chosen in three cases. A resource-limited preview shows its static
            // path, or nothing if that path is null. A source that passes supportsAnimatedPreview
            // and has an output record plays animated. Any other source is shown as a still image.
            if (ready.previewLimit != null) {
                ready.staticPreviewPath?.let { path ->
                    MmImage(path, null, Modifier.fillMaxSize(), 0.dp, ContentScale.Fit, backgroundColor = null)
                }
            } else if (supportsAnimatedPreview(source) && outputRecord != null) {
                AnimatedImage(
                    AnimatedImageRequest(source.localPathOrUri, null),
                    outputRecord,
                    AnimatedImageOptions(repeatMode = AnimationRepeatPolicy.Default.INSTANCE),
                    emptyList(),
                    Modifier.fillMaxSize(),
                    ContentScale.Fit,
                )
            } else {
                // The still image is loaded directly from the source's local path or URI.
                MmImage(source.localPathOrUri, null, Modifier.fillMaxSize(), 0.dp, ContentScale.Fit, backgroundColor = null)
            }
        } },
        // The decoration lies over the frame, the canvas half a padding inside it.
        { _: Any?, halfPadding: Any?, _: Any?, _: Any? ->
            Box(Modifier.padding((halfPadding as E0.Dp).G().dp)) {
                // Stays 0 until the canvas reports its size. For example, 600 px at density 2
                // gives a width of 300.
                val displayWidth = canvasWidthPx / density
                GifWatermarkSelectionLayer(
                    regions,
                    selectedRegionId,
                    displayWidth,
                    { id -> onAction(EditorAction.SelectWatermarkRegion(id)) },
                    { id -> onAction(EditorAction.RemoveWatermarkRegion(id)) },
                    { id, rect -> onAction(EditorAction.UpdateWatermarkRegion(id, rect)) },
                )
            }
        },
        currentComposer, 0, 0, 0xF7C,
    )
}

// Default watermark region, shifted diagonally by 6 for each further index.
fun itemRect(index: Int = 0): CropRect {
    // For example, index 2 gives an offset of 12, so the rect is CropRect(37, 52, 50, 20). Index
    // 4, the last slot used above, gives CropRect(49, 64, 50, 20).
    val offset = index * 6.0f
    return CropRect(25 + offset, 40 + offset, 50.0f, 20.0f)
}
