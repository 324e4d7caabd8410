/*
 * Collects the launch delivery flow, handing each value to SharePayloadSender.
 */
package app.taltavio.ui

import app.wechat.LaunchDeliveryStore

internal class ShareFlowCollector {
    suspend operator fun invoke() {
        LaunchDeliveryStore.deliveryFlow.collect(SharePayloadSender)
    }
}
