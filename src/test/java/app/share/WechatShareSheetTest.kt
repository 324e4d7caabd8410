package app.share

import android.os.Looper
import app.config.AuthConfig
import app.gif.outputDirectory
import app.wechat.WeChatShareGateway
import app.wechat.WechatShareClient
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An output's share sheet with the WeChat file target (SessionFileShareProvider over WeChatShareGateway and the
 * WeChat SDK facade): with WeChat not installed the sheet reports it so; once WeChat is installed, picking the
 * target hands WeChat a share request carrying the file.
 */
@RunWith(RobolectricTestRunner::class)
class WechatShareSheetTest {
    @After
    fun noWechat() {
        WXAPIFactory.installed = false
        WXAPIFactory.taken.clear()
        AuthConfig.wechatAppId = ""
    }

    @Test
    fun theSheetReportsWechatNotInstalledAndAnInstalledWechatTakesTheFile() {
        val app = RuntimeEnvironment.getApplication()
        AuthConfig.wechatAppId = "wx-test"
        val file = File(outputDirectory(app), "holiday.gif").apply { writeBytes("GIF89a".toByteArray() + ByteArray(32)) }
        val item = ShareItem(file.path, file.name, "image/gif", file.length(), null, null, false, true, false, null)
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val gateway = WeChatShareGateway(WechatShareClient(app))
        val wechat = listOf(SessionShareProvider(gateway, scope, null, null), SessionFileShareProvider(gateway, scope, null),
            WechatTimelineShareSession(gateway, scope, null, null))
        val controller = ShareController(ShareProviderRegistry(wechat), scope = scope)
        var state: ShareStatus = ShareStatus.Closed.INSTANCE
        controller.addStateObserver { state = it }
        // The sheet keeps following WeChat's state after it opens, so it opens in a scope that outlives the call.
        fun open(id: String): ShareStatus.Ready {
            scope.launch { controller.handleRequest(ShareRequest(id, "taltavio.output", file.name, "", listOf(item), null)) }
            return state as ShareStatus.Ready
        }

        val targets = wechat.map { it.target }
        assertEquals(targets.map { "wechat.not_installed" }, targets.map { open("r1").capabilities.getValue(it).unavailableReason })

        WXAPIFactory.installed = true
        assertEquals(targets.map { true }, targets.map { open("r2").capabilities.getValue(it).isAvailable })
        controller.selectTarget(ShareTarget.WechatSessionFile)
        shadowOf(Looper.getMainLooper()).idle()
        val request = WXAPIFactory.taken.single() as SendMessageToWX.Req
        assertEquals(SendMessageToWX.Req.WXSceneSession, request.scene)
        assertEquals(file.name, request.message.title)
        scope.cancel()
    }
}
