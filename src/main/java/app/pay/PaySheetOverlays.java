/*
 * Renders a payment overlay from a sheet-state holder and a payment view model. It collects the
 * view model's flows as Compose state, picks which product type to preselect, builds the sheet
 * parameters and a set of cached callbacks, and hands them with a benefit comparison table to
 * MmUserPayOverlays. When the holder reports loading and the caller asked to pay after selection,
 * it also draws a credit-pack sheet that reuses the same purchase and restore callbacks. Purchases
 * and restores take startPurchase as their completion callback, and that callback sets the
 * holder's submitting flag. The composable follows the Compose restart-and-skip protocol by hand,
 * so every start group needs its matching end group, and the changed mask keeps three bits per
 * parameter in argument order.
 */
package app.pay;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.drarinex.fire.taltavio.editor.GifShapeTemplate;
import com.drarinex.fire.pay.model.PayProduct;
import com.drarinex.fire.pay.model.ProductType;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.account.LoginMethod;
import app.account.PurchaseMode;

import app.orders.OverviewState;
import app.orders.PayEvent;
import app.orders.PayUiState;
import app.orders.PayViewModel;

import app.obbemex.GifVipPaywallContext;
import app.obbemex.PayFeature;


import app.taltavio.strings.TaltaVioStrings;

import app.gif.editor.ToolId;

import app.ui.BenefitCell;
import app.ui.BenefitComparisonResult;
import app.ui.BenefitRow;
import app.ui.MmPayOneTimePurchaseDisclosure;
import app.ui.MmStrings;
import app.ui.MmUserCapabilityHostKt;
import app.ui.MmUserStrings;
import app.ui.PayBenefitsParams;
import app.ui.PayProductsState;
import app.ui.CreditPackSheetContent;
import app.ui.PaySheetParams;
import app.ui.UserPayHostActions;

/**
 * Holds only static functions and private nested function-reference classes. Being abstract, it
 * cannot be instantiated.
 */
public abstract class PaySheetOverlays {

