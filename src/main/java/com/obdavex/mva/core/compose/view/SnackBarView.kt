/*
 * Builds Compose snackbars in several colour variants and, for code outside Compose, shows them as
 * full-screen overlays on an Activity. Each Show* composable owns a remembered SnackbarHostState,
 * places a SnackbarHost whose slot draws one of the styled bars below, and starts a LaunchedEffect
 * that calls showSnackbar once. The show*(activity, ...) functions wrap such content in a
 * ComposeView tagged with SNACK_BAR_OVERLAY_TAG. They first remove every earlier view carrying
 * that tag from the content frame, then add the new one at MATCH_PARENT size, so each call leaves
 * only the newest overlay attached. Two SnackBarWithAction overloads exist: one for Material
 * SnackbarData and one for Material3 SnackbarData.
 */
package com.obdavex.mva.core.compose.view

import android.app.Activity
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.polar
import com.obdavex.mva.core.compose.stillDarkGreen
import com.obdavex.mva.core.compose.stillDarkRed
import com.obdavex.mva.core.compose.zeebra

/**
 * IDE preview of the Material3-hosted action bar inside MVTheme; the LaunchedEffect shows the bar
 * as soon as it composes.
 */
@Preview
@Composable
fun ShowSnackBarPreview() {
  MVTheme {
    ShowSnackBarWithAction(message = "message", actionLabel = "action")
  }
}

@Composable
fun ShowSnackBarWithAction(
  message: String,
  actionLabel: String,
  onActionClicked: () -> Unit = {},
  onDismiss: () -> Unit = {}
) {
  // Material3 host state, remembered so recomposition keeps the same queue. The effect below is
  // keyed on it, so it runs once while this composable stays composed, and a new message passed
  // later does not show a second bar.
  val scaffoldState = remember { androidx.compose.material3.SnackbarHostState() }
  // The Kotlin overload of SnackBarWithAction is chosen by the type of it, here Material3
  // SnackbarData.
  androidx.compose.material3.SnackbarHost(
    scaffoldState,
    snackbar = { SnackBarWithAction(data = it, onActionClicked = onActionClicked) }
  )

  LaunchedEffect(scaffoldState) {
    // showSnackbar suspends until the bar leaves the screen and returns how it ended.
    val result = scaffoldState.showSnackbar(
      message = message,
      actionLabel = actionLabel,
      withDismissAction = false,
      duration = SnackbarDuration.Short
    )
    // onDismiss runs only for the Dismissed result. The custom action button calls onActionClicked
    // alone and does not call performAction on the host data, so clicking it does not itself end
    // the bar.
    if (result == SnackbarResult.Dismissed) {
      onDismiss()
    }
  }
}

@Composable
fun ShowGreenSnackBarWithoutAction(message: String) {
  // Unlike the error and plain action variants, the green and white ones wrap themselves in
  // MVTheme, so their colours do not depend on the caller's theme.
  MVTheme {
    val scaffoldState = remember { SnackbarHostState() }
    SnackbarHost(scaffoldState, snackbar = { SnackBar(it, backgroundColor = MaterialTheme.colors.stillDarkGreen) })
    LaunchedEffect(scaffoldState) {
      // No action label or duration is passed, so the Material defaults of showSnackbar apply.
      scaffoldState.showSnackbar(message)
    }
  }
}

@Composable
fun ShowWhiteSnackBarWithoutAction(message: String) {
  MVTheme {
    val scaffoldState = remember { SnackbarHostState() }
    SnackbarHost(
      scaffoldState,
      snackbar = {
        SnackBar(it, backgroundColor = MaterialTheme.colors.zeebra, contentColor = MaterialTheme.colors.panda)
      }
    )
    LaunchedEffect(scaffoldState) {
      scaffoldState.showSnackbar(message)
    }
  }
}

@Composable
fun ShowErrorSnackBarWithAction(message: String, actionLabel: String, onActionClicked: () -> Unit = {}) {
  val scaffoldState = remember { SnackbarHostState() }
  // The positional false is isSuccess, which selects the stillDarkRed background in the Material
  // overload.
  SnackbarHost(scaffoldState, snackbar = { SnackBarWithAction(false, it, onActionClicked) })
  LaunchedEffect(scaffoldState) {
    scaffoldState.showSnackbar(message, actionLabel)
  }
}

@Composable
fun ShowErrorSnackBarWithoutAction(message: String) {
  val scaffoldState = remember { SnackbarHostState() }
  // Relies on SnackBar's defaults: a stillDarkRed background with polar text. The colours come
  // from whatever MaterialTheme encloses the caller.
  SnackbarHost(scaffoldState, snackbar = { SnackBar(it) })
  LaunchedEffect(scaffoldState) {
    scaffoldState.showSnackbar(message)
  }
}

@Composable
fun ShowSuccessSnackBarWithAction(message: String, actionLabel: String, onActionClicked: () -> Unit = {}) {
  val scaffoldState = remember { SnackbarHostState() }
  // true selects the stillDarkGreen background.
  SnackbarHost(scaffoldState, snackbar = { SnackBarWithAction(true, it, onActionClicked) })
  LaunchedEffect(scaffoldState) {
    scaffoldState.showSnackbar(message, actionLabel)
  }
}

