/*
 * Turns the editor's integer percent into a clamped Float from 0 to 1, for example 42 to 0.42 and
 * 150 to 1.0.
 */
package app.gif2

import com.lansosdk.videoeditor.VideoEditor
import com.lansosdk.videoeditor.onVideoEditorProgressListener

class ProgressListenerAdapter(val callback: (Float) -> Unit) : onVideoEditorProgressListener {
	override fun onProgress(v: VideoEditor, percent: Int) {
        callback(percent.coerceIn(0, 100) / 100f)
    }
}
