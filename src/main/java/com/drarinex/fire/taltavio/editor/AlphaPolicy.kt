package com.drarinex.fire.taltavio.editor

/**
 * Closed set of stateless policies. Each type equals any instance of itself, so a second instance
 * still matches INSTANCE.
 */
sealed interface AlphaPolicy {
    data object CompositeSources : AlphaPolicy
    data object NotApplicable : AlphaPolicy
    data object OpaqueCanvas : AlphaPolicy
    data object OperationDefined : AlphaPolicy
    data object PreserveAlpha : AlphaPolicy
    data object PreserveSource : AlphaPolicy
}
