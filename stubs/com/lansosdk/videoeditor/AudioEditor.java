// Stand-in for LanSoSDK's AudioEditor (com.lansosdk.videoeditor). Its callers only construct it, so it
// holds no members.
package com.lansosdk.videoeditor;

public class AudioEditor {
}
