package app.image;

/**
 * How a normalized GIF repeats. The names are also parsed back with valueOf.
 */
public enum LoopKind {
    Once,
    Infinite,
    Finite
}
