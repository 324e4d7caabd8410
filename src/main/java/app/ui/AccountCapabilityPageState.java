/*
 * Immutable snapshot of an account page: two login flags, a nickname and head image URL, lists of
 * linked accounts and auth methods, the login method in use, and whether to show a subscriptions
 * button. Each of the eight instance fields is public and final and also has a getter. equals,
 * hashCode and toString all cover the eight fields in declaration order. Two states built from
 * equal values therefore compare equal and hash alike, so they can serve as map keys or be
 * compared for changes.
 */
package app.ui;

import app.account.LoginMethod;

import java.util.List;

public final class AccountCapabilityPageState {

    public final boolean isLoggedIn;

    public final boolean allowsGuestAssets;

    public final String nickName;

    public final String headImgUrl;

    /**
     * Stored as the reference the caller passed, not as a copy, so later changes made through that
     * list alter this state's equals and hashCode results.
     */
    public final List linkedAccounts;

    public final List authMethods;

    public final LoginMethod currentLoginMethod;

    public final boolean showManageSubscriptionsButton;

    public static final int stabilityBits = 8;

    /**
     * nickName, headImgUrl and both lists go through kotlin.jvm.internal.Intrinsics.checkNotNullParameter, while currentLoginMethod is stored
     * without that check and may be null.
     */
    public AccountCapabilityPageState(
            boolean isLoggedIn,
            boolean allowsGuestAssets,
            String nickName,
            String headImgUrl,
            List linkedAccounts,
            List authMethods,
            LoginMethod currentLoginMethod,
            boolean showManageSubscriptionsButton) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nickName, "nickName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(headImgUrl, "headImgUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkedAccounts, "linkedAccounts");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authMethods, "authMethods");
        this.isLoggedIn = isLoggedIn;
        this.allowsGuestAssets = allowsGuestAssets;
        this.nickName = nickName;
        this.headImgUrl = headImgUrl;
        this.linkedAccounts = linkedAccounts;
        this.authMethods = authMethods;
        this.currentLoginMethod = currentLoginMethod;
        this.showManageSubscriptionsButton = showManageSubscriptionsButton;
    }

    public final boolean getAllowsGuestAssets() {
        return allowsGuestAssets;
    }

    public final List getAuthMethods() {
        return authMethods;
    }

    public final LoginMethod getCurrentLoginMethod() {
        return currentLoginMethod;
    }

    public final String getHeadImgUrl() {
        return headImgUrl;
    }

    public final List getLinkedAccounts() {
        return linkedAccounts;
    }

    public final String getNickName() {
        return nickName;
    }

    public final boolean getShowManageSubscriptionsButton() {
        return showManageSubscriptionsButton;
    }

    public final boolean isLoggedIn() {
        return isLoggedIn;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiply-by-31 pattern. Boolean.hashCode gives 1231 for
        // true and 1237 for false, so with isLoggedIn true and allowsGuestAssets false the first
        // step is 1231 * 31 + 1237 = 39398, before the strings and lists are folded in.
        int hash = (((((Boolean.hashCode(isLoggedIn) * 31)
                + Boolean.hashCode(allowsGuestAssets)) * 31
                + nickName.hashCode()) * 31
                + headImgUrl.hashCode()) * 31
                + linkedAccounts.hashCode()) * 31;
        // The previous expression already multiplied by 31, so authMethods is added here without
        // another multiply.
        hash = hash + authMethods.hashCode();
        // currentLoginMethod is the only field the constructor leaves nullable, so a null value
        // adds 0 instead of calling hashCode.
        hash = hash * 31 + (currentLoginMethod == null ? 0 : currentLoginMethod.hashCode());
        return hash * 31 + Boolean.hashCode(showManageSubscriptionsButton);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountCapabilityPageState)) {
            return false;
        }
        AccountCapabilityPageState accountCapabilityPageState = (AccountCapabilityPageState) other;
        if (isLoggedIn != accountCapabilityPageState.isLoggedIn) return false;
        if (allowsGuestAssets != accountCapabilityPageState.allowsGuestAssets) return false;
        // areEqual tolerates nulls, although the constructor has already checked these four fields
        // for null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(nickName, accountCapabilityPageState.nickName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(headImgUrl, accountCapabilityPageState.headImgUrl)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(linkedAccounts, accountCapabilityPageState.linkedAccounts)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(authMethods, accountCapabilityPageState.authMethods)) return false;
        // Compared by identity rather than through areEqual, so two distinct LoginMethod objects
        // are unequal here even if their own equals would match; null matches only null.
        if (currentLoginMethod != accountCapabilityPageState.currentLoginMethod) return false;
        return showManageSubscriptionsButton == accountCapabilityPageState.showManageSubscriptionsButton;
    }

    @Override
    public String toString() {
        boolean isLoggedIn = this.isLoggedIn;
        boolean allowsGuestAssets = this.allowsGuestAssets;
        String nickName = this.nickName;
        String headImgUrl = this.headImgUrl;
        List linkedAccounts = this.linkedAccounts;
        List authMethods = this.authMethods;
        LoginMethod currentLoginMethod = this.currentLoginMethod;
        boolean showManageSubsBtn = this.showManageSubscriptionsButton;
        // Prints each field as name=value in declaration order under the label
        // MmAccountCapabilityPageState, which differs from the class name; the lists and the login
        // method print through their own toString.
        return "MmAccountCapabilityPageState(isLoggedIn=" + isLoggedIn
                + ", allowsGuestAssets=" + allowsGuestAssets
                + ", nickName=" + nickName
                + ", headImgUrl=" + headImgUrl
                + ", linkedAccounts=" + linkedAccounts
                + ", authMethods=" + authMethods
                + ", currentLoginMethod=" + currentLoginMethod
                + ", showManageSubscriptionsButton=" + showManageSubsBtn
                + ")";
    }
}
