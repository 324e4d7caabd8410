/*
 * Drives a PlaybackController from two inputs, the app's foreground flag and a theme-provided
 * flag, so that playback is ready only while both are true. bindPreviewPlayback remembers a
 * MutableState that holds the foreground flag and keeps the latest theme flag in a State. It then
 * starts a DisposableEffect keyed on the controller and the tracker; the effect's setup,
 * createLifecycleEffect, seeds the flag and subscribes to foreground changes through
 * handleLifecycleEvent. On each composition it also compares the wanted value with
 * playback.isReady and, when they differ, applies it in a SideEffect; disposal cancels the
 * subscription and clears readiness.
 */
package app.gif.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import Q3.AuthConfig;
import Q3.ForegroundTracker;

import app.ui.LocalThemeFlag;

/**
 * 把 playback 的播放状态绑定到 前台状态（ForegroundTracker）与 LocalThemeFlag 提供的开关：两者同时为真时才播放，离开组合时停止。
 *
 * @param $this$bindPreviewPlayback GIF 编辑页 controller。
 * @param playback 预览播放控制器。
 * @param composer 当前 Compose 树。
 */
public abstract class PreviewPlaybackKt {
    /**
     * Resets the remembered flag to the tracker's current state before subscribing, because the
     * foreground may have changed between remembering and the effect running; readiness itself is
     * set by the callback or by the SideEffect in bindPreviewPlayback, not here.
     */
    public static final DisposableEffectResult createLifecycleEffect(final ForegroundTracker replySender, final MutableState<Boolean> requestedPlaying, final PlaybackController playback, final State<Boolean> themeEnabled, final DisposableEffectScope $this$DisposableEffect) {
        Intrinsics.checkNotNullParameter($this$DisposableEffect, "$this$DisposableEffect");
        setPlaying(requestedPlaying, replySender.isForeground());
        final ForegroundTracker.Subscription subscription = replySender.subscribe(new Function1() {
            @Override
            public final Object invoke(Object obj) {
                // Each tracker event is handled with the same flag and theme State that were
                // captured when the effect started.
                return PreviewPlaybackKt.handleLifecycleEvent(playback, requestedPlaying, themeEnabled, (Boolean) obj);
            }
        });
        return new PlaybackDisposableEffect(subscription, playback);
    }

    public static final Unit handleLifecycleEvent(PlaybackController playback, MutableState<Boolean> requestedPlaying, State<Boolean> themeEnabled, Boolean event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Going to the background is recorded as hidden.
        setPlaying(requestedPlaying, event.booleanValue());
        // Playback is ready only when both flags are true: for example, event false gives false
        // whatever the theme, and event true with the theme flag off also gives false. The theme
        // is read through the updated State, so a callback registered earlier still sees the
        // current value.
        playback.setReady(shouldPlay(requestedPlaying) && readVisible(themeEnabled));
        return Unit.INSTANCE;
    }

    /**
     * 读取记录下来的可见状态。
     */
    public static final boolean shouldPlay(MutableState<Boolean> visible) {
        return visible.getValue().booleanValue();
    }

