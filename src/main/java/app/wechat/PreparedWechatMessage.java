/*
 * Immutable pair of an SDK media message and an optional Uri for which read access was granted.
 * Only the message is required, and equality and hashCode cover both fields, with a null Uri
 * treated as equal to another null.
 */
package app.wechat;

import android.net.Uri;

import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreparedWechatMessage {
    public final WXMediaMessage message;
    public final Uri grantedReadUri;

    /**
     * grantedReadUri is not null-checked and may stay null when no content needed a read grant.
     */
    public PreparedWechatMessage(WXMediaMessage message, Uri grantedReadUri) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.grantedReadUri = grantedReadUri;
    }

    public final Uri getGrantedReadUri() {
        return this.grantedReadUri;
    }

    public final WXMediaMessage getMessage() {
        return this.message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreparedWechatMessage)) {
            return false;
        }
        PreparedWechatMessage preparedWechatMessage = (PreparedWechatMessage) other;
        return Intrinsics.areEqual(this.message, preparedWechatMessage.message) && Intrinsics.areEqual(this.grantedReadUri, preparedWechatMessage.grantedReadUri);
    }

    public int hashCode() {
        int hash = this.message.hashCode() * 31;
        Uri uri = this.grantedReadUri;
        // A null Uri adds 0, so the hash is then just the message hash times 31.
        return hash + (uri == null ? 0 : uri.hashCode());
    }

    public String toString() {
        WXMediaMessage wXMediaMessage = this.message;
        Uri uri = this.grantedReadUri;
        // Log output uses the label PreparedAndroidWechatSdkMessage, so search logs for that text
        // rather than for the class name.
        return "PreparedAndroidWechatSdkMessage(message=" + wXMediaMessage + ", grantedReadUri=" + uri + ")";
    }

    /**
     * Default-argument constructor: when bit 2 of mask is set the caller left out the Uri, and
     * null is used whatever uri holds. For example, mask 2 yields an instance with no granted Uri.
     */
    public /* synthetic */ PreparedWechatMessage(WXMediaMessage message, Uri uri, int mask, DefaultConstructorMarker marker) {
        this(message, (mask & 2) != 0 ? null : uri);
    }
}
