/*
 * Tracks whether system animations are turned off and exposes that to composition.
 * rememberReducedMotionEnabled keeps the value in a state object seeded by isAnimationDisabled and
 * passes observeReducedMotion to F.L_2.a along with the resolver. That function registers a
 * ReducedMotionObserver for animator_duration_scale, reads the value again and returns an
 * ObserverDisposable. Later setting changes reach the same state through the observer, which calls
 * the readAnimationDisabled and updateReducedMotion wrappers.
 */
package app.ui;

import F.l_2;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.compose.ui.platform.a0_2;

public abstract class ReducedMotionKt {

    public static final boolean readAnimationDisabled(ContentResolver resolver) {
        return isAnimationDisabled(resolver);
    }

    public static final void updateReducedMotion(F.m0_2 state, boolean disabled) {
        storeReducedMotion(state, disabled);
    }

    public static final boolean isAnimationDisabled(ContentResolver resolver) {
        // From API 26 the resolver is not read at all; the answer comes from
        // ValueAnimator.areAnimatorsEnabled.
        if (Build.VERSION.SDK_INT >= 26) {
            return !ValueAnimator.areAnimatorsEnabled();
        }
        // A missing setting defaults to 1.0, and only an exact 0 counts as disabled, so a scale of
        // 0.5 returns false.
        return Settings.Global.getFloat(resolver, "animator_duration_scale", 1.0F) == 0.0F;
    }

    public static final boolean rememberReducedMotionEnabled(l_2 composer, int changed) {
        composer.e(-1385875325);
        if (F.o_2.I()) {
            F.o_2.U(
                    -1385875325,
                    changed,
                    -1,
                    "com.example.app.ui.rememberMmPlatformReducedMotionEnabled (MmReducedMotion.android.kt:17)");
        }

        ContentResolver resolver = ((Context) composer.s(a0_2.g())).getContentResolver();
        composer.e(-1591542976);
        boolean invalid = composer.T(resolver);
        Object mutableState = composer.g();
        // A fresh state seeded from isAnimationDisabled is created when composer.T(resolver) is
        // true or composer.g() returns l_2.a.a(); otherwise the stored state is reused.
        if (invalid || mutableState == l_2.a.a()) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(resolver);
            mutableState = F.h1_2.j(isAnimationDisabled(resolver), null, 2, null);
            composer.K(mutableState);
        }

        F.m0_2 enabledState = (F.m0_2) mutableState;
        composer.P();
        composer.e(-1591537794);
        // The non-short-circuit | makes both composer.T and composer.l run every time.
        boolean effectInvalid = composer.T(enabledState) | composer.l(resolver);
        Object rememberedEffect = composer.g();
        if (effectInvalid || rememberedEffect == l_2.a.a()) {
            rememberedEffect = (kotlin.jvm.functions.Function1) scope -> observeReducedMotion(resolver, enabledState, (F.J_2) scope);
            composer.K(rememberedEffect);
        }
        kotlin.jvm.functions.Function1 effect = (kotlin.jvm.functions.Function1) rememberedEffect;
        composer.P();
        F.L_2.a(resolver, effect, composer, 0);
        boolean reducedMotion = currentReducedMotion(enabledState);
        if (F.o_2.I()) {
            F.o_2.T();
        }

        composer.P();
        return reducedMotion;
    }

    public static final boolean currentReducedMotion(F.m0_2 state) {
        // Unboxes the state's Boolean, so a null value would throw NullPointerException.
        return (Boolean) state.getValue();
    }

    public static final void storeReducedMotion(F.m0_2 state, boolean value) {
        state.setValue(value);
    }

    // Watches the system animator scale while the effect is active.
    public static final F.I_2 observeReducedMotion(
            ContentResolver resolver,
            F.m0_2 enabledState,
            F.J_2 scope
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        // The main-looper handler is given to the observer, so its onChange and the state writes
        // it makes run on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        ReducedMotionObserver observer = new ReducedMotionObserver(resolver, enabledState, handler);
        Object result;
        try {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            resolver.registerContentObserver(
                    Settings.Global.getUriFor("animator_duration_scale"),
                    false,
                    observer);
            result = F4.n_2.b(kotlin.Unit.INSTANCE);
        } catch (Throwable e) {
            kotlin.Result.Companion companion = kotlin.Result.Companion;
            result = F4.n_2.b(kotlin.ResultKt.createFailure(e));
        }

        // Unregister later only if registration went through.
        boolean observerRegistered = F4.n_2.h(result);
        kotlin.jvm.internal.Intrinsics.checkNotNull(resolver);
        // Reads the setting again after registering, so a change made between the first read and
        // registration still reaches the state.
        storeReducedMotion(enabledState, isAnimationDisabled(resolver));
        return new ObserverDisposable(observerRegistered, resolver, observer);
    }
}
