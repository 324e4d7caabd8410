/*
 * Immutable pair of an SDK base request and an optional Uri for which read access was granted. The
 * request is required and the Uri may be null, and equality and hashCode cover both fields.
 */
package app.wechat;

import android.net.Uri;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreparedWechatRequest {
    public final BaseReq request;
    public final Uri grantedReadUri;

    /**
     * Only request is null-checked, so callers that share no content can pass a null Uri.
     */
    public PreparedWechatRequest(BaseReq request, Uri grantedReadUri) {
        Intrinsics.checkNotNullParameter(request, "request");
        this.request = request;
        this.grantedReadUri = grantedReadUri;
    }

    public final Uri getGrantedReadUri() {
        return this.grantedReadUri;
    }

    public final BaseReq getRequest() {
        return this.request;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreparedWechatRequest)) {
            return false;
        }
        PreparedWechatRequest preparedWechatRequest = (PreparedWechatRequest) other;
        return Intrinsics.areEqual(this.request, preparedWechatRequest.request) && Intrinsics.areEqual(this.grantedReadUri, preparedWechatRequest.grantedReadUri);
    }

    public int hashCode() {
        int hash = this.request.hashCode() * 31;
        Uri uri = this.grantedReadUri;
        // A null Uri adds 0 to the hash, which matches equals treating two null Uris as equal.
        return hash + (uri == null ? 0 : uri.hashCode());
    }

    public String toString() {
        BaseReq baseReq = this.request;
        Uri uri = this.grantedReadUri;
        // Log output uses the label PreparedAndroidWechatSdkRequest instead of the class name.
        return "PreparedAndroidWechatSdkRequest(request=" + baseReq + ", grantedReadUri=" + uri + ")";
    }

    /**
     * When bit 2 of mask is set, the Uri argument is ignored and null is stored. For example, mask
     * 2 always produces grantedReadUri == null.
     */
    public /* synthetic */ PreparedWechatRequest(BaseReq baseReq, Uri uri, int mask, DefaultConstructorMarker marker) {
        this(baseReq, (mask & 2) != 0 ? null : uri);
    }
}
