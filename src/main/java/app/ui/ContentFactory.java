/*
 * Contract for building a PaySheetPresentation from four display flags, a composer and its reset
 * value.
 */
package app.ui;

import app.frame.Composer;

public interface ContentFactory {
    PaySheetPresentation create(boolean showRestore, boolean showSubscriptionDisclosure, boolean showManageSubscriptionsButton, boolean showCustomerSupportButton, Composer composer, int reset);
}
