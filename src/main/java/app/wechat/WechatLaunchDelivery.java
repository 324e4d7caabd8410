/*
 * Immutable value pairing the text delivered at launch with the sequence number the store assigned
 * to it. Equality and hashCode both use sequence and extInfo. So the store sees two publishes of
 * the same text as different values, and clearIfCurrent only clears the exact delivery it is
 * given.
 */
package app.wechat;

import kotlin.jvm.internal.Intrinsics;

public final class WechatLaunchDelivery {
    public final String extInfo;
    public final long sequence;

    public WechatLaunchDelivery(long sequence, String extInfo) {
        Intrinsics.checkNotNullParameter(extInfo, "extInfo");
        this.sequence = sequence;
        this.extInfo = extInfo;
    }

    public final String getExtInfo() {
        return this.extInfo;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof WechatLaunchDelivery) {
            WechatLaunchDelivery wechatLaunchDelivery = (WechatLaunchDelivery) other;
            return this.sequence == wechatLaunchDelivery.sequence && Intrinsics.areEqual(this.extInfo, wechatLaunchDelivery.extInfo);
        }
        return false;
    }

    public int hashCode() {
        return (Long.hashCode(this.sequence) * 31) + this.extInfo.hashCode();
    }

    public String toString() {
        return "WechatLaunchDelivery(sequence=" + this.sequence + ", extInfo=" + this.extInfo + ')';
    }
}
