/*
 * Shows a card with an icon, a title and an action button in one row, and passes button taps
 * straight up through onBtnClick, since the composable keeps no state of its own. The preview
 * draws it in light and night mode, once for each title that TitleProvider supplies.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.notification_views

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.obdavex.connections.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.view.ZeebraButton

@Composable
fun NotificationEnableUI(
  title: String,
  @DrawableRes icon: Int,
  buttonTitle: String,
  onBtnClick: () -> Unit
) {
  // Only the top two corners are rounded, with the padding_20 dimension as the radius, so the
  // bottom edge stays square.
  Card(
    shape = RoundedCornerShape(
      topStart = dimensionResource(id = R.dimen.padding_20),
      topEnd = dimensionResource(id = R.dimen.padding_20),
    ),
    backgroundColor = MaterialTheme.colors.card,
    modifier = Modifier
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      modifier = Modifier.padding(
        horizontal = dimensionResource(id = R.dimen.padding_16),
        vertical = dimensionResource(id = R.dimen.padding_16),
      ),
    ) {
      // The title is reused as the content description, so screen readers read the same text that
      // is shown next to the icon.
      Image(
        painter = painterResource(id = icon),
        contentDescription = title,
        modifier = Modifier.wrapContentSize()
      )

      // weight(1f) gives the title all the width left over after the icon and button take their
      // natural size, so a long title wraps instead of pushing the button out of the row.
      Text(
        text = title,
        modifier = Modifier
          .weight(1f)
          .padding(horizontal = dimensionResource(id = R.dimen.padding_16)),
        color = MaterialTheme.colors.modest,
        style = MaterialTheme.typography.button
      )

      ZeebraButton(
        text = buttonTitle,
        onClick = { onBtnClick() },
        modifier = Modifier.wrapContentSize()
      )
    }
  }
}

/**
 * The two Preview annotations render each title twice, once in light mode and once in night mode.
 */
@Composable
@Preview(uiMode = UI_MODE_NIGHT_NO)
@Preview(uiMode = UI_MODE_NIGHT_YES)
fun NotificationEnableUIPreview(
  @PreviewParameter(TitleProvider::class) title: String
) {
  MVTheme {
    NotificationEnableUI(
      title = title,
      icon = R.drawable.ic_notification_bell_off,
      buttonTitle = "Enable"
    ) {}
  }
}
