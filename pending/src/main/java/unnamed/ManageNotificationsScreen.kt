/*
 * Builds the notification settings screen: a scaffold holds a top bar and a padded content area
 * that hosts the Notifications list. A clickable row for a single notification category is also
 * defined here for reuse. The callbacks and navigator given to the screen go straight through to
 * the top bar and the list.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Excluding the navigation bar inset from contentWindowInsets keeps that inset out of
 * innerPadding, so the content is not padded at the bottom for it.
 */
@Composable
fun ManageNotificationsScreen(
    appEventTrackingIcon: Int,
    isIntercomSupported: Boolean,
    announcementSettingsCallbacks: AnnouncementSettingsCallbacks?,
    notificationNavigator: NotificationNavigator
) = Scaffold(
    topBar = {
        ManageNotificationsTopBar(notificationNavigator = notificationNavigator)
    },
    contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars)
) { innerPadding ->
    Box(modifier = Modifier.padding(innerPadding)) {
        // The Box padded by innerPadding keeps the list from drawing under the top bar.
        Notifications(
            appEventTrackingIcon = appEventTrackingIcon,
            isIntercomSupported = isIntercomSupported,
            announcementSettingsCallbacks = announcementSettingsCallbacks,
            notificationNavigator = notificationNavigator
        )
    }
}

/**
 * The whole column is the click target, so tapping the icon, the title or the chevron all trigger
 * onClick. icon is a drawable resource id.
 */
@Composable
fun NotificationCategoryUI(title: String, onClick: () -> Unit, icon: Int) {
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(modifier = Modifier.padding(Dimens.space16), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Icon(
                modifier = Modifier.size(20.dp),
                tint = ColorSchemeHelper.getModest(MaterialTheme.colorScheme),
                painter = painterResource(id = icon),
                contentDescription = title
            )
            // weight(1f) gives the title all the width the two icons leave, which pins the chevron
            // to the row's end even when the title is short.
            Text(
                modifier = Modifier.weight(1f).padding(start = Dimens.space16, end = Dimens.space20),
                text = title,
                color = ColorSchemeHelper.getTextColor(MaterialTheme.colorScheme),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.getCaption1()
            )
            // Both icons use title as their content description, so a screen reader announces the
            // category name for each.
            Icon(
                modifier = Modifier.size(24.dp),
                tint = ColorSchemeHelper.getDim(MaterialTheme.colorScheme),
                painter = painterResource(id = R.drawable.ic_right),
                contentDescription = title
            )
        }
    }
}
