/*
 * Carries one launch to the gateway: request id, scene, title, message and data mode, plus an
 * optional item and an optional web page. The constructor enforces no relation between item and
 * webPage, so either, both or neither may be present; equality and hashing cover all seven fields.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

public final class WechatShareGatewayRequest {
    /**
     * Null when the request carries no file item; it then adds 0 to hashCode.
     */
    public final WechatShareGatewayItem item;
    public final String message;
    public final ShareDataMode mode;
    /**
     * Required non-null, but its contents are not checked.
     */
    public final String requestId;
    public final ShareScene scene;
    public final String title;
    /**
     * Nullable like item and handled the same way in equals and hashCode.
     */
    public final ShareWebPage webPage;

    /**
     * Only the five required parameters are null-checked; string contents and the item and webPage
     * pair are not validated.
     */
    public WechatShareGatewayRequest(String requestId, ShareScene scene, String title, String message, WechatShareGatewayItem wechatShareGatewayItem, ShareDataMode mode, ShareWebPage shareWebPage) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.requestId = requestId;
        this.scene = scene;
        this.title = title;
        this.message = message;
        this.item = wechatShareGatewayItem;
        this.mode = mode;
        this.webPage = shareWebPage;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WechatShareGatewayRequest)) {
            return false;
        }
        WechatShareGatewayRequest wechatShareGatewayRequest = (WechatShareGatewayRequest) other;
        // scene and mode are compared with ==, the rest with areEqual, which treats two nulls as
        // equal.
        return Intrinsics.areEqual(this.requestId, wechatShareGatewayRequest.requestId) && this.scene == wechatShareGatewayRequest.scene && Intrinsics.areEqual(this.title, wechatShareGatewayRequest.title) && Intrinsics.areEqual(this.message, wechatShareGatewayRequest.message) && Intrinsics.areEqual(this.item, wechatShareGatewayRequest.item) && this.mode == wechatShareGatewayRequest.mode && Intrinsics.areEqual(this.webPage, wechatShareGatewayRequest.webPage);
    }

    public int hashCode() {
        int hash = ((((((this.requestId.hashCode() * 31) + this.scene.hashCode()) * 31) + this.title.hashCode()) * 31) + this.message.hashCode()) * 31;
        WechatShareGatewayItem wechatShareGatewayItem = this.item;
        // A null item and a null webPage each contribute 0, so a request with neither hashes from
        // its five required fields alone.
        int hash2 = (((hash + (wechatShareGatewayItem == null ? 0 : wechatShareGatewayItem.hashCode())) * 31) + this.mode.hashCode()) * 31;
        ShareWebPage shareWebPage = this.webPage;
        return hash2 + (shareWebPage != null ? shareWebPage.hashCode() : 0);
    }

    public String toString() {
        String str = this.requestId;
        ShareScene shareScene = this.scene;
        String str2 = this.title;
        String str3 = this.message;
        WechatShareGatewayItem wechatShareGatewayItem = this.item;
        ShareDataMode shareDataMode = this.mode;
        return "WechatShareGatewayRequest(requestId=" + str + ", scene=" + shareScene + ", title=" + str2 + ", message=" + str3 + ", item=" + wechatShareGatewayItem + ", mode=" + shareDataMode + ", webPage=" + this.webPage + ")";
    }

    public final WechatShareGatewayItem getItem() {
        return this.item;
    }

    public final String getMessage() {
        return this.message;
    }

    public final ShareDataMode getMode() {
        return this.mode;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final ShareScene getScene() {
        return this.scene;
    }

    public final ShareWebPage getWebPage() {
        return this.webPage;
    }
}
