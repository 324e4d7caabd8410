// Stand-in for androidx.media3.exoplayer.DefaultRenderersFactory (Google Maven only): keeps the decoder choice;
// the stand-in player decodes nothing itself.
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

public class DefaultRenderersFactory implements RenderersFactory {
    MediaCodecSelector mediaCodecSelector = MediaCodecSelector.DEFAULT;
    boolean enableDecoderFallback;

    public DefaultRenderersFactory(Context context) {
    }

    public DefaultRenderersFactory setMediaCodecSelector(MediaCodecSelector selector) {
        mediaCodecSelector = selector;
        return this;
    }

    public DefaultRenderersFactory setEnableDecoderFallback(boolean enable) {
        enableDecoderFallback = enable;
        return this;
    }
}
