/*
 * Hosts a Bitmovin PlayerView inside Compose and ties it to the activity lifecycle, lock-screen
 * metadata, fullscreen handling and a JS message bridge for an autoplay toggle. Nothing is
 * composed unless the context is an Activity and the state holds both a player and a view config.
 * The view is remembered per player instance. An effect keyed on the lifecycle owner and that view
 * starts a lock-screen controller and adds a lifecycle observer; on disposal it tears down the
 * controller, observer and view and calls onPlayerDestroy. Long-lived callbacks read the latest
 * parameters through rememberUpdatedState, so changing those parameters does not restart effects
 * or rebuild the view.
 */
package com.obdavex.mva.core.bitmovinplayer.presentation.view

import android.app.Activity
import android.content.res.Configuration
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.key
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
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.ui.FullscreenHandler
import com.bitmovin.player.ui.CustomMessageHandler
import com.bitmovin.player.ui.DefaultPictureInPictureHandler
import com.obdavex.mva.core.bitmovinplayer.presentation.extensions.isScreenInteractive
import com.obdavex.mva.core.bitmovinplayer.presentation.state.PlayerUiState

@Composable
fun BitmovinPlayerView(
    modifier: Modifier = Modifier,
    playerState: PlayerUiState,
    onPlayerDestroy: () -> Unit,
    showAutoplayButton: Boolean = false,
    autoplayEnabled: Boolean = true,
    title: String = "",
    subtitle: String = "",
    imageUrl: String = "",
    fullscreenHandler: FullscreenHandler? = null,
    onEnterFullscreen: (() -> Unit)? = null,
    onFullscreenChanged: ((Boolean) -> Unit)?
) {
    val context = LocalContext.current
    // Each early return skips everything below, including the effects. If an earlier composition
    // had run them, they leave composition and their onDispose blocks run.
    val activity = context as? Activity ?: return

    val player = playerState.player ?: return
    val viewConfig = playerState.viewConfig ?: return
    // Only the PiP update in AndroidView reads this value.
    val configuration: Configuration = playerState.configuration ?: activity.resources.configuration

    val lifecycleOwner = LocalLifecycleOwner.current

    // 1) JS -> Native callbacks, forwarded to onFullscreenChanged.
    val onFullscreenChangedState = rememberUpdatedState(onFullscreenChanged)
    // There are no keys here, so the bridge and handler last as long as this composition. The
    // callback reads through state, so a new onFullscreenChanged lambda takes effect without
    // rebuilding either object.
    val jsBridge = remember {
        AutoplayJsBridge { value ->
            onFullscreenChangedState.value?.invoke(value)
        }
    }
    // The same handler instance is attached to every PlayerView built below and is also used by
    // the autoplay effect.
    val customMessageHandler = remember { CustomMessageHandler(jsBridge) }

    // 2) Create PlayerView
    //    - Recreate when player instance changes.
    val playerView = remember(player) {
        // Only a change of player rebuilds the view, so activity and viewConfig are read at the
        // moment the player changes.
        PlayerView(activity, player, viewConfig).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            keepScreenOn = true
            // Initialize PIP handler once.
            setPictureInPictureHandler(DefaultPictureInPictureHandler(activity, player))
            // Attach JS<->Native handler to the UI.
            setCustomMessageHandler(customMessageHandler)
        }
    }

    // 3) Fullscreen handler
    //    - Prefer explicit fullscreenHandler.
    //    - Fallback to onEnterFullscreen.
    val fullscreenHandlerToUse = remember(fullscreenHandler, onEnterFullscreen) {
        // Yields null when neither argument is given, in which case no fullscreen handler is set
        // on the view.
        fullscreenHandler ?: onEnterFullscreen?.let { legacyOnEnterFullscreen ->
            CustomFullscreenHandler(false, legacyOnEnterFullscreen)
        }
    }

    // 4) Use Compose state so the Ready listener reads the latest show/enabled values.
    val showAutoplayState = rememberUpdatedState(showAutoplayButton)
    val autoplayEnabledState = rememberUpdatedState(autoplayEnabled)

    // Sends autoplay button visibility and state once the player is ready.
    AutoplayToggleEffect(
        player = player,
        handler = customMessageHandler,
        showAutoplayState = showAutoplayState,
        autoplayEnabledState = autoplayEnabledState
    )

    // 5) Use Compose state for media metadata to push updates without recreating PlayerView.
    val titleState = rememberUpdatedState(title)
    val subtitleState = rememberUpdatedState(subtitle)
    val imageUrlState = rememberUpdatedState(imageUrl)

    // 6) Bind lifecycle + register listeners + set default metadata.
    //    Listeners are removed onDispose.
    DisposableEffect(
        lifecycleOwner,
        playerView
    ) {

        // Metadata provider
        val mapper = {
            LockScreenMetadata(
                titleState.value,
                subtitleState.value,
                imageUrlState.value
            )
        }

        // Lock screen controller
        val bridge =
            BitmovinLockScreenController(activity, player, mapper).apply {
                start()
            }

        // Wiring PlayerView
        if (fullscreenHandlerToUse != null) {
            // Covers a freshly built view; the separate effect further down covers a handler
            // change on an existing view.
            playerView.setFullscreenHandler(fullscreenHandlerToUse)
        }

        // Forward lifecycle events; keep playing while the screen is off and playback is running.
        val observer = LifecycleEventObserver { _, event ->
            val shouldContinuePlayback =
                !activity.isScreenInteractive() && player.isPlaying

            // The continue-playback check is evaluated per event. For example, if the screen turns
            // off while playing, ON_PAUSE and ON_STOP leave the controller and view running.
            when (event) {

                Lifecycle.Event.ON_RESUME -> {
                    bridge.start()
                    playerView.onResume()
                }

                // Unlike ON_STOP, this branch also stops the lock-screen controller.
                Lifecycle.Event.ON_PAUSE -> {
                    if (!shouldContinuePlayback) {
                        bridge.stop()
                        playerView.onPause()
                    }
                }

                Lifecycle.Event.ON_STOP -> {
                    if (!shouldContinuePlayback) {
                        playerView.onStop()
                    }
                }

                else -> Unit
            }
        }

        // A lifecycle registry replays past events to a new observer. If the owner is already
        // resumed, ON_RESUME arrives at once and start() runs a second time after the call above.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // The controller is destroyed before the view is torn down. The Player object itself
            // is not released here; only onPlayerDestroy is signalled.
            bridge.destroy()

            // Runs whenever any effect key changes (lifecycle owner or view),
            // not only when leaving composition.
            onPlayerDestroy()
            lifecycleOwner.lifecycle.removeObserver(observer)

            // The player is detached before onDestroy, so the destroyed view no longer references
            // it.
            playerView.player = null
            playerView.onDestroy()
        }
    }

    // Applies a changed fullscreen handler to the current view without rebuilding it.
    DisposableEffect(playerView, fullscreenHandlerToUse) {
        // There is nothing to undo on disposal, because the next run or the rebuilt view sets its
        // own handler.
        if (fullscreenHandlerToUse != null) {
            playerView.setFullscreenHandler(fullscreenHandlerToUse)
        }
        onDispose { }
    }

    // 7) Renders the remembered PlayerView.
    key(playerView) {
        // factory runs once per AndroidView node, so key(playerView) is what swaps in a new view
        // when the player changes. update re-runs on recomposition, reasserting the player and the
        // PiP mode.
        AndroidView(
            factory = { playerView },
            modifier = modifier.fillMaxSize(),
            update = { view ->
                view.player = player
                view.onPictureInPictureModeChanged(playerState.isInPIPMode, configuration)
            }
        )
    }
}