/**
 * Renders Material SnackbarData. The background is stillDarkGreen when isSuccess is true, else
 * stillDarkRed, and the message and action text are both polar in body3. The same padding_8
 * dimension sets both the outer padding and the corner radius.
 */
@Composable
fun SnackBarWithAction(
  isSuccess: Boolean = false,
  data: SnackbarData,
  onActionClicked: () -> Unit
) {
  val backgroundColor: Color = if (isSuccess) MaterialTheme.colors.stillDarkGreen else MaterialTheme.colors.stillDarkRed
  val textColor = MaterialTheme.colors.polar
  val defaultPadding = dimensionResource(id = R.dimen.padding_8)
  val roundedCornerShape = RoundedCornerShape(defaultPadding)

  Snackbar(
    modifier = Modifier.padding(defaultPadding),
    action = {
      TextButton(onClick = onActionClicked) {
        // actionLabel is nullable on SnackbarData when showSnackbar got no label; orEmpty gives
        // the Text a non-null string in that case.
        Text(
          text = data.actionLabel.orEmpty(),
          color = MaterialTheme.colors.polar,
          style = MaterialTheme.typography.body3
        )
      }
    },
    shape = roundedCornerShape,
    backgroundColor = backgroundColor,
    contentColor = textColor,
    content = {
      Text(text = data.message, color = MaterialTheme.colors.polar, style = MaterialTheme.typography.body3)
    }
  )
}

/**
 * Material3 counterpart, chosen when the host passes Material3 SnackbarData, with the message and
 * label read through data.visuals. Its colours still come from the Material MaterialTheme: zeebra
 * instead of stillDarkRed for the non-success case, with panda text.
 */
@Composable
fun SnackBarWithAction(
  isSuccess: Boolean = false,
  data: androidx.compose.material3.SnackbarData,
  onActionClicked: () -> Unit
) {
  val backgroundColor: Color = if (isSuccess) MaterialTheme.colors.stillDarkGreen else MaterialTheme.colors.zeebra
  val textColor = MaterialTheme.colors.panda
  val defaultPadding = dimensionResource(id = R.dimen.padding_8)
  val roundedCornerShape = RoundedCornerShape(defaultPadding)

  // containerColor is the Material3 parameter name for the background colour.
  androidx.compose.material3.Snackbar(
    modifier = Modifier.padding(defaultPadding),
    action = {
      TextButton(onClick = onActionClicked) {
        Text(
          text = data.visuals.actionLabel.orEmpty(),
          color = MaterialTheme.colors.panda,
          style = MaterialTheme.typography.body3
        )
      }
    },
    shape = roundedCornerShape,
    containerColor = backgroundColor,
    contentColor = textColor,
    content = {
      androidx.compose.material3.Text(
        text = data.visuals.message,
        color = MaterialTheme.colors.panda,
        style = MaterialTheme.typography.body3
      )
    }
  )
}

@Composable
fun ShowSuccessSnackBarWithDoneAction(message: String, actionLabel: String) {
  val scaffoldState = remember { SnackbarHostState() }
  SnackbarHost(
    scaffoldState,
    snackbar = { SnackBarSuccessWithAction(it) { scaffoldState.currentSnackbarData?.dismiss() } }
  )
  LaunchedEffect(scaffoldState) {
    scaffoldState.showSnackbar(message, actionLabel)
  }
}

/**
 * IDE preview of the red no-action bar inside MVTheme.
 */
@Preview
@Composable
fun SnackBarPreview() {
  MVTheme {
    ShowErrorSnackBarWithoutAction(message = "message")
  }
}

/**
 * Plain bar without an action. The Text is given contentColor explicitly, so an overriding colour
 * reaches the message.
 */
@Composable
fun SnackBar(
  data: SnackbarData,
  backgroundColor: Color = MaterialTheme.colors.stillDarkRed,
  contentColor: Color = MaterialTheme.colors.polar
) {
  val defaultPadding = dimensionResource(id = R.dimen.padding_8)
  val roundedCornerShape = RoundedCornerShape(defaultPadding)

  Snackbar(
    modifier = Modifier.padding(defaultPadding),
    shape = roundedCornerShape,
    backgroundColor = backgroundColor,
    contentColor = contentColor,
    content = {
      Text(text = data.message, style = MaterialTheme.typography.body3, color = contentColor)
    }
  )
}

/**
 * Action bar with a fixed zeebra background and panda message and label;
 * ShowSuccessSnackBarWithDoneAction draws it.
 */
