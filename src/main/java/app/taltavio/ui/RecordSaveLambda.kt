/*
 * Wraps GifParameterMemory.writeRecord in a callable object that holds the dispatchers, so callers
 * pass only the text and record and get back the write's result.
 */
package app.taltavio.ui

import app.gif.editor.GifParameterMemory
import com.drarinex.fire.taltavio.editor.GifMemoryRecord
import dispatch.CoroutineDispatchers

internal class RecordSaveLambda(
    private val dispatchers: CoroutineDispatchers,
) {
    suspend operator fun invoke(text: String, record: GifMemoryRecord): Any? {
        return GifParameterMemory.writeRecord(dispatchers, text, record)
    }
}
