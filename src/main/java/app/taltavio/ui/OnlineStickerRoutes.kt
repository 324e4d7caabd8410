package app.taltavio.ui

import Q3.AuthConfig
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.api.AsyncHttpTransport
import app.api.AuthenticatedApiClient
import app.api.HttpClientConfig
import app.navigation.FireRouteStack
import app.sticker.OnlineStickerDownloader
import app.sticker.OnlineStickerService
import app.sticker.OnlineStickerStore
import app.sticker.createStickerSource
import com.drarinex.fire.taltavio.online.OnlineStickerCatalogPage
import com.drarinex.fire.taltavio.online.OnlineStickerDetailPage
import com.drarinex.fire.taltavio.online.RequestStore
import dispatch.AppDispatchers

/**
 * What the online sticker routes share: one catalog store and one paid downloader over the app's backend (the
 * serverDomain), and the credits the server last reported.
 */
internal class OnlineStickerPages(context: Context, transport: HttpClientConfig = AsyncHttpTransport()) {
    private val service = OnlineStickerService(AuthenticatedApiClient(transport), AppDispatchers.instance)
    val credits = mutableStateOf<Long?>(null)
    val store = OnlineStickerStore(service, null)
    val downloader = OnlineStickerDownloader(service, RequestStore(), createStickerSource(context, transport)) { credits.value = it }
}

/** Route OnlineStickers: the catalog; a sticker opens its page over it (StickerSheetContent.selectSticker). */
@Composable
internal fun OnlineStickersHost(route: SettingsScreen.OnlineStickers, routeStack: FireRouteStack, pages: OnlineStickerPages) {
    OnlineStickerCatalogPage(pages.store, route.categoryId) { sticker -> routeStack.push(SettingsScreen.OnlineStickerDetail(sticker)) }
}

/**
 * Route OnlineStickerDetail: one sticker's page. Its category replaces the page with that category's list, and a
 * kept sticker closes it (StickerSaveContent's selectCategory and saveAndNavigate). Signed out, the user is a guest.
 */
@Composable
internal fun OnlineStickerDetailHost(route: SettingsScreen.OnlineStickerDetail, routeStack: FireRouteStack, pages: OnlineStickerPages) {
    OnlineStickerDetailPage(
        route.sticker, pages.store, pages.downloader,
        isGuest = AuthConfig.sessionStore.snapshot.appAccountSession.isBlank(),
        availableCredits = pages.credits.value,
        onSelectCategory = { categoryId -> routeStack.pop(); routeStack.push(SettingsScreen.OnlineStickers(categoryId)) },
        onPublishSavedOutput = { routeStack.pop() },
    )
}
