/*
 * Renders the friends notification settings screen from a state object the caller supplies, and
 * holds no state of its own. On first composition it sends Initialized, then picks a body by the
 * state's subtype: an error view whose refresh sends Refresh, a loading view, or the settings
 * switches. The switches report each new value through onEvent, and the caller must pass back an
 * updated state for the change to appear. Going back and opening the permission dialog are handed
 * to NotificationNavigator rather than sent as events. Two previews draw the settings and error
 * layouts with fixed data.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.friend_notifications

import android.annotation.SuppressLint
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.obdavex.connections.R
import com.obdavex.connections.features.profile.manage_notifications.navigation.NotificationNavigator
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.ErrorState
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.ErrorUI
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.LoadingUI
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.NotificationAllowSettingUI
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.NotificationEnableUI
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.NotificationSettingUI
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.showErrorSnackBarWithoutAction
import com.obdavex.connections.features.profile.manage_notifications.ui.notification_views.SnackbarState
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.caption4
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.title5
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.core.compose.view.MVToolbar
import com.obdavex.mva.core.compose.view.NavigationType

/**
 * The state is read as given: a switch stays in its old position until the caller passes a new
 * uiState that reflects the emitted event. onEvent defaults to a no-op, so without it the screen
 * still draws but drops Initialized and every change.
 */
@Composable
fun FriendNotificationSettingScreen(
    isNotificationEnabled: Boolean,
    notificationNavigator: NotificationNavigator,
    uiState: FriendsNotificationSettingState,
    onEvent: (FriendsNotificationSettingsEvents) -> Unit = {}
) {
    // Keyed on Unit, so this runs once when the screen enters composition, not on later
    // recompositions with a new uiState. It runs again only if the screen leaves composition and
    // comes back.
    LaunchedEffect(key1 = Unit) {
        onEvent(FriendsNotificationSettingsEvents.Initialized)
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.colors.panda)
    ) {
        // toolbar
        MVToolbar(
            title = stringResource(id = R.string.create_post_friends_audience_label),
            navigationType = NavigationType.UP,
            onNavClick = { notificationNavigator.onBackPressed() }
        )
        // Exactly one body is shown below the toolbar; any other subtype leaves only the toolbar.
        when (uiState) {

            is FriendsNotificationSettingState.Error -> ErrorUI(
                error = uiState.errorState,
                onRefresh = {
                    onEvent(FriendsNotificationSettingsEvents.Refresh)
                }
            )

            is FriendsNotificationSettingState.FriendsSettings -> FriendsSettingUI(
                isNotificationEnabled = isNotificationEnabled,
                notificationNavigator = notificationNavigator,
                friendsSettings = uiState,
                onEvent = onEvent
            )

            is FriendsNotificationSettingState.Loading -> LoadingUI()

            else -> {
                // Nothing
            }
        }
    }
    // error snackbar aligned to the bottom
    Column {
        // This Column is emitted after the main one as a sibling in the calling layout, so whether
        // it overlays the settings or follows them depends on that parent. The snackbar appears
        // only for the FriendsSettings state with showSnackBar true; Error and Loading never show
        // it.
        when (uiState) {
            is FriendsNotificationSettingState.FriendsSettings -> {
                if (uiState.snackbarState.showSnackBar)
                    // weight(1f, fill = true) makes the Row take the Column's remaining height,
                    // and Alignment.Bottom pushes the snackbar to the lower edge of that space.
                    Row(
                        modifier = Modifier.weight(1f, fill = true),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // The text is always the generic failure string, because the state carries
                        // only a flag and no message.
                        showErrorSnackBarWithoutAction(
                            stringResource(id = R.string.global_something_went_wrong)
                        )
                    }
            }

            else -> {
                // Nothing
            }
        }
    }
}

/**
 * Draws the body for a FriendsSettings state: a caption, the master switch and, when it is on, two
 * per-event switches, plus a banner when device notifications are off. Each switch passes the
 * Boolean from its callback straight into its event.
 */
