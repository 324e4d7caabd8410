package app.gif.editor

/**
 * Asks the host to pick up to maxSelect sources of sourceKind, either adding them or replacing the
 * current ones (at replaceIndex when one is given).
 */
data class SourcePreparationRequest(
    val sourceKind: SourceKind,
    val maxSelect: Int,
    val mode: OperationKind,
    val replaceIndex: Int? = null,
)
