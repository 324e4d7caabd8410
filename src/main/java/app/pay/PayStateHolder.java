/*
 * Holds the pay-sheet UI state in three MutableState cells: the current paywall context, a loading
 * flag and a submitting flag. startPayment and startFlowWith update these cells before they send
 * an event to the PayViewModel through handleIntent. isBusy combines all three cells, while reset
 * clears only the context and the loading flag.
 */
package app.pay;

import app.frame.MutableState;
import app.frame.StateFactory;

import app.obbemex.GifVipPaywallContext;

import kotlin.jvm.internal.Intrinsics;
import app.orders.PayEvent;
import app.orders.PayViewModel;

public final class PayStateHolder {
    public final PayViewModel viewModel;
    public final MutableState context;
    public final MutableState isLoading;
    public final MutableState isSubmitting;

    public static final int PAY_TYPE_CODE = PayViewModel.LOG_TAG;

    public PayStateHolder(PayViewModel payViewModel) {
        Intrinsics.checkNotNullParameter(payViewModel, "payViewModel");
        this.viewModel = payViewModel;
        // The context starts as null and both flags start as false, so a new holder is not busy.
        this.context = StateFactory.create(null, null, 2, null);
        this.isLoading = StateFactory.create(false, null, 2, null);
        this.isSubmitting = StateFactory.create(false, null, 2, null);
    }

    /**
     * Leaves isSubmitting as it is, so isBusy can still be true after reset while a submission is
     * flagged.
     */
    public final void reset() {
        setContext(null);
        setLoading(false);
    }

    /** Closes the pay sheet: no context and nothing loading, as after reset. */
    public final void dismissPaySheet() {
        reset();
    }

    public final GifVipPaywallContext getContext() {
        // This is an unchecked cast of whatever the cell holds; setContext stores only a
        // GifVipPaywallContext or null.
        return (GifVipPaywallContext) context.getValue();
    }

    public final boolean isLoading() {
        return ((Boolean) isLoading.getValue()).booleanValue();
    }

    public final boolean isSubmitting() {
        return ((Boolean) isSubmitting.getValue()).booleanValue();
    }

    public final boolean isBusy() {
        // True if any of the three is set; a non-null context alone counts as busy even when
        // nothing is loading.
        return getContext() != null || isLoading() || isSubmitting();
    }

    public final void startPayment() {
        // Clears any earlier context before loading starts, so none is left over while the
        // StartPayment event is handled.
        setContext(null);
        setLoading(true);
        viewModel.handleIntent(PayEvent.StartPayment.INSTANCE);
    }

    public final void startFlowWith(GifVipPaywallContext context) {
        // A null context is rejected here, before any state changes or any event is sent.
        Intrinsics.checkNotNullParameter(context, "context");
        setContext(context);
        setLoading(false);
        viewModel.handleIntent(PayEvent.StartFlow.INSTANCE);
    }

    public final void setContext(GifVipPaywallContext value) {
        context.setValue(value);
    }

    public final void setLoading(boolean loading) {
        isLoading.setValue(loading);
    }

    public final void setSubmitting(boolean submitting) {
        isSubmitting.setValue(submitting);
    }
}
