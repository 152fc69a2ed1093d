/*
 * Fires a NotificationSetting event once when the screen enters composition, then draws whatever
 * the given uiState holds. Only the Launched state renders content: its inner state goes to
 * AnnouncementSettingUI, while Empty, Error and Loading leave the scaffold body blank.
 * AnnouncementSettingUI shows one toggle card whose checked value comes from announcementAllowed.
 * Changes go back out as ToggleAnnouncementNotification events, so the toggle moves only once the
 * caller supplies a new state. A footer sits below the card, pushed to the bottom by a weighted
 * spacer.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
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
fun AnnouncementNotificationSettingScreen(
    callbacks: AnnouncementSettingsCallbacks,
    notificationNavigator: NotificationNavigator,
    uiState: AnnouncementNotificationUiState,
    onEvent: (AnnouncementNotificationEvents) -> Unit,
) {

    // Keyed on Unit, so the event is sent once per entry into composition, not again on
    // recomposition or when uiState changes.
    LaunchedEffect(Unit) {
        onEvent(AnnouncementNotificationEvents.NotificationSetting)
    }

    // The content insets leave out the navigation bars, so the padding handed to the body covers
    // the top bar but not the bottom system bar.
    Scaffold(
        topBar = {
            NotificationSettingTopAppBar { notificationNavigator.navigateUp() }
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars)
    ) {
        when (uiState) {
            is AnnouncementNotificationUiState.Empty -> {}
            is AnnouncementNotificationUiState.Error -> {}
            is AnnouncementNotificationUiState.Launched -> {
                // Applies the scaffold padding so the settings start below the top app bar.
                Box(modifier = Modifier.padding(it)) {
                    AnnouncementSettingUI(callbacks, uiState.state, onEvent)
                }
            }
            AnnouncementNotificationUiState.Loading -> {
            }
        }

    }

}


@Composable
fun AnnouncementSettingUI(
    callbacks: AnnouncementSettingsCallbacks,
    state: AnnouncementSettingUiState,
    onEvent: (AnnouncementNotificationEvents) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = CommonTokens.space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The card keeps 20dp side margins and is capped at 695dp wide; on a wider screen the
        // Column's centre alignment keeps it in the middle.
        Box(
            modifier = Modifier.padding(horizontal = CommonTokens.space20)
                .widthIn(max = 695.dp)
                .clip(RoundedCornerShape(CommonTokens.space16))
                .background(color = CommonUtils.getCard(MaterialTheme.colorScheme)),
            contentAlignment = Alignment.TopStart,
        ) {
            NotificationSettingUI(
                title = stringResource(Strings.medium_notification_title),
                subtitle = stringResource(Strings.medium_notification_subtitle),
                isChecked = state.announcementAllowed,
                onCheckChanged = {
                    onEvent(AnnouncementNotificationEvents.ToggleAnnouncementNotification(it))
                }
            )
        }
        // The weighted spacer takes all height the Column has left after the card, so the footer
        // lands at the bottom.
        Spacer(Modifier.weight(1f))
        NotificationFooter(callbacks)
    }
}
