/*
 * Holds one composable lambda, run in an AnimatedVisibilityScope, that draws the ic_purple_select
 * image.
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.obdavex.mva.R

object ComposableSingletons {

  object SetReminderScreenKt {

    /**
     * Because it is a val in an object, the lambda is built once and shared by every caller.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit =
      @Composable {
        Image(
          painter = painterResource(id = R.drawable.ic_purple_select),
          contentDescription = ""
        )
      }
  }
}
