/*
 * Renders the online sticker catalog for the category carried by the current route, passing the
 * pending flag, guest status and available credits into the page. Tapping a sticker pushes its
 * detail route on top of the catalog. Publishing a saved result goes to EditorActions with the
 * record store and publish counter, without changing tabs or leaving the page. Credit callbacks
 * reach the same EditorActions handlers as the detail page.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.AccountCapabilityPageState
import app.ui.ToolboxLocals
import com.drarinex.fire.taltavio.online.OnlineSticker
import com.drarinex.fire.taltavio.online.OnlineStickerCatalogPage
import app.sticker.OnlineStickerDownloader
import app.sticker.OnlineStickerStore
import app.pay.PayStateHolder
import com.drarinex.fire.pay.api.CreditsController
import app.gif.editor.EditorController
import com.drarinex.fire.pay.model.PayInfo
import app.user.MmUserCapabilityAccess

/**
 * 网络贴纸列表内容：加载贴纸目录页，点击贴纸打开详情页。
 */
internal class StickerSheetContent(
    private val store: OnlineStickerStore,
    private val downloader: OnlineStickerDownloader,
    private val screen: SettingsScreen,
    private val accountState: AccountCapabilityPageState,
    private val payInfo: PayInfo?,
    private val editor: EditorController?,
    private val actionHandler: CreditsController,
    private val userCapabilities: MmUserCapabilityAccess,
    private val payStateHolder: PayStateHolder,
    private val dispatcher: app.navigation.FireRouteStack,
    private val recordStore: GifOutputRecordStore,
    private val onDone: (String) -> Unit,
    private val pendingHolder: State<Boolean>,
    private val publishState: MutableState<Long>,
) {
    /**
     * Must run inside composition because hostAction is read from
     * ToolboxLocals.LocalHomeAction.current at that point.
     */
    @Composable
    fun renderContent() {
        // The cast requires an OnlineStickers route, else it throws ClassCastException. The
        // pending flag is read from the holder through EditorActions on each render. A guest is
        // anyone neither logged in nor allowed guest assets.
        OnlineStickerCatalogPage(
            store = store,
            downloader = downloader,
            categoryId = (screen as SettingsScreen.OnlineStickers).categoryId,
            pending = EditorActions.readPendingState(pendingHolder),
            isGuest = !accountState.isLoggedIn && !accountState.allowsGuestAssets,
            availableCredits = payInfo?.availableCredits(),
            editor = editor,
            onAvailableCreditsChanged = { credits ->
                EditorActions.handleOnlineStickerAvailableCreditsChanged(
                    actionHandler = actionHandler,
                    credits = credits,
                )
            },
            onOpenCreditPacks = { EditorActions.openCreditPacks(userCapabilities, payStateHolder) },
            hostAction = ToolboxLocals.LocalHomeAction.current,
            onSelectSticker = { sticker ->
                selectSticker(
                    dispatcher = dispatcher,
                    sticker = sticker,
                )
            },
            onPublishSavedOutput = { saved ->
                EditorActions.publishOnlineStickerOutput(
                    recordStore = recordStore,
                    publishState = publishState,
                    saved = saved,
                )
            },
            onDone = onDone,
        )
    }

    /**
     * The helper takes the route stack as a parameter, so it needs no instance of this class.
     */
    companion object {
        /** 进入贴纸详情页。 */
        fun selectSticker(
            dispatcher: app.navigation.FireRouteStack,
            sticker: OnlineSticker,
        ) {
            // Unlike the detail page's category choice, which replaces its route, selecting a
            // sticker pushes, leaving this catalog route beneath the detail one.
            dispatcher.push(SettingsScreen.OnlineStickerDetail(sticker))
        }
    }
}
