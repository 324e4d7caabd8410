// Stand-in for androidx.media3.ui.PlayerView (Google Maven only): holds a player and a TextureView inside an
// AspectRatioFrameLayout that follows the player's video size; it shows no controls and draws no video.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

public class PlayerView extends FrameLayout {
    public static final int SHOW_BUFFERING_NEVER = 0;
    public static final int SHOW_BUFFERING_WHEN_PLAYING = 1;
    public static final int SHOW_BUFFERING_ALWAYS = 2;
    private final AspectRatioFrameLayout contentFrame;
    private final TextureView surfaceView;
    private Player player;
    private boolean useController = true;
    private int showBuffering;
    private final Player.Listener sizeListener = new Player.Listener() {
        @Override
        public void onVideoSizeChanged(VideoSize size) {
            if (size.height > 0) contentFrame.setAspectRatio(size.width * size.pixelWidthHeightRatio / size.height);
        }
    };

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentFrame = new AspectRatioFrameLayout(context);
        surfaceView = new TextureView(context);
        contentFrame.addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
    }

    public void setPlayer(Player newPlayer) {
        if (player == newPlayer) return;
        if (player != null) {
            player.removeListener(sizeListener);
            if (player instanceof ExoPlayer) ((ExoPlayer) player).clearVideoSurface();
        }
        player = newPlayer;
        if (newPlayer != null) {
            newPlayer.addListener(sizeListener);
            // Only an ExoPlayer gets the TextureView here; media3's PlayerView hands its video
            // view to any Player whose commands allow it, and uses a SurfaceView unless told
            // otherwise.
            if (newPlayer instanceof ExoPlayer) ((ExoPlayer) newPlayer).setVideoTextureView(surfaceView);
            sizeListener.onVideoSizeChanged(newPlayer.getVideoSize());
        }
    }

    public Player getPlayer() {
        return player;
    }

    public void setUseController(boolean useController) {
        // Only stored in this stub, which shows no controls; in media3, true shows a
        // PlayerControlView over the video.
        this.useController = useController;
    }

    public boolean getUseController() {
        return useController;
    }

    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    public int getResizeMode() {
        return contentFrame.getResizeMode();
    }

    public void setShowBuffering(int showBuffering) {
        this.showBuffering = showBuffering;
    }

    public View getVideoSurfaceView() {
        return surfaceView;
    }
}
