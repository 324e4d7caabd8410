/*
 * Immutable bundle of the locale and the two fixed texts that VipRemainingTimeFormatter needs when
 * it cannot use a counted unit. It is built inside VipStatusTextStrings, so equality here feeds
 * that class's equality.
 */
package app.user;

import kotlin.jvm.internal.Intrinsics;

import app.core.AppLocale;

public final class VipRemainingTimeStrings {
    public final AppLocale locale;
    public final String expired;
    public final String lessThanMinute;

    /**
     * Rejects null for every argument, so the getters and hashCode never see null.
     */
    public VipRemainingTimeStrings(AppLocale locale, String expired, String lessThanMinute) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(expired, "expired");
        Intrinsics.checkNotNullParameter(lessThanMinute, "lessThanMinute");
        this.locale = locale;
        this.expired = expired;
        this.lessThanMinute = lessThanMinute;
    }

    public final AppLocale getLocale() {
        return this.locale;
    }

    public final String getExpired() {
        return this.expired;
    }

    public final String getLessThanMinute() {
        return this.lessThanMinute;
    }

    public int hashCode() {
        // Uses the same three fields as equals with multiplier 31. The locale hash must stay
        // consistent with the reference comparison in equals.
        return (((this.locale.hashCode() * 31) + this.expired.hashCode()) * 31) + this.lessThanMinute.hashCode();
    }

    /**
     * The locale is compared by reference, while the two texts are compared by value.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VipRemainingTimeStrings)) {
            return false;
        }
        VipRemainingTimeStrings vipRemainingTimeStrings = (VipRemainingTimeStrings) other;
        if (this.locale != vipRemainingTimeStrings.locale) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expired, vipRemainingTimeStrings.expired)) {
            return false;
        }
        return Intrinsics.areEqual(this.lessThanMinute, vipRemainingTimeStrings.lessThanMinute);
    }

    public String toString() {
        AppLocale appLocale = this.locale;
        String str = this.expired;
        // Prints the three fields in constructor order.
        return "VipRemainingTimeStrings(locale=" + appLocale + ", expired=" + str + ", lessThanMinute=" + this.lessThanMinute + ")";
    }
}
