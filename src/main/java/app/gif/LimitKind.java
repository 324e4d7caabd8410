package app.gif;

/** Which resource limit a source exceeded (ResourceLimits.evaluate checks them in this order). */
public enum LimitKind {
    InputBytes,
    LongSide,
    CanvasPixels,
    WorkingBytes
}
