@file:JvmName("MediaComponentsKt")
@file:JvmMultifileClass

package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.TextureView
import android.widget.ImageView
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.net.toUri
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.drarinex.fire.common.PhotoMediaKind
import kotlinx.coroutines.delay
import kotlin.math.max
import app.core.Logger
import app.core.classifyMediaKind
import app.media.MediaType
import com.drarinex.taltavio.R

internal val decoderSelector = MediaCodecSelector { mimeType, requiresSecureDecoder, requiresTunnelingDecoder ->
    val decoders = MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
    val selected = filterDecoders(mimeType, decoders)
    // List equality compares elements in order, so this logs only when the order really changed.
    // In that case the preferred group is non-empty, so first() has an element.
    if (selected != decoders && Logger.isEnabled) {
        Logger.debug(
            "VideoPlayer",
            "decoder selector: mime=$mimeType preferred=${selected.first().name} deprioritized=$DEPRIORITIZED_MPEG4V_DECODER",
        )
    }
    selected
}

// ============================================================================
// Surface-backed video playback — Android backend (ExoPlayer)
// ============================================================================

private const val DEPRIORITIZED_MPEG4V_DECODER = "OMX.hisi.video.decoder.mpeg4"

/**
 * For `video/mp4v-es`, moves [DEPRIORITIZED_MPEG4V_DECODER] behind every other decoder. The
 * original list is returned when no other decoder is available.
 */
internal fun filterDecoders(mimeType: String, decoderInfos: List<MediaCodecInfo>): List<MediaCodecInfo> {
    if (mimeType != MimeTypes.VIDEO_MP4V) return decoderInfos

    val deprioritized = ArrayList<MediaCodecInfo>()
    val preferred = ArrayList<MediaCodecInfo>()
    for (decoder in decoderInfos) {
        if (decoder.name.equals(DEPRIORITIZED_MPEG4V_DECODER, ignoreCase = true)) {
            deprioritized += decoder
        } else {
            preferred += decoder
        }
    }
    // Relative order inside each group is preserved. When the deprioritized decoder is the only
    // one, the original list is kept so the mime type still has a decoder.
    return if (preferred.isEmpty()) decoderInfos else preferred + deprioritized
}

@Composable
fun MmPlatformMediaPlayer(
    uri: String,
    state: VideoPlayerController,
    modifier: Modifier = Modifier,
    resizeMode: VideoResizeMode = VideoResizeMode.Fit,
    contentDescription: String = "",
    autoPlay: Boolean = true,
    isForeground: Boolean = true,
    mediaType: MediaType = MediaType.Video,
) {
    val appForeground = rememberVideoPlaybackActive()
    LaunchedEffect(state, appForeground) {
        state.setActive(appForeground)
    }
    // Reports the playback position every 250 ms while playing.
    LaunchedEffect(state) {
        while (true) {
            // The player is read from the controller on every tick, so the loop follows a replaced
            // player. A negative position is reported as 0.
            val player = state.player
            if (player != null && player.isPlaying) {
                state.dispatch(
                    PlayerEvent.SeekTo(state.generation, player.currentPosition.coerceAtLeast(0L)),
                )
            }
            delay(250L)
        }
    }
    val context = LocalContext.current
    // Non-video media needs no surface, so the player lives in a DisposableEffect and is released
    // whenever any of its keys change.
    if (!isVideo(mediaType)) {
        DisposableEffect(uri, state, isForeground) {
            val player = createExoPlayer(context, uri, state, isForeground, mediaType)
            player.prepare()
            onDispose { releasePlayer(state, player, uri) }
        }
        return
    }
    // Changing uri, controller or isForeground discards this subtree, so the factory runs again
    // with a new SurfaceBinder and a new player. Repeat mode is fixed when the player is created.
    key(uri, state, isForeground) {
        val surfaceBinder = remember { SurfaceBinder(state) }
        AndroidView(
            factory = { ctx ->
                val playerView = LayoutInflater.from(ctx).inflate(R.layout.texture_player_view, null, false) as PlayerView
                playerView.useController = false
                playerView.resizeMode = resizeMode.toPlayerResizeMode()
                playerView.setOnTouchListener { _, _ -> false }
                playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
                val player = createExoPlayer(ctx, uri, state, isForeground, mediaType)
                playerView.player = player
                surfaceBinder.attach(playerView.videoSurfaceView as TextureView, player)
                playerView
            },
            modifier = modifier,
            onRelease = { playerView ->
                surfaceBinder.detach()
                playerView.player?.let { releasePlayer(state, it, uri) }
                playerView.player = null
            },
            update = { playerView ->
                playerView.resizeMode = resizeMode.toPlayerResizeMode()
                state.player?.volume = if (state.isAudioMuted) 0f else 1f
            },
        )
    }
}

