/*
 * Loads a picker selection's resources as a suspend step. It returns null when the selection has
 * no resources, and Unit once loading finishes.
 */
package com.drarinex.fire.app.taltavio

import app.mediapicker.model.PickerResult
import kotlinx.coroutines.CoroutineScope

internal class AwaitHandlerCoroutine(
    private val selected: PickerResult.Selected,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // With no resources, the step returns before any load.
        val fetch = selected.resources ?: return null
        fetch.load()
        return Unit
    }
}
