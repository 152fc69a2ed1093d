/*
 * Holds three shared composable lambdas for the all-favourites screen. The first is a
 * swipe-refresh indicator that passes its state and top offset unchanged to
 * MVSwipeRefreshIndicator. The second is left-aligned body1 text showing the delete confirmation
 * string, and the third is the delete-outline icon. The text and the icon both take their colour
 * from MaterialTheme.colors.potent, so they follow the current theme.
 */
package com.obdavex.mva.favourites.presentation.view.composables

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.google.accompanist.swiperefresh.SwipeRefreshState
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.view.MVSwipeRefreshIndicator

/**
 * Each value is built once with the object, so callers get the same lambda instance on every
 * recomposition.
 */
internal object ComposableSingletonsAllFavouritesScreen {
  /**
   * Swipe-refresh indicator.
   */
  internal val lambda1: @Composable (SwipeRefreshState, Dp) -> Unit = { swipeState, indicatorPosTop ->
    MVSwipeRefreshIndicator(swipeState, indicatorPosTop)
  }

  /**
   * Delete confirmation message.
   */
  internal val lambda2: @Composable () -> Unit = { Text(
    text = stringResource(R.string.bookmark_delete_confirmation),
    color = MaterialTheme.colors.potent,
    textAlign = TextAlign.Start,
    style = MaterialTheme.typography.body1
  ) }

  /**
   * Delete icon.
   */
  internal val lambda3: @Composable () -> Unit = { Icon(
    painter = painterResource(id = R.drawable.ic_delete_outline),
    contentDescription = "",
    tint = MaterialTheme.colors.potent
  ) }
}
