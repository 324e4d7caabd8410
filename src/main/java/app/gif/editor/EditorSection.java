package app.gif.editor;

/** The area of the editor page where a part is placed. */
public enum EditorSection {
    Header, HeaderAction, Preview, SourceStrip, TemplateStrip, Information, Editing, Settings, CanvasSettings,
    TimelineSettings, OutputSettings, Action, Result, Export, ExportHeaderAction
}
