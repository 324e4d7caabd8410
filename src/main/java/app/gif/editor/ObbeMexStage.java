package app.gif.editor;

/** The step a running editor job reports, shown under its progress bar. */
public enum ObbeMexStage {
    PreparingInputs, GeneratingPalette, Encoding, Saving, Cancelling, Processing
}