/**
 * Values are sent only on Ready events. Changing showAutoplayButton or autoplayEnabled after Ready
 * sends nothing until the next Ready.
 */
@Composable
private fun AutoplayToggleEffect(
    player: Player,
    handler: CustomMessageHandler,
    showAutoplayState: State<Boolean>,
    autoplayEnabledState: State<Boolean>
) {
    DisposableEffect(player, handler) {
        val listener = EventListener<PlayerEvent.Ready> {
            handler.sendAutoplayVisibility(showAutoplayState.value)
            handler.sendAutoplayState(autoplayEnabledState.value)
        }

        // The listener is removed on disposal or when the player or handler changes, so a replaced
        // player never keeps a listener.
        player.on(PlayerEvent.Ready::class.java, listener)

        onDispose { player.off(PlayerEvent.Ready::class.java, listener) }
    }
}

// --------------------Extension functions --------------//
private fun CustomMessageHandler.sendAutoplayVisibility(show: Boolean) {
    // Each boolean maps to one of two message names, and the payload is always null.
    if (show) {
        sendMessage("showAutoPlayButton", null)
    } else {
        sendMessage("hideAutoPlayButton", null)
    }
}

/**
 * This follows the same pattern: true sends the enable message and false sends the disable
 * message.
 */
private fun CustomMessageHandler.sendAutoplayState(enabled: Boolean) {
    if (enabled) {
        sendMessage("enableAutoPlayButton", null)
    } else {
        sendMessage("disableAutoPlayButton", null)
    }
}
