package app.taltavio.components;

/**
 * How linked size input is bounded: Exact keeps the typed size as it is; EvenBounded rounds to
 * even pixels inside the bounds.
 */
public enum ResizeMode {
    Exact, EvenBounded
}
