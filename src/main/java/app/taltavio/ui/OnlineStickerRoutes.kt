package app.taltavio.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.api.AsyncHttpTransport
import app.api.AuthenticatedApiClient
import app.api.HttpClientConfig
import app.navigation.FireRouteStack
import app.orders.PayUiState
import app.pay.PayStateHolder
import app.sticker.OnlineStickerDownloader
import app.sticker.OnlineStickerService
import app.sticker.OnlineStickerStore
import app.sticker.createStickerSource
import app.taltavio.profile.rememberPayViewModel
import app.taltavio.profile.signedIn
import app.ui.AppToast
import app.ui.ToastDuration
import app.ui.mmAccountCapabilityState
import app.user.MmUserCapabilityAccess
import com.drarinex.fire.pay.api.CreditsController
import com.drarinex.fire.taltavio.online.RequestStore
import dispatch.AppDispatchers
import java.io.File

/**
 * What the online sticker routes share: one catalog store and one paid downloader over the app's backend (the
 * serverDomain), and the account's credits as the server last reported them.
 */
internal class OnlineStickerPages(context: Context, transport: HttpClientConfig = AsyncHttpTransport()) {
    private val service = OnlineStickerService(AuthenticatedApiClient(transport), AppDispatchers.instance)
    val credits = CreditsController()
    val store = OnlineStickerStore(service, null)
    val downloader = OnlineStickerDownloader(service, RequestStore(), createStickerSource(context, transport)) {
        EditorActions.handleOnlineStickerAvailableCreditsChanged(credits, it)
    }
}

/**
 * Routes OnlineStickers and OnlineStickerDetail through the root's forms, StickerSheetContent and StickerSaveContent:
 * a sticker pushes its page, its category replaces the page with that list, and a kept sticker is published to
 * "my outputs" (the kept records the home's outputs tabs read, read in as the routes open) before its page closes.
 * Signed out, the user is a guest (this build allows no guest assets); the credit packs open as the profile's do.
 */
@Composable
internal fun OnlineStickerRoute(
    route: SettingsScreen, routeStack: FireRouteStack, pages: OnlineStickerPages, outputTab: MutableState<RecordKind>,
    records: GifOutputRecordStore = rememberOutputRecordStore(),
) {
    LaunchedEffect(records) { records.load() }
    val payViewModel = rememberPayViewModel()
    val payState = remember { PayStateHolder(payViewModel) }
    val status by payViewModel.status.collectAsState()
    val account = mmAccountCapabilityState(null, signedIn(), status is PayUiState.Active, emptyList(), null, false)
    // Every surface of a build out of review (UserCapabilityKt.toUserCapabilityAccess, left out, maps a policy so).
    val access = remember { MmUserCapabilityAccess(true, true, true, true, true, false) }
    val pending = remember { mutableStateOf(false) }
    val published = remember { mutableStateOf(0L) }
    val onDone: (String) -> Unit = { message -> AppToast.INSTANCE.show(message, ToastDuration.Short) }
    val payInfo = pages.credits.payInfo
    when (route) {
        is SettingsScreen.OnlineStickers -> StickerSheetContent(
            pages.store, pages.downloader, route, account, payInfo, null, pages.credits, access, payState, routeStack,
            records, onDone, pending, published,
        ).renderContent()
        is SettingsScreen.OnlineStickerDetail -> StickerSaveContent(
            route, pages.store, pages.downloader, account, payInfo, null, pages.credits, access, payState, routeStack,
            records, onDone, published, outputTab,
        ).renderSaveContent()
    }
}
