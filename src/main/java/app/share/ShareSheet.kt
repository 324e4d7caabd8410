package app.share

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.ui.ButtonEmphasis
import app.ui.MmBottomSheet
import app.ui.MmButton
import app.ui.MmText
import app.ui.TextStyleType
import app.config.AuthConfig
import app.wechat.WeChatShareGateway
import com.drarinex.fire.qq.QqShareHandler
import app.wechat.WechatShareClient
import kotlinx.coroutines.launch

/**
 * An output's share sheet: [request] opened on a ShareController over the targets of rememberShareTargetProviders
 * (system "more", copy text, copy path, copy file name, save to the album ([saveToLibrary]), then WeChat friend,
 * file and Moments over WeChatShareGateway, QQ friend and QZone over QqShareHandler).
 * Each target shows its label (ShareLabels), pressable while it can take the request, else marked unavailable; an
 * outcome that leaves the sheet open shows its notice, and a finished handoff closes it ([onDismiss]).
 */
@Composable
internal fun ShareSheet(request: ShareRequest, saveToLibrary: LibrarySaver, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val gateway = remember(context) { WeChatShareGateway(WechatShareClient(context)) }
    // QQ friend and QZone share through the QQ SDK bridge (QqShareHandler), which runs from the sheet's activity.
    val qq = remember(context) {
        (context as? android.app.Activity)?.let { QqShareHandler(it, AuthConfig.qqAppId, dispatch.AppDispatchers.instance) }
    }
    // The output's saver stands in the caller's local-files slot, right after the save-to-album slot that a
    // transcode source would fill; without a GIF compressor a QQ GIF is shared as it is.
    // Content and Live Photo sources are copied to local files (ShareMaterializer) before a target takes them.
    val materializer = ShareFileMaterializerFactoryKt.rememberShareFileMaterializer(
        dispatch.AppDispatchers.instance, context, currentComposer as app.frame.Composer, 0, 0,
    )
    val registry = ShareProvidersKt.rememberShareTargetProviders(
        gateway, null, materializer, saveToLibrary, emptyList<ShareProvider>(), emptySet<ShareTarget>(), qq, null, null, null,
        currentComposer, 0, 0,
    )
    val controller = remember { ShareController(registry, scope = scope) }
    val state = remember { mutableStateOf<ShareStatus>(ShareStatus.Closed.INSTANCE) }
    DisposableEffect(controller) {
        val stop = controller.addStateObserver { status ->
            // A sheet that was open and closes (the handoff finished) leaves the screen.
            if (status == ShareStatus.Closed.INSTANCE && state.value != ShareStatus.Closed.INSTANCE) onDismiss()
            state.value = status
        }
        onDispose {
            stop()
            controller.close {}
            qq?.close()
        }
    }
    // The sheet keeps following the targets' state (WeChat's) after it opens, so it opens in the sheet's scope.
    LaunchedEffect(request.requestId) { controller.handleRequest(request) }
    val composer = currentComposer as app.frame.Composer
    val strings = ShareStrings.INSTANCE
    val status = state.value
    MmBottomSheet(onDismiss) {
        MmText(strings.getTitle(composer, 0), style = TextStyleType.Title)
        when (status) {
            is ShareStatus.Preparing -> MmText(strings.getPreparing(composer, 0), style = TextStyleType.Caption)
            is ShareStatus.Dispatching -> MmText(strings.getDispatching(composer, 0), style = TextStyleType.Caption)
            is ShareStatus.Failed -> {
                MmText(strings.getFailed(composer, 0), style = TextStyleType.Caption)
                MmButton(strings.getRetry(composer, 0), { scope.launch { controller.retryPreparation() } })
            }
            else -> Unit
        }
        @Suppress("UNCHECKED_CAST")
        val capabilities = when (status) {
            is ShareStatus.Ready -> status.capabilities
            is ShareStatus.Preparing -> status.capabilities
            is ShareStatus.Dispatching -> status.capabilities
            else -> emptyMap<ShareTarget, ShareTargetCapability>()
        } as Map<ShareTarget, ShareTargetCapability>
        if (status is ShareStatus.Ready) {
            ShareLabels.composeNotice(strings, status.notice, currentComposer as F.l_2, 0)?.let { MmText(it, style = TextStyleType.Caption) }
        }
        if (capabilities.isNotEmpty()) {
            for (provider in registry.all()) {
                val available = capabilities[provider.target]?.isAvailable == true
                Row {
                    MmButton(
                        ShareLabels.composeTarget(strings, provider.target, request, capabilities, currentComposer as F.l_2, 0),
                        { controller.selectTarget(provider.target) },
                        emphasis = ButtonEmphasis.Secondary,
                        enabled = available && status is ShareStatus.Ready,
                    )
                    if (!available) MmText(strings.getUnavailable(composer, 0), style = TextStyleType.Caption)
                }
            }
        }
        MmButton(strings.getCancel(composer, 0), onDismiss, emphasis = ButtonEmphasis.Tertiary)
    }
}
