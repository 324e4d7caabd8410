/*
 * Function object passed as a WeChat result listener. It forwards each result, together with the
 * five values captured at construction, to WeChatShareGateway.handleShareResult, and returns
 * whatever that call returns. The argument is cast to WechatResult, so any other type throws
 * ClassCastException.
 */
package app.wechat;

import kotlin.jvm.functions.Function1;

public final class ShareCallback implements Function1 {
    public final V4.F_2 scope;
    public final ChromeAction.ShareSession request;
    public final V4.F_2 fallback;
    public final Function1 listener;
    public final V4.K_2 options;

    public ShareCallback(V4.F_2 scope, ChromeAction.ShareSession request, V4.F_2 fallback, Function1 listener, V4.K_2 options) {
        this.scope = scope;
        this.request = request;
        this.fallback = fallback;
        this.listener = listener;
        this.options = options;
    }

    @Override
    public final Object invoke(Object result) {
        return WeChatShareGateway.handleShareResult(scope, request, fallback, listener, options, (WechatResult) result);
    }
}
