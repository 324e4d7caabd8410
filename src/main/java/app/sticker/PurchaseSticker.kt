package app.sticker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.Icons
import app.ui.MmIcon
import app.ui.MmImage
import app.ui.MmText
import com.drarinex.fire.taltavio.online.OnlineSticker
import kotlinx.coroutines.sync.Semaphore

/**
 * One sticker of the online catalog's grid (StickerGridItemContent): its preview, which takes one of the load slots ([actionBarState]) and
 * waits until the item is on screen ([isLazyGridInteracting]) while the grid is at rest ([isPassiveInteraction]), then
 * its name, and a check when it is [selected]; a tap runs [onClick]. [settingsUseList] lays it out as a list row.
 */
@Composable
internal fun purchaseSticker(
    sticker: OnlineSticker,
    selected: Boolean,
    settingsUseList: Boolean,
    isLazyGridInteracting: Boolean,
    isPassiveInteraction: Boolean,
    actionBarState: Semaphore,
    onClick: () -> Unit,
) {
    val preview = rememberOnlineStickerPreviewLoad(sticker.imageUrl, true, actionBarState, isLazyGridInteracting && isPassiveInteraction)
    val content: @Composable () -> Unit = {
        if (preview?.ready == true && !preview.error) {
            MmImage(sticker.imageUrl, sticker.name, onImageError = preview::markFailed, onImageLoaded = preview::startLoading)
        }
        MmText(sticker.name)
        if (selected) MmIcon(Icons.INSTANCE.check)
    }
    if (settingsUseList) Row(Modifier.clickable(onClick = onClick)) { content() } else Column(Modifier.clickable(onClick = onClick)) { content() }
}
