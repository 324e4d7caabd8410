package app.image

/** Why ParameterSearch stopped proposing attempts. */
enum class StopReason {
    AnimationConstraint,
    IntervalResolved,
    NeighborhoodComplete,
    ParametersExhausted,
}
