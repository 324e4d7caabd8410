package app.media;

/**
 * How an animation repeats: one play, forever, or a finite number of extra plays
 * (AnimationTiming.additionalIterationCount).
 */
public enum LoopMode {
    Once,
    Infinite,
    Finite
}
