package app.gif.editor

/** Source files plus settings for the quick panel. */
data class QuickPanelSourceContext(
    val files: List<GifSourceFile>,
    val activeSourceIndex: Int,
    val sourceKind: SourceKind,
    val excludedToolId: ToolId? = null,
    val resolveLiveResources: Boolean = false,
)
