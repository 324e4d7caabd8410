/*
 * Holds sixteen callbacks as one immutable value. They are named for order refresh, the pay and
 * login sheets, choosing a plan or login method, paying, restoring purchases, managing
 * subscriptions, and the terms, privacy and support links. The mask constructor lets callers omit
 * most of them by putting in no-op defaults, then hands every slot to the primary constructor,
 * which null-checks all but onOpenCustomerSupport. equals, hashCode and toString cover all sixteen
 * fields in declaration order, so two holders match only when each pair of callbacks compares
 * equal.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.account.LoginMethod;

public final class UserPayHostActions {
    /**
     * Always 0; nothing in this class reads it.
     */
    public static final int $stable = 0;

    /**
     * Has no default: the mask constructor passes it through whatever mask value 1 holds, so it
     * must be non-null.
     */
    public final Function0<Unit> onRefreshOrder;

    public final Function0<Unit> onOpenPaySheet;

    public final Function0<Unit> onOpenLoginSheet;

    /**
     * Receives the chosen plan as an Integer; the default lambda unboxes it, so invoking that
     * default with null throws NullPointerException.
     */
    public final Function1<Integer, Unit> onSelectPlan;

    public final Function0<Unit> onPay;

    public final Function0<Unit> onRestorePurchases;

    public final Function0<Unit> onManageSubscriptions;

    /**
     * This field and the two after it have no mask bit, so mask values 128, 256 and 512 are
     * ignored and these three arguments must always be non-null.
     */
    public final Function0<Unit> onOpenSubscriptionTerms;

    public final Function0<Unit> onOpenAutoRenewalTerms;

    public final Function0<Unit> onOpenPrivacyPolicy;

    /**
     * The only nullable callback: it is not null-checked, its mask default is null, and hashCode
     * counts null as 0.
     */
    public final Function0<Unit> onOpenCustomerSupport;

    public final Function0<Unit> onCancelPaySheet;

    /**
     * Has its own mask bit, 4096, separate from onCancelPaySheet's 2048, so either one can be
     * defaulted alone.
     */
    public final Function0<Unit> onDismissPaySheet;

    public final Function1<LoginMethod, Unit> onSelectLoginMethod;

    public final Function0<Unit> onCancelLoginSheet;

    public final Function0<Unit> onDismissLoginSheet;

    // Each set bit in mask swaps the matching argument for a no-op default; onOpenCustomerSupport falls back to null.
    public UserPayHostActions(Function0 onRefreshOrder, Function0 onOpenPaySheet, Function0 onOpenLoginSheet, Function1 onSelectPlan, Function0 onPay, Function0 onRestorePurchases, Function0 onManageSubscriptions, Function0 onOpenSubscriptionTerms, Function0 onOpenAutoRenewalTerms, Function0 onOpenPrivacyPolicy, Function0 onOpenCustomerSupport, Function0 onCancelPaySheet, Function0 onDismissPaySheet, Function1 onSelectLoginMethod, Function0 onCancelLoginSheet, Function0 onDismissLoginSheet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit map: 2 onOpenPaySheet, 4 onOpenLoginSheet, 8 onSelectPlan, 16 onPay, 32
        // onRestorePurchases, 64 onManageSubscriptions, 1024 onOpenCustomerSupport, 2048
        // onCancelPaySheet, 4096 onDismissPaySheet, 8192 onSelectLoginMethod, 16384
        // onCancelLoginSheet, 32768 onDismissLoginSheet; mask value 1 and values 128 to 512 are
        // never tested.
        this(onRefreshOrder, (mask & 2) != 0 ? new Function0() {
            @Override
            public final Object invoke() {
                // Each default is a new anonymous Function object without its own equals, so two
                // holders built with the same mask still differ under equals.
                return defaultOpenPaySheet();
            }
        } : onOpenPaySheet, (mask & 4) != 0 ? new Function0() {
            @Override
            public final Object invoke() {
                return defaultOpenLoginSheet();
            }
        } : onOpenLoginSheet, (mask & 8) != 0 ? new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return defaultSelectPlan(((Integer) obj).intValue());
            }
        } : onSelectPlan, (mask & 16) != 0 ? new Function0() {
            @Override
            public final Object invoke() {
                return defaultPay();
            }
        } : onPay, (mask & 32) != 0 ? new Function0() {
            @Override
            public final Object invoke() {
                return defaultRestorePurchases();
            }
        } : onRestorePurchases, (mask & 64) != 0 ? new Function0() {
            @Override
            public final Object invoke() {
                return defaultManageSubscriptions();
            }
        } : onManageSubscriptions, onOpenSubscriptionTerms, onOpenAutoRenewalTerms, onOpenPrivacyPolicy, (mask & 1024) != 0 ? null : onOpenCustomerSupport, (mask & 2048) != 0 ? new Function0() {
            @Override
            public final Object invoke() {
                return defaultCancelPaySheet();
            }
        } : onCancelPaySheet, (mask & 4096) != 0 ? new Function0() {
            @Override
            public final Object invoke() {
                return defaultDismissPaySheet();
            }
        } : onDismissPaySheet, (mask & 8192) != 0 ? new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return defaultSelectLoginMethod((LoginMethod) obj);
            }
        } : onSelectLoginMethod, (mask & 16384) != 0 ? new Function0() {
            @Override
            public final Object invoke() {
                return defaultCancelLoginSheet();
            }
        } : onCancelLoginSheet, (mask & 32768) != 0 ? new Function0() {
            @Override
            public final Object invoke() {
                return defaultDismissLoginSheet();
            }
        } : onDismissLoginSheet);
    }

    /**
     * The default methods ignore their arguments and return Unit.INSTANCE, giving the mask
     * constructor its no-op callbacks.
     */
    public static final Unit defaultOpenPaySheet() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultOpenLoginSheet() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultDismissLoginSheet() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultSelectPlan(int it) {
        return Unit.INSTANCE;
    }

    public static final Unit defaultPay() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultRestorePurchases() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultManageSubscriptions() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultCancelPaySheet() {
        return Unit.INSTANCE;
    }

    public static final Unit defaultDismissPaySheet() {
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other defaults, this one null-checks its argument, so invoking the default
     * onSelectLoginMethod with null throws.
     */
    public static final Unit defaultSelectLoginMethod(LoginMethod it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public static final Unit defaultCancelLoginSheet() {
        return Unit.INSTANCE;
    }

    public final Function0<Unit> getOnManageSubscriptions() {
        return this.onManageSubscriptions;
    }

    public final Function0<Unit> getOnOpenAutoRenewalTerms() {
        return this.onOpenAutoRenewalTerms;
    }

    /**
     * May return null when the holder was built without a support callback; callers must check
     * before invoking.
     */
    public final Function0<Unit> getOnOpenCustomerSupport() {
        return this.onOpenCustomerSupport;
    }

    public final Function0<Unit> getOnOpenPrivacyPolicy() {
        return this.onOpenPrivacyPolicy;
    }

    public final Function0<Unit> getOnOpenSubscriptionTerms() {
        return this.onOpenSubscriptionTerms;
    }

    /**
     * Compares all sixteen callbacks with Intrinsics.areEqual, which tolerates the nullable
     * onOpenCustomerSupport; callbacks without their own equals match only when they are the same
     * object.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserPayHostActions)) {
            return false;
        }
        UserPayHostActions userPayHostActions = (UserPayHostActions) other;
        if (!Intrinsics.areEqual(this.onRefreshOrder, userPayHostActions.onRefreshOrder) || !Intrinsics.areEqual(this.onOpenPaySheet, userPayHostActions.onOpenPaySheet) || !Intrinsics.areEqual(this.onOpenLoginSheet, userPayHostActions.onOpenLoginSheet) || !Intrinsics.areEqual(this.onSelectPlan, userPayHostActions.onSelectPlan) || !Intrinsics.areEqual(this.onPay, userPayHostActions.onPay) || !Intrinsics.areEqual(this.onRestorePurchases, userPayHostActions.onRestorePurchases) || !Intrinsics.areEqual(this.onManageSubscriptions, userPayHostActions.onManageSubscriptions) || !Intrinsics.areEqual(this.onOpenSubscriptionTerms, userPayHostActions.onOpenSubscriptionTerms) || !Intrinsics.areEqual(this.onOpenAutoRenewalTerms, userPayHostActions.onOpenAutoRenewalTerms) || !Intrinsics.areEqual(this.onOpenPrivacyPolicy, userPayHostActions.onOpenPrivacyPolicy) || !Intrinsics.areEqual(this.onOpenCustomerSupport, userPayHostActions.onOpenCustomerSupport) || !Intrinsics.areEqual(this.onCancelPaySheet, userPayHostActions.onCancelPaySheet) || !Intrinsics.areEqual(this.onDismissPaySheet, userPayHostActions.onDismissPaySheet) || !Intrinsics.areEqual(this.onSelectLoginMethod, userPayHostActions.onSelectLoginMethod) || !Intrinsics.areEqual(this.onCancelLoginSheet, userPayHostActions.onCancelLoginSheet) || !Intrinsics.areEqual(this.onDismissLoginSheet, userPayHostActions.onDismissLoginSheet)) {
            return false;
        }
        return true;
    }

    public final Function0<Unit> getOnPay() {
        return this.onPay;
    }

    public final Function0<Unit> getOnRefreshOrder() {
        return this.onRefreshOrder;
    }

    public final Function0<Unit> getOnRestorePurchases() {
        return this.onRestorePurchases;
    }

    public int hashCode() {
        // Folds the sixteen hashes with multiplier 31 in declaration order; the nullable support
        // callback is read once into a local and adds 0 when null.
        Function0 function0 = this.onOpenCustomerSupport;
        return (((((((((((((((((((((((((((((this.onRefreshOrder.hashCode() * 31) + this.onOpenPaySheet.hashCode()) * 31) + this.onOpenLoginSheet.hashCode()) * 31) + this.onSelectPlan.hashCode()) * 31) + this.onPay.hashCode()) * 31) + this.onRestorePurchases.hashCode()) * 31) + this.onManageSubscriptions.hashCode()) * 31) + this.onOpenSubscriptionTerms.hashCode()) * 31) + this.onOpenAutoRenewalTerms.hashCode()) * 31) + this.onOpenPrivacyPolicy.hashCode()) * 31) + (function0 == null ? 0 : function0.hashCode())) * 31) + this.onCancelPaySheet.hashCode()) * 31) + this.onDismissPaySheet.hashCode()) * 31) + this.onSelectLoginMethod.hashCode()) * 31) + this.onCancelLoginSheet.hashCode()) * 31) + this.onDismissLoginSheet.hashCode();
    }

    public final Function1<LoginMethod, Unit> getOnSelectLoginMethod() {
        return this.onSelectLoginMethod;
    }

    public final Function1<Integer, Unit> getOnSelectPlan() {
        return this.onSelectPlan;
    }

    public String toString() {
        // Copies each field into a local before concatenating; the printed prefix is
        // MmUserPayHostActions, and a null support callback prints as null.
        Function0 onRefreshOrder = this.onRefreshOrder;
        Function0 onOpenPaySheet = this.onOpenPaySheet;
        Function0 onOpenLoginSheet = this.onOpenLoginSheet;
        Function1 onSelectPlan = this.onSelectPlan;
        Function0 onPay = this.onPay;
        Function0 onRestorePurchases = this.onRestorePurchases;
        Function0 onManageSubscriptions = this.onManageSubscriptions;
        Function0 onOpenSubscriptionTerms = this.onOpenSubscriptionTerms;
        Function0 onOpenAutoRenewalTerms = this.onOpenAutoRenewalTerms;
        Function0 onOpenPrivacyPolicy = this.onOpenPrivacyPolicy;
        Function0 onOpenCustomerSupport = this.onOpenCustomerSupport;
        Function0 onCancelPaySheet = this.onCancelPaySheet;
        Function0 onDismissPaySheet = this.onDismissPaySheet;
        Function1 onSelectLoginMethod = this.onSelectLoginMethod;
        Function0 onCancelLoginSheet = this.onCancelLoginSheet;
        Function0 onDismissLoginSheet = this.onDismissLoginSheet;
        return "MmUserPayHostActions(onRefreshOrder=" + onRefreshOrder + ", onOpenPaySheet=" + onOpenPaySheet + ", onOpenLoginSheet=" + onOpenLoginSheet + ", onSelectPlan=" + onSelectPlan + ", onPay=" + onPay + ", onRestorePurchases=" + onRestorePurchases + ", onManageSubscriptions=" + onManageSubscriptions + ", onOpenSubscriptionTerms=" + onOpenSubscriptionTerms + ", onOpenAutoRenewalTerms=" + onOpenAutoRenewalTerms + ", onOpenPrivacyPolicy=" + onOpenPrivacyPolicy + ", onOpenCustomerSupport=" + onOpenCustomerSupport + ", onCancelPaySheet=" + onCancelPaySheet + ", onDismissPaySheet=" + onDismissPaySheet + ", onSelectLoginMethod=" + onSelectLoginMethod + ", onCancelLoginSheet=" + onCancelLoginSheet + ", onDismissLoginSheet=" + onDismissLoginSheet + ")";
    }

    public final Function0<Unit> getOnCancelLoginSheet() {
        return this.onCancelLoginSheet;
    }

    public final Function0<Unit> getOnCancelPaySheet() {
        return this.onCancelPaySheet;
    }

    public final Function0<Unit> getOnDismissLoginSheet() {
        return this.onDismissLoginSheet;
    }

    public final Function0<Unit> getOnDismissPaySheet() {
        return this.onDismissPaySheet;
    }

    /**
     * Fifteen of the sixteen arguments throw on null through checkNotNullParameter;
     * onOpenCustomerSupport is stored unchecked. All checks run before any field is set, so a
     * failed check leaves no partly built object.
     */
    public UserPayHostActions(Function0 onRefreshOrder, Function0 onOpenPaySheet, Function0 onOpenLoginSheet, Function1 onSelectPlan, Function0 onPay, Function0 onRestorePurchases, Function0 onManageSubscriptions, Function0 onOpenSubscriptionTerms, Function0 onOpenAutoRenewalTerms, Function0 onOpenPrivacyPolicy, Function0 onOpenCustomerSupport, Function0 onCancelPaySheet, Function0 onDismissPaySheet, Function1 onSelectLoginMethod, Function0 onCancelLoginSheet, Function0 onDismissLoginSheet) {
        Intrinsics.checkNotNullParameter(onRefreshOrder, "onRefreshOrder");
        Intrinsics.checkNotNullParameter(onOpenPaySheet, "onOpenPaySheet");
        Intrinsics.checkNotNullParameter(onOpenLoginSheet, "onOpenLoginSheet");
        Intrinsics.checkNotNullParameter(onSelectPlan, "onSelectPlan");
        Intrinsics.checkNotNullParameter(onPay, "onPay");
        Intrinsics.checkNotNullParameter(onRestorePurchases, "onRestorePurchases");
        Intrinsics.checkNotNullParameter(onManageSubscriptions, "onManageSubscriptions");
        Intrinsics.checkNotNullParameter(onOpenSubscriptionTerms, "onOpenSubscriptionTerms");
        Intrinsics.checkNotNullParameter(onOpenAutoRenewalTerms, "onOpenAutoRenewalTerms");
        Intrinsics.checkNotNullParameter(onOpenPrivacyPolicy, "onOpenPrivacyPolicy");
        Intrinsics.checkNotNullParameter(onCancelPaySheet, "onCancelPaySheet");
        Intrinsics.checkNotNullParameter(onDismissPaySheet, "onDismissPaySheet");
        Intrinsics.checkNotNullParameter(onSelectLoginMethod, "onSelectLoginMethod");
        Intrinsics.checkNotNullParameter(onCancelLoginSheet, "onCancelLoginSheet");
        Intrinsics.checkNotNullParameter(onDismissLoginSheet, "onDismissLoginSheet");
        this.onRefreshOrder = onRefreshOrder;
        this.onOpenPaySheet = onOpenPaySheet;
        this.onOpenLoginSheet = onOpenLoginSheet;
        this.onSelectPlan = onSelectPlan;
        this.onPay = onPay;
        this.onRestorePurchases = onRestorePurchases;
        this.onManageSubscriptions = onManageSubscriptions;
        this.onOpenSubscriptionTerms = onOpenSubscriptionTerms;
        this.onOpenAutoRenewalTerms = onOpenAutoRenewalTerms;
        this.onOpenPrivacyPolicy = onOpenPrivacyPolicy;
        this.onOpenCustomerSupport = onOpenCustomerSupport;
        this.onCancelPaySheet = onCancelPaySheet;
        this.onDismissPaySheet = onDismissPaySheet;
        this.onSelectLoginMethod = onSelectLoginMethod;
        this.onCancelLoginSheet = onCancelLoginSheet;
        this.onDismissLoginSheet = onDismissLoginSheet;
    }
}
