/*
 * Builds the notification settings screen as one vertical list inside a Column: a toolbar, up to
 * three category rows, and an optional banner pinned to the bottom. The caller decides what
 * appears through two flags, and every user action goes to the single NotificationNavigator it
 * passes in. Each category row is drawn by NotificationCategoryUI, which only invokes the lambda
 * it receives, so all navigation stays in this screen. The screen holds no state of its own and
 * redraws from its parameters alone.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.notification_categories

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.obdavex.connections.R
import com.obdavex.connections.features.profile.manage_notifications.navigation.NotificationNavigator
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.NotificationEnableUI
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.caption1
import com.obdavex.mva.core.compose.dim
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.core.compose.view.MVToolbar
import com.obdavex.mva.core.compose.view.NavigationType

/**
 * reminderTitleId is resolved with stringResource, so it must be a valid string resource ID; the
 * other category labels are fixed resources.
 */
@Composable
fun ManageNotificationsScreen(@StringRes reminderTitleId : Int, isReminderFeatureEnabled : Boolean, isNotificationEnabled : Boolean, notificationNavigator : NotificationNavigator) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.panda),
        verticalArrangement = Arrangement.Top
    ) {
        // The trailing lambda runs when the up arrow is pressed and hands back handling to the
        // navigator.
        MVToolbar(
            title = stringResource(R.string.push_notifications),
            navigationType = NavigationType.UP,
        ) {
            notificationNavigator.onBackPressed()
        }
        // The reminder row is left out entirely when the feature flag is false, so the events row
        // then becomes the first item under the toolbar.
        if (isReminderFeatureEnabled) {
            NotificationCategoryUI(
                iconResId = R.drawable.ic_clock,
                stringResource(id = reminderTitleId)
            ) {
                notificationNavigator.goToReminderScreen()
            }
        }
        // The events and friends rows appear whatever the flags are.
        NotificationCategoryUI(
            iconResId = R.drawable.ic_calendar_outline,
            stringResource(id = R.string.events_main_title)
        ) {
            notificationNavigator.goToEventScreen()
        }
        NotificationCategoryUI(
            iconResId = R.drawable.ic_star_outlined,
            stringResource(id = R.string.friends)
        ) {
            notificationNavigator.goToFriendScreen()
        }
        // The banner appears only when notifications are off, for example isNotificationEnabled =
        // false as in the preview.
        if (!isNotificationEnabled) {
            // Inside a Column, weight(1f) gives this Row all the height the rows above leave over,
            // and Alignment.Bottom then places the banner at the bottom edge of the screen.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.Bottom
            ) {
                NotificationEnableUI(
                    title = stringResource(id = R.string.device_disabled_notifications),
                    icon = R.drawable.ic_notification_bell_off,
                    buttonTitle = stringResource(id = R.string.enable)
                ) {
                    notificationNavigator.showPermissionSettingDialog()
                }
            }
        }
    }
}

/**
 * The navigator here is an empty object, which compiles only because every NotificationNavigator
 * member has a default body, so taps in the preview invoke those default bodies.
 */
@Preview
@Composable
fun ManageNotificationsScreenPreview() {
    ManageNotificationsScreen(R.string.reminders, true, false, object : NotificationNavigator {})
}

/**
 * Draws one tappable row with a leading icon, a label and a trailing chevron, followed by a
 * divider.
 */
@Composable
fun NotificationCategoryUI(@DrawableRes iconResId : Int, text : String, onClick : () -> Unit) {
    // The click modifier sits on the outer Column, so the padded row and its divider are one touch
    // target.
    Column(
        modifier = Modifier.clickable {
            onClick()
        },
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.padding(
                vertical = dimensionResource(id = R.dimen.padding_22),
                horizontal = dimensionResource(id = R.dimen.padding_16)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.size(dimensionResource(id = R.dimen.manage_notification_icon_size)),
                painter = painterResource(id = iconResId),
                contentDescription = text,
                tint = MaterialTheme.colors.weak
            )
            // weight(1f) stretches the label across the space between the two icons, which keeps
            // the chevron against the end edge whatever the text length.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = dimensionResource(id = R.dimen.chevron_height)
                    ),
                text = text,
                color = MaterialTheme.colors.modest,
                style = MaterialTheme.typography.caption1
            )
            Icon(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.padding_12dp)),
                painter = painterResource(id = R.drawable.ic_ico_solid_chevron_right),
                contentDescription = text,
               tint = MaterialTheme.colors.dim
            )
        }
        // Each row draws its own divider, so the last row in the list also ends with one.
        Divider(
            color = MaterialTheme.colors.box
        )
    }

}
