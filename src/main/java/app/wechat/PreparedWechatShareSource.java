/*
 * Immutable pair of a prepared source string and an optional Uri for which read access was
 * granted. The string is required and the Uri may be null, and equality and hashCode use both
 * fields.
 */
package app.wechat;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class PreparedWechatShareSource {
    public final String value;
    public final Uri grantedReadUri;

    public PreparedWechatShareSource(String value, Uri grantedReadUri) {
        // value must be non-null, so hashCode can call value.hashCode() directly, while the Uri is
        // guarded.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.grantedReadUri = grantedReadUri;
    }

    public final Uri getGrantedReadUri() {
        return this.grantedReadUri;
    }

    public final String getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreparedWechatShareSource)) {
            return false;
        }
        PreparedWechatShareSource preparedWechatShareSource = (PreparedWechatShareSource) other;
        return Intrinsics.areEqual(this.value, preparedWechatShareSource.value) && Intrinsics.areEqual(this.grantedReadUri, preparedWechatShareSource.grantedReadUri);
    }

    public int hashCode() {
        int hash = this.value.hashCode() * 31;
        Uri uri = this.grantedReadUri;
        // A null Uri adds 0, so two sources with equal strings and no Uri hash the same.
        return hash + (uri == null ? 0 : uri.hashCode());
    }

    public String toString() {
        String str = this.value;
        Uri uri = this.grantedReadUri;
        // Log output uses the label PreparedAndroidWechatShareSource instead of the class name.
        return "PreparedAndroidWechatShareSource(value=" + str + ", grantedReadUri=" + uri + ")";
    }
}
