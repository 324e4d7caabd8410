package parts;

/** Tabs of the same-frame settings panel, in display order. */
public enum SameFrameTab {
    Region, Framing, Clip, Transform
}
