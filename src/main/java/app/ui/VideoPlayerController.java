/*
 * Drives an ExoPlayer through a PlaybackReducer and republishes the reducer's state as Compose
 * snapshot state. Public commands such as play, seekTo or loadSource become PlayerCommand objects,
 * and events arrive through dispatch. The reducer updates its snapshot and returns NativeCommand
 * objects. dispatchActions copies the snapshot into the mutable states, applies each native
 * command to the attached player, then copies the snapshot again. The player is set from outside
 * through setPlayer; while it is null, native commands are skipped but the reducer's state still
 * advances.
 */
package app.ui;

import app.core.Logger;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerController {
    public static final int $stable = 8;
    public final MutableState playWhenReadyState = SnapshotStateKt.mutableStateOf$default(false, null, 2, null);
    /**
     * Owns the playback state; every state field of this class is refreshed from its snapshot by
     * syncState.
     */
    public final PlaybackReducer eventQueue = new PlaybackReducer(null, 1, null);
    public final MutableState playingState = SnapshotStateKt.mutableStateOf$default(false, null, 2, null);
    public final MutableLongState positionMsState = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableLongState durationMsState = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableState loadingState = SnapshotStateKt.mutableStateOf$default(false, null, 2, null);
    public final MutableState currentUriState = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    public final MutableFloatState playbackSpeedState = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
    public final MutableState mutedState = SnapshotStateKt.mutableStateOf$default(false, null, 2, null);
    public final MutableIntState repeatModeState = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState rotationDegreesState = SnapshotIntStateKt.mutableIntStateOf(0);
    /** The video's size after rotation, 0 while unknown; copied from the snapshot like the fields above. */
    public final MutableIntState videoWidthState = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableIntState videoHeightState = SnapshotIntStateKt.mutableIntStateOf(0);
    public final MutableState firstFrameRenderedState = SnapshotStateKt.mutableStateOf$default(false, null, 2, null);
    /** The last player error of this session, null while none. */
    public final MutableState errorState = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);

    /**
     * Not a Compose state, so replacing it does not recompose readers; applyCommand reads it once
     * per command.
     */
    public ExoPlayer player;

    public static final PlaybackReducer getEventQueue(VideoPlayerController controller) {
        return controller.eventQueue;
    }

    public final boolean isPlaying() {
        return ((Boolean) this.playingState.getValue()).booleanValue();
    }

    public final void setPlayingState(boolean value) {
        this.playingState.setValue(value);
    }

    public final long getPositionMs() {
        return this.positionMsState.a();
    }

    public final void setPositionMs(long value) {
        this.positionMsState.i(value);
    }

    /**
     * Reads the reducer snapshot directly rather than playWhenReadyState, so it is current even
     * before the next syncState.
     */
    public final boolean getDesiredPlaying() {
        return this.eventQueue.getSnapshot().playWhenReady();
    }

    public final void setPlayWhenReady(boolean value) {
        this.playWhenReadyState.setValue(value);
    }

    public final boolean isLoading() {
        return ((Boolean) this.loadingState.getValue()).booleanValue();
    }

    public final void setLoading(boolean value) {
        this.loadingState.setValue(value);
    }

    public final String getCurrentUri() {
        return (String) this.currentUriState.getValue();
    }

    public final void setCurrentUri(String value) {
        this.currentUriState.setValue(value);
    }

    public final float getPlaybackSpeed() {
        return this.playbackSpeedState.b();
    }

    public final void setPlaybackSpeedState(float value) {
        this.playbackSpeedState.g(value);
    }

    public final boolean isMuted() {
        return ((Boolean) this.mutedState.getValue()).booleanValue();
    }

    public final void setMutedState(boolean value) {
        this.mutedState.setValue(value);
    }

    public final long getDurationMs() {
        return this.durationMsState.a();
    }

    public final void setDurationMs(long value) {
        this.durationMsState.i(value);
    }

    public final int getRepeatMode() {
        return this.repeatModeState.d();
    }

    public final void setRepeatModeState(int value) {
        this.repeatModeState.h(value);
    }

    public final int getRotationDegrees() {
        return this.rotationDegreesState.d();
    }

    public final void setRotationDegrees(int value) {
        this.rotationDegreesState.h(value);
    }

    public final int getVideoWidth() {
        return this.videoWidthState.d();
    }

    public final int getVideoHeight() {
        return this.videoHeightState.d();
    }

    /** Whether the current session has shown its first frame. */
    public final boolean getFirstFrameRendered() {
        return ((Boolean) this.firstFrameRenderedState.getValue()).booleanValue();
    }

    public final String getError() {
        return (String) this.errorState.getValue();
    }

    public final void dispatch(PlayerEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events go through handleEvent rather than the reducer's dispatch used by the command
        // methods; both results are applied through dispatchActions.
        dispatchActions(this.eventQueue.handleEvent(event));
    }

    public final long loadSource(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        dispatchActions(this.eventQueue.dispatch(new PlayerCommand.Bind(uri)));
        // Read after the actions have run, so it reflects the snapshot this Bind left; a caller
        // can later compare it with getGeneration to see whether the generation has changed.
        return this.eventQueue.getSnapshot().generation();
    }

    public final void play() {
        dispatchActions(this.eventQueue.dispatch(PlayerCommand.Play.INSTANCE));
        Logger logger = Logger.INSTANCE;
        // The message string is built only when logging is enabled.
        if (logger.isEnabled()) {
            logger.debug("VideoPlayer", "play() called, generation=" + getEventQueue(this).getSnapshot().generation());
        }
    }

    public final void pause() {
        dispatchActions(this.eventQueue.dispatch(PlayerCommand.Pause.INSTANCE));
        Logger logger = Logger.INSTANCE;
        if (logger.isEnabled()) {
            logger.debug("VideoPlayer", "pause() called");
        }
    }

    public final void seekTo(long positionMs) {
        // The position goes to the reducer, and the player seeks only if the reducer returns a
        // SeekNative for it.
        dispatchActions(this.eventQueue.dispatch(new PlayerCommand.SeekTo(positionMs)));
    }

    public final void setSpeed(float value) {
        // Any change to the player comes only from a SetSpeedNative command the reducer returns,
        // not from value directly.
        dispatchActions(this.eventQueue.dispatch(new PlayerCommand.SetSpeed(value)));
        Logger logger = Logger.INSTANCE;
        if (logger.isEnabled()) {
            logger.debug("VideoPlayer", "setSpeed(" + value + ")");
        }
    }

    public final void setMuted(boolean value) {
        dispatchActions(this.eventQueue.dispatch(new PlayerCommand.SetMuted(value)));
    }

    /** Whether playback may run (the preview is shown and the app in the foreground); inactive, play is refused. */
    public final void setActive(boolean value) {
        dispatchActions(this.eventQueue.dispatch(new PlayerCommand.SetPlaybackActive(value)));
    }

    public final boolean isAudioMuted() {
        // Same value as isMuted, taken from the mirrored state rather than the reducer snapshot.
        return isMuted();
    }

    public final void detachOutput() {
        dispatchActions(this.eventQueue.dispatch(PlayerCommand.Detach.INSTANCE));
        Logger logger = Logger.INSTANCE;
        if (logger.isEnabled()) {
            // Reads the generation, desired state and position after the Detach actions and
            // syncState have run.
            logger.debug("VideoPlayer", "output detached generation=" + getGeneration() + " desired=" + getDesiredPlaying() + " positionMs=" + getPositionMs());
        }
    }

    public final ExoPlayer getPlayer() {
        return this.player;
    }

    public final void setPlayer(ExoPlayer newPlayer) {
        // Replacing or clearing the player does not resend the reducer's current state to the new
        // instance; only commands dispatched afterwards reach it.
        this.player = newPlayer;
    }

    public final long getGeneration() {
        return this.eventQueue.getSnapshot().generation();
    }

    // Applies the native commands between two state refreshes from the reducer snapshot.
    public final void dispatchActions(List actions) {
        // Publishes the snapshot the reducer has just produced before any player call runs, so
        // observers see the new state even if a later call throws.
        syncState();
        Iterator it = actions.iterator();
        while (it.hasNext()) {
            applyCommand((NativeCommand) it.next());
        }
        // Publishes anything that changed in the snapshot while the commands ran.
        syncState();
    }

    public final void syncState() {
        // Read once, so every state below is copied from the same snapshot.
        PlaybackSnapshot snapshot = this.eventQueue.getSnapshot();
        setPlayWhenReady(snapshot.playWhenReady());
        setPlayingState(snapshot.playing());
        setPositionMs(snapshot.positionMs());
        setDurationMs(snapshot.durationMs());
        setLoading(snapshot.loading());
        setCurrentUri(snapshot.currentUri());
        setPlaybackSpeedState(snapshot.playbackSpeed());
        setMutedState(snapshot.muted());
        setRepeatModeState(snapshot.repeatMode());
        setRotationDegrees(snapshot.rotationDegrees());
        // Width, height, first-frame and error have no setters in this class, so this method is
        // their only writer here.
        this.videoWidthState.h(snapshot.width());
        this.videoHeightState.h(snapshot.height());
        this.firstFrameRenderedState.setValue(snapshot.firstFrameRendered());
        this.errorState.setValue(snapshot.error());
    }

    // Commands from an older generation are ignored.
    public final void applyCommand(NativeCommand command) {
        // The snapshot generation is re-read for each command, so if it changes partway through a
        // list, the remaining older commands are dropped. For example, a command tagged 3 is
        // skipped once the snapshot reports 4.
        if (command.getGeneration() != this.eventQueue.getSnapshot().generation()) {
            return;
        }
        ExoPlayer current = this.player;
        // BindNative needs no player call here and is dropped after the generation check.
        if (command instanceof NativeCommand.BindNative) {
            return;
        }
        if (command instanceof NativeCommand.StartNative) {
            // Each branch below does nothing while no player is attached, and it does not queue
            // the command for later.
            if (current == null) {
                return;
            }
            current.h();
            return;
        }
        if (command instanceof NativeCommand.PauseNative) {
            if (current == null) {
                return;
            }
            current.c();
            return;
        }
        if (command instanceof NativeCommand.SeekNative) {
            if (current == null) {
                return;
            }
            current.seekTo(((NativeCommand.SeekNative) command).getPositionMs());
            return;
        }
        if (command instanceof NativeCommand.SetSpeedNative) {
            if (current == null) {
                return;
            }
            // The one-argument PlaybackParameters sets the speed and leaves pitch at 1.
            current.setPlaybackParameters(new PlaybackParameters(((NativeCommand.SetSpeedNative) command).getSpeed()));
        } else if (command instanceof NativeCommand.SetMutedNative) {
            if (current == null) {
                return;
            }
            // Passes 0 when muted and 1 otherwise.
            current.g(((NativeCommand.SetMutedNative) command).getMuted() ? 0.0f : 1.0f);
        } else {
            if (!(command instanceof NativeCommand.ReleaseNative)) {
                // Reached only by a NativeCommand subtype not handled above.
                throw new NoWhenBranchMatchedException();
            }
            if (current == null) {
                return;
            }
            current.b();
        }
    }
}
