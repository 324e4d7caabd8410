/*
 * Describes one file handed to the gateway: source URI, display name, MIME type, byte size and an
 * optional preview URI. Only previewUri may be null; equality and hashing cover all five fields.
 */
package app.share;

import kotlin.jvm.internal.Intrinsics;

public final class WechatShareGatewayItem {
    public final String displayName;
    public final String mimeType;
    /**
     * Optional; when null it adds 0 to hashCode and matches only another null in equals.
     */
    public final String previewUri;
    /**
     * Stored as given with no range check, so zero or negative sizes are kept.
     */
    public final long sizeBytes;
    public final String sourceUri;

    /**
     * The three required string parameters are null-checked in order and throw before any field is
     * set.
     */
    public WechatShareGatewayItem(String sourceUri, String displayName, String mimeType, long j, String str) {
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.sourceUri = sourceUri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.sizeBytes = j;
        this.previewUri = str;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WechatShareGatewayItem)) {
            return false;
        }
        WechatShareGatewayItem wechatShareGatewayItem = (WechatShareGatewayItem) other;
        // URIs and names compare by string content, sizeBytes numerically.
        return Intrinsics.areEqual(this.sourceUri, wechatShareGatewayItem.sourceUri) && Intrinsics.areEqual(this.displayName, wechatShareGatewayItem.displayName) && Intrinsics.areEqual(this.mimeType, wechatShareGatewayItem.mimeType) && this.sizeBytes == wechatShareGatewayItem.sizeBytes && Intrinsics.areEqual(this.previewUri, wechatShareGatewayItem.previewUri);
    }

    public int hashCode() {
        // 31-multiplier combination over the four required fields, then the nullable preview.
        int hash = ((((((this.sourceUri.hashCode() * 31) + this.displayName.hashCode()) * 31) + this.mimeType.hashCode()) * 31) + Long.hashCode(this.sizeBytes)) * 31;
        String str = this.previewUri;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        String str = this.sourceUri;
        String str2 = this.displayName;
        String str3 = this.mimeType;
        long j = this.sizeBytes;
        String str4 = this.previewUri;
        return "WechatShareGatewayItem(sourceUri=" + str + ", displayName=" + str2 + ", mimeType=" + str3 + ", sizeBytes=" + j + ", previewUri=" + str4 + ")";
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }
}
