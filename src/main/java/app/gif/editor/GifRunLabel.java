package app.gif.editor;

/** The run button's label of a tool, when it differs from the default. */
public enum GifRunLabel {
    ToolOutput, GenerateGif, SaveAsNewGif, SaveNewGif, RemoveBackground, ExtractFrames, EnhanceClarity, CreateChangedExtensionCopy
}
