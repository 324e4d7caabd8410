// Stand-in for LanSoSDK's onVideoEditorProgressListener (com.lansosdk.videoeditor): the progress callback of
// VideoEditor, in percent of the command's duration.
package com.lansosdk.videoeditor;

public interface onVideoEditorProgressListener {
    void onProgress(VideoEditor v, int percent);
}
