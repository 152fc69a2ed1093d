/*
 * Draws one onboarding page: a full-size background behind a text block pinned to the bottom-start
 * corner. When a player is given, the background is video from that ExoPlayer; otherwise it is an
 * image loaded from the model. The single isCurrent flag drives both halves. It makes the text
 * animate in and out, and it decides whether this page's PlayerView holds the player. Callers
 * therefore only flip isCurrent as the user pages, and each page reacts on its own.
 */
package com.obdavex.mva.onboarding.presentation.view.composables

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.headline3
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.title1
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.core.compose.zeebra
import com.obdavex.mva.onboarding.domain.model.OnBoardingModel

@Composable
fun OnBoardingPage(
  model: OnBoardingModel,
  isCurrent: Boolean,
  padding: PaddingValues,
  player: ExoPlayer? = null
) {
  Box(
    modifier = Modifier
  ) {
    // A null player is what selects the image background, so callers decide per page between image
    // and video just by passing or omitting the player.
    if (player == null) {
      ImageBackground(model)
    } else {
      VideoBackground(player, isCurrent)
    }

    AnimatedTextSection(
      modifier = Modifier
        .align(Alignment.BottomStart)
        .fillMaxWidth(),
      model = model,
      isCurrent = isCurrent,
      contentPadding = padding
    )
  }
}

@Composable
private fun AnimatedTextSection(
  modifier: Modifier,
  model: OnBoardingModel,
  isCurrent: Boolean,
  contentPadding: PaddingValues
) {
  // Starts hidden, so the text animates in the first time the page becomes current instead of
  // appearing already shown.
  val visibleState = remember { MutableTransitionState(false) }
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    // Only enter is set; exit falls back to AnimatedVisibility's default when isCurrent turns
    // false.
    AnimatedVisibility(
      visibleState = visibleState,
      enter = fadeIn(
        animationSpec = animatedTextSectionSpec()
      ) + expandHorizontally(animationSpec = animatedTextSectionSpec())
    ) {
      TextSection(model, contentPadding)
    }
  }

  // Keyed on isCurrent so the target flips only when the flag changes, not on every recomposition.
  LaunchedEffect(key1 = isCurrent) {
    visibleState.targetState = isCurrent
  }
}

/**
 * Generic so one call site's timing serves both the Float fade and the size-based expand, e.g.
 * text is fully shown 300 + 800 = 1100 ms after the page becomes current.
 */
private fun <T> animatedTextSectionSpec() =
  tween<T>(durationMillis = 800, delayMillis = 300)

@Composable
private fun TextSection(model: OnBoardingModel, contentPadding: PaddingValues) {

  Column(
    verticalArrangement = Arrangement.Top,
    modifier = Modifier
      .fillMaxWidth()
      .padding(contentPadding)
  ) {
    Text(
      text = stringResource(model.title),
      style = MaterialTheme.typography.title1,
      color = MaterialTheme.colors.zeebra,
    )
    // Subtitle and description are optional; a null resource id drops the Text and its top padding
    // entirely.
    model.subTitle?.let {
      Text(
        text = stringResource(it),
        style = MaterialTheme.typography.body2,
        color = MaterialTheme.colors.modest,
        modifier = Modifier
          .padding(top = 8.dp)
      )
    }

    model.desc?.let {
      Text(
        text = stringResource(it),
        style = MaterialTheme.typography.headline3,
        color = MaterialTheme.colors.potent,
        modifier = Modifier
          .padding(top = 16.dp)
      )
    }

    val items = model.checkItems
    items?.let {
      // A non-null but empty list is skipped too, so no stray 24dp gap is left below the
      // description.
      if (it.isNotEmpty()) {
        Column(
          modifier = Modifier
            .padding(top = 24.dp),
          verticalArrangement = Arrangement.Top
        ) {
          it.forEach { text ->
            CheckedItem(text)
          }
        }
      }
    }
  }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
private fun ImageBackground(model: OnBoardingModel) {
  Box(modifier = Modifier.fillMaxSize()) {
    GlideImage(
      model = model.bgImg,
      contentDescription = null,
      contentScale = ContentScale.Crop,
      modifier = Modifier.matchParentSize()
    )
  }
}

@Composable
private fun CheckedItem(@StringRes text: Int) {
  Row(verticalAlignment = Alignment.CenterVertically) {
    // The -3dp offset nudges the icon left while the 7dp end padding keeps a gap before the label.
    Icon(
      painter = painterResource(id = R.drawable.ic_check),
      contentDescription = "",
      modifier = Modifier
        .padding(end = 7.dp)
        .offset((-3).dp)
        .width(20.dp),
      tint = MaterialTheme.colors.weak
    )
    Text(
      text = stringResource(text),
      style = MaterialTheme.typography.headline3,
      color = MaterialTheme.colors.potent,
      modifier = Modifier.padding(vertical = 3.dp),
    )
  }
}

@Composable
private fun VideoBackground(player: ExoPlayer, isCurrent: Boolean) {
  val ctx = LocalContext.current
  // Remembered without keys, so the same PlayerView instance is reused across recompositions; the
  // factory below just hands it over.
  val playerView = remember {
    PlayerView(ctx).apply {
      useController = false
      resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
      layoutParams = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
      )
    }

  }
  AndroidView(factory = { playerView })
  // Only the current page keeps the shared player attached
  LaunchedEffect(key1 = isCurrent) {
    // Handing null to a non-current page's view releases the player from it, so the current page's
    // view can show the video.
    playerView.player = if (isCurrent) player else null
  }
}
