package com.drarinex.fire.taltavio.online

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.sticker.AccountQuotes
import app.sticker.CategoryItemContent
import app.sticker.CategoryTitleContent
import app.sticker.DownloadState
import app.sticker.OnlineStickerDownloader
import app.sticker.OnlineStickerException
import app.sticker.OnlineStickerStore
import app.sticker.SavedStickerResult
import app.sticker.StickerGridItemContent
import app.sticker.StickerListKt.stickersOf
import app.media.SharedConfig
import app.gif.editor.EditorController
import app.taltavio.strings.GifStrings
import app.taltavio.strings.MessageFormatter
import app.ui.LocalAppLocale
import app.ui.MmText
import app.ui.MmUserStrings
import app.ui.TextStyleType
import kotlinx.coroutines.launch

/**
 * The online sticker catalog (route OnlineStickers): the hot list, or the list of [categoryId], with the catalog's
 * categories above it; a tap on a category shows its list, a tap on a sticker hands it to [onSelectSticker], whose
 * page holds the download. The root (StickerSheetContent) hands the catalog the same download, account and credit
 * arguments as the sticker's page; the list itself shows none of them.
 */
@Composable
internal fun OnlineStickerCatalogPage(
    store: OnlineStickerStore, downloader: OnlineStickerDownloader, categoryId: String?, pending: Boolean,
    isGuest: Boolean, availableCredits: Long?, editor: EditorController?, onAvailableCreditsChanged: (Long) -> Unit,
    onOpenCreditPacks: () -> Unit, hostAction: () -> Unit, onSelectSticker: (OnlineSticker) -> Unit,
    onPublishSavedOutput: (SavedStickerResult) -> Unit, onDone: (String) -> Unit,
) {
    val strings = GifStrings.stringsFor(LocalAppLocale.current)
    val state by store.stateFlow.collectAsState()
    val selected = remember(categoryId) { mutableStateOf(categoryId) }
    val scope = rememberCoroutineScope()
    val gridState = rememberLazyGridState()
    LaunchedEffect(categoryId) {
        store.loadCatalog()
        if (categoryId != null) store.selectSticker(categoryId)
    }
    val list = selected.value?.let { state.categoryLists[it] } ?: if (selected.value == null) state.hot else AccountQuotes.Empty
    Column(Modifier.fillMaxSize()) {
        val onCategory: (String?) -> Unit = { id ->
            selected.value = id
            scope.launch { store.selectSticker(id) }
        }
        LazyColumn {
            item { CategoryTitleContent(onCategory).renderItem(this) }
            items(state.categories.size) { index -> CategoryItemContent(state.categories, onCategory).renderItem(this, index) }
        }
        val stickers = stickersOf(list)
        when {
            // The tree's grid items, keyed by sticker id; their previews share the app's load slots.
            stickers.isNotEmpty() -> LazyVerticalGrid(GridCells.Fixed(3), state = gridState) {
                items(stickers.size, key = { stickers[it].id }) { index ->
                    StickerGridItemContent(stickers, gridState, state.selectedStickerIds, false, true, SharedConfig.getConfig(), onSelectSticker).renderItem(this, index)
                }
            }
            list is AccountQuotes.Failed -> MmText(strings.getOnlineStickerLoadFailed())
            list is AccountQuotes.Loading || list is AccountQuotes.Empty -> MmText(strings.getOnlineStickerLoading())
            else -> MmText(strings.onlineStickerEmpty())
        }
    }
}

/**
 * One sticker's page (route OnlineStickerDetail): its name, its category (a tap opens that category's list through
 * [onSelectCategory]), its price and the download. A guest stops at login required; otherwise the downloader buys
 * the sticker at the catalog's price and keeps it ([onPublishSavedOutput]); the credits the server reports reach the
 * root through the downloader's listener and come back as [availableCredits]. The root's other arguments
 * ([editor], [onAvailableCreditsChanged], [onOpenCreditPacks], [hostAction], [onDone]) have no control here.
 */
@Composable
internal fun OnlineStickerDetailPage(
    sticker: OnlineSticker,
    store: OnlineStickerStore,
    downloader: OnlineStickerDownloader,
    isGuest: Boolean,
    availableCredits: Long?,
    editor: EditorController?,
    onAvailableCreditsChanged: (Long) -> Unit,
    onOpenCreditPacks: () -> Unit,
    hostAction: () -> Unit,
    onSelectCategory: (String) -> Unit,
    onPublishSavedOutput: (SavedStickerResult) -> Unit,
    onDone: (String) -> Unit,
) {
    val locale = LocalAppLocale.current
    val strings = GifStrings.stringsFor(locale)
    val state by store.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(sticker.id) { store.loadCatalog() }
    val policy = state.downloadPolicy
    val price = policy.creditsPerItem
    val download = state.downloadStates[sticker.id] ?: DownloadState.Idle.instance
    Column(Modifier.fillMaxSize()) {
        MmText(sticker.name, style = TextStyleType.Title)
        MmText(sticker.categoryName, Modifier.clickable { onSelectCategory(sticker.categoryId) })
        // A guest (whose catalog, without a token, holds no price) is told to log in when it asks for the download.
        if (!isGuest && (!policy.isChargeable || price == null)) {
            MmText(strings.getOnlineStickerDownloadUnavailable())
            return@Column
        }
        if (price != null && policy.isChargeable) {
            MmText(MessageFormatter.INSTANCE.formatCreditsPerSticker(locale, price))
            availableCredits?.let { MmText(MessageFormatter.INSTANCE.formatDownloadableStickerCount(locale, it / price)) }
        }
        val label = if (download == DownloadState.Saved.instance) strings.getOnlineStickerDownloadAgainAction() else strings.onlineStickerDownloadAction()
        MmText(label, Modifier.clickable(enabled = download != DownloadState.Downloading.instance) {
            if (isGuest) {
                store.setDownloadState(sticker.id, DownloadState.AuthenticationRequired.instance)
                return@clickable
            }
            store.setDownloadState(sticker.id, DownloadState.Downloading.instance)
            scope.launch {
                downloader.downloadOne(sticker, price ?: 0L)
                    .onSuccess { saved ->
                        store.setDownloadState(sticker.id, DownloadState.Saved.instance)
                        onPublishSavedOutput(saved)
                    }
                    .onFailure { error -> store.setDownloadState(sticker.id, downloadFailure(error)) }
            }
        })
        when (download) {
            is DownloadState.Downloading -> MmText(strings.onlineStickerDownloading())
            is DownloadState.Saved -> MmText(strings.getOnlineStickerSavedHint())
            is DownloadState.AuthenticationRequired -> MmText(MmUserStrings.INSTANCE.getLoginRequiredPrompt(currentComposer, 0))
            is DownloadState.Insufficient -> MmText(strings.getTransparentBackgroundNoCredits())
            is DownloadState.PriceChanged -> MmText(strings.getOnlineStickerPriceChanged())
            is DownloadState.Failed -> MmText(strings.getOnlineStickerDownloadFailed())
        }
    }
}

/** A failed download's state, by the server's error code (StickerResponseKt). */
private fun downloadFailure(error: Throwable): DownloadState {
    val failure = error as? OnlineStickerException
    return when (failure?.code) {
        "AUTHENTICATION_REQUIRED" -> DownloadState.AuthenticationRequired.instance
        "INSUFFICIENT_CREDITS" -> DownloadState.Insufficient(failure.creditsBalance ?: 0L)
        "PRICE_CHANGED" -> DownloadState.PriceChanged.instance
        else -> DownloadState.Failed(error.message.orEmpty(), failure?.retryable ?: true)
    }
}
