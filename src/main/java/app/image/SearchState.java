/*
 * Holds one immutable snapshot of ParameterSearch's progress, so each step of the search builds a
 * new SearchState instead of changing this one. Kotlin callers reach the defaulting constructor
 * through named arguments and reach copy$default through copy. Both pick fields with bit masks,
 * with one bit per field in declaration order. The two masks mean opposite things: in the
 * constructor a set bit replaces the argument with a default, and in copy$default a set bit keeps
 * the old state's value.
 */
package app.image;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Where ParameterSearch stands: the target size and frame-rate bounds, the attempt to measure
 * next, the phase, the best passing attempt, every observation so far, the neighborhood still to
 * try and, once the search ends, why.
 */
public final class SearchState {
    /**
     * Fields are final, but the two lists are stored as the references passed in, so the snapshot
     * depends on callers not changing those lists afterwards.
     */
    public final Size targetSize;
    public final Integer upperBound;
    public final Integer lowerBound;
    public final Attempt current;
    public final Phase phase;
    public final Attempt best;
    public final List<GifCompressionObservation> observations;
    public final List<Pair<Size, Integer>> neighborhood;
    public final boolean neighborhoodComplete;
    public final StopReason stopReason;

    /**
     * Assigns every argument as given, with no null or range checks and no copying of the lists.
     */
    public SearchState(Size targetSize, Integer upperBound, Integer lowerBound, Attempt current, Phase phase, Attempt best,
            List<GifCompressionObservation> observations, List<Pair<Size, Integer>> neighborhood, boolean neighborhoodComplete,
            StopReason stopReason) {
        this.targetSize = targetSize;
        this.upperBound = upperBound;
        this.lowerBound = lowerBound;
        this.current = current;
        this.phase = phase;
        this.best = best;
        this.observations = observations;
        this.neighborhood = neighborhood;
        this.neighborhoodComplete = neighborhoodComplete;
        this.stopReason = stopReason;
    }

    /**
     * Bits 16 to 512 default the phase to MaximumSize, best to null, both lists to empty,
     * neighborhoodComplete to false and stopReason to null.
     */
    public SearchState(Size targetSize, Integer upperBound, Integer lowerBound, Attempt current, Phase phase, Attempt best,
            List<GifCompressionObservation> observations, List<Pair<Size, Integer>> neighborhood, boolean neighborhoodComplete,
            StopReason stopReason, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 8 have no default, so targetSize, both bounds and current are always taken
        // from the arguments. For example, mask 80 (16 + 64) resets phase to MaximumSize and
        // observations to an empty list and keeps the rest. Bit 256 always yields false, whatever
        // neighborhoodComplete was passed.
        this(targetSize, upperBound, lowerBound, current, (mask & 16) != 0 ? Phase.MaximumSize : phase,
                (mask & 32) != 0 ? null : best, (mask & 64) != 0 ? CollectionsKt.emptyList() : observations,
                (mask & 128) != 0 ? CollectionsKt.emptyList() : neighborhood, (mask & 256) == 0 && neighborhoodComplete,
                (mask & 512) != 0 ? null : stopReason);
    }

    /** Each set mask bit keeps the field, from 1 (targetSize) to 512 (stopReason). */
    public static SearchState copy$default(SearchState state, Size targetSize, Integer upperBound, Integer lowerBound, Attempt current,
            Phase phase, Attempt best, List<GifCompressionObservation> observations, List<Pair<Size, Integer>> neighborhood,
            boolean neighborhoodComplete, StopReason stopReason, int mask, Object marker) {
        // For example, mask 1007 (all ten bits except 16) keeps every field of state and takes
        // only the new phase, which is how a phase change is written. Mask 0 builds the state
        // entirely from the arguments.
        return new SearchState((mask & 1) != 0 ? state.targetSize : targetSize, (mask & 2) != 0 ? state.upperBound : upperBound,
                (mask & 4) != 0 ? state.lowerBound : lowerBound, (mask & 8) != 0 ? state.current : current,
                (mask & 16) != 0 ? state.phase : phase, (mask & 32) != 0 ? state.best : best,
                (mask & 64) != 0 ? state.observations : observations, (mask & 128) != 0 ? state.neighborhood : neighborhood,
                (mask & 256) != 0 ? state.neighborhoodComplete : neighborhoodComplete, (mask & 512) != 0 ? state.stopReason : stopReason);
    }

    public final Size getTargetSize() {
        return targetSize;
    }

    public final Integer getUpperBound() {
        return upperBound;
    }

    public final Integer getLowerBound() {
        return lowerBound;
    }

    public final Attempt getCurrent() {
        return current;
    }

    public final Phase getPhase() {
        return phase;
    }

    public final Attempt getBest() {
        return best;
    }

    public final List<GifCompressionObservation> getObservations() {
        return observations;
    }

    public final List<Pair<Size, Integer>> getNeighborhood() {
        return neighborhood;
    }

    public final boolean isNeighborhoodComplete() {
        return neighborhoodComplete;
    }

    /**
     * The defaulting constructor leaves this null unless a stop reason is passed with bit 512
     * clear.
     */
    public final StopReason getStopReason() {
        return stopReason;
    }
}
