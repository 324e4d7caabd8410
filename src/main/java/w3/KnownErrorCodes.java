package w3;

import java.util.Set;

/** The dotted error codes the app knows; a server code outside them is not shown as it is. */
public final class KnownErrorCodes {
    public static final KnownErrorCodes INSTANCE = new KnownErrorCodes();

    private static final Set<String> CODES = Set.of(
            "network.http_error", "network.parse_error", "backend.unmapped", "auth.failed",
            "auth.wechat_request_failed", "auth.unsupported_method", "auth.unsupported_bind_method",
            "auth.wechat_sdk_not_configured", "auth.wechat_not_installed",
            "pay.login_required", "pay.payment_failed", "pay.sdk_not_configured", "pay.payment_param_invalid",
            "pay.network_error", "pay.entitlement_sync_failed",
            "credits.session_required", "credits.purchase_ref_invalid");

    public final boolean contains(String code) {
        return CODES.contains(code);
    }
}
