package unnamed

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Compose video block:
 *
 * - .mp4 URL → ExoPlayer
 * - YouTube hosts → YouTube player view
 * - anything else → WebView, loading the Vimeo or Loom embed URL where one can be built
 *
 * The host checks look at [VideoMeta.src] as given; the .mp4 check and the URL parsing
 * use its [VideoHostUtils.ensureHttps] form.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun VideoBlockView(block: VideoBlock, modifier: Modifier) {
  val context = LocalContext.current
  val lifecycleOwner = LocalLifecycleOwner.current
  val isFullscreen by remember { mutableStateOf(false) }
  val meta = block.meta
  val normalizedSrc = VideoHostUtils.ensureHttps(meta.src)

  // Compares the text after the last '.' ignoring case: ".../clip.MP4" matches, ".../clip.mp4?t=1"
  // does not.
  val isDirectMp4 = VideoHostUtils.isAbsoluteUrl(normalizedSrc)
    && normalizedSrc.substringAfterLast('.').lowercase() == "mp4"
  // A src whose host parses to null fails this and the two checks below.
  val isYouTube = VideoHostUtils.isAbsoluteUrl(meta.src)
    && Uri.parse(meta.src).host?.lowercase()?.let { it in VideoHostUtils.youtubeHosts } == true
  val isVimeo = VideoHostUtils.isAbsoluteUrl(meta.src)
    && Uri.parse(meta.src).host?.lowercase()?.let { it in VideoHostUtils.vimeoHosts } == true
  val isLoom = VideoHostUtils.isAbsoluteUrl(meta.src)
    && Uri.parse(meta.src).host?.lowercase()?.let { it in VideoHostUtils.loomHosts } == true

  // youtu.be links carry the id as the first path segment; other YouTube hosts use the "v" query
  // parameter. A null id sends the block to the WebView branch.
  val youTubeId: String? = if (!isYouTube) null else {
    val uri = Uri.parse(VideoHostUtils.ensureHttps(meta.src))
    if (uri.host == "youtu.be") uri.pathSegments.firstOrNull()
    else uri.getQueryParameter("v")
  }
  val vimeoId: String? = if (!isVimeo) null else {
    val segments = Uri.parse(VideoHostUtils.ensureHttps(meta.src)).pathSegments
    // Iterate from the end to dodge prefix segments like /video/<id> or /videos/<id>.
    segments?.lastOrNull { it != "video" && it != "videos" }
      ?.takeIf { kotlin.text.c.k(it) != null }
  }
  val vimeoEmbed = vimeoId?.let { "https://player.vimeo.com/video/$it?fullscreen=1&playsinline=1" }
  val loomEmbed: String? = if (!isLoom) null else {
    val segments = Uri.parse(VideoHostUtils.ensureHttps(meta.src)).pathSegments
    // Only `/share/<id>` paths map to embeds; any other shape falls back to normalizedSrc.
    if (segments?.firstOrNull() == "share") "https://www.loom.com/embed/${segments.getOrNull(1)}"
      ?.takeIf { !segments.getOrNull(1).isNullOrEmpty() }
    else null
  }

  // Keyed on normalizedSrc, so a new player is built only when the source changes; isDirectMp4
  // comes from the same value.
  val exoPlayer = remember(normalizedSrc) {
    if (!isDirectMp4) null
    else ExoPlayer.Builder(context).build().apply {
      setMediaItem(MediaItem.fromUri(normalizedSrc))
      repeatMode = Player.REPEAT_MODE_ALL
      // The video loops but waits for the user to start it from the controls.
      playWhenReady = false
      // With handleAudioFocus set to true, the player takes audio focus while it plays.
      setAudioAttributes(
        AudioAttributes.Builder()
          .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
          .setUsage(C.USAGE_MEDIA)
          .build(),
        /* handleAudioFocus= */ true,
      )
      prepare()
    }
  }

  // Keyed on the player instance: the old player is released when a new one replaces it or when
  // the block leaves composition.
  DisposableEffect(exoPlayer) {
    onDispose { exoPlayer?.release() }
  }

  val theme = LocalNudgeTheme.current
  Box(
    modifier = modifier
      .fillMaxWidth()
      .then(if (isFullscreen) Modifier.fillMaxHeight() else Modifier.height(200.dp))
      .clip(RoundedCornerShape(if (isFullscreen) 0.dp else 6.dp))
      .background(theme.videoBackground),
    contentAlignment = Alignment.Center,
  ) {
    when {
      // Order matters: a direct .mp4 wins over YouTube, and everything else goes to the WebView.
      exoPlayer != null -> AndroidView(
        factory = { PlayerView(context).apply {
          controllerAutoShow = true
          useController = true
          player = exoPlayer
        } },
        update = { it.player = exoPlayer },
        modifier = Modifier.fillMaxWidth(),
      )
      youTubeId != null -> key(youTubeId) {
        // Holds the view built in the factory so that onDispose can release it.
        val playerView = remember { mutableStateOf<com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView?>(null) }
        DisposableEffect(youTubeId) {
          onDispose {
            playerView.value?.release()
            playerView.value = null
          }
        }
        AndroidView(
          factory = {
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView(context).apply {
              playerView.value = this
              // The YouTube view is a lifecycle observer, so it follows the host's lifecycle
              // events.
              lifecycleOwner.lifecycle.addObserver(this)
              addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                override fun onReady(player: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer) {
                  player.loadVideo(youTubeId, 0f)
                }
              })
            }
          },
          modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        )
      }
      else -> {
        // Falls back in order: Vimeo embed, then Loom embed, then the normalized source itself.
        val embed = vimeoEmbed ?: loomEmbed ?: normalizedSrc
        AndroidView(
          factory = {
            WebView(context).apply {
              settings.apply {
                javaScriptEnabled = true
                // This lets embedded players start without a tap.
                mediaPlaybackRequiresUserGesture = false
                domStorageEnabled = true
              }
              // A plain WebViewClient keeps navigations inside this WebView instead of handing
              // them to a browser.
              webViewClient = WebViewClient()
              tag = embed
              loadUrl(embed)
            }
          },
          update = {
            if (it.tag != embed) {
              it.tag = embed
              it.loadUrl(embed)
            }
          },
          modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        )
      }
    }
  }
}
