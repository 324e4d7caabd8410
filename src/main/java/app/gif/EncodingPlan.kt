package app.gif

/**
 * How a source's timeline strip is sampled: the source's duration, the number of frames (1..14, as
 * AnimationPolicyKt.createPlan clamps it) and the longest side of each frame.
 */
data class EncodingPlan(
    val durationMs: Long,
    val frameCount: Int,
    val maxDimensionPx: Int,
)
