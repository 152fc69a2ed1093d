/*
 * These Compose views build an app-update prompt. AppUpdateView emits an icon, a fixed headline,
 * the caller's description and a full-width button that calls onUpdateClicked. It has no container
 * of its own, so the calling Column stacks and centers these pieces. AppUpdateBottomSheetView
 * places it between two drag-indicator bars with spacing, for use as a bottom sheet.
 * ForceUpdateBottomSheetView instead fills the whole screen on a background color and has no
 * indicator bars.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.obdavex.mva.core.R

@Composable
fun AppUpdateBottomSheetView(
  appUpdateDescription: String,
  onUpdateClicked: () -> Unit,
) {
  // The padding_8 is applied outside the wrapped content and the horizontal padding_15 inside it,
  // so the content is inset on both levels.
  Column(
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier =
      Modifier
        .padding(dimensionResource(R.dimen.padding_8))
        .wrapContentSize()
        .padding(horizontal = dimensionResource(R.dimen.padding_15)),
  ) {
    // A short bar above the content and a wider padding_200dp bar below it frame the update view.
    DragIndicatorView(R.dimen.padding_60)
    Spacer(Modifier.size(dimensionResource(R.dimen.padding_30)))
    AppUpdateView(appUpdateDescription, onUpdateClicked)
    Spacer(Modifier.size(dimensionResource(R.dimen.padding_50)))
    DragIndicatorView(R.dimen.padding_200dp)
  }
}

@Composable
fun AppUpdateView(
  appUpdateDescription: String,
  onUpdateClicked: () -> Unit,
) {
  Image(
    painter = painterResource(R.drawable.ic_heart_button),
    contentDescription = "",
  )
  // The headline comes from a fixed string resource, and the caller's description appears under it
  // in the next Text.
  Text(
    text = stringResource(R.string.new_update_available),
    modifier =
      Modifier
        .padding(top = dimensionResource(R.dimen.padding_30)),
    color = CommonUtils3.getZeebra(MaterialTheme.colorScheme),
    style = TypographyKt2.getHeadline2(MaterialTheme.typography),
    textAlign = TextAlign.Center,
  )
  Text(
    text = appUpdateDescription,
    modifier =
      Modifier
        .padding(top = dimensionResource(R.dimen.padding_7)),
    color = CommonUtils3.getWeak(MaterialTheme.colorScheme),
    style = TypographyKt2.getBody1(MaterialTheme.typography),
    textAlign = TextAlign.Center,
  )

  // onUpdateClicked is passed straight through, so the caller decides what tapping the update
  // button does.
  purpleButton(
    modifier =
      Modifier
        .padding(top = dimensionResource(R.dimen.padding_25)),
    buttonWidth = Modifier.fillMaxWidth(),
    text = stringResource(R.string.update_app_version),
    onClick = onUpdateClicked,
  )
}

@Composable
fun DragIndicatorView(heightRes: Int) {
  // fillMaxWidth followed by wrapContentSize centers the fixed-size bar within the full row. The
  // heightRes dimension becomes the bar's width and padding_5 sets its height. The large
  // padding_100 corner radius rounds it into a pill.
  Box(
    modifier =
      Modifier
        .fillMaxWidth()
        .wrapContentSize()
        .size(
          width = dimensionResource(id = heightRes),
          height = dimensionResource(id = R.dimen.padding_5),
        ).clip(RoundedCornerShape(dimensionResource(id = R.dimen.padding_100)))
        .background(CommonUtils3.getThin(MaterialTheme.colorScheme)),
  )
}

@Composable
fun ForceUpdateBottomSheetView(
  appUpdateDescription: String,
  onUpdateClicked: () -> Unit,
) {
  // The background is applied before the padding, so the color also covers the padded border
  // around the centered update content.
  Column(
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier =
      Modifier
        .fillMaxSize()
        .background(CommonUtils3.getPanda(MaterialTheme.colorScheme))
        .padding(dimensionResource(R.dimen.padding_30)),
  ) {
    AppUpdateView(appUpdateDescription, onUpdateClicked)
  }
}
