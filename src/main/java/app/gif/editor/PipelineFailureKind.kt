package app.gif.editor

/** Which stage of the output pipeline refused: the source's compatibility, the tool's contract, or publishing. */
enum class PipelineFailureKind {
    SourceCompatibility,
    ToolContract,
    Publish,
}
