/*
 * Draws a rounded, theme-coloured Compose snackbar that shows only the message text, and a
 * composable that posts one error message through it. showErrorSnackBarWithoutAction remembers a
 * SnackbarHostState and hosts it with SnackBar as the renderer. It then launches showSnackbar in
 * an effect keyed on that state. The previews pass hand-built SnackbarData with a fixed message.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.notification_views

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import com.obdavex.connections.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.polar
import com.obdavex.mva.core.compose.stillDarkRed

@Preview
@Composable
fun ShowSnackBarPreview() {
  MVTheme {
    // The empty actionLabel and the no-op dismiss and performAction are never read by SnackBar,
    // which uses only message.
    SnackBar(
      data = object : SnackbarData {
        override val message: String = "Something went wrong, try again!"
        override val duration: SnackbarDuration = SnackbarDuration.Short

        override val actionLabel: String?
          get() = ""

        override fun dismiss() {}

        override fun performAction() {}
      }
    )
  }
}

@Composable
fun SnackBar(data: SnackbarData) {
  // These are theme extension colours, so they follow whichever MVTheme colour set wraps the call.
  val stillDarkRed = MaterialTheme.colors.stillDarkRed
  val polar = MaterialTheme.colors.polar
  // One dimension sets both the outer margin and the corner radius.
  val padding8 = dimensionResource(id = R.dimen.padding_8)
  Snackbar(
    modifier = Modifier.padding(padding8),
    shape = RoundedCornerShape(padding8),
    backgroundColor = stillDarkRed,
    contentColor = polar
  ) {
    // Only data.message is drawn, so no action button appears even when actionLabel is set.
    Text(
      text = data.message,
      modifier = Modifier,
      color = MaterialTheme.colors.polar,
      style = MaterialTheme.typography.body3
    )
  }
}

@Preview
@Composable
fun SnackBarPreview() {
  MVTheme {
    SnackBar(
      data = object : SnackbarData {
        override val message: String = "Something went wrong, try again!"
        override val duration: SnackbarDuration = SnackbarDuration.Short

        override val actionLabel: String?
          get() = ""

        override fun dismiss() {}

        override fun performAction() {}
      }
    )
  }
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun showErrorSnackBarWithoutAction(message: String) {
  // The remembered host survives recomposition; a fresh one on each pass would drop the snackbar
  // it is showing.
  val state = remember { SnackbarHostState() }
  SnackbarHost(
    hostState = state, modifier = Modifier,
    snackbar = { snackBar ->
      SnackBar(data = snackBar)
    }
  )

  // The key is the remembered state, so this runs once while the composable stays in composition,
  // and a later change to message shows nothing new. showSnackbar suspends until the snackbar is
  // dismissed or its Short default duration ends.
  LaunchedEffect(state) {
    state.showSnackbar(message)
  }
}
