package app.ui;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One step of PlaybackReducer: the new snapshot and the native commands to run, in order.
 */
public final class ReducerResult {
    public final PlaybackSnapshot snapshot;
    public final List<NativeCommand> commands;

    public ReducerResult(PlaybackSnapshot snapshot, List<NativeCommand> commands) {
        this.snapshot = snapshot;
        this.commands = commands;
    }

    /** When bit 1 of mask is set, commands was left out and no command is run. */
    public ReducerResult(PlaybackSnapshot snapshot, List<NativeCommand> commands, int mask, DefaultConstructorMarker marker) {
        this(snapshot, (mask & 2) != 0 ? CollectionsKt.<NativeCommand>emptyList() : commands);
    }

    public final PlaybackSnapshot getSnapshot() {
        return snapshot;
    }

    public final List<NativeCommand> getCommands() {
        return commands;
    }
}
