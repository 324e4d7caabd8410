/*
 * Immutable value describing a pay sheet: four flags for the restore button, subscription
 * disclosure, manage-subscriptions button and customer support button, plus four texts. Equality,
 * hashing and toString cover all eight fields, so two presentations built from the same inputs are
 * equal. Instances of this type are what the store presenters in PaySheetPresentations return.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class PaySheetPresentation {

    /**
     * Text for the customer support button. The constructor rejects null here, as it does for the
     * other three strings.
     */
    public final String customerSupportButtonText;

    public final String manageSubscriptionsButtonText;

    public final boolean showCustomerSupportButton;

    public final boolean showManageSubscriptionsButton;

    public final boolean showRestoreButton;

    public final boolean showSubscriptionDisclosure;

    public final String subscriptionDisclosureText;

    public final String subscriptionManageNoticeText;

    /**
     * Argument order is not field order. The four flags come first, starting with
     * showRestoreButton, then the disclosure text, manage notice, manage button text and support
     * text. Swapping two booleans still compiles, so check call sites when changing this
     * signature.
     */
    public PaySheetPresentation(boolean showRestoreButton, boolean showSubscriptionDisclosure, boolean showManageSubscriptionsButton, boolean showCustomerSupportButton, String subscriptionDisclosureText, String subscriptionManageNoticeText, String manageSubscriptionsButtonText, String customerSupportButtonText) {
        // Each null string throws before any field is assigned. That is what lets hashCode call
        // methods on the strings without a null check.
        Intrinsics.checkNotNullParameter(subscriptionDisclosureText, "subscriptionDisclosureText");
        Intrinsics.checkNotNullParameter(subscriptionManageNoticeText, "subscriptionManageNoticeText");
        Intrinsics.checkNotNullParameter(manageSubscriptionsButtonText, "manageSubscriptionsButtonText");
        Intrinsics.checkNotNullParameter(customerSupportButtonText, "customerSupportButtonText");
        this.showRestoreButton = showRestoreButton;
        this.showSubscriptionDisclosure = showSubscriptionDisclosure;
        this.showManageSubscriptionsButton = showManageSubscriptionsButton;
        this.showCustomerSupportButton = showCustomerSupportButton;
        this.subscriptionDisclosureText = subscriptionDisclosureText;
        this.subscriptionManageNoticeText = subscriptionManageNoticeText;
        this.manageSubscriptionsButtonText = manageSubscriptionsButtonText;
        this.customerSupportButtonText = customerSupportButtonText;
    }

    public final String getCustomerSupportButtonText() {
        return this.customerSupportButtonText;
    }

    public final String getManageSubscriptionsButtonText() {
        return this.manageSubscriptionsButtonText;
    }

    public final boolean getShowCustomerSupportButton() {
        return this.showCustomerSupportButton;
    }

    public final boolean getShowManageSubscriptionsButton() {
        return this.showManageSubscriptionsButton;
    }

    public final boolean getShowRestoreButton() {
        return this.showRestoreButton;
    }

    public final boolean getShowSubscriptionDisclosure() {
        return this.showSubscriptionDisclosure;
    }

    public final String getSubscriptionDisclosureText() {
        return this.subscriptionDisclosureText;
    }

    public final String getSubscriptionManageNoticeText() {
        return this.subscriptionManageNoticeText;
    }

    @Override
    public boolean equals(Object object) {
        // The flags are compared before the strings, which are compared by content; the first
        // mismatch returns false.
        if (this == object) return true;
        if (!(object instanceof PaySheetPresentation)) return false;
        PaySheetPresentation mmPaySheetPresentation = (PaySheetPresentation) object;
        if (this.showRestoreButton != mmPaySheetPresentation.showRestoreButton) return false;
        if (this.showSubscriptionDisclosure != mmPaySheetPresentation.showSubscriptionDisclosure) return false;
        if (this.showManageSubscriptionsButton != mmPaySheetPresentation.showManageSubscriptionsButton) return false;
        if (this.showCustomerSupportButton != mmPaySheetPresentation.showCustomerSupportButton) return false;
        if (!Intrinsics.areEqual(this.subscriptionDisclosureText, mmPaySheetPresentation.subscriptionDisclosureText)) return false;
        if (!Intrinsics.areEqual(this.subscriptionManageNoticeText, mmPaySheetPresentation.subscriptionManageNoticeText)) return false;
        if (!Intrinsics.areEqual(this.manageSubscriptionsButtonText, mmPaySheetPresentation.manageSubscriptionsButtonText)) return false;
        if (!Intrinsics.areEqual(this.customerSupportButtonText, mmPaySheetPresentation.customerSupportButtonText)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in constructor order, wrapping on int overflow. With
        // showRestoreButton true and showSubscriptionDisclosure false, the first step is 1231 * 31
        // + 1237 = 39398. Each string's hashCode is called directly, relying on the constructor's
        // null checks.
        int hashCode = Boolean.hashCode(this.showRestoreButton);
        int hashCode2 = Boolean.hashCode(this.showSubscriptionDisclosure);
        int hashCode3 = Boolean.hashCode(this.showManageSubscriptionsButton);
        return ((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + Boolean.hashCode(this.showCustomerSupportButton)) * 31 + this.subscriptionDisclosureText.hashCode()) * 31 + this.subscriptionManageNoticeText.hashCode()) * 31 + this.manageSubscriptionsButtonText.hashCode()) * 31 + this.customerSupportButtonText.hashCode();
    }

    @Override
    public String toString() {
        // Prints every field by name, in constructor order.
        return "MmPaySheetPresentation(showRestoreButton=" + this.showRestoreButton + ", showSubscriptionDisclosure=" + this.showSubscriptionDisclosure + ", showManageSubscriptionsButton=" + this.showManageSubscriptionsButton + ", showCustomerSupportButton=" + this.showCustomerSupportButton + ", subscriptionDisclosureText=" + this.subscriptionDisclosureText + ", subscriptionManageNoticeText=" + this.subscriptionManageNoticeText + ", manageSubscriptionsButtonText=" + this.manageSubscriptionsButtonText + ", customerSupportButtonText=" + this.customerSupportButtonText + ")";
    }
}
