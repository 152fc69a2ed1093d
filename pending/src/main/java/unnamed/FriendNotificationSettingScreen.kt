/*
 * Renders the friend notification settings page from state and reports every switch change as a
 * FriendNotificationSettingsEvent through onToggleChanged. FriendNotificationSettingScreen sends
 * ScreenOpened once composed, then wraps FriendsSettingUI in a Scaffold with a navigation top bar.
 * FriendsSettingUI shows a master switch for all friends and, only while allAllowed is true, a
 * card with switches for received and accepted friend requests. Nothing here changes state, so
 * switches move only when the caller passes a new uiState.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun FriendNotificationSettingScreen(
    callbacks: AnnouncementSettingsCallbacks,
    notificationNavigator: AiAvatarRepository,
    uiState: FriendNotificationUiState,
    onToggleChanged: (FriendNotificationSettingsEvent) -> Unit,
) {
    // Keyed on Unit, so ScreenOpened is sent once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        onToggleChanged(FriendNotificationSettingsEvent.ScreenOpened)
    }
    // Navigation bar insets are removed from the content insets, so paddingValues reserve no space
    // for that bar.
    Scaffold(
        topBar = {
            AnnouncementNavigationContent(navigator = notificationNavigator, titleRes = R.string.friend_notification_setting_title)
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars),
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                FriendsSettingUI(state = uiState.settings, callbacks = callbacks, onToggleChanged = onToggleChanged)
            }
        }
    )
}

@Composable
fun FriendsSettingUI(
    state: FriendSettingsState,
    callbacks: AnnouncementSettingsCallbacks,
    onToggleChanged: (FriendNotificationSettingsEvent) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Only this inner column scrolls; the Spacer and NotificationEnableWidget after it stay
        // outside the scroll.
        Column(
            modifier = Modifier
                .padding(top = Dimens.space16)
                .padding(horizontal = Dimens.space20)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Caps the master switch at 695 dp on wide screens; the card below uses the same cap,
            // so both share one maximum width.
            Column(
                modifier = Modifier.widthIn(max = 695.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val stringId = R.string.non_buddies_notification_setting_title_2_0_0

                val title = stringResource(stringId)

                // The master switch reports its new value wrapped as AllFriendsToggled.
                SettingsIconToggle.switchItem(
                    R.drawable.friends_selected_ic,
                    title,
                    state.allAllowed,
                    { onToggleChanged(FriendNotificationSettingsEvent.AllFriendsToggled(it)) },
                )
            }

            // When allAllowed is false the whole card leaves composition; the two per-event flags
            // in state are left as they are by this code.
            if (state.allAllowed) {
                Box(
                    modifier = Modifier
                        .padding(top = Dimens.space20)
                        .widthIn(max = 695.dp)
                        .clip(shape = RoundedCornerShape(Dimens.space16))
                        .background(ColorSchemeHelper.getCard(MaterialTheme.colorScheme)),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        NotificationSettingUI(
                            title = stringResource(R.string.request_for_friendship_received_notification_title),
                            subtitle = stringResource(R.string.request_for_friendship_received_notification_subtitle_2_0_0),
                            isEnable = state.friendsRequestAllowed,
                            onToggleChanged = { onToggleChanged(FriendNotificationSettingsEvent.FriendRequestReceivedToggled(it)) },
                        )

                        // The divider between the two rows uses the box colour rather than the
                        // card colour.
                        HorizontalDivider(color = ColorSchemeHelper.getBox(MaterialTheme.colorScheme))

                        NotificationSettingUI(
                            title = stringResource(R.string.friend_request_accepted_notification_title),
                            subtitle = stringResource(R.string.friend_request_accepted_notification_subtitle),
                            isEnable = state.friendsRequestAcceptedAllowed,
                            onToggleChanged = { onToggleChanged(FriendNotificationSettingsEvent.FriendRequestAcceptedToggled(it)) },
                        )
                    }
                }
            }
        }

        // With a weighted child the Column takes all available height, so this spacer fills what
        // the settings leave and pushes NotificationEnableWidget to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        NotificationEnableWidget(callbacks = callbacks)
    }
}
