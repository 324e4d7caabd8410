/*
 * Builds the pay sheet presentation inside composition by passing the three flags and the
 * environment's region to the presenter for the environment's store. Bit 8 of defaults marks an
 * omitted storeEnvironment, which is then replaced with
 * StoreEnvironmentDefaults.defaultEnvironment() before tracing starts.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.NoWhenBranchMatchedException;

public abstract class PaySheetPresentations {
    /**
     * The parameters start with showCustomerSupportButton, unlike PaySheetPresentation's
     * constructor, which starts with showRestoreButton. The presenters take the same order as this
     * method.
     */
    public static final PaySheetPresentation paySheetPresentation(boolean showCustomerSupportButton, boolean showRestoreButton, boolean showSubscriptionDisclosure, StoreEnvironment storeEnvironment, Composer composer, int changed, int defaults) {
        PaySheetPresentation paySheetPresentationCreate;
        composer.startReplaceableGroup(1000196758);
        if ((defaults & 8) != 0) {
            storeEnvironment = StoreEnvironmentDefaults.defaultEnvironment();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1000196758, changed, -1, "com.drarinex.fire.ui.mmPaySheetPresentation (MmPaySheetPresentation.kt:21)");
        }
        // Each store has its own presenter for the pay sheet texts and buttons.
        switch (storeEnvironment.getStore()) {
            case None:
                paySheetPresentationCreate = NoStorePaySheetPresenter.INSTANCE.create(showCustomerSupportButton, showRestoreButton, showSubscriptionDisclosure, storeEnvironment.getRegion(), composer, changed & 1022);
                break;
            case Huawei:
                paySheetPresentationCreate = SearchHistoryCallbacks.INSTANCE.create(showCustomerSupportButton, showRestoreButton, showSubscriptionDisclosure, storeEnvironment.getRegion(), composer, changed & 1022);
                break;
            case Apple:
                paySheetPresentationCreate = ShareSupport.INSTANCE.create(showCustomerSupportButton, showRestoreButton, showSubscriptionDisclosure, storeEnvironment.getRegion(), composer, changed & 1022);
                break;
            default:
                // A store value outside the three handled cases throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This must pair with the startReplaceableGroup at the top for every result that is
        // returned.
        composer.endReplaceableGroup();
        return paySheetPresentationCreate;
    }
}
