package app.ui;

/** How a capsule (MmCapsuleKt.mmCapsule) acts: a tap runs it, or in delete mode it shows a delete mark and a tap runs its watermark's action. */
public enum ChipMode {
    Normal,
    Delete
}
