/*
 * Gets the engine from the Lazy, which creates it on first access, and runs the editor job on it,
 * passing the progress and watermark callbacks through unchanged.
 */
package com.drarinex.fire.app.taltavio

import app.gif.ObbeMexEngine
import app.gif.runEditorOperation
import com.drarinex.fire.taltavio.editor.ObbeMexJob

private suspend fun Lazy<ObbeMexEngine>.applyFilterCoroutine2(
    job: ObbeMexJob,
    onProgress: (ProcessingProgress) -> Unit,
    saveWatermark: (ObbeMexJob) -> ObbeMexJob
) {
    value.runEditorOperation(
        job = job,
        onProgress = onProgress,
        saveWatermark = saveWatermark
    )
}
