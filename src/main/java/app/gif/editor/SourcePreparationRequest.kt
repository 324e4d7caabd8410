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
) {
    /** Java's form of the defaults call: bit 8 of mask leaves replaceIndex null. */
    constructor(sourceKind: SourceKind, maxSelect: Int, mode: OperationKind, replaceIndex: Int?, mask: Int, marker: Any?) :
        this(sourceKind, maxSelect, mode, if (mask and 8 != 0) null else replaceIndex)
}
