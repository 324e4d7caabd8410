/*
 * Contract for the WeChat integration. It offers availability checks per operation and app id, the
 * capability resolver used for share checks, a flow of results, a suspending perform for share
 * sessions, and startOperation, which launches an action with a result listener.
 */
package app.wechat;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface WechatFacade {
    Object perform(ChromeAction.ShareSession shareSession, Continuation<? super ChromeAction.ShareSession> continuation);

    WechatAvailability getAvailability();

    Flow getResults();

    boolean isAppIdRegistered(String appId);

    boolean isOperationAvailable(BatchState operation, String appId);

    CapabilityPolicy getResolver();

    LaunchResult startOperation(ChromeAction chromeAction, Function1<? super WechatResult, Unit> listener);
}
