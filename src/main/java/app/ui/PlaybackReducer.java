/*
 * Keeps a video player's state as an immutable PlaybackSnapshot and turns each player command and
 * each native event into a new snapshot plus a list of native commands. PlaybackReducer holds the
 * current snapshot. dispatch and handleEvent pass it with the input to the stateless Reducer,
 * store the resulting snapshot and hand back its commands. A generation counter is raised by
 * prepare, detach and release and carried by every native command; reduceEvent uses it to drop
 * events from an earlier native session. Nothing here synchronizes access to the snapshot field.
 */
package app.ui;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class PlaybackReducer {

    /**
     * Shared stateless reducer. Every transition lives there, so it works on any snapshot passed
     * in.
     */
    public static final Reducer Companion = new Reducer(null);

    public static final int $stable;

    /**
     * Current snapshot, replaced as a whole after each dispatch or handleEvent.
     */
    public PlaybackSnapshot snapshot;

    static {
        $stable = 8;
    }

    public PlaybackReducer(PlaybackSnapshot initialSnapshot) {
        Intrinsics.checkNotNullParameter(initialSnapshot, "initialSnapshot");
        this.snapshot = initialSnapshot;
    }

    /**
     * Reduces the command against the current snapshot and stores the new snapshot before
     * returning. The returned list holds the native commands the transition produced, in the order
     * they were added.
     */
    public final List<NativeCommand> dispatch(PlayerCommand command) {
        Intrinsics.checkNotNullParameter(command, "command");
        ReducerResult transition = Companion.reduceCommand(snapshot, command);
        this.snapshot = transition.getSnapshot();
        return transition.getCommands();
    }

    /**
     * Same flow as dispatch, for native events. An event with a stale generation leaves the
     * snapshot as it was.
     */
    public final List<NativeCommand> handleEvent(PlayerEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ReducerResult transition = Companion.reduceEvent(snapshot, event);
        this.snapshot = transition.getSnapshot();
        return transition.getCommands();
    }

    public final PlaybackSnapshot getSnapshot() {
        return snapshot;
    }

    /**
     * Kotlin default-argument constructor. When bit 1 of mask is set, the passed snapshot is
     * ignored and a PlaybackSnapshot built from its own defaults is used instead.
     */
    public PlaybackReducer(PlaybackSnapshot initialSnapshot, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0
                ? new PlaybackSnapshot(null, null, 0L, 0L, false, false, false, false, 0.0f, false, 0, 0, null, 0L, null, 32767, null)
                : initialSnapshot);
    }

    /**
     * Pure transition functions: each takes the old snapshot and returns a ReducerResult without
     * touching PlaybackReducer's field.
     */
    public static final class Reducer {
        public Reducer() {
        }

        public Reducer(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Only Failed and Released count as inactive here. This is separate from the snapshot's
         * own isActive flag, which setPlaybackActive toggles. pause, play, seekTo, setMuted and
         * setSpeed do nothing on an inactive state.
         */
        public final boolean isActive(PlaybackSnapshot state) {
            return (state.getState() == PlaybackState.Failed || state.getState() == PlaybackState.Released)
                ? false
                : true;
        }

        // Binding the same source again keeps the pending seek (or the last position) and the known size.
        public final ReducerResult prepare(PlaybackSnapshot state, String source) {
            // A new generation is taken on every bind, even of the same source, so events still in
            // flight for the old native session are dropped.
            long g2 = state.getGeneration() + 1;
            boolean reusable = Intrinsics.areEqual(state.getSource(), source)
                && state.getState() != PlaybackState.Released;
            // Examples: the same source with no pending seek at position 4000 gives 4000. The same
            // source at position 0 with no pending seek gives null. A different source when one
            // was already bound gives null. With no source bound before, whatever pending seek was
            // stored is kept.
            Long pending = reusable
                ? (state.getPendingSeekMs() != null
                    ? state.getPendingSeekMs()
                    : (state.getPositionMs() > 0L ? Long.valueOf(state.getPositionMs()) : null))
                : (state.getSource() == null ? state.getPendingSeekMs() : null);
            // Duration and size survive only when the source is reused. Otherwise they start at 0
            // until Ready or VideoSize events report them.
            return new ReducerResult(
                PlaybackSnapshot.copy$default(
                    state,
                    PlaybackState.Preparing,
                    source,
                    pending != null ? pending.longValue() : 0L,
                    reusable ? state.getDurationMs() : 0L,
                    false,
                    false,
                    false,
                    false,
                    0f,
                    false,
                    reusable ? state.getWidth() : 0,
                    reusable ? state.getHeight() : 0,
                    null,
                    g2,
                    pending,
                    864,
                    null
                ),
                CollectionsKt.listOf(new NativeCommand.BindNative(source, g2))
            );
        }

        /**
         * With a known duration the position is clamped into [0, duration]: 12000 with duration
         * 10000 gives 10000. With duration 0 or less only the lower bound applies: 12000 stays
         * 12000 and -5 gives 0.
         */
        public final long clampPosition(long position, long duration) {
            return duration > 0 ? RangesKt.coerceIn(position, 0L, duration) : RangesKt.coerceAtLeast(position, 0L);
        }

        public final ReducerResult detach(PlaybackSnapshot state) {
            // Detaching a released player changes nothing and sends nothing.
            if (state.getState() == PlaybackState.Released) return new ReducerResult(state, null, 2, null);
            long g2 = state.getGeneration() + 1;
            // The pending seek, or else the current position, is passed on as the detached
            // snapshot's pending seek. ReleaseNative carries the new generation, so the old
            // session's events are dropped.
            return new ReducerResult(
                PlaybackSnapshot.copy$default(state, PlaybackState.Detached, null, 0L, 0L, false, false, false, false, 0f, false, 0, 0, null, g2, state.getPendingSeekMs() != null ? state.getPendingSeekMs() : Long.valueOf(state.getPositionMs()), 8046, null),
                CollectionsKt.listOf(new NativeCommand.ReleaseNative(g2))
            );
        }

        /**
         * Takes the reported duration floored at 0, and keeps the previous video size when the
         * event reports a size of 0 or less.
         */
        public final ReducerResult onReady(PlaybackSnapshot state, PlayerEvent.Ready event) {
            // Width and height arrive boxed and are read through intValue(), so a null value would
            // throw NullPointerException here.
            PlaybackSnapshot cur = PlaybackSnapshot.copy$default(
                state,
                PlaybackState.Ready,
                null,
                0L,
                RangesKt.coerceAtLeast(event.getDurationMs(), 0L),
                false,
                false,
                false,
                false,
                0f,
                false,
                event.getWidth().intValue() > 0 ? event.getWidth() : state.getWidth(),
                event.getHeight().intValue() > 0 ? event.getHeight() : state.getHeight(),
                null,
                0L,
                null,
                25574,
                null
            );
            List<NativeCommand> commands = CollectionsKt.createListBuilder();
            // A seek stored while the player was not ready is queued first, with the current
            // generation, so it precedes any StartNative in the list.
            if (state.getPendingSeekMs() != null) {
                commands.add(new NativeCommand.SeekNative(state.getPendingSeekMs().longValue(), state.getGeneration()));
            }
            // Start is queued only if the old snapshot is both bound and active; otherwise no
            // start goes out for this Ready.
            if (state.isBound() && state.isActive()) {
                commands.add(new NativeCommand.StartNative(state.getGeneration()));
            }
            return new ReducerResult(
                PlaybackSnapshot.copy$default(cur, null, null, 0L, 0L, false, false, false, false, 0f, false, 0, 0, null, 0L, null, 16383, null),
                CollectionsKt.build(commands)
            );
        }

        public final ReducerResult pause(PlaybackSnapshot state) {
            if (!isActive(state)) return new ReducerResult(state, null, 2, null);
            // The state becomes Paused only when playback was wanted. Otherwise the current state,
            // such as Preparing, is kept.
            PlaybackSnapshot next = PlaybackSnapshot.copy$default(
                state,
                state.isPlayWhenReady() ? PlaybackState.Paused : state.getState(),
                null,
                0L,
                0L,
                false,
                false,
                false,
                false,
                0f,
                false,
                0,
                0,
                null,
                0L,
                null,
                32718,
                null
            );
            // Without a native session, only the snapshot changes.
            List<NativeCommand> commands = state.hasSession()
                ? CollectionsKt.listOf(new NativeCommand.PauseNative(state.getGeneration()))
                : CollectionsKt.emptyList();
            return new ReducerResult(next, commands);
        }

        /**
         * Records the wish to play even when no command can be sent yet (the player is not ready), so
         * a later onReady or activation can start playback.
         */
        public final ReducerResult play(PlaybackSnapshot state) {
            if (!isActive(state)) return new ReducerResult(state, null, 2, null);
            PlaybackSnapshot next = PlaybackSnapshot.copy$default(
                state,
                null,
                null,
                0L,
                0L,
                false,
                true,
                false,
                false,
                0f,
                false,
                0,
                0,
                null,
                0L,
                null,
                28639,
                null
            );
            // Needs all three: a source, a prepared player and an active snapshot. For example, a
            // bound but unprepared player gets no command here.
            List<NativeCommand> commands = (state.getSource() == null || !state.isPrepared() || !state.isActive())
                ? CollectionsKt.emptyList()
                : CollectionsKt.listOf(new NativeCommand.StartNative(state.getGeneration()));
            return new ReducerResult(next, commands);
        }

        public final ReducerResult release(PlaybackSnapshot state) {
            // Release has no guard, so it runs even from Released or Failed. It bumps the
            // generation, so no later event from the freed session is applied.
            long g2 = state.getGeneration() + 1;
            return new ReducerResult(
                PlaybackSnapshot.copy$default(state, PlaybackState.Released, null, 0L, 0L, false, false, false, false, 0f, false, 0, 0, null, g2, null, 834, null),
                CollectionsKt.listOf(new NativeCommand.ReleaseNative(g2))
            );
        }

        // Without a native session the target is kept as a pending seek.
        public final ReducerResult seekTo(PlaybackSnapshot state, long positionMs) {
            if (!isActive(state)) return new ReducerResult(state, null, 2, null);
            // The target is clamped before it is stored or sent, e.g. 15000 with duration 10000
            // becomes 10000.
            long target = clampPosition(positionMs, state.getDurationMs());
            PlaybackSnapshot next = PlaybackSnapshot.copy$default(
                state,
                null,
                null,
                target,
                0L,
                false,
                false,
                false,
                false,
                0f,
                false,
                0,
                0,
                null,
                0L,
                null,
                32763,
                null
            );
            // The seek goes to the native side directly only with a source and either
            // play-when-ready or a prepared session. Otherwise the target waits until onReady.
            List<NativeCommand> commands = (state.getSource() != null && (state.isPlayWhenReady() || state.isPrepared()))
                ? CollectionsKt.listOf(new NativeCommand.SeekNative(target, state.getGeneration()))
                : CollectionsKt.emptyList();
            // The pending seek is set to the target only when nothing was sent, and cleared when a
            // SeekNative went out, so onReady does not repeat a seek the player already received.
            return new ReducerResult(
                PlaybackSnapshot.copy$default(next, null, null, 0L, 0L, false, false, false, false, 0f, false, 0, 0, null, 0L, commands.isEmpty() ? Long.valueOf(target) : null, 16383, null),
                commands
            );
        }

        public final ReducerResult setMuted(PlaybackSnapshot state, boolean muted) {
            // The muted flag is stored even without a session; SetMutedNative is sent only when
            // hasSession is true.
            if (!isActive(state)) return new ReducerResult(state, null, 2, null);
            return new ReducerResult(
                PlaybackSnapshot.copy$default(state, null, null, 0L, 0L, false, false, false, false, 0f, muted, 0, 0, null, 0L, null, 32255, null),
                state.hasSession()
                    ? CollectionsKt.listOf(new NativeCommand.SetMutedNative(muted, state.getGeneration()))
                    : CollectionsKt.emptyList()
            );
        }

        public final ReducerResult setPlaybackActive(PlaybackSnapshot state, boolean active) {
            // Setting the same activity twice returns the snapshot as is, so repeated calls send
            // no duplicate PauseNative or StartNative.
            if (state.isActive() == active) return new ReducerResult(state, null, 2, null);
            PlaybackSnapshot next = PlaybackSnapshot.copy$default(
                state,
                null,
                null,
                0L,
                0L,
                state.isPrepared() && active,
                false,
                active,
                false,
                0f,
                false,
                0,
                0,
                null,
                0L,
                null,
                32687,
                null
            );
            // Without a session no command is sent. Deactivating sends PauseNative. Activating
            // sends StartNative only if play was wanted and the old snapshot is bound.
            List<NativeCommand> commands = !state.hasSession()
                ? CollectionsKt.emptyList()
                : !active
                    ? CollectionsKt.listOf(new NativeCommand.PauseNative(state.getGeneration()))
                    : (state.isPlayWhenReady() && state.isBound())
                        ? CollectionsKt.listOf(new NativeCommand.StartNative(state.getGeneration()))
                        : CollectionsKt.emptyList();
            return new ReducerResult(next, commands);
        }

        public final ReducerResult setSpeed(PlaybackSnapshot state, float speed) {
            if (!isActive(state)) return new ReducerResult(state, null, 2, null);
            // Zero, negative and NaN speeds fall back to 1.0, since NaN > 0 is false. For example,
            // -2 becomes 1.0 while 1.5 passes through.
            float safeSpeed = speed > 0f ? Float.valueOf(speed).floatValue() : 1.0f;
            return new ReducerResult(
                PlaybackSnapshot.copy$default(state, null, null, 0L, 0L, false, false, false, false, safeSpeed, false, 0, 0, null, 0L, null, 32511, null),
                state.hasSession()
                    ? CollectionsKt.listOf(new NativeCommand.SetSpeedNative(safeSpeed, state.getGeneration()))
                    : CollectionsKt.emptyList()
            );
        }

        /**
         * Maps each command type to its transition. The object commands Play, Pause, Detach and
         * Release are matched by equality, the others by type. Any other command throws
         * NoWhenBranchMatchedException.
         */
        public final ReducerResult reduceCommand(PlaybackSnapshot snapshot, PlayerCommand command) {
            Intrinsics.checkNotNullParameter(snapshot, "snapshot");
            Intrinsics.checkNotNullParameter(command, "command");
            if (command instanceof PlayerCommand.Bind) {
                return prepare(snapshot, ((PlayerCommand.Bind) command).getSource());
            } else if (Intrinsics.areEqual(command, PlayerCommand.Play.INSTANCE)) {
                return play(snapshot);
            } else if (Intrinsics.areEqual(command, PlayerCommand.Pause.INSTANCE)) {
                return pause(snapshot);
            } else if (command instanceof PlayerCommand.SeekTo) {
                return seekTo(snapshot, ((PlayerCommand.SeekTo) command).getPositionMs());
            } else if (command instanceof PlayerCommand.SetSpeed) {
                return setSpeed(snapshot, ((PlayerCommand.SetSpeed) command).getSpeed());
            } else if (command instanceof PlayerCommand.SetMuted) {
                return setMuted(snapshot, ((PlayerCommand.SetMuted) command).getMuted());
            } else if (command instanceof PlayerCommand.SetPlaybackActive) {
                return setPlaybackActive(snapshot, ((PlayerCommand.SetPlaybackActive) command).getActive());
            } else if (Intrinsics.areEqual(command, PlayerCommand.Detach.INSTANCE)) {
                return detach(snapshot);
            } else if (!Intrinsics.areEqual(command, PlayerCommand.Release.INSTANCE)) throw new NoWhenBranchMatchedException();
            return release(snapshot);
        }

        public final ReducerResult reduceEvent(PlaybackSnapshot snapshot, PlayerEvent event) {
            Intrinsics.checkNotNullParameter(snapshot, "snapshot");
            Intrinsics.checkNotNullParameter(event, "event");
            // Events from an older native session are ignored.
            if (event.getGeneration() != snapshot.getGeneration()) {
                return new ReducerResult(snapshot, null, 2, null);
            }
            // Once the player is released or detached, events of the current generation are
            // ignored as well.
            if (snapshot.getState() == PlaybackState.Released || snapshot.getState() == PlaybackState.Detached) {
                return new ReducerResult(snapshot, null, 2, null);
            }
            if (event instanceof PlayerEvent.Ready) {
                return onReady(snapshot, (PlayerEvent.Ready) event);
            } else if (event instanceof PlayerEvent.Play) {
                // A Play report from a player that is not bound or not active is answered with
                // PauseNative and leaves the snapshot alone. Otherwise the state becomes Playing.
                return (!snapshot.isBound() || !snapshot.isActive())
                    ? new ReducerResult(snapshot, CollectionsKt.listOf(new NativeCommand.PauseNative(snapshot.getGeneration())))
                    : new ReducerResult(
                        PlaybackSnapshot.copy$default(snapshot, PlaybackState.Playing, null, 0L, 0L, true, false, false, false, 0f, false, 0, 0, null, 0L, null, 28654, null),
                        null,
                        2,
                        null
                    );
            } else if (event instanceof PlayerEvent.SeekTo) {
                // A position reported by the player is clamped like a requested seek, but nothing
                // is sent back.
                return new ReducerResult(
                    PlaybackSnapshot.copy$default(snapshot, null, null, clampPosition(((PlayerEvent.SeekTo) event).getPositionMs(), snapshot.getDurationMs()), 0L, false, false, false, false, 0f, false, 0, 0, null, 0L, null, 32763, null),
                    null,
                    2,
                    null
                );
            } else if (event instanceof PlayerEvent.FirstFrame) {
                // A first frame is not recorded when there is no source, while waiting for a
                // surface, or after a failure.
                return new ReducerResult(
                    (snapshot.getSource() == null || snapshot.getState() == PlaybackState.WaitingForSurface || snapshot.getState() == PlaybackState.Failed)
                        ? snapshot
                        : PlaybackSnapshot.copy$default(snapshot, null, null, 0L, 0L, false, false, false, true, 0f, false, 0, 0, null, 0L, null, 32639, null),
                    null,
                    2,
                    null
                );
            } else if (event instanceof PlayerEvent.VideoSize) {
                // Negative sizes are floored at 0. Unlike onReady, a reported 0 is passed on
                // rather than keeping the old size.
                return new ReducerResult(
                    PlaybackSnapshot.copy$default(
                        snapshot,
                        null,
                        null,
                        0L,
                        0L,
                        false,
                        false,
                        false,
                        false,
                        0f,
                        false,
                        RangesKt.coerceAtLeast(((PlayerEvent.VideoSize) event).getWidth(), 0),
                        RangesKt.coerceAtLeast(((PlayerEvent.VideoSize) event).getHeight(), 0),
                        null,
                        0L,
                        null,
                        29695,
                        null
                    ),
                    null,
                    2,
                    null
                );
            } else if (event instanceof PlayerEvent.SurfaceRequested) {
                // A surface request moves to WaitingForSurface, which the FirstFrame and Prepared
                // branches then check.
                return new ReducerResult(
                    PlaybackSnapshot.copy$default(snapshot, PlaybackState.WaitingForSurface, null, 0L, 0L, false, false, false, false, 0f, false, 0, 0, null, 0L, null, 32622, null),
                    null,
                    2,
                    null
                );
            } else if (event instanceof PlayerEvent.Prepared) {
                // Prepared moves WaitingForSurface back to Preparing; any other state is kept.
                return new ReducerResult(
                    PlaybackSnapshot.copy$default(snapshot, snapshot.getState() == PlaybackState.WaitingForSurface ? PlaybackState.Preparing : snapshot.getState(), null, 0L, 0L, false, false, false, false, 0f, false, 0, 0, null, 0L, null, 28670, null),
                    null,
                    2,
                    null
                );
            } else if (event instanceof PlayerEvent.SurfaceReady) {
                // A ready surface sets Ready whatever the previous state was.
                return new ReducerResult(
                    PlaybackSnapshot.copy$default(snapshot, PlaybackState.Ready, null, 0L, 0L, false, false, false, false, 0f, false, 0, 0, null, 0L, null, 32714, null),
                    null,
                    2,
                    null
                );
            } else if (event instanceof PlayerEvent.Ended) {
                // The end leaves the player paused on its last position; a later Play starts it again.
                return new ReducerResult(
                    PlaybackSnapshot.copy$default(snapshot, PlaybackState.Paused, null, snapshot.getDurationMs(), 0L, false, false, false, false, 0f, false, 0, 0, null, 0L, null, 32746, null),
                    null,
                    2,
                    null
                );
            } else if (!(event instanceof PlayerEvent.Error)) throw new NoWhenBranchMatchedException();
            // Any event left must be an Error, which sets Failed and stores its error. Failed
            // makes the Reducer's isActive false, so play, pause, seek, mute and speed commands do
            // nothing until a Bind prepares again.
            return new ReducerResult(
                PlaybackSnapshot.copy$default(snapshot, PlaybackState.Failed, null, 0L, 0L, false, false, false, false, 0f, false, 0, 0, ((PlayerEvent.Error) event).getError(), 0L, null, 12238, null),
                null,
                2,
                null
            );
        }
    }
}
