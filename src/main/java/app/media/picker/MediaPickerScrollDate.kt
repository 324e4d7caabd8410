/*
 * Shows a small date label over a media picker grid while it scrolls and fades it out once
 * scrolling stops. One effect maps the first visible item's capture time to display text,
 * formatting on dispatchers.io and reusing the text within a day. A second effect tracks scroll
 * activity and keeps the label up for one second after scrolling ends. Showing requires the
 * visible flag, active scrolling and non-null text, and this drives an alpha animation. Resume
 * events bump a counter that restarts the text effect.
 */
package app.media.picker

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextOverflow
import com.drarinex.fire.common.PhotoItem
import dispatch.CoroutineDispatchers
import datetime.DateClock
import app.core.DateTimeUtils
import app.core.MmDate
import datetime.NumberFormatter
import designsystem.AnimationDurations
import app.ui.AppShapes
import app.ui.AppTheme
import app.ui.CompositionLocals
import app.ui.MmComponents
import designsystem.MotionPreferences
import app.ui.Spacing
import app.ui.TextStyleType
import events.EventSource
import events.ReplySender
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** 滚动日期条：滚动时显示，停止滚动一秒后淡出；仅 visible 时工作 */
@Composable
internal fun MediaPickerScrollDate(
    photos: State<List<PhotoItem>>,
    gridState: LazyGridState,
    dispatchers: CoroutineDispatchers,
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    val locale = CompositionLocals.user.current
    val numm = CompositionLocals.userLocale.current
    val clock by DateClock.ticks().collectAsState()
    // Shown for items whose capture time is exactly 0L.
    val scrollDate = MediaPickerStrings.undatedLabel()
    val scope = rememberCoroutineScope()
    // Used only as an effect key, so each increment rebuilds dateText and restarts the formatting
    // effect.
    var resumeTick by remember { mutableIntStateOf(0) }
    // 收到 Resumed 事件时递增计数，使日期文案重新计算
    DisposableEffect(Unit) {
        // The subscription is cancelled on dispose, so events stop updating the counter once this
        // leaves composition.
        val reg = ReplySender.events().subscribe { event ->
            if (event == EventSource.Event.Resumed) scope.launch { resumeTick++ }
        }
        onDispose { reg.cancel() }
    }

    // 日期由滚动位置决定，界面语言、日期格式、时钟或 Resumed 计数变化时一并重建
    val dateText = remember(
        gridState, locale, numm, clock, resumeTick,
    ) { mutableStateOf<String?>(null) }
    LaunchedEffect(
        gridState, dispatchers, locale, numm, clock, resumeTick,
    ) {
        // The cache lives inside one effect run, so a change to locale, numm, clock or resumeTick
        // starts with an empty cache and formats again.
        var cacheDate: MmDate? = null
        var cacheText = ""
        // An index past the end of the list gives a null capture time, which clears the text and
        // hides the label.
        snapshotFlow { photos.value.getOrNull(gridState.firstVisibleItemIndex)?.captureTime }
            .collectLatest { captureTime ->
                dateText.value = when {
                    captureTime == null -> null
                    captureTime == 0L -> scrollDate
                    // 同一天只格式化一次，沿用上次的文案
                    else -> withContext(dispatchers.io) {
                        val date = DateTimeUtils.toDate(captureTime)
                        // Compared by day, not by timestamp: two photos taken at 09:00 and 18:00
                        // on the same day share the text formatted from whichever was seen first.
                        if (date != cacheDate) {
                            cacheText = NumberFormatter.format(captureTime, locale)
                            cacheDate = date
                        }
                        cacheText
                    }
                }
            }
    }
    // 仅观察是否在滚动
    val scrolling = remember(gridState) { mutableStateOf(false) }
    LaunchedEffect(gridState, visible) {
        // While not visible, scroll state is forced off and not observed, so the label cannot
        // appear.
        if (!visible) {
            scrolling.value = false
            return@LaunchedEffect
        }
        // collectLatest cancels a pending delay when scrolling resumes within the second, so the
        // label does not flicker off.
        snapshotFlow { gridState.isScrollInProgress }.collectLatest {
            if (it) scrolling.value = true
            else if (scrolling.value) {
                delay(1000L)
                scrolling.value = false
            }
        }
    }
    val show = visible && scrolling.value && dateText.value != null
    // A tween is used only for fading out while still visible with reduce motion off; appearing,
    // or hiding because visible turned false, snaps at once.
    val alpha by animateFloatAsState(
        targetValue = if (show) 1f else 0f,
        animationSpec = if (!show && visible && !MotionPreferences.reduceMotion) tween(AnimationDurations.medium) else snap(),
        label = "PickerScrollDate",
    )
    // The text stays composed at alpha 0 while dateText is non-null, so it keeps its layout space.
    dateText.value?.let {
        MmComponents.Text(
            it,
            modifier
                .graphicsLayer { this.alpha = alpha }
                .background(Color(AppTheme.surface).copy(alpha = 0.94f), RoundedCornerShape(AppShapes.cornerSmall))
                .padding(horizontal = Spacing.medium, vertical = Spacing.extraSmall)
                .clearAndSetSemantics {
                    // When hidden, semantics stay cleared so accessibility services do not
                    // announce the invisible label.
                    if (show) contentDescription = it
                },
            TextStyleType.Caption, 1, AppTheme.textSecondary, TextOverflow.Ellipsis,
        )
    }
}
