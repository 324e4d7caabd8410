package app.media

/**
 * How a previewed animation plays: which way (a seek direction), how fast (1 = as encoded) and how
 * often it repeats (LimitResolver reads the policy).
 */
data class AnimatedImagePlaybackSpec(
    val direction: SeekDirection = SeekDirection.Forward,
    val speed: Float = 1f,
    val repeatMode: AnimationRepeatPolicy = AnimationRepeatPolicy.Default.INSTANCE,
)
