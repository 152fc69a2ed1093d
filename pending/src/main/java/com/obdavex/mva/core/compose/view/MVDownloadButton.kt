/*
 * Draws a tappable download control whose look depends on a DownloadState: a static icon for the
 * offline-availability states, or a circular progress ring with a small centred square while
 * downloading. MVDownloadButton picks what to draw with a when over the state, and each clickable
 * element reports the current state back through onClick without a ripple. The preview lays out
 * three states side by side.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.BorderRadius
import com.obdavex.mva.core.compose.Spacing
import com.obdavex.mva.core.compose.getPanda
import com.obdavex.mva.core.compose.getWeak
import com.obdavex.mva.core.compose.getZeebra
import com.obdavex.mva.core.compose.extensions.noRippleClickable
import com.obdavex.mva.core.compose.utils.AllPreviews

/**
 * Colours fall back to theme helpers, but size has no default, so every caller must give the
 * square dimension that the icon or ring fills.
 */
@Composable
fun MVDownloadButton(
  modifier: Modifier = Modifier,
  state: DownloadState,
  progressColor: Color = getZeebra(MaterialTheme.colorScheme),
  trackColor: Color = getWeak(MaterialTheme.colorScheme),
  strokeWidth: Dp = BorderRadius.xs3,
  size: Dp,
  iconColor: Color = getZeebra(MaterialTheme.colorScheme),
  onClick: (DownloadState) -> Unit = {},
) {
  Box(
    modifier = modifier,
    contentAlignment = Alignment.Center
  ) {
    // One size modifier is shared by the icon and the progress ring, so switching states keeps the
    // same footprint, for example 20.dp in the preview.
    val sizeModifier = Modifier.size(size)
    when (state) {
      DownloadState.NotAvailableOffline, DownloadState.AvailableOffline -> {
        Icon(
          painter = painterResource(
            when (state) {
              // The outer branch admits only two values, so else here can only be
              // AvailableOffline, which gets the checklist icon.
              DownloadState.NotAvailableOffline -> R.drawable.ic_download_circular
              else -> R.drawable.ic_checklist_circle_white
            }
          ),
          contentDescription = null,
          modifier = sizeModifier.noRippleClickable {
            // Passing the captured state lets the caller react differently per state without
            // tracking it separately.
            onClick.invoke(state)
          },
          tint = iconColor,
        )
      }

      is DownloadState.Downloading -> {
        // TopStart aligns the ring, while the square below overrides it with
        // align(Alignment.Center) to sit in the ring's middle.
        Box(
          contentAlignment = Alignment.TopStart
        ) {
          // The ring's fill comes straight from Downloading.progress, for example 0.5f in the
          // preview.
          MVCircularProgressBar(
            modifier = sizeModifier.noRippleClickable {
              onClick.invoke(state)
            },
            progressColor = progressColor,
            trackColor = trackColor,
            strokeWidth = strokeWidth,
            progress = state.progress
          )
          // This fixed 8.dp rounded square has no click handler of its own.
          Box(
            modifier = Modifier
              .align(Alignment.Center)
              .size(8.dp)
              .background(getZeebra(MaterialTheme.colorScheme), RoundedCornerShape(BorderRadius.xs3))
          )
        }
      }

      // Never reached: NotAvailableOffline is already matched by the first branch.
      DownloadState.NotAvailableOffline -> {
        Icon(
          painter = painterResource(R.drawable.ic_download),
          contentDescription = null,
          modifier = sizeModifier.noRippleClickable {
            onClick.invoke(state)
          },
          tint = iconColor,
        )
      }
    }
  }
}

/**
 * Each instance uses 20.dp with small padding on a getPanda background, so the three states can be
 * compared at equal size.
 */
@AllPreviews
@Composable
fun MVDownloadButtonPreview() {
  Row(
    modifier = Modifier.background(getPanda(MaterialTheme.colorScheme)),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    MVDownloadButton(
      modifier = Modifier.padding(Spacing.sm),
      state = DownloadState.NotAvailableOffline,
      size = 20.dp
    )

    MVDownloadButton(
      modifier = Modifier.padding(Spacing.sm),
      state = DownloadState.Downloading(0.5f),
      size = 20.dp
    )

    MVDownloadButton(
      modifier = Modifier.padding(Spacing.sm),
      state = DownloadState.AvailableOffline,
      size = 20.dp
    )
  }
}
