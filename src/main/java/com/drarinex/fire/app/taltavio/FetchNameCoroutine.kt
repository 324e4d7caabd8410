/*
 * Decodes the source's localPathOrUri into a GifDocument result using the lazily created engine.
 */
package com.drarinex.fire.app.taltavio

import app.gif.ObbeMexEngine
import app.gif.editor.GifSourceFile

private suspend fun Lazy<ObbeMexEngine>.fetchNameCoroutine(
    source: GifSourceFile
): Result<GifDocument> = value.decodeFile(source.localPathOrUri)
