/*
 * Compose helper that keeps a ReviewAccessPolicy in step with the app event bus. It remembers two
 * snapshot states seeded from the bus's current review-mode and mock-VIP values. A one-time
 * disposable effect then subscribes to both bus sources and writes every update into those states.
 * The policy is rebuilt whenever the caller's VIP argument or either state changes, and is
 * otherwise served from the composer's memory. The small accessor functions below wrap reads and
 * writes of the boxed Boolean states.
 */
package app.user;

import kotlin.Unit;

import app.state.AppEventBus;
import app.state.LayerHelper;
import app.state.Subscription;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ReviewAccessPolicyStateKt {
    /**
     * Must be called from composition. The start and end group calls below have to stay balanced,
     * and their order must stay fixed, because the composer matches remembered slots by position.
     */
    public static final ReviewAccessPolicy rememberReviewAccessPolicy(boolean vipState, Composer composer, int changed) {
        composer.startReplaceableGroup(-133815890);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-133815890, changed, -1, "com.drarinex.fire.user.rememberReviewAccessPolicy (ReviewAccessPolicyState.kt:13)");
        }
        composer.startReplaceableGroup(1511986123);
        Object value = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The empty sentinel means this is the first composition at this position. Later
        // recompositions reuse the stored state, so the bus value is read only once here and after
        // that only through the subscription.
        if (value == companion.getEmpty()) {
            // Seeding with the current value keeps the first frame correct before any subscription
            // event arrives.
            value = SnapshotStateKt.mutableStateOf$default(AppEventBus.instance.getReviewMode().isActive(), null, 2, null);
            composer.updateRememberedValue(value);
        }
        MutableState mutableState = (MutableState) value;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1511988917);
        Object value2 = composer.rememberedValue();
        if (value2 == companion.getEmpty()) {
            value2 = SnapshotStateKt.mutableStateOf$default(AppEventBus.instance.getMockVip().isEnabled(), null, 2, null);
            composer.updateRememberedValue(value2);
        }
        MutableState mutableState2 = (MutableState) value2;
        composer.endReplaceableGroup();
        Unit unit = Unit.INSTANCE;
        composer.startReplaceableGroup(1511992324);
        Object value3 = composer.rememberedValue();
        if (value3 == companion.getEmpty()) {
            // Remembering the lambda means the effect receives the same instance on every
            // recomposition, and the lambda captures the two remembered states it writes into.
            value3 = (Function1) scope -> createPolicySubscriptions(mutableState, mutableState2, (DisposableEffectScope) scope);
            composer.updateRememberedValue(value3);
        }
        composer.endReplaceableGroup();
        // Keyed on Unit, so the effect runs once when this call enters composition and disposes
        // only when it leaves. Recompositions do not resubscribe.
        EffectsKt.DisposableEffect(unit, (Function1) value3, composer, 54);
        // Reading both states during composition makes later writes from the subscriptions trigger
        // recomposition, which then reaches the change check below.
        boolean mockVipEnabled = getMockVipEnabled(mutableState2);
        boolean inReview = getInReview(mutableState);
        composer.startReplaceableGroup(1512002541);
        // Recompute the policy when the vipState argument or either remembered flag changes
        boolean changed2 = ((((changed & 14) ^ 6) > 4 && composer.changed(vipState)) || (changed & 6) == 4) | composer.changed(mockVipEnabled) | composer.changed(inReview);
        Object value4 = composer.rememberedValue();
        if (changed2 || value4 == companion.getEmpty()) {
            // Builds a fresh immutable policy. For example, with vipState=false, mock VIP off and
            // review on, the result allows only the feedback surface.
            Object obj = new ReviewAccessPolicy(vipState, getMockVipEnabled(mutableState2), getInReview(mutableState));
            composer.updateRememberedValue(obj);
            value4 = obj;
        }
        ReviewAccessPolicy it = (ReviewAccessPolicy) value4;
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group opened at the top of the method; it must come after the trace
        // end.
        composer.endReplaceableGroup();
        return it;
    }

    public static final boolean getInReview(MutableState<Boolean> state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    // Subscribes both flags to their remembered states and cancels both subscriptions on dispose
    public static final DisposableEffectResult createPolicySubscriptions(MutableState<Boolean> inReviewState, MutableState<Boolean> mockVipState, DisposableEffectScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        AppEventBus eventBus = AppEventBus.instance;
        // Each bus update writes the new value into the remembered state on the calling thread,
        // which invalidates the composition that read it.
        final LayerHelper inReviewSubscription = eventBus.getReviewMode().observe(given -> onInReviewChanged(inReviewState, (Boolean) given));
        final Subscription mockVipSubscription = eventBus.getMockVip().subscribe(given -> onMockVipChanged(mockVipState, (Boolean) given));
        return new DisposableEffectResult() {
            public void dispose() {
                inReviewSubscription.cancel();
                mockVipSubscription.cancel();
            }
        };
    }

    /**
     * Returns Unit so the call fits the single-argument function shape the bus callbacks use.
     */
    public static final Unit onInReviewChanged(MutableState<Boolean> inReviewState, boolean it) {
        setInReview(inReviewState, it);
        return Unit.INSTANCE;
    }

    public static final Unit onMockVipChanged(MutableState<Boolean> mockVipState, boolean it) {
        setMockVipEnabled(mockVipState, it);
        return Unit.INSTANCE;
    }

    public static final void setInReview(MutableState<Boolean> state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static final boolean getMockVipEnabled(MutableState<Boolean> state) {
        return ((Boolean) state.getValue()).booleanValue();
    }

    public static final void setMockVipEnabled(MutableState<Boolean> state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }
}
