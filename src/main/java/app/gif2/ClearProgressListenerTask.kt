/*
 * Removes the editor's progress listener by passing null to its listener setter.
 */
package app.gif2

import com.lansosdk.videoeditor.VideoEditor
import kotlinx.coroutines.CoroutineScope

class ClearProgressListenerTask(private val editor: VideoEditor) {
	suspend fun invokeWithScope(scope: CoroutineScope) {
        editor.setOnProgessListener(null)
    }
}