@Composable
@SuppressLint("UnrememberedMutableState")
fun FriendsSettingUI(
    isNotificationEnabled: Boolean,
    notificationNavigator: NotificationNavigator,
    friendsSettings: FriendsNotificationSettingState.FriendsSettings,
    onEvent: (FriendsNotificationSettingsEvents) -> Unit
) {
    Column {
        // The inner Column scrolls so that every switch and the banner stay reachable on short
        // screens; the outer Column only wraps it.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(R.dimen.padding_16),
                    vertical = dimensionResource(R.dimen.padding_20)
                ),
                text = stringResource(id = R.string.friend_notification_top_label),
                color = MaterialTheme.colors.weak,
                style = MaterialTheme.typography.caption4
            )
            // allow friend notification
            NotificationAllowSettingUI(
                title = stringResource(id = R.string.post_and_comments_screen_title_allow_notification),
                checked = friendsSettings.allAllowed,
                onCheckedChange = { onEvent(FriendsNotificationSettingsEvents.FriendsAllowedChanged(it)) }
            )
            // When allAllowed is false, the two detailed switches are removed from the layout, but
            // friendsRequestAllowed and friendsRequestAcceptedAllowed keep whatever values the
            // state holds. Turning the master switch back on shows them again with those values.
            if (friendsSettings.allAllowed) {
                Text(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(R.dimen.padding_16)
                        )
                        .padding(top = dimensionResource(R.dimen.padding_40)),
                    text = stringResource(id = R.string.post_and_comments_screen_title_recieve_notifications),
                    color = MaterialTheme.colors.modest,
                    style = MaterialTheme.typography.title5
                )
                NotificationSettingUI(
                    title = stringResource(id = R.string.friend_notification_title),
                    description = stringResource(id = R.string.friend_request_description),
                    checked = friendsSettings.friendsRequestAllowed,
                    onCheckedChange = { value ->
                        onEvent(FriendsNotificationSettingsEvents.FriendsRequestChanged(value))
                    }
                )
                NotificationSettingUI(
                    title = stringResource(id = R.string.friend_request_accepted_tittle),
                    description = stringResource(id = R.string.friend_request_accepted_description),
                    checked = friendsSettings.friendsRequestAcceptedAllowed,
                    onCheckedChange = { value ->
                        onEvent(FriendsNotificationSettingsEvents.FriendsRequestAcceptedChanged(value))
                    }
                )
            }
            // The banner is driven by the isNotificationEnabled parameter, which is separate from
            // uiState. It shows only when that flag is false; for example, the preview below
            // passes false, so the banner appears under the switches.
            if (isNotificationEnabled.not())
                Row(
                    modifier = Modifier.weight(1f, fill = true),
                    verticalAlignment = Alignment.Bottom
                ) {
                    NotificationEnableUI(
                        title = stringResource(id = R.string.device_disabled_notifications),
                        icon = R.drawable.ic_notification_bell_off,
                        buttonTitle = stringResource(id = R.string.enable)
                    ) {
                        // The button changes no setting itself; it only asks the navigator to show
                        // the permission dialog. The banner goes away only when the caller passes
                        // a new isNotificationEnabled.
                        notificationNavigator.showPermissionSettingDialog()
                    }
                }
        }
    }
}

/**
 * Previews the settings layout with all three switches on and device notifications off, so both
 * the detailed switches and the enable banner render.
 */
@Composable
@Preview(uiMode = UI_MODE_NIGHT_NO)
@Preview(uiMode = UI_MODE_NIGHT_YES)
fun EventNotificationSettingScreenPreview() {
    MVTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.panda)
        ) {
            // toolbar
            MVToolbar(
                title = stringResource(id = R.string.create_post_friends_audience_label),
                navigationType = NavigationType.UP,
                onNavClick = { }
            )
            // The navigator is a stub whose three methods do nothing, so taps in the preview have
            // no effect.
            FriendsSettingUI(
                isNotificationEnabled = false,
                notificationNavigator = object : NotificationNavigator {
                    override fun onBackPressed() {
                        // Nothing
                    }

                    override fun goToPostCommentScreen() {
                        // Nothing
                    }

                    override fun showPermissionSettingDialog() {
                        // Nothing
                    }
                },
                friendsSettings = FriendsNotificationSettingState.FriendsSettings(
                    allAllowed = true,
                    friendsRequestAllowed = true,
                    friendsRequestAcceptedAllowed = true,
                    snackbarState = SnackbarState(
                        showSnackBar = false
                    )
                ),
                onEvent = {}

            )
        }

        // Unlike the real screen, the preview draws the snackbar unconditionally after the Column,
        // even though snackbarState.showSnackBar is false.
        showErrorSnackBarWithoutAction(
            "Something went wrong"
        )
    }
}

/**
 * Previews the error layout: the toolbar plus ErrorUI with ErrorState.GenericError and an empty
 * refresh callback, with the snackbar again always drawn.
 */
@Composable
@Preview(uiMode = UI_MODE_NIGHT_NO)
@Preview(uiMode = UI_MODE_NIGHT_YES)
fun EventNotificationSettingErrorScreenPreview() {
    MVTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colors.panda)
        ) {
            // toolbar
            MVToolbar(
                title = stringResource(id = R.string.create_post_friends_audience_label),
                navigationType = NavigationType.UP,
                onNavClick = { }
            )
            ErrorUI(
                error = ErrorState.GenericError
            ) {
                // Nothing
            }
        }

        showErrorSnackBarWithoutAction(
            "Something went wrong"
        )
    }
}
