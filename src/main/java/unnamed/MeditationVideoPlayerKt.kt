package unnamed

import android.app.Activity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.ui.FullscreenHandler
import com.bitmovin.player.ui.CustomMessageHandler
import com.bitmovin.player.ui.DefaultPictureInPictureHandler
import com.obdavex.mva.core.bitmovinplayer.presentation.state.PlayerUiState

@Composable
fun MeditationVideoPlayerView(
  modifier: Modifier = Modifier,
  playerState: PlayerUiState,
  onPlayerDestroy: () -> Unit,
  title: String = "",
  subtitle: String = "",
  caption: String = "",
  fullScreenHandler: FullscreenHandler? = null
) {
  // Shows a player in Compose by wrapping a PlayerView, keeps the screen on while composed and
  // ties the view to the host lifecycle. It renders nothing unless an Activity, a player and a
  // view config exist. It sends title, subtitle and caption through a message handler.
  val context = LocalContext.current
  val lifecycleOwner = LocalLifecycleOwner.current

  // Get the activity, nothing is shown if no activity found
  val activity = context as? Activity
  // The effect is keyed on activity, and it runs before the early returns below, so the flag is
  // set even when nothing is rendered. It is cleared on dispose.
  DisposableEffect(activity) {
    activity?.window?.setFlags(
      WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
      WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    )
    onDispose {
      activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
  }
  if (activity == null) return
  val player = playerState.player ?: return
  val viewConfig = playerState.viewConfig ?: return
  val configuration = playerState.configuration ?: activity.resources.configuration
  // The long-lived lifecycle observer reads this, so it calls the latest callback without
  // registering again.
  val currentOnPlayerDestroy by rememberUpdatedState(onPlayerDestroy)
  val currentOnFullScreenHandler by rememberUpdatedState(fullScreenHandler)
  val currentTitle = rememberUpdatedState(title)
  val currentSubtitle = rememberUpdatedState(subtitle)
  val currentCaption = rememberUpdatedState(caption)

  val customMessageHandler = remember { CustomMessageHandler(DefaultMessageHandler()) }

  // A new PlayerView is built only when the player or the view config changes, and every such view
  // shares the one remembered message handler.
  val playerView = remember(player, viewConfig) {
    PlayerView(activity, player, viewConfig).apply {
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      keepScreenOn = true
      setPictureInPictureHandler(DefaultPictureInPictureHandler(activity, player))
      setCustomMessageHandler(customMessageHandler)
    }
  }

  MeditationInfoEffect(player, customMessageHandler, currentTitle, currentSubtitle, currentCaption)

  // Handle lifecycle
  DisposableEffect(lifecycleOwner, playerView) {
    val lifecycleObserver = LifecycleEventObserver { _, event ->
      when (event) {
        Lifecycle.Event.ON_STOP -> {
          // A stop caused by a configuration change does not pause playback.
          if (!activity.isChangingConfigurations) {
            // app go on background
            player.pause()
          }
        }

        Lifecycle.Event.ON_DESTROY -> {
          currentOnPlayerDestroy.invoke()
          playerView.player = null
          playerView.onDestroy()
        }

        Lifecycle.Event.ON_PAUSE -> {
          playerView.onPause()
        }

        Lifecycle.Event.ON_RESUME -> {
          playerView.onResume()
        }

        else -> {}
      }
    }

    // This is applied only when the effect starts again, which happens when lifecycleOwner or
    // playerView changes.
    playerView.setFullscreenHandler(currentOnFullScreenHandler)
    lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    onDispose {
      lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }
  }

  val isInPIP = playerState.isInPIPMode
  // This has no keys, so a view built for PIP is kept across recompositions.
  val keepPlayerViewForPIP = remember {
    mutableStateOf<PlayerView?>(null)
  }
  // Render player view
  AndroidView(
    modifier = modifier.fillMaxSize(),
    factory = { playerView },
    update = { playerView ->

      if (isInPIP) {

        // create the player view if this is the second time re-entering PIP
        if (keepPlayerViewForPIP.value == null) {
          // This runs only while the kept view is null, so it happens once; the main view then
          // takes that view's player.
          keepPlayerViewForPIP.value = PlayerView(playerView.context, player)

          playerView.player = keepPlayerViewForPIP.value?.player
        }
      } else {
        playerView.player = player
      }


    }
  )
}

/**
 * Handles the meditation info overlay effect for the player view.
 *
 * Sends the title, subtitle and caption to the player UI through the custom message handler.
 */
@Composable
private fun MeditationInfoEffect(
  player: Player,
  customMessageHandler: CustomMessageHandler,
  currentTitle: State<String>,
  currentSubtitle: State<String>,
  currentCaption: State<String>
) {
  // The texts are sent only when the player or the handler changes, so a new title alone is not
  // sent.
  DisposableEffect(player, customMessageHandler) {
    customMessageHandler.sendMessage("title", currentTitle.value)
    customMessageHandler.sendMessage("subtitle", currentSubtitle.value)
    customMessageHandler.sendMessage("caption", currentCaption.value)
    onDispose {}
  }
}