    public static final void bindPreviewPlayback(final EditorController $this$bindPreviewPlayback, final PlaybackController playback, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter($this$bindPreviewPlayback, "<this>");
        Intrinsics.checkNotNullParameter(playback, "playback");
        Composer restartGroup = composer.startRestartGroup(-2146262361);
        // In the slot for playback, 32 means changed and 16 means unchanged; if the caller already
        // set either bit, that bit is kept as it is.
        int dirty = ($changed & 48) == 0 ? $changed | (restartGroup.changed(playback) ? 32 : 16) : $changed;
        // Skips only when playback is unchanged and bit 0 is clear; restartBindPreviewPlayback
        // passes $changed | 1, so a restart does not take this branch.
        if ((dirty & 17) == 16 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2146262361, dirty, -1, "com.drarinex.fire.taltavio.editor.BindPreviewPlayback (GifPreviewPlaybackState.kt:50)");
            }
            // The tracker is fetched from AuthConfig on every composition, and its identity is
            // compared below to detect a new instance.
            final ForegroundTracker replySender = AuthConfig.INSTANCE.getForegroundTracker();
            restartGroup.startReplaceableGroup(-964996045);
            boolean replySenderChanged = restartGroup.changed(replySender);
            Object rememberedVisible = restartGroup.rememberedValue();
            // The flag is recreated, seeded from the new sender's visibility, whenever the
            // foreground tracker instance changes.
            if (replySenderChanged || rememberedVisible == Composer.Companion.getEmpty()) {
                rememberedVisible = SnapshotStateKt.mutableStateOf(Boolean.valueOf(replySender.isForeground()), SnapshotStateKt.structuralEqualityPolicy());
                restartGroup.updateRememberedValue(rememberedVisible);
            }
            final MutableState<Boolean> requestedPlaying = (MutableState<Boolean>) rememberedVisible;
            restartGroup.endReplaceableGroup();
            boolean themeEnabled = ((Boolean) restartGroup.consume(LocalThemeFlag.getCurrent())).booleanValue();
            // rememberUpdatedState yields one stable State whose value is refreshed on each
            // composition, so the effect and its callbacks can read the current theme flag without
            // being recreated.
            final State<Boolean> latestThemeEnabled = SnapshotStateKt.rememberUpdatedState(Boolean.valueOf(themeEnabled), restartGroup, 0);
            restartGroup.startReplaceableGroup(-964987712);
            int playbackDirty = dirty & 112;
            // The effect lambda is rebuilt when the flag state, the tracker instance, playback or
            // the theme State changes; otherwise the remembered lambda is reused.
            boolean effectKeysChanged = ((restartGroup.changed(requestedPlaying) | restartGroup.changedInstance(replySender)) | (playbackDirty == 32)) | restartGroup.changed(latestThemeEnabled);
            Object rememberedEffect = restartGroup.rememberedValue();
            if (effectKeysChanged || rememberedEffect == Composer.Companion.getEmpty()) {
                Function1 effect = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return PreviewPlaybackKt.createLifecycleEffect(replySender, requestedPlaying, playback, latestThemeEnabled, (DisposableEffectScope) obj);
                    }
                };
                restartGroup.updateRememberedValue(effect);
                rememberedEffect = effect;
            }
            restartGroup.endReplaceableGroup();
            // Keyed on playback and the tracker: changing either one disposes the old result
            // (cancel, ready false) and runs createLifecycleEffect again. (dirty >> 3) & 14 moves
            // playback's change bits into the first key's slot.
            EffectsKt.DisposableEffect(playback, replySender, (Function1) rememberedEffect, restartGroup, (dirty >> 3) & 14);
            final boolean playing = shouldPlay(requestedPlaying) && themeEnabled;
            // The SideEffect is composed only when the controller disagrees; for example,
            // foreground true, theme false and isReady true schedule setReady(false) once this
            // composition is applied.
            if (playback.isReady() != playing) {
                restartGroup.startReplaceableGroup(-964969348);
                // The apply lambda is rebuilt when playing or playback changes, so it never
                // applies a stale value.
                boolean playingChanged = restartGroup.changed(playing) | (playbackDirty == 32);
                Object rememberedApply = restartGroup.rememberedValue();
                if (playingChanged || rememberedApply == Composer.Companion.getEmpty()) {
                    Function0 apply = new Function0() {
                        @Override
                        public final Object invoke() {
                            return PreviewPlaybackKt.applyPlaying(playback, playing);
                        }
                    };
                    restartGroup.updateRememberedValue(apply);
                    rememberedApply = apply;
                }
                restartGroup.endReplaceableGroup();
                EffectsKt.SideEffect((Function0) rememberedApply, restartGroup, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // Registers how to re-run this function with the same arguments when its scope is
            // invalidated.
            scope.updateScope((nextComposer, force) -> restartBindPreviewPlayback($this$bindPreviewPlayback, playback, $changed, (Composer) nextComposer, (Integer) force));
        }
    }

    public static final Unit restartBindPreviewPlayback(EditorController $this$bindPreviewPlayback, PlaybackController playback, int $changed, Composer composer, int force) {
        bindPreviewPlayback($this$bindPreviewPlayback, playback, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    public static final void setPlaying(MutableState<Boolean> requestedPlaying, boolean playing) {
        requestedPlaying.setValue(Boolean.valueOf(playing));
    }

    public static final boolean readVisible(State<Boolean> themeEnabled) {
        return themeEnabled.getValue().booleanValue();
    }

    public static final Unit applyPlaying(PlaybackController playback, boolean playing) {
        playback.setReady(playing);
        return Unit.INSTANCE;
    }
}
