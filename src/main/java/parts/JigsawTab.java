package parts;

/** Tabs of the jigsaw settings panel, in display order. */
public enum JigsawTab {
    Ratio, Border, Background, Playback
}
