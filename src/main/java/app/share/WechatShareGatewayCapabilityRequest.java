/*
 * Value describing one item to check against the gateway: scene, MIME type, byte size, source
 * scheme and data mode. Every reference field is required and compared in equals; sizeBytes is
 * taken as given with no range check.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

public final class WechatShareGatewayCapabilityRequest {
    public final String mimeType;
    public final ShareDataMode mode;
    public final ShareScene scene;
    /**
     * Primitive, so it is never null; zero and negative values are accepted.
     */
    public final long sizeBytes;
    public final String sourceScheme;

    /**
     * Parameters are null-checked in order, so the first null one is named in the thrown exception
     * before any field is set.
     */
    public WechatShareGatewayCapabilityRequest(ShareScene scene, String mimeType, long j, String sourceScheme, ShareDataMode mode) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(sourceScheme, "sourceScheme");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.scene = scene;
        this.mimeType = mimeType;
        this.sizeBytes = j;
        this.sourceScheme = sourceScheme;
        this.mode = mode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WechatShareGatewayCapabilityRequest)) {
            return false;
        }
        WechatShareGatewayCapabilityRequest wechatShareGatewayCapabilityRequest = (WechatShareGatewayCapabilityRequest) other;
        // scene and mode are compared with ==, the strings with areEqual and sizeBytes
        // numerically; all five must match.
        return this.scene == wechatShareGatewayCapabilityRequest.scene && Intrinsics.areEqual(this.mimeType, wechatShareGatewayCapabilityRequest.mimeType) && this.sizeBytes == wechatShareGatewayCapabilityRequest.sizeBytes && Intrinsics.areEqual(this.sourceScheme, wechatShareGatewayCapabilityRequest.sourceScheme) && this.mode == wechatShareGatewayCapabilityRequest.mode;
    }

    public int hashCode() {
        // 31-multiplier combination in declaration order; no field can be null, so no null
        // branches are needed.
        return (((((((this.scene.hashCode() * 31) + this.mimeType.hashCode()) * 31) + Long.hashCode(this.sizeBytes)) * 31) + this.sourceScheme.hashCode()) * 31) + this.mode.hashCode();
    }

    public String toString() {
        ShareScene shareScene = this.scene;
        String str = this.mimeType;
        long j = this.sizeBytes;
        String str2 = this.sourceScheme;
        // Lists all five fields in constructor order.
        return "WechatShareGatewayCapabilityRequest(scene=" + shareScene + ", mimeType=" + str + ", sizeBytes=" + j + ", sourceScheme=" + str2 + ", mode=" + this.mode + ")";
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final ShareDataMode getMode() {
        return this.mode;
    }

    public final ShareScene getScene() {
        return this.scene;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final String getSourceScheme() {
        return this.sourceScheme;
    }
}