/** How a video fills its box: whole inside it (Fit) or covering it (Fill). */
enum class VideoResizeMode {
    Fit,
    Fill,
}

/** Only video output draws on a surface; audio plays without one. */
private fun isVideo(mediaType: MediaType): Boolean = mediaType == MediaType.Video

/**
 * Hands a player's video output to the TextureView of its PlayerView and prepares the player once
 * it has its surface (audio players are prepared without one); detach takes the surface back.
 */
private class SurfaceBinder(private val state: VideoPlayerController) {
    private var player: ExoPlayer? = null

    fun attach(view: TextureView, player: ExoPlayer) {
        player.setVideoTextureView(view)
        this.player = player
        // Only the controller's current player is prepared; a replaced one stays idle.
        if (state.player === player) player.prepare()
    }

    fun detach() {
        // Only the player this binder attached is cleared, even if the controller holds a newer one.
        player?.clearVideoSurface()
        player = null
    }
}

private fun VideoResizeMode.toPlayerResizeMode(): Int = when (this) {
    VideoResizeMode.Fit -> AspectRatioFrameLayout.RESIZE_MODE_FIT
    VideoResizeMode.Fill -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
}

/**
 * Builds an ExoPlayer for [mediaUri] that reports its events to [videoPlayer] under a new
 * generation. [isForeground] makes the player repeat the item.
 */
private fun createExoPlayer(
    context: Context,
    mediaUri: String,
    videoPlayer: VideoPlayerController,
    isForeground: Boolean,
    mediaType: MediaType,
): ExoPlayer {
    if (Logger.isEnabled) Logger.debug("VideoPlayer", "creating ExoPlayer output=$mediaType uri=$mediaUri")

    // Every event this player dispatches carries this generation, which tells it apart from events
    // of earlier players on the same controller.
    val generation = videoPlayer.loadSource(mediaUri)
    val renderersFactory = DefaultRenderersFactory(context)
        .setMediaCodecSelector(decoderSelector)
        .setEnableDecoderFallback(true)

    val exoPlayer = ExoPlayer.Builder(context, renderersFactory)
        .build().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(
                        if (!isVideo(mediaType)) C.AUDIO_CONTENT_TYPE_MUSIC
                        else C.AUDIO_CONTENT_TYPE_MOVIE
                    )
                    .build(),
                /* handleAudioFocus = */ true,
            )
            volume = if (videoPlayer.isAudioMuted) 0f else 1f
            addListener(
                object : Player.Listener {
                    override fun onRenderedFirstFrame() {
                        if (Logger.isEnabled) Logger.debug(
                            "VideoPlayer",
                            "onRenderedFirstFrame: uri=$mediaUri generation=$generation",
                        )
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        Logger.error("VideoPlayer", "onPlayerError: ${error.describe()}")
                        // When the exception has no message, the error code name is used.
                        val message = error.message ?: error.errorCodeName
                        videoPlayer.dispatch(PlayerEvent.Error(generation, message))
                    }

                    override fun onPlaybackStateChanged(playbackState: Int) {
                        val stateName = when (playbackState) {
                            Player.STATE_IDLE -> "IDLE"
                            Player.STATE_BUFFERING -> "BUFFERING"
                            Player.STATE_READY -> "READY"
                            Player.STATE_ENDED -> "ENDED"
                            else -> "UNKNOWN($playbackState)"
                        }
                        if (Logger.isEnabled) Logger.debug(
                            "VideoPlayer",
                            "onPlaybackStateChanged: $stateName uri=$mediaUri",
                        )
                        when (playbackState) {
                            Player.STATE_READY -> videoPlayer.dispatch(
                                PlayerEvent.Ready(
                                    generation,
                                    duration.coerceAtLeast(0L),
                                    videoPlayer.videoWidth,
                                    videoPlayer.videoHeight,
                                ),
                            )
                            Player.STATE_ENDED -> videoPlayer.dispatch(
                                PlayerEvent.Ended(generation),
                            )
                        }
                    }

                    // Calculate logical dimensions after rotation.
                    override fun onVideoSizeChanged(videoSize: VideoSize) {
                        val rotation = videoSize.unappliedRotationDegrees
                        val rawW = videoSize.width
                        val rawH = videoSize.height
                        // For a 90 or 270 degree rotation the stored width and height swap.
                        // Otherwise the width is stretched by the pixel aspect ratio but never
                        // shrunk. For example, 720x480 at ratio 1.185 gives 853x480, while ratio
                        // 0.9 leaves 720x480.
                        val w = if (rotation == 90 || rotation == 270) {
                            rawH
                        } else {
                            (rawW * videoSize.pixelWidthHeightRatio).toInt().coerceAtLeast(rawW)
                        }
                        val h = if (rotation == 90 || rotation == 270) rawW else rawH
                        videoPlayer.dispatch(PlayerEvent.VideoSize(generation, w, h))
                        if (Logger.isEnabled) Logger.debug(
                            "VideoPlayer",
                            "onVideoSizeChanged: ${videoPlayer.videoWidth}x${videoPlayer.videoHeight} rotation=$rotation uri=$mediaUri",
                        )
                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        // The controller learns that the player plays (its controls show it), and
                        // FirstFrame is dispatched each time playback starts or resumes, not from
                        // onRenderedFirstFrame.
                        if (isPlaying) {
                            videoPlayer.dispatch(PlayerEvent.Play(generation))
                            videoPlayer.dispatch(PlayerEvent.FirstFrame(generation))
                        }
                    }
                }
            )
            // The controller holds this player before the media item is set. The progress loop and
            // update block read it from there.
            videoPlayer.player = this
            setMediaItem(MediaItem.fromUri(mediaUri.toUri()))
            repeatMode = if (isForeground) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            // Playback parameters are set only when the speed differs from 1.
            if (videoPlayer.playbackSpeed != 1f) playbackParameters = PlaybackParameters(videoPlayer.playbackSpeed)
        }
    return exoPlayer
}

