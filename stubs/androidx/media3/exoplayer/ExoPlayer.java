// Stand-in for androidx.media3.exoplayer.ExoPlayer (Google Maven only). The player built here reads duration
// and size with MediaMetadataRetriever, keeps the position by the clock while playing, and draws nothing.
// The shrunk names h/c/g/b (play, pause, setVolume, release) are the ones program A's Java calls.
package androidx.media3.exoplayer;

import android.content.Context;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;

public interface ExoPlayer extends Player {
    final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, RenderersFactory renderersFactory) {
            this.context = context;
        }

        public ExoPlayer build() {
            return new RetrieverPlayer(context);
        }
    }

    void setVideoSurfaceView(SurfaceView surfaceView);

    void setVideoTextureView(TextureView textureView);

    void clearVideoSurface();

    void setSeekParameters(SeekParameters seekParameters);

    void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus);

    default void h() {
        play();
    }

    default void c() {
        pause();
    }

    default void g(float volume) {
        setVolume(volume);
    }

    default void b() {
        release();
    }
}
