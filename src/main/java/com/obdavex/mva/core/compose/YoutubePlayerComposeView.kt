/*
 * Shows the YouTube video named by a URL inside a padded, rounded box, with an animated loader
 * overlay on top of the player. The `AndroidView` creates a `YouTubePlayerView` and attaches a
 * listener. When the player is ready, the listener takes the video id from the URL and loads it.
 * Later player state changes write into the `playerLoader` state, and `AnimatedVisibility` reads
 * that state to show or hide the overlay.
 */
package com.obdavex.mva.core.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.obdavex.mva.core.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import unnamed.getSpecialBox
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.compose.view.MVWingsLoader

@Composable
fun AndroidYoutubePlayer(
  modifier: Modifier = Modifier,
  videoUrl: String
) {
  // Starts as true, so the overlay covers the player until a state change clears it. `remember`
  // keeps the value across recompositions.
  val playerLoader = remember { mutableStateOf(true) }

  // Setting the state's value is what makes `AnimatedVisibility` recompose and animate the overlay
  // in or out.
  fun showLoader(
    state: MutableState<Boolean>,
    value: Boolean
  ) = state.run {
    this.value = value
  }

  // Box draws its children in order, so the loader declared after the player view sits above it.
  Box(
    modifier = modifier
      .padding(dimensionResource(id = R.dimen.padding_20))
      .fillMaxWidth()
      .clip(
        RoundedCornerShape(
          dimensionResource(id = R.dimen.corner_radius_8),
          dimensionResource(id = R.dimen.corner_radius_8),
          dimensionResource(id = R.dimen.corner_radius_8),
          dimensionResource(id = R.dimen.corner_radius_8)
        )
      )
      .background(getSpecialBox(MaterialTheme.colorScheme)),
    contentAlignment = Alignment.TopStart
  ) {
    // The factory builds the player view once. The update block sets the view's visibility, its
    // background and its listener.
    AndroidView(
      factory = { context -> YouTubePlayerView(context) },
      modifier = Modifier.wrapContentSize(),
      update = { view ->
        view.show()
        view.setBackgroundColor(
          ContextCompat.getColor(
            view.context,
            R.color.special_card
          )
        )
        view.addYouTubePlayerListener(
          object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
              super.onReady(youTubePlayer)
              // The URL is reduced to an id before loading, because `loadVideo` takes an id rather
              // than a URL.
              val videoId = YoutubePlayerUtils.getVideoId(videoUrl)
              // A start time of 0f seconds plays the video from its beginning.
              youTubePlayer.loadVideo(
                videoId,
                0f
              )
            }

            override fun onStateChange(
              youTubePlayer: YouTubePlayer,
              state: PlayerConstants.PlayerState
            ) {
              super.onStateChange(youTubePlayer, state)
              // Unstarted, unknown and buffering keep the view shown and the loader on. Every
              // other state keeps the view shown and clears the loader.
              when (state) {
                PlayerConstants.PlayerState.UNSTARTED -> {
                  view.show()
                  showLoader(playerLoader, true)
                }

                PlayerConstants.PlayerState.UNKNOWN -> {
                  view.show()
                  showLoader(playerLoader, true)
                }

                // For example, BUFFERING sets the flag to true and the overlay fades in. A later
                // change to another state sets it to false and the overlay fades out again.
                PlayerConstants.PlayerState.BUFFERING -> {
                  view.show()
                  showLoader(playerLoader, true)
                }
                else -> {
                  view.show()
                  showLoader(playerLoader, false)
                }
              }
            }
          }
        )
      }
    )

    // The overlay fills the whole box with the box's own background, so the player is hidden while
    // the flag is true.
    AnimatedVisibility(
      visible = playerLoader.value,
      modifier = Modifier
        .fillMaxSize()
        .background(getSpecialBox(MaterialTheme.colorScheme))
    ) {
      Box(
        modifier = Modifier.align(Alignment.Center)
      ) {
        // The overlay Box is aligned to the center, so the loader appears in the middle of the
        // player area.
        MVWingsLoader()
      }
    }
  }
}