internal fun Uri.isVideoUri(): Boolean {
    // Media store video URIs are accepted without inspecting the name. Other URIs are classified
    // from their last path segment, passing 0 for the first argument.
    if (isMediaStoreVideo()) return true
    val uriString = toString()
    val lastSegment = lastPathSegment
    return classifyMediaKind(0, fileName = lastSegment ?: "", uri = uriString) == PhotoMediaKind.Video
}

internal fun Uri.isMediaStoreVideo(): Boolean {
    if (scheme != "content") return false
    if (authority != MediaStore.AUTHORITY) return false
    // Any path segment equal to "video", ignoring case, counts.
    return pathSegments.any { it.equals("video", ignoreCase = true) }
}

private fun releasePlayer(videoPlayer: VideoPlayerController, player: Player, uri: String) {
    if (Logger.isEnabled) Logger.debug(
        "VideoPlayer",
        "release: uri=$uri isFirstFrameReady=${videoPlayer.firstFrameRendered}",
    )
    // Another player may have been stored on the controller after this one was created. In that
    // case this player is only released, and the controller's current player and playback state
    // stay untouched.
    if (videoPlayer.player !== player) {
        player.release()
        return
    }
    videoPlayer.player = null
    videoPlayer.detachOutput()
    player.release()
}

private fun PlaybackException.describe(): String {
    // A nested MediaCodecDecoderException identifies the decoder and carries its diagnostics.
    val classes = generateSequence<Throwable>(this) { it.cause }
        .drop(1)
        .take(4)
        .joinToString(">") { cause -> cause.javaClass.simpleName }
        .ifEmpty { "none" }
    // Unlike the chain above, this search includes the exception itself.
    val codec = generateSequence<Throwable>(this) { it.cause }
        .filterIsInstance<MediaCodecDecoderException>()
        .firstOrNull()
    return buildString {
        append("code=").append(errorCodeName)
        append(" causes=").append(classes)
        if (codec != null) {
            append(" decoder=").append(codec.codecInfo?.name ?: "unknown")
            append(" codecError=").append(codec.errorCode)
            codec.diagnosticInfo?.let { append(" diagnostic=").append(it) }
        }
    }
}
