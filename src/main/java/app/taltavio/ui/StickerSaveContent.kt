/*
 * Renders the online sticker detail page for the current route and wires its callbacks into shared
 * editor actions and the navigation stack. Picking a category replaces the detail route with that
 * category's catalog. Publishing a saved result records it, switches the output tab to GIF and
 * pops the route. Credit changes and opening credit packs go to EditorActions with the injected
 * controllers.
 */
package app.taltavio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui.AccountCapabilityPageState
import app.ui.ToolboxLocals
import com.drarinex.fire.taltavio.online.OnlineStickerDetailPage
import app.sticker.OnlineStickerDownloader
import app.sticker.SavedStickerResult
import app.sticker.OnlineStickerStore
import app.pay.PayStateHolder
import com.drarinex.fire.pay.api.CreditsController
import app.gif.editor.EditorController
import com.drarinex.fire.pay.model.PayInfo
import app.user.MmUserCapabilityAccess

/**
 * 网络贴纸详情页：展示单个贴纸信息，选择分类后进入贴纸列表页。
 */
internal class StickerSaveContent(
    private val screen: SettingsScreen,
    private val store: OnlineStickerStore,
    private val downloader: OnlineStickerDownloader,
    private val accountState: AccountCapabilityPageState,
    private val payInfo: PayInfo?,
    private val editor: EditorController?,
    private val actionHandler: CreditsController,
    private val userCapabilities: MmUserCapabilityAccess,
    private val payStateHolder: PayStateHolder,
    private val dispatcher: app.navigation.FireRouteStack,
    private val recordStore: GifOutputRecordStore,
    private val onDone: (String) -> Unit,
    private val outputState: MutableState<Long>,
    private val outputTabState: MutableState<RecordKind>,
) {
    @Composable
    fun renderSaveContent() {
        // The cast requires a OnlineStickerDetail route; any other SettingsScreen throws
        // ClassCastException. A user counts as a guest only when neither logged in nor allowed
        // guest assets, so a logged-out user with guest assets allowed is not a guest. Credits are
        // null when there is no pay info.
        OnlineStickerDetailPage(
            sticker = (screen as SettingsScreen.OnlineStickerDetail).sticker,
            store = store,
            downloader = downloader,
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
            onSelectCategory = { categoryId ->
                selectCategory(
                    dispatcher = dispatcher,
                    categoryId = categoryId,
                )
            },
            onPublishSavedOutput = { saved ->
                saveAndNavigate(
                    dispatcher = dispatcher,
                    recordStore = recordStore,
                    outputState = outputState,
                    outputTabState = outputTabState,
                    saved = saved,
                )
            },
            onDone = onDone,
        )
    }

    /**
     * The helpers take every dependency as a parameter and hold no instance state; the render
     * lambdas call them with this instance's fields.
     */
    companion object {
        /** 发布已保存的贴纸输出，切换到 GIF 记录页签后返回。 */
        fun saveAndNavigate(
            dispatcher: app.navigation.FireRouteStack,
            recordStore: GifOutputRecordStore,
            outputState: MutableState<Long>,
            outputTabState: MutableState<RecordKind>,
            saved: SavedStickerResult,
        ) {
            // The output is recorded and the tab set before pop, so both updates are already made
            // when the route is removed.
            EditorActions.publishOnlineStickerOutput(recordStore, outputState, saved)
            EditorActions.setOutputTab(outputTabState, RecordKind.Gif)
            dispatcher.pop()
        }

        fun selectCategory(
            dispatcher: app.navigation.FireRouteStack,
            categoryId: String,
        ) {
            // Uses replace, not push as selectSticker does, with the chosen category id wrapped in
            // an OnlineStickers route.
            dispatcher.replace(
                SettingsScreen.OnlineStickers(categoryId),
            )
        }
    }
}
