package app.gif.editor;

/** What an editor task runs for: the conversion itself, saving its output, or preparing the preview. */
public enum TaskPurpose {
    Conversion, OutputSave, PreviewPrepare
}
