/*
 * Draws a full-screen prompt asking the user to enable notifications and hands each tap to a
 * NotificationPermissionScreenNavigator, which it calls but does not store. A top-arranged column
 * stacks a back icon, a bell image, title and description, then a weighted row that pushes the
 * enable button down, and a "not now" link at the foot. The back icon and "not now" both call
 * onBackPressed, so declining and going back share one path.
 */
package com.obdavex.mva.ui.compose.notification.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.view.WhiteButton
import com.obdavex.mva.core.compose.largeTitle
import com.obdavex.mva.core.compose.polar

@Composable
fun NotificationPermissionScreen(notificationNavigator: NotificationPermissionScreenNavigator) {
    // paint comes before padding in the chain, so the stretched background covers the whole screen
    // while only the content is inset by the 20 and 40 padding dimensions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .paint(
                painter = painterResource(id = R.drawable.background_notification),
                contentScale = ContentScale.FillBounds
            )
            .padding(
                horizontal = dimensionResource(R.dimen.padding_20),
                vertical = dimensionResource(id = R.dimen.padding_40)
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // Empty contentDescription gives screen readers no label for this back control.
        Icon(
            painter = painterResource(id = R.drawable.ic_comments_back),
            contentDescription = "",
            modifier = Modifier
                .clickable { notificationNavigator.onBackPressed() },
            tint = MaterialTheme.colors.polar
        )

        Image(
            painter = painterResource(id = R.drawable.ic_notification_permission_bell),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = dimensionResource(id = R.dimen.padding_100))
                .wrapContentSize()
        )

        Text(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.padding_30))
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.enable_notifications_title),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.polar,
            style = MaterialTheme.typography.largeTitle
        )

        Text(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.padding_16))
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.enable_notifications_description),
            textAlign = TextAlign.Center,
            color = MaterialTheme.colors.polar,
            style = MaterialTheme.typography.body1
        )

        // weight(1f) gives this row all vertical space left after the fixed items above and the
        // link below; Bottom alignment then sits the button at the foot of that space, just above
        // "not now".
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Center
        ) {
            // The label reuses the title string, and the click is a bound reference to the
            // navigator's onEnableNotification.
            WhiteButton(
                Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.padding_30))
                    .align(Alignment.Bottom),
                Modifier.fillMaxWidth(),
                stringResource(R.string.enable_notifications_title),
                onCLick = notificationNavigator::onEnableNotification
            )
        }

        // A second way out: this link calls the same onBackPressed as the back icon.
        Text(
            modifier = Modifier
                .padding(bottom = dimensionResource(id = R.dimen.padding_10))
                .align(Alignment.CenterHorizontally)
                .clickable { notificationNavigator.onBackPressed() },
            text = stringResource(R.string.not_now_small),
            color = MaterialTheme.colors.polar,
            style = MaterialTheme.typography.button
        )
    }
}


@Preview
@Composable
fun NotificationPermissionScreenPreview() {
    MVTheme {
        // Both callbacks return Unit, so taps in the preview do nothing.
        NotificationPermissionScreen(object : NotificationPermissionScreenNavigator {
            override fun onEnableNotification() = Unit
            override fun onBackPressed() = Unit
        })
    }
}
