/*
 * Records each non-null WeChat delivery as a gif-toolbox share, then asks the store to clear it if
 * it is still current.
 */
package app.taltavio.ui

import app.wechat.LaunchDeliveryStore
import app.wechat.WechatLaunchDelivery
import invite.SearchHistoryActions
import kotlinx.coroutines.flow.FlowCollector

object SharePayloadSender : FlowCollector<WechatLaunchDelivery?> {
    override suspend fun emit(value: WechatLaunchDelivery?) {
        if (value != null) {
            SearchHistoryActions.recordShare(value.extInfo, "gif-toolbox", "wechat")
            LaunchDeliveryStore.clearIfCurrent(value)
        }
    }
}
