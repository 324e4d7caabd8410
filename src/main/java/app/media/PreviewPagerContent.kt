/*
 * Renders one pager page of the media preview. It picks the item for the page index and decides
 * whether the page is current. It then computes a frame rect, an aspect size and transformed
 * target bounds, and wraps MediaPreviewItemContent in a TransformedBox driven by those values. The
 * class holds the states and callbacks shared with the surrounding preview, and invoke is the
 * per-page lambda. Only the current page can get a download callback, the rectState rect and a
 * transition state. Other pages use offsetState's rect and no transition.
 */
package app.media

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import app.ui.SnackbarHost
import app.ui.ToastDuration
import kotlinx.coroutines.CoroutineScope

/**
 * Most of these parameters are not read here; they are forwarded positionally to
 * MediaPreviewItemContent, so their order there must match that function's parameters.
 */
internal class PreviewPagerContent(
    private val items: SnapshotStateList<MmMediaPreviewItem>,
    private val pagerState: PagerState,
    private val infoConfig: MmMediaPreviewInfoConfig,
    private val controlsEnabled: Boolean,
    private val animating: Boolean,
    private val message: String,
    private val playbackConfig: MmMediaPreviewPlaybackConfig,
    private val layoutSpec: MediaPreviewLayoutSpec,
    private val transforms: SnapshotStateMap<String, ContentTransform>,
    private val currentItemHolder: State<MmMediaPreviewItem?>,
    private val request: MediaPreviewRequest,
    private val itemSizes: SnapshotStateMap<String, Size?>,
    private val visibleState: MutableState<Int>,
    private val rectState: MutableState<Rect?>,
    private val offsetState: MutableState<Rect>,
    private val previewSizes: SnapshotStateMap<String, Size?>,
    private val mediaDataState: MutableState<PreviewStateData?>,
    private val itemOffsets: SnapshotStateMap<String, OffsetFactory?>,
    private val playbackStateHolder: State<TransitionResult?>,
    private val counter: MutableIntState,
    private val zoomState: ZoomState,
    private val scrollVisibility: ScrollVisibility,
    private val previewState: MutableState<WorkMode>,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val previewCache: SnapshotStateMap<String, WorkMode>,
    private val seekController: SeekController,
    private val stateF: MutableState<Boolean>,
    private val stateG: MutableState<Boolean>,
    private val stateP: MutableState<Boolean>,
    private val itemCache: ItemCache,
    private val resourceSource: ResourceSource?,
    private val disposeKey: Any,
    private val lazyHolder: State<*>,
    private val scope: CoroutineScope,
    private val index: Int,
    private val onRetry: () -> Unit,
    private val selectionHolder: State<*>,
    private val selection: MediaPreviewSelection,
    private val onAction: (MediaPreviewBehavior, ActionBehavior) -> Unit,
    private val transitionProgress: MutableFloatState,
    private val zoomProgress: MutableFloatState,
    private val pendingState: MutableState<Boolean>,
    private val counterRaw: MutableIntState,
    private val pendingFlag: MutableState<Boolean>,
    private val pendingCounter: MutableIntState,
    private val imageSource: ImageBitmapSource,
    private val finalHolder: State<*>
) {
    @Composable
    operator fun invoke(pager: PagerScope, pageIndex: Int): Unit {
        // getOrNull lets a page index past the end of items render with a null item instead of
        // throwing.
        val item = items.getOrNull(pageIndex)
        // The key is the item id, so composition state follows the item if the list changes order;
        // a page without an item falls back to its index.
        key(item?.id ?: pageIndex) {
            // Both checks must hold: the index is the pager's current page and the item id equals
            // the held current item's id. A page whose index matches but whose item differs is not
            // current.
            val isCurrent = (pageIndex == pagerState.currentPage && item?.id == getCurrentItem(currentItemHolder)?.id)
            // The download callback exists only when info is enabled, the item passes
            // canNavigateFrom, the page is current, pagerState.b() is false, controls are enabled,
            // nothing is animating and visibleState does not report visible; if any check fails,
            // the callback is null.
            val onDownload = if (infoConfig.enabled && item != null && canNavigateFrom(
                    request,
                    itemSizes,
                    item
                ) && isCurrent && !pagerState.b() && controlsEnabled && !animating
                && !isVisible(visibleState)
            ) {
                // The lambda is remembered per config, item and message, so it keeps its identity
                // across recompositions until one of them changes.
                remember(infoConfig, item, message) { { showMessage(infoConfig, item, message) } }
            } else {
                null
            }

            val itemPlaybackState = resolvePlaybackState(item, playbackConfig, infoConfig)
            // Only the current page may use rectState; when that is null, or the page is not
            // current, offsetState's rect is used.
            val rect = if (isCurrent) {
                getRectState(rectState) ?: getOffsetState(offsetState)
            } else {
                getOffsetState(offsetState)
            }
            val aspect: Size
            // Aspect precedence is the stored preview size for the item, then the shared media
            // data's size, then rect.o(). For example, with no preview size and no media data,
            // rect.o() is used.
            val safeArea = getPreviewSize(previewSizes, item)
            if (safeArea == null) {
                val mediaData: PreviewStateData? = getMediaData(mediaDataState)
                val mediaSize = if (mediaData != null) {
                    mediaData.size
                } else {
                    null
                }
                aspect = if (mediaSize == null) rect.o() else mediaSize
            } else {
                aspect = safeArea
            }
            // The layout input is a rect at Offset.Companion.c() with rect.o(), the chosen aspect,
            // the item offset computed from the stored offsets and preview sizes, and the spec's
            // fit mode.
            val layoutInfo = LayoutInfo(
                Rect(Offset.Companion.c(), rect.o()),
                aspect,
                calculateItemOffset(
                    itemOffsets,
                    layoutSpec,
                    previewSizes,
                    item
                ),
                layoutSpec.fitMode
            )
            val rectMask = LayoutTransition.resolveBounds(layoutInfo)
            // When resolveBounds gives null there are no target bounds, and no animated transition
            // can be built below.
            val targetBounds = if (rectMask != null) {
                // The item's stored transform, or a default ContentTransform when none is stored,
                // is applied around an offset made from half of rect.r() and half of rect.l().
                LayoutMath.applyTransform(
                    rectMask,
                    transforms[item?.id] ?: ContentTransform(),
                    Offset(rect.r() / 2.0f, rect.l() / 2.0f)
                )
            } else null
            val transitionState = if (isCurrent) {
                // A transition held in playbackStateHolder takes precedence over the computed one
                // for the current page.
                val overrideState = readPreviewState(playbackStateHolder)
                if (overrideState == null) {
                    // Without an override, a transition is built only while animating and with
                    // non-null target bounds, and its last value starts at 0.
                    if (animating && targetBounds != null) {
                        // This offset, made from rect.q() and offsetState's q(), places the start
                        // rect and is passed to y on the target bounds.
                        val offset = Offset.s(
                            rect.q(),
                            getOffsetState(offsetState).q()
                        )
                        TransitionResult(
                            Rect(offset, rect.o()),
                            targetBounds.y(offset),
                            0.0f
                        )
                    } else {
                        null
                    }
                } else {
                    overrideState
                }
            } else {
                null
            }
            val mediaTransform = targetBounds
            // The box gets rect.o(), the transition state (always null on non-current pages) and
            // the target bounds, and hosts the item content.
            LayoutMath.TransformedBox(rect.o(), transitionState, mediaTransform) {
                // Arguments are positional; the literal null after infoConfig and the order of
                // every other argument must line up with MediaPreviewItemContent's parameters.
                MediaPreviewItemContent(
                    item,
                    itemSizes,
                    isCurrent,
                    counter,
                    pagerState,
                    pageIndex,
                    zoomState,
                    controlsEnabled,
                    infoConfig,
                    null,
                    scrollVisibility,
                    itemPlaybackState,
                    request,
                    previewState,
                    animatable,
                    transforms,
                    previewCache,
                    previewSizes,
                    itemOffsets,
                    seekController,
                    onDownload,
                    stateF,
                    stateG,
                    rectState,
                    stateP,
                    currentItemHolder,
                    itemCache,
                    resourceSource,
                    disposeKey,
                    lazyHolder,
                    mediaDataState,
                    scope,
                    index,
                    onRetry,
                    items,
                    selectionHolder,
                    selection,
                    onAction,
                    layoutSpec,
                    transitionProgress,
                    zoomProgress,
                    offsetState,
                    pendingState,
                    counterRaw,
                    pendingFlag,
                    pendingCounter,
                    animating,
                    imageSource,
                    finalHolder
                )
            }
        }
    }

    internal companion object {
        /**
         * Runs showShareButton for the item with a callback that shows message as a short
         * snackbar.
         */
        private fun showMessage(infoConfig: MmMediaPreviewInfoConfig, item: MmMediaPreviewItem, message: String) {
            showShareButton(infoConfig, item) { showShortToast(message) }
        }
        private fun showShortToast(message: String) {
            SnackbarHost.show(message, ToastDuration.Short)
        }
    }
}
