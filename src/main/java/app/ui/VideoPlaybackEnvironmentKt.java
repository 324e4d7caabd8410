/*
 * Tracks whether the shared playback environment is active and gives that to a composable as a
 * boolean. rememberVideoPlaybackActive keeps the flag in remembered mutable state, starting from
 * the environment's current value. It registers a disposable effect keyed on Unit, and that effect
 * runs observeEnvironment. observeEnvironment refreshes the flag, subscribes to environment
 * events, and returns a VideoPlaybackDisposable that cancels the subscription. The result is the
 * flag ANDed with the LocalThemeFlag value.
 */
package app.ui;

import F.Composer;
import F.ComposeCoroutineUtils;
import F.ComposerKt;
import F.DisposableEffectResult;
import F.DisposableEffectScope;
import F.MutableState;
import F.StateFactory;
import F4.NoBranchMatchedException;
import kotlin.Unit;
import Q3.AuthConfig;
import Q3.PlaybackEnvironment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class VideoPlaybackEnvironmentKt {
    public static final boolean rememberVideoPlaybackActive(Composer composer, int i) {
        composer.startReplaceableGroup(-629928644);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-629928644, i, -1, "com.drarinex.fire.ui.rememberMmVideoPlaybackEnvironmentActive (MmVideoPlaybackEnvironment.kt:17)");
        }
        composer.startReplaceableGroup(-1267398820);
        Object state = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (state == companion.getEmpty()) {
            // The environment is read here only on first composition. Later values come from the
            // listener.
            state = StateFactory.mutableStateOf$default(Boolean.valueOf(AuthConfig.INSTANCE.getPlaybackEnvironment().isActive()), null, 2, null);
            composer.updateRememberedValue(state);
        }
        MutableState mutableState = (MutableState) state;
        composer.endReplaceableGroup();
        Unit unit = Unit.INSTANCE;
        composer.startReplaceableGroup(-1267395517);
        Object effect = composer.rememberedValue();
        if (effect == companion.getEmpty()) {
            // The effect lambda is remembered too, so every recomposition passes the same function
            // instance.
            effect = (Function1) scope -> observeEnvironment(mutableState, (DisposableEffectScope) scope);
            composer.updateRememberedValue(effect);
        }
        composer.endReplaceableGroup();
        // Because it is keyed on Unit, recomposition alone does not restart the effect.
        ComposeCoroutineUtils.DisposableEffect(unit, (Function1) effect, composer, 54);
        // Both flags must be true. For example, an active environment with the theme flag false
        // yields false.
        boolean and = and(getPlaybackActive(mutableState), ((Boolean) composer.consume(LocalThemeFlag.getLocal())).booleanValue());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return and;
    }

    public static final boolean and(boolean z, boolean z2) {
        return z && z2;
    }

    public static final boolean getPlaybackActive(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final void setPlaybackActive(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    public static final Unit onPlaybackEvent(MutableState mutableState, PlaybackEnvironment.Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event, PlaybackEnvironment.Event.Active.INSTANCE)) {
            setPlaybackActive(mutableState, true);
        } else {
            if (!Intrinsics.areEqual(event, PlaybackEnvironment.Event.Inactive.INSTANCE)) {
                // Only Active and Inactive events are handled, and any other event throws.
                throw new NoBranchMatchedException();
            }
            setPlaybackActive(mutableState, false);
        }
        return Unit.INSTANCE;
    }

    public static final DisposableEffectResult observeEnvironment(MutableState mutableState, DisposableEffectScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        // Reading isActive again before subscribing picks up any change made between first
        // composition and the effect running.
        setPlaybackActive(mutableState, AuthConfig.INSTANCE.getPlaybackEnvironment().isActive());
        PlaybackEnvironment.Subscription subscription = AuthConfig.INSTANCE.getPlaybackEnvironment().addListener(event -> onPlaybackEvent(mutableState, (PlaybackEnvironment.Event) event));
        return new VideoPlaybackDisposable(subscription);
    }
}
