/*
 * Abstracts the share integration behind this gateway. Capability checks and launches both take
 * request values; a callback launch reports a ShareResult2, while the suspending launch resumes
 * with a capability.
 */
package app.share;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface WechatShareGateway {
    WechatShareGatewayCapability checkCapability(WechatShareGatewayCapabilityRequest request);

    void clearTempFile(String path);

    void launch(WechatShareGatewayRequest request, Function1<? super ShareResult2, Unit> function1);

    Object launchSuspend(WechatShareGatewayRequest request, Continuation<? super WechatShareGatewayCapability> continuation);

    kotlinx.coroutines.flow.Flow stateFlow();
}
