package Q3;

/** A feature policy: whether the core's optional features are on. */
public interface L_2 {
    boolean a();
}