@Composable
fun SnackBarSuccessWithAction(
  data: SnackbarData,
  onActionClicked: () -> Unit,
) {
  val defaultPadding = dimensionResource(id = R.dimen.padding_8)
  val roundedCornerShape = RoundedCornerShape(defaultPadding)

  Snackbar(
    modifier = Modifier.padding(defaultPadding),
    shape = roundedCornerShape,
    backgroundColor = MaterialTheme.colors.zeebra,
    contentColor = MaterialTheme.colors.panda,
    action = {
      TextButton(onClick = onActionClicked) {
        Text(
          text = data.actionLabel.orEmpty(),
          color = MaterialTheme.colors.panda,
          style = MaterialTheme.typography.body3
        )
      }
    },
    content = {
      Text(text = data.message, style = MaterialTheme.typography.body3, color = MaterialTheme.colors.panda)
    }
  )
}

/**
 * Marks overlay views so that removeSnackBarOverlays can find the ones added by earlier calls.
 */
private const val SNACK_BAR_OVERLAY_TAG = "snackBarOverlay"

/**
 * Removes every direct child of the content frame whose tag equals SNACK_BAR_OVERLAY_TAG. It
 * returns with no change when findViewById yields null.
 */
private fun removeSnackBarOverlays(activity: Activity) {
  val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
  // Walks from the last index down, so removing a child does not shift the ones still to check.
  // With children tagged [other, overlay, overlay], i=2 and i=1 are removed and i=0 is kept. A
  // forward loop would move the second overlay to index 1 after the first removal and then step
  // past it.
  for (i in content.childCount - 1 downTo 0) {
    if (content.getChildAt(i).tag == SNACK_BAR_OVERLAY_TAG) content.removeViewAt(i)
  }
}

/**
 * Full-screen overlay with the red no-action bar at its bottom. The tag is set before the view is
 * added, so the next call of any show* function removes this view.
 */
fun showErrorSnackBar(activity: Activity, @StringRes title: Int) {
  val composeView = ComposeView(activity)
  composeView.tag = SNACK_BAR_OVERLAY_TAG
  // Each call replaces any earlier overlay with a new full-screen one on top of the activity content.
  composeView.setContent {
    // in Compose world
    var isShowing by remember {
      mutableStateOf(true)
    }
    // The Row's weight with fill=true takes all the height of the full-screen Column, and
    // Alignment.Bottom puts the bar at the bottom edge.
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      if (isShowing) {
        Row(
          modifier = Modifier.weight(1f, true),
          verticalAlignment = Alignment.Bottom,
          horizontalArrangement = Arrangement.Start
        ) {
          ShowErrorSnackBarWithoutAction(
            message = stringResource(title)
          )
        }
      }
    }
  }

  removeSnackBarOverlays(activity)
  // MATCH_PARENT in both directions makes the ComposeView cover the whole content area, on top of
  // the views already there.
  activity.addContentView(
    composeView,
    ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
  )
}

/**
 * Same overlay as showErrorSnackBar, but with an action button that calls onActionClicked. Both
 * string resources are resolved inside composition.
 */
fun showErrorSnackBarWithAction(activity: Activity, @StringRes title: Int, @StringRes actionLabel: Int, onActionClicked: () -> Unit) {
  val composeView = ComposeView(activity)
  composeView.setContent {
    // in Compose world
    var isShowing by remember {
      mutableStateOf(true)
    }
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      if (isShowing) {
        Row(
          modifier = Modifier.weight(1f, true),
          verticalAlignment = Alignment.Bottom,
          horizontalArrangement = Arrangement.Start
        ) {
          ShowErrorSnackBarWithAction(stringResource(title), stringResource(actionLabel), onActionClicked)
        }
      }
    }
  }

  // The tag only has to be set before addContentView. removeSnackBarOverlays touches only views
  // already attached, so it never removes this new one.
  composeView.tag = SNACK_BAR_OVERLAY_TAG
  removeSnackBarOverlays(activity)
  activity.addContentView(
    composeView,
    ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
  )
}

/**
 * Same overlay layout, showing the stillDarkGreen action bar from ShowSuccessSnackBarWithAction.
 */
fun showSuccessSnackBar(activity: Activity, @StringRes title: Int) {
  val composeView = ComposeView(activity)
  composeView.setContent {
    // in Compose world
    var isShowing by remember {
      mutableStateOf(true)
    }
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      if (isShowing) {
        Row(
          modifier = Modifier.weight(1f, true),
          verticalAlignment = Alignment.Bottom,
          horizontalArrangement = Arrangement.Start
        ) {
          ShowSuccessSnackBarWithAction(stringResource(title), "")
        }
      }
    }
  }

  composeView.tag = SNACK_BAR_OVERLAY_TAG
  removeSnackBarOverlays(activity)
  activity.addContentView(
    composeView,
    ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
  )
}

/**
 * Adds a full-screen overlay that shows only the title text inside MVTheme, without a snackbar
 * host. Like the others, it first replaces the earlier tagged overlays.
 */
fun showSuccessWithDoneSnackBar(activity: Activity, @StringRes title: Int) {
  val composeView = ComposeView(activity)
  composeView.setContent {
    // in Compose world
    MVTheme {
      Text(stringResource(title))
    }
  }

  composeView.tag = SNACK_BAR_OVERLAY_TAG
  removeSnackBarOverlays(activity)
  activity.addContentView(
    composeView,
    ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
  )
}
