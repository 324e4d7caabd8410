/*
 * Holds at most one pending launch delivery in a state flow. publish wraps a valid ext-info string
 * with the next sequence number and replaces the current value, and collectors observe it through
 * the read-only deliveryFlow. A consumer calls clearIfCurrent with the delivery it handled.
 */
package app.wechat;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
public final class LaunchDeliveryStore {

    public static final MutableStateFlow<WechatLaunchDelivery> pendingDelivery;

    public static final StateFlow<WechatLaunchDelivery> deliveryFlow;

    public static long sequenceCounter;

    public static final LaunchDeliveryStore INSTANCE = new LaunchDeliveryStore();

    static {
        MutableStateFlow<WechatLaunchDelivery> mutableStateFlowMutableStateFlow = StateFlowKt.MutableStateFlow(null);
        pendingDelivery = mutableStateFlowMutableStateFlow;
        deliveryFlow = FlowKt.asStateFlow(mutableStateFlowMutableStateFlow);
    }

    public final StateFlow<WechatLaunchDelivery> getDeliveryFlow() {
        return deliveryFlow;
    }

    public final boolean publish(String extInfo) {
        Intrinsics.checkNotNullParameter(extInfo, "extInfo");
        // Rejects blank text and text over 4096 chars; the counter is not advanced in that case.
        if (StringsKt.isBlank(extInfo) || extInfo.length() > 4096) {
            return false;
        }
        MutableStateFlow<WechatLaunchDelivery> mutableStateFlow = pendingDelivery;
        // A fresh sequence makes a repeat of the same string a new, unequal value, which a state
        // flow would otherwise skip as a duplicate.
        long nextSequence = sequenceCounter + 1;
        sequenceCounter = nextSequence;
        mutableStateFlow.setValue(new WechatLaunchDelivery(nextSequence, extInfo));
        return true;
    }

    public final void clearIfCurrent(WechatLaunchDelivery value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Clears only if the pending value still equals the handled one, so a delivery published
        // in the meantime is kept.
        if (Intrinsics.areEqual(pendingDelivery.getValue(), value)) {
            pendingDelivery.setValue(null);
        }
    }
}
