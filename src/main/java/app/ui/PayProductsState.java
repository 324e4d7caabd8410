/*
 * Keeps the current PlanSelectionData in a Compose MutableState, so composition that reads it sees
 * each replacement. Every update reads the current value, derives a new one through a
 * PlanSelectionData method and writes the result back whole.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.drarinex.fire.pay.model.PayProduct;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PayProductsState {
    public final MutableState state;

    public PayProductsState(PlanSelectionData initialState) {
        Intrinsics.checkNotNullParameter(initialState, "initialState");
        // The trailing arguments leave the mutation policy at its default.
        this.state = SnapshotStateKt.mutableStateOf$default(initialState, null, 2, null);
    }

    public final PlanSelectionData getState() {
        return (PlanSelectionData) this.state.getValue();
    }

    public final void setState(PlanSelectionData newState) {
        this.state.setValue(newState);
    }

    public final int getSelectedIndex() {
        return getState().getSelectedIndex();
    }

    public final void loadProducts(List<PayProduct> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        setState(getState().withProducts(products));
    }

    public final void loadProductsAt(List<PayProduct> products, int index) {
        Intrinsics.checkNotNullParameter(products, "products");
        setState(getState().withProductsAt(products, index));
    }

    /**
     * Read-only: calls selectedProduct on the current value with the caller's list and writes
     * nothing back.
     */
    public final PayProduct getSelectedProduct(List<PayProduct> products) {
        Intrinsics.checkNotNullParameter(products, "products");
        return getState().selectedProduct(products);
    }
}