    /**
     * Composable entry point. The composer and changed arguments carry the Compose calling
     * convention: changed packs three bits per parameter, starting one bit up from the force bit,
     * and tells the body which arguments the caller already knows to be the same or different. The
     * body either skips entirely or rebuilds parameters and callbacks, then registers a restart
     * lambda that calls back in through renderPaySheetUpdated.
     */
    public static final void renderPaySheetContent(final PayStateHolder payState,
            final PayViewModel payViewModel,
            final boolean payAfterSelection,
            final Function0<Unit> onCancel,
            final Function0<Unit> onOpenSubscriptionTerms,
            final Function0<Unit> onOpenTermsOfUse,
            final Function0<Unit> onOpenAutoRenewalTerms,
            final Function0<Unit> onOpenPrivacyPolicy,
            final Function0<Unit> onOpenCustomerSupport,
            Composer composer,
            int changed) {
        // Starts from the caller's mask and ORs in a verdict for every parameter group the caller
        // left undecided.
        int dirty = changed;
        // Each check throws before any composer group is opened when a caller passes null. That
        // keeps the group structure balanced.
        Intrinsics.checkNotNullParameter(payState, "sheets");
        Intrinsics.checkNotNullParameter(payViewModel, "payViewModel");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onOpenSubscriptionTerms, "onOpenSubscriptionTerms");
        Intrinsics.checkNotNullParameter(onOpenTermsOfUse, "onOpenTermsOfUse");
        Intrinsics.checkNotNullParameter(onOpenAutoRenewalTerms, "onOpenAutoRenewalTerms");
        Intrinsics.checkNotNullParameter(onOpenPrivacyPolicy, "onOpenPrivacyPolicy");
        Intrinsics.checkNotNullParameter(onOpenCustomerSupport, "onOpenCustomerSupport");
        // Opens the restart group under a fixed key. Both branches below fall through to
        // endRestartGroup, so the group always closes.
        Composer restartComposer = composer.startRestartGroup(-367229994);
        // Each argument owns a group of bits in the changed mask; compare only the ones the caller left open.
        if ((changed & 6) == 0) {
            // For the first parameter, 2 means same and 4 means different. Bit 8 switches the test
            // to an identity-based changedInstance. Example: a new PayStateHolder instance makes
            // the comparison true, so 4 is ORed in.
            dirty = (((changed & 8) == 0 ? restartComposer.changed(payState) : restartComposer.changedInstance(payState)) ? 4 : 2) | changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? restartComposer.changed(payViewModel) : restartComposer.changedInstance(payViewModel)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // A boolean is compared by value, so there is no instance variant for this group.
            dirty |= restartComposer.changed(payAfterSelection) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(onCancel) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(onOpenSubscriptionTerms) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onOpenTermsOfUse) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onOpenAutoRenewalTerms) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onOpenPrivacyPolicy) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onOpenCustomerSupport) ? 67108864 : 33554432;
        }
        // The mask 38347922 is the sum of the low "same" bit of all nine groups (2, 16, 128 …
        // 33554432). The extra 1 in 38347923 is the force bit. Skipping happens only when every
        // group reports that bit, force is clear, and the composer allows skipping. If any
        // argument differs, for example onCancel contributes 2048 instead of 1024, the test fails
        // and the body runs.
        if ((38347923 & dirty) == 38347922 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Tracing calls are paired: traceEventEnd at the end of this branch closes this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-367229994, dirty, -1, "com.drarinex.fire.taltavio.pay.TaltaVioPayOverlays (TaltaVioPaySurfaces.kt:68)");
            }
            // Reading these State objects in composition subscribes this scope, so a new products
            // value recomposes the sheet.
            final State productsHolder = SnapshotStateKt.collectAsState(payViewModel.getProducts(), null, restartComposer, 0, 1);
            // Collects the same products flow a second time. overviewFromState casts this value to
            // OverviewState for the summary passed to both sheets.
            State overviewState = SnapshotStateKt.collectAsState(payViewModel.getProducts(), null, restartComposer, 0, 1);
            // A non-null paywall context is what makes hasVip true. The context also feeds the
            // analytics key, the title and the benefit table.
            GifVipPaywallContext paywallContext = payState.getContext();
            boolean hasVip;
            if (paywallContext != null) {
                hasVip = true;
            } else {
                hasVip = false;
            }
            boolean isLoading = payState.isLoading();
            // Preselection rule: with a context, VIP_ENTITLEMENT. Without one, CREDIT_PACK when
            // the holder reports loading, otherwise null. Example: context null and isLoading true
            // gives CREDIT_PACK.
            ProductType productType;
            if (hasVip) {
                productType = ProductType.VIP_ENTITLEMENT;
            } else {
                productType = isLoading ? ProductType.CREDIT_PACK : null;
            }
            // Passes the current product list and the preferred type to the shared selection
            // holder. The selected product below is resolved against that same list.
            final PayProductsState planSelection = MmUserCapabilityHostKt.rememberMmPayPlanSelection(selectionList(productsHolder), productType);
            // Null when nothing is selected, for instance while the product list is still empty.
            final PayProduct selectedProduct = planSelection.getState().selectedProduct(selectionList(productsHolder));
            ProductType selectedType = selectedProduct != null ? selectedProduct.getProductType() : null;
            // With no selected product, the key is built from ProductType.UNKNOWN, so it is never
            // computed from a null type.
            final String purchaseKey = PurchaseKeyKt.analyticsKey(selectedType == null ? ProductType.UNKNOWN : selectedType, paywallContext);
            // Each replaceable group below caches a lambda in the slot table. The lambda is
            // rebuilt only when one of its captured inputs changed or nothing is stored yet, which
            // keeps the callback identity stable across recompositions.
            restartComposer.startReplaceableGroup(1191019232);
            int payStateBits = dirty & 14;
            // Here 896 masks the payAfterSelection group, and 256 means different. payStateBits
            // equal to 4 means payState is different. Either change rebuilds the lambda, because
            // both values are captured.
            boolean invalidStart = ((dirty & 896) == 256) | (payStateBits == 4 || (dirty & 8) != 0 && restartComposer.changedInstance(payState));
            Object rememberedStart = restartComposer.rememberedValue();
            if (invalidStart || rememberedStart == Composer.Companion.getEmpty()) {
                // This lambda is startPurchase. Later purchase and restore flows receive it as
                // their completion callback.
                rememberedStart = (Function0<Unit>) () -> markSubmitting(payAfterSelection, payState);
                restartComposer.updateRememberedValue(rememberedStart);
            }
            final Function0<Unit> startPurchase = (Function0<Unit>) rememberedStart;
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(1191022031);
            // The purchase lambda captures the selected product, view model, analytics key and
            // startPurchase. A change to any of them replaces it, so a stale product is never
            // bought.
            boolean changedProduct = restartComposer.changedInstance(selectedProduct);
            int viewModelBits = dirty & 112;
            boolean invalidPurchase = changedProduct | (viewModelBits == 32 || (dirty & 64) != 0 && restartComposer.changedInstance(payViewModel)) | restartComposer.changed(purchaseKey) | restartComposer.changed(startPurchase);
            Object rememberedPurchase = restartComposer.rememberedValue();
            if (invalidPurchase || rememberedPurchase == Composer.Companion.getEmpty()) {
                // Does nothing while no product is selected. Otherwise it asks the view model to
                // buy that product and passes startPurchase to run afterward.
                rememberedPurchase = (Function0<Unit>) () -> purchaseSelected(selectedProduct, payViewModel, purchaseKey, startPurchase);
                restartComposer.updateRememberedValue(rememberedPurchase);
            }
            Function0<Unit> onPurchase = (Function0<Unit>) rememberedPurchase;
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(1191025401);
            // Restore asks the view model to require an active entitlement, with startPurchase as
            // the callback once one exists.
            boolean invalidRestore = (viewModelBits == 32 || (dirty & 64) != 0 && restartComposer.changedInstance(payViewModel)) | restartComposer.changed(startPurchase);
            Object rememberedRestore = restartComposer.rememberedValue();
            if (invalidRestore || rememberedRestore == Composer.Companion.getEmpty()) {
                rememberedRestore = (Function0<Unit>) () -> requireEntitlement(payViewModel, startPurchase);
                restartComposer.updateRememberedValue(rememberedRestore);
            }
            Function0<Unit> onRestore = (Function0<Unit>) rememberedRestore;
            restartComposer.endReplaceableGroup();
            // Status and login method are read fresh on every composition. They are not cached,
            // because they feed the parameter object rather than a callback.
            PayUiState uiState = (PayUiState) SnapshotStateKt.collectAsState(payViewModel.getStatus(), null, restartComposer, 0, 1).getValue();
            LoginMethod currentLoginMethod = (LoginMethod) SnapshotStateKt.collectAsState(payViewModel.getLoginMethod(), null, restartComposer, 0, 1).getValue();
            // The holder's submitting flag is combined with the view model's purchasing flag into
            // one busy value for the sheet.
            boolean isSubmitting = payState.isSubmitting();
            List productIdsByTier = selectionList(productsHolder);
            OverviewState overviewSummary = overviewFromState(overviewState);
            int index = planSelection.getSelectedIndex();
            // Only the most recent error reaches the sheet: the last element of the list, or null
            // when the list is empty.
            List errors = (List) SnapshotStateKt.collectAsState(payViewModel.getErrors(), null, restartComposer, 0, 1).getValue();
            boolean purchasing = (Boolean) SnapshotStateKt.collectAsState(payViewModel.getPurchasing(), null, restartComposer, 0, 1).getValue();
            // The sheet is ready whenever a context asks for it; restore asks the membership check again.
            PaySheetParams paySheetParams = new PaySheetParams(hasVip, true, productIdsByTier, overviewSummary, index, PurchaseMode.SUBSCRIPTION, null, null, true, isSubmitting || purchasing, false, CollectionsKt.emptyList(), currentLoginMethod, null, errors.isEmpty() ? null : (String) CollectionsKt.last(errors));
            restartComposer.startReplaceableGroup(1191064040);
            // A bound reference to the view model's refreshVipMembership. It depends only on the
            // view model, so only that parameter's change rebuilds it.
            boolean invalidRefresh = viewModelBits == 32 || (dirty & 64) != 0 && restartComposer.changedInstance(payViewModel);
            Object refreshVipMembership = restartComposer.rememberedValue();
            if (invalidRefresh || refreshVipMembership == Composer.Companion.getEmpty()) {
                refreshVipMembership = new RefreshVipMembershipRef(payViewModel);
                restartComposer.updateRememberedValue(refreshVipMembership);
            }
            restartComposer.endReplaceableGroup();
            Function0<Unit> onRefreshVip = (Function0<Unit>) refreshVipMembership;
            restartComposer.startReplaceableGroup(1191066066);
            // Rebuilt when the selection holder or the products state changes, so a tier tap
            // always resolves against the current list.
            boolean invalidSelect = restartComposer.changedInstance(planSelection) | restartComposer.changed(productsHolder);
            Object onSelectTier = restartComposer.rememberedValue();
            if (invalidSelect || onSelectTier == Composer.Companion.getEmpty()) {
                // The tapped index is applied to the list as it stands when the tap happens, not
                // as it stood when the lambda was created.
                onSelectTier = (Function1<Integer, Unit>) tierIndex -> selectTier(planSelection, productsHolder, tierIndex);
                restartComposer.updateRememberedValue(onSelectTier);
            }
            Function1<Integer, Unit> selectTierAction = (Function1<Integer, Unit>) onSelectTier;
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(1191070972);
            boolean invalidNone = viewModelBits == 32 || (dirty & 64) != 0 && restartComposer.changedInstance(payViewModel);
            Object noneEvent = restartComposer.rememberedValue();
            if (invalidNone || noneEvent == Composer.Companion.getEmpty()) {
                // Sends PayEvent.None to the view model. It is registered below as one of the host
                // actions.
                noneEvent = (Function0<Unit>) () -> dispatchNoneEvent(payViewModel);
                restartComposer.updateRememberedValue(noneEvent);
            }
            Function0<Unit> onNoneEvent = (Function0<Unit>) noneEvent;
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(1191082685);
            // Keyed only on payState, since the reference calls dismissPaySheet on that holder.
            boolean invalidHide = payStateBits == 4 || (dirty & 8) != 0 && restartComposer.changedInstance(payState);
            Object hideSheet = restartComposer.rememberedValue();
            if (invalidHide || hideSheet == Composer.Companion.getEmpty()) {
                hideSheet = new HideSheetRef(payState);
                restartComposer.updateRememberedValue(hideSheet);
            }
            restartComposer.endReplaceableGroup();
            Function0<Unit> onHide = (Function0<Unit>) hideSheet;
            restartComposer.startReplaceableGroup(1191084606);
            boolean invalidLogin = viewModelBits == 32 || (dirty & 64) != 0 && restartComposer.changedInstance(payViewModel);
            Object confirmLoginMethod = restartComposer.rememberedValue();
            if (invalidLogin || confirmLoginMethod == Composer.Companion.getEmpty()) {
                // Forwards the chosen login method as a LoginMethodSelected event.
                confirmLoginMethod = (Function1<LoginMethod, Unit>) loginMethod -> dispatchSelection(payViewModel, loginMethod);
                restartComposer.updateRememberedValue(confirmLoginMethod);
            }
            Function1<LoginMethod, Unit> onConfirmLogin = (Function1<LoginMethod, Unit>) confirmLoginMethod;
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(1191087560);
            // Here 7168 masks the onCancel group, and 2048 means the caller marked it different.
            // The lambda captures onCancel, so it must be rebuilt then.
            boolean cancelChanged = (dirty & 7168) == 2048;
            boolean invalidCancel = (viewModelBits == 32 || (dirty & 64) != 0 && restartComposer.changedInstance(payViewModel)) | cancelChanged;
            Object onCancelLogin = restartComposer.rememberedValue();
            if (invalidCancel || onCancelLogin == Composer.Companion.getEmpty()) {
                // Runs the caller's cancel handler first, then reloads entitlements on the view
                // model.
                onCancelLogin = (Function0<Unit>) () -> onCancelPay(onCancel, payViewModel);
                restartComposer.updateRememberedValue(onCancelLogin);
            }
            Function0<Unit> cancelAction = (Function0<Unit>) onCancelLogin;
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(1191091783);
            boolean invalidHideSheet = payStateBits == 4 || (dirty & 8) != 0 && restartComposer.changedInstance(payState);
            Object rememberedHideSheet = restartComposer.rememberedValue();
            if (invalidHideSheet || rememberedHideSheet == Composer.Companion.getEmpty()) {
                // Despite its name, this lambda only clears the holder's submitting flag. It does
                // not dismiss the sheet.
                rememberedHideSheet = (Function0<Unit>) () -> hideSheet(payState);
                restartComposer.updateRememberedValue(rememberedHideSheet);
            }
            Function0<Unit> onHideSheet = (Function0<Unit>) rememberedHideSheet;
            restartComposer.endReplaceableGroup();
            // Kotlin's default-argument convention: the trailing 6 sets mask bits 1 and 2, so the
            // second and third constructor arguments, passed as null, take their declared
            // defaults.
            UserPayHostActions hostActions = new UserPayHostActions(onRefreshVip, null, null, selectTierAction, onPurchase, onRestore, onNoneEvent, onOpenSubscriptionTerms, onOpenAutoRenewalTerms, onOpenPrivacyPolicy, onOpenCustomerSupport, onCancel, onHide, onConfirmLogin, cancelAction, onHideSheet, 6, null);
            // Read once and passed twice: the benefits parameters take the same original-price
            // format in two slots.
            String originalPriceFmt = MmUserStrings.INSTANCE.getPayOriginalPriceFmt(restartComposer, MmUserStrings.$stable);
            // The benefit table is built with the current paywall context. This makes the
            // highlighted row and the stitch rows follow the context that opened the sheet.
            MmUserCapabilityHostKt.MmUserPayOverlays(paySheetParams, hostActions,
                    new PayBenefitsParams(buildBenefitComparison(paywallContext, restartComposer, 0),
                            TaltaVioStrings.INSTANCE.paywallTitle(paywallContext, restartComposer, 48),
                            TaltaVioStrings.INSTANCE.payPlanTitle(restartComposer, 6),
                            TaltaVioStrings.INSTANCE.paySheetButton(restartComposer, 6),
                            MmUserStrings.INSTANCE.getPayPriceFmt(restartComposer, MmUserStrings.$stable),
                            originalPriceFmt, originalPriceFmt,
                            MmUserStrings.INSTANCE.getPayProductsLoading(restartComposer, MmUserStrings.$stable),
                            MmUserStrings.INSTANCE.getPayProductsLoadFailed(restartComposer, MmUserStrings.$stable),
                            MmUserStrings.INSTANCE.getLoginSheetTitle(restartComposer, MmUserStrings.$stable),
                            null));
            // The credit-pack sheet is drawn on top of the main overlay only when the holder
            // reports loading and the caller asked to pay after selection. With either one false,
            // only the main overlay is composed.
            if (isLoading && payAfterSelection) {
                List plans = selectionList(productsHolder);
                OverviewState overall = overviewFromState(overviewState);
                int selectedIndex = planSelection.getSelectedIndex();
                String tier = TaltaVioStrings.INSTANCE.getCreditPackSheetTitle(restartComposer, 6);
                String title = TaltaVioStrings.INSTANCE.getCreditPackSheetButton(restartComposer, 6);
                String amountTemplate = TaltaVioStrings.INSTANCE.getCreditPackAmountTemplate(restartComposer, 6);
                String disclaimer = TaltaVioStrings.INSTANCE.getCreditPackPurchaseDisclosure(restartComposer, 6);
                // The user-agreement link text is the second part of the one-time purchase
                // disclosure, alongside the credit-pack disclaimer.
                String pricePrefix = MmStrings.INSTANCE.getUserAgreementLink(restartComposer, MmStrings.$stable);
                MmPayOneTimePurchaseDisclosure oneTimePurchaseDisclosure = new MmPayOneTimePurchaseDisclosure(disclaimer, pricePrefix);
                CreditPackSheetContent sheetStrings = new CreditPackSheetContent(tier, title, amountTemplate, oneTimePurchaseDisclosure,
                        MmUserStrings.INSTANCE.getPayPriceFmt(restartComposer, MmUserStrings.$stable),
                        MmUserStrings.INSTANCE.getPayOriginalPriceFmt(restartComposer, MmUserStrings.$stable),
                        MmUserStrings.INSTANCE.getPayProductsLoading(restartComposer, MmUserStrings.$stable),
                        MmUserStrings.INSTANCE.getPayProductsLoadFailed(restartComposer, MmUserStrings.$stable));
                // The credit-pack sheet reuses the main sheet's restore and purchase lambdas, so
                // both surfaces share the same completion path through startPurchase.
                Function0<Unit> optionalRestore = onRestore;
                restartComposer.startReplaceableGroup(1191159165);
                // Keyed on payState only. DismissPaySheetRef calls dismissPaySheet on that holder.
                boolean invalidDismiss = payStateBits == 4 || (dirty & 8) != 0 && restartComposer.changedInstance(payState);
                Object dismissSheet = restartComposer.rememberedValue();
                if (invalidDismiss || dismissSheet == Composer.Companion.getEmpty()) {
                    dismissSheet = new DismissPaySheetRef(payState);
                    restartComposer.updateRememberedValue(dismissSheet);
                }
                restartComposer.endReplaceableGroup();
                restartComposer.startReplaceableGroup(1191149554);
                // Same invalidation rule as the main tier selector: a changed selection holder or
                // products state rebuilds it.
                boolean invalidSelectIndex = restartComposer.changedInstance(planSelection) | restartComposer.changed(productsHolder);
                Object selectTierIndex = restartComposer.rememberedValue();
                if (invalidSelectIndex || selectTierIndex == Composer.Companion.getEmpty()) {
                    selectTierIndex = (Function1<Integer, Unit>) tierIndex -> selectTierIndex(planSelection, productsHolder, tierIndex);
                    restartComposer.updateRememberedValue(selectTierIndex);
                }
                Function1<Integer, Unit> onSelectIndex = (Function1<Integer, Unit>) selectTierIndex;
                restartComposer.endReplaceableGroup();
                Function0<Unit> onDismiss = (Function0<Unit>) dismissSheet;
                // Receives the same products, overview and selected index the main overlay uses,
                // so both sheets show one selection.
                MmUserCapabilityHostKt.MmCreditPackSheet(plans, overall, selectedIndex, sheetStrings, onSelectIndex, onPurchase, onOpenTermsOfUse, onOpenCustomerSupport, optionalRestore, onDismiss);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The returned scope is non-null only when the runtime needs a way to re-run this call.
        // The lambda given to it captures every argument.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Passes the caller's original mask, not dirty. renderPaySheetUpdated adds the force
            // bit before calling back in.
            endRestartGroup.updateScope((updatedComposer, force) -> renderPaySheetUpdated(payState, payViewModel, payAfterSelection, onCancel, onOpenSubscriptionTerms, onOpenTermsOfUse, onOpenAutoRenewalTerms, onOpenPrivacyPolicy, onOpenCustomerSupport, changed, (Composer) updatedComposer, (Integer) force));
        }
    }

    /**
     * A bound function reference to PayViewModel.refreshVipMembership. The superclass arguments
     * give arity 0, the receiver, owner class, name and JVM signature, which Kotlin's reference
     * equality compares along with the receiver.
     */
    private static final class RefreshVipMembershipRef extends FunctionReferenceImpl implements Function0 {
        public RefreshVipMembershipRef(Object receiver) {
            super(0, receiver, PayViewModel.class, "refreshVipMembership", "refreshVipMembership()V", 0);
        }

        @Override
        public Unit invoke() {
            // Calls the receiver's method and returns Unit to satisfy Function0.
            invokeReceiver();
            return Unit.INSTANCE;
        }

        public final void invokeReceiver() {
            ((PayViewModel) this.receiver).refreshVipMembership();
        }
    }

    /**
     * A bound reference to PayStateHolder.dismissPaySheet, used for the main overlay's hide
     * action.
     */
    private static final class HideSheetRef extends FunctionReferenceImpl implements Function0 {
        public HideSheetRef(Object receiver) {
            super(0, receiver, PayStateHolder.class, "dismissPaySheet", "dismissPaySheet()V", 0);
        }

        @Override
        public Unit invoke() {
            invokeReceiver();
            return Unit.INSTANCE;
        }

        public final void invokeReceiver() {
            ((PayStateHolder) this.receiver).dismissPaySheet();
        }
    }

    /**
     * A second reference to the same dismissPaySheet, remembered in its own slot for the
     * credit-pack sheet's dismiss action.
     */
    private static final class DismissPaySheetRef extends FunctionReferenceImpl implements Function0 {
        public DismissPaySheetRef(Object receiver) {
            super(0, receiver, PayStateHolder.class, "dismissPaySheet", "dismissPaySheet()V", 0);
        }

        @Override
        public Unit invoke() {
            invokeReceiver();
            return Unit.INSTANCE;
        }

        public final void invokeReceiver() {
            ((PayStateHolder) this.receiver).dismissPaySheet();
        }
    }

    /**
     * The products of a loaded state; none while they load or failed to load.
     */
    public static final List selectionList(State productsState) {
        // Reading getValue inside composition registers a dependency on the products state.
        // Callers therefore recompose when it moves to or from the loaded state.
        return productsState.getValue() instanceof OverviewState.Loaded loaded ? loaded.getProducts() : CollectionsKt.emptyList();
    }

    public static final OverviewState overviewFromState(State overviewState) {
        // An unchecked cast: a value that is not an OverviewState throws ClassCastException here.
        return (OverviewState) overviewState.getValue();
    }

    public static final Unit selectTier(PayProductsState productsState, State productsHolder, int index) {
        // Looks up the list at call time, so the index refers to the products shown when the tap
        // happens. What happens for an out-of-range index is left to loadProductsAt.
        productsState.loadProductsAt(selectionList(productsHolder), index);
        return Unit.INSTANCE;
    }

    public static final Unit dispatchNoneEvent(PayViewModel payViewModel) {
        // Uses the shared None singleton rather than allocating a new event per call.
        payViewModel.handleIntent(PayEvent.None.INSTANCE);
        return Unit.INSTANCE;
    }

    public static final Unit dispatchSelection(PayViewModel payViewModel, LoginMethod it) {
        // Rejects a null login method before any event reaches the view model.
        Intrinsics.checkNotNullParameter(it, "it");
        payViewModel.handleIntent(new PayEvent.LoginMethodSelected(it));
        return Unit.INSTANCE;
    }

    public static final Unit onCancelPay(Function0<Unit> onCancel, PayViewModel payViewModel) {
        // The order matters to callers: the host's cancel handler runs before the entitlement
        // reload is started.
        onCancel.invoke();
        payViewModel.reloadEntitlements();
        return Unit.INSTANCE;
    }

    public static final Unit hideSheet(PayStateHolder sheets) {
        // Only resets the submitting flag. Sheet visibility is left unchanged.
        sheets.setSubmitting(false);
        return Unit.INSTANCE;
    }

    public static final Unit selectTierIndex(PayProductsState productsState, State productsHolder, int index) {
        // Same body as selectTier. It is used for the credit-pack sheet's own remembered slot.
        productsState.loadProductsAt(selectionList(productsHolder), index);
        return Unit.INSTANCE;
    }

    /**
     * The restart entry. The runtime's int argument is ignored, and the changed mask is recomputed
     * by updateChangedFlags after ORing in 1, the force bit, so the re-run cannot skip on stale
     * verdicts.
     */
    public static final Unit renderPaySheetUpdated(PayStateHolder sheets, PayViewModel payViewModel, boolean payAfterSelection, Function0<Unit> onCancel, Function0<Unit> onOpenSubscriptionTerms, Function0<Unit> onOpenTermsOfUse, Function0<Unit> onOpenAutoRenewalTerms, Function0<Unit> onOpenPrivacyPolicy, Function0<Unit> onOpenCustomerSupport, int changed, Composer composer, int it) {
        renderPaySheetContent(sheets, payViewModel, payAfterSelection, onCancel, onOpenSubscriptionTerms, onOpenTermsOfUse, onOpenAutoRenewalTerms, onOpenPrivacyPolicy, onOpenCustomerSupport, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final Unit markSubmitting(boolean payAfterSelection, PayStateHolder sheets) {
        // When payAfterSelection is false, completing a purchase or restore leaves the submitting
        // flag as it was.
        if (payAfterSelection) {
            sheets.setSubmitting(true);
        }
        return Unit.INSTANCE;
    }

    public static final Unit purchaseSelected(PayProduct product, PayViewModel payViewModel, String purchaseKey, Function0<Unit> onPurchased) {
        // A null product makes the purchase a no-op, so tapping buy before products load does
        // nothing.
        if (product != null) {
            payViewModel.purchaseProduct(product, purchaseKey, onPurchased);
        }
        return Unit.INSTANCE;
    }

    public static final Unit requireEntitlement(PayViewModel payViewModel, Function0<Unit> onEntitled) {
        // The view model decides when onEntitled runs. This wrapper adds nothing but a Unit
        // return.
        payViewModel.requireActiveEntitlement(onEntitled);
        return Unit.INSTANCE;
    }

    /**
     * Builds the free-versus-VIP comparison table. Each BenefitRow takes a label, a free cell and
     * a VIP cell, as the reuse of getFree and getVip for the style-pin row shows. The paywall
     * context, which may be null, decides whether stitch rows are prepended and which row is moved
     * to the top.
     */
    public static final BenefitComparisonResult buildBenefitComparison(final GifVipPaywallContext tier, Composer composer, int changed) {
        // Opens a replaceable group that is closed just before the return. Any early exit added
        // here must also close it.
        composer.startReplaceableGroup(-1254165606);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1254165606, changed, -1, "com.drarinex.fire.taltavio.pay.taltaVioPayBenefitComparison (TaltaVioPaySurfaces.kt:165)");
        }
        TaltaVioStrings strings = TaltaVioStrings.INSTANCE;
        BenefitCell.Excluded excluded = BenefitCell.Excluded.INSTANCE;
        // Free users get Excluded, and VIP users get a text cell formatted from 20 files.
        BenefitRow batchRow = new BenefitRow(strings.getPayBenefitBatchProcessing(composer, 6), excluded, new BenefitCell.Text(strings.payBenefitFileCount(20, composer, 54)));
        // Example cells: the free column formats 1000 and the VIP column 4000 through
        // payBenefitPixelWidth.
        BenefitRow widthRow = new BenefitRow(strings.getPayBenefitGifMaxOutputWidth(composer, 6), new BenefitCell.Text(strings.payBenefitPixelWidth(1000, composer, 54)), new BenefitCell.Text(strings.payBenefitPixelWidth(4000, composer, 54)));
        BenefitRow creditsRow = new BenefitRow(strings.getPayBenefitMonthlyCredits(composer, 6), excluded, new BenefitCell.Text(strings.payBenefitCreditCount(100, composer, 54)));
        BenefitRow durationRow = new BenefitRow(strings.getPayBenefitMediaDuration(composer, 6), new BenefitCell.Text(strings.payBenefitSeconds(15, composer, 54)), new BenefitCell.Text(strings.getPayBenefitUnlimited(composer, 6)));
        BenefitRow imageCountRow = new BenefitRow(strings.getPayBenefitImageToGifCount(composer, 6), new BenefitCell.Text(strings.payBenefitImageCount(10, composer, 54)), new BenefitCell.Text(strings.payBenefitImageCount(100, composer, 54)));
        BenefitRow stitchCountRow = new BenefitRow(strings.getPayBenefitStitchSequenceCount(composer, 6), new BenefitCell.Text(strings.payBenefitImageCount(10, composer, 54)), new BenefitCell.Text(strings.payBenefitImageCount(30, composer, 54)));
        BenefitRow stitchDurationRow = new BenefitRow(strings.getPayBenefitStitchSequenceDuration(composer, 6), new BenefitCell.Text(strings.payBenefitSeconds(15, composer, 54)), new BenefitCell.Text(strings.getPayBenefitUnlimited(composer, 6)));
        BenefitRow watermarkRow = new BenefitRow(strings.getPayBenefitWatermarkRegions(composer, 6), new BenefitCell.Text(strings.payBenefitRegionCount(1, composer, 54)), new BenefitCell.Text(strings.payBenefitRegionCount(5, composer, 54)));
        // Remembering parameters is a plain yes/no benefit, shown as Excluded versus Included
        // rather than as text.
        BenefitRow rememberRow = new BenefitRow(strings.getRememberParameters(composer, 6), excluded, BenefitCell.Included.INSTANCE);
        BenefitRow timingRow = new BenefitRow(strings.getPayBenefitTimingPrecision(composer, 6), new BenefitCell.Text(strings.payBenefitMilliseconds(1000L, composer, 54)), new BenefitCell.Text(strings.payBenefitMilliseconds(10L, composer, 54)));
        BenefitRow homePinRow = new BenefitRow(strings.getPayBenefitHomePins(composer, 6), new BenefitCell.Text(strings.payBenefitPinnedToolCount(1, composer, 54)), new BenefitCell.Text(strings.getPayBenefitUnlimited(composer, 6)));
        // Reuses the home-pin cell objects, so both pin rows always show identical free and VIP
        // values.
        BenefitRow stylePinRow = new BenefitRow(strings.getPayBenefitStylePins(composer, 6), homePinRow.getFree(), homePinRow.getVip());
        BenefitRow sameFrameRow = new BenefitRow(strings.getToolTitleGridSplit(composer, 6), new BenefitCell.Text(strings.getPayBenefitBasicLayouts(composer, 6)), new BenefitCell.Text(strings.getPayBenefitAllLayouts(composer, 6)));
        BenefitRow mediaSplitRow = new BenefitRow(strings.getPayBenefitSameFrameTemplates(composer, 6), new BenefitCell.Text(strings.getPayBenefitBasicLayouts(composer, 6)), new BenefitCell.Text(strings.getPayBenefitAllLayouts(composer, 6)));
        // The free cell names the Circle template, and the VIP cell shows how many
        // GifShapeTemplate entries exist. Adding an entry raises that count automatically.
        BenefitRow shapeRow = new BenefitRow(strings.getPayBenefitShapeTemplates(composer, 6), new BenefitCell.Text(strings.shapeTemplateTitle(GifShapeTemplate.Circle, composer, 54)), new BenefitCell.Text(strings.payBenefitTemplateCount(GifShapeTemplate.getEntries().size(), composer, 48)));
        BenefitRow personalizationRow = new BenefitRow(strings.getPayBenefitPersonalization(composer, 6), new BenefitCell.Text(strings.getPayBenefitSessionUse(composer, 6)), new BenefitCell.Text(strings.getPayBenefitPersistentAppearance(composer, 6)));
        // Stitch rows lead the table only when the paywall was opened from the stitch tool.
        List extraRows = (tier != null ? tier.getToolId() : null) == ToolId.StitchSequence ? CollectionsKt.listOf(new BenefitRow[]{stitchCountRow, stitchDurationRow}) : CollectionsKt.emptyList();
        // The base table has 14 rows in fixed order. With the stitch tool context it grows to 16,
        // with the two stitch rows first.
        List rows = CollectionsKt.plus(extraRows, CollectionsKt.listOf(new BenefitRow[]{batchRow, widthRow, creditsRow, durationRow, imageCountRow, watermarkRow, timingRow, sameFrameRow, mediaSplitRow, shapeRow, homePinRow, stylePinRow, personalizationRow, rememberRow}));
        // A null context or a null capability leaves no row highlighted, so the sort below keeps
        // the order unchanged.
        PayFeature capability = tier != null ? tier.getCapability() : null;
        BenefitRow selectedFeature;
        if (capability == null) {
            selectedFeature = null;
        } else {
            // Maps each capability to the row that advertises it. MembershipOverview deliberately
            // highlights nothing, and any other constant throws NoWhenBranchMatchedException.
            switch (capability) {
                case BatchProcessing:
                    selectedFeature = batchRow;
                    break;
                case GifOutputWidth:
                    selectedFeature = widthRow;
                    break;
                case MediaToGifDuration:
                    selectedFeature = durationRow;
                    break;
                case ImageToGifCount:
                    selectedFeature = imageCountRow;
                    break;
                // Both stitch rows are in the list only under the stitch tool context. Otherwise
                // no row matches this highlight, and every row keeps its place.
                case StitchSequenceCount:
                    selectedFeature = stitchCountRow;
                    break;
                case StitchSequenceDuration:
                    selectedFeature = stitchDurationRow;
                    break;
                case WatermarkRegionCount:
                    selectedFeature = watermarkRow;
                    break;
                case RememberParameters:
                    selectedFeature = rememberRow;
                    break;
                case PreciseTiming:
                    selectedFeature = timingRow;
                    break;
                case SameFrameTemplates:
                    selectedFeature = sameFrameRow;
                    break;
                case MediaSplitTemplates:
                    selectedFeature = mediaSplitRow;
                    break;
                case ShapeTemplates:
                    selectedFeature = shapeRow;
                    break;
                case HomeToolPinning:
                    selectedFeature = homePinRow;
                    break;
                case StylePinning:
                    selectedFeature = stylePinRow;
                    break;
                case Personalization:
                    selectedFeature = personalizationRow;
                    break;
                case MembershipOverview:
                    selectedFeature = null;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Rows are compared to this by identity, which works because each row object is created
        // once above.
        final BenefitRow highlightedRowId = selectedFeature;
        // Moves the highlighted row to the top while keeping the rest in order.
        Comparator comparator = new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                // compareValues on booleans orders false before true, so the highlighted row
                // (comparison false) comes first. Example: with PreciseTiming, timingRow moves
                // from seventh place to first, and the remaining thirteen keep their order.
                return ComparisonsKt.compareValues(first != highlightedRowId, second != highlightedRowId);
            }
        };
        // Kotlin's sortedWith is stable, so rows that compare equal stay in their original order.
        // It returns a new list and leaves the input list untouched.
        List sortedRows = CollectionsKt.sortedWith(rows, comparator);
        boolean containsSelected = false;
        if (!rows.isEmpty()) {
            Iterator iterator = rows.iterator();
            while (iterator.hasNext()) {
                if (iterator.next() == selectedFeature) {
                    containsSelected = true;
                    break;
                }
            }
        }
        // Only the sorted rows go into the result.
        BenefitComparisonResult benefitComparisonResult = new BenefitComparisonResult(sortedRows);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened on entry before the result is returned, keeping the caller's
        // group structure balanced.
        composer.endReplaceableGroup();
        return benefitComparisonResult;
    }
}
