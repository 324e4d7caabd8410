package util.order;

/**
 * The base of the ordering helpers (the comparisons facade's first part); Extremes adds the min and
 * max functions on top of it.
 */
public abstract class OrderingBase {
}
