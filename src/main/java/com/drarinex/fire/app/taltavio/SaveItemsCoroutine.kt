package com.drarinex.fire.app.taltavio

import app.gif.ObbeMexEngine

/**
 * Never creates the engine, so items are dropped when none exists yet.
 */
private suspend fun Lazy<ObbeMexEngine>.saveItemsCoroutine(
    items: List<*>
) {
    // Only hands the items over if the engine has already been created.
    if (isInitialized()) {
        value.processBatch(items)
    }
}
