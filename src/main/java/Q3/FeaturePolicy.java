package Q3;

/** A feature policy: whether the core's optional features are on. */
public interface FeaturePolicy {
    boolean isEnabled();
}
