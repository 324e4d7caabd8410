package app.gif

/** This times [factor], Long.MAX_VALUE when it would overflow and 0 when either is not positive (ResourceLimits' rule). */
internal fun Long.saturatingProduct(factor: Long): Long = ResourceLimits.saturatingProduct(this, factor)

/** This plus [other], Long.MAX_VALUE when it would overflow. */
internal fun Long.saturatingSum(other: Long): Long =
    if (other > 0 && this > Long.MAX_VALUE - other) Long.MAX_VALUE else this + other
