/*
 * Draws the event notification settings screen as a Scaffold with a titled top bar, and hands the
 * body to ComposeContentDispatcher with the current uiState and the event callback. On entering
 * composition it sends Loading3 through onEvent, so the caller's handler starts the loading. Back
 * and notification-icon taps are both routed through notificationNavigator.doExactlyOnce.
 * EventSettingsUI lays out one rounded card holding a NotificationSettingUI row bound to
 * eventSettings.allAllowed, which forwards its events to onEvent, with a weighted Spacer between
 * the card and NotificationFooter.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxWidth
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
fun EventNotificationSettingScreen(
    analyticsScreenProvider: AnalyticsScreenProvider,
    notificationNavigator: NotificationNavigator,
    uiState: ErrorState6,
    onEvent: (EventSetting) -> Unit
) {
    // Keyed on Unit, so the effect runs once when the screen enters composition and not again on
    // recomposition; it runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(key1 = Unit){
        onEvent(Loading3)
    }

    // Each navigation call runs inside doExactlyOnce with the navigator as the block's receiver,
    // so this inside the block refers to notificationNavigator.
    fun onNavigateToNotificationIconClicked() {
        notificationNavigator.doExactlyOnce {
            this.navigateToNotificationScreen()
        }
    }

    fun onBackClicked() {
        notificationNavigator.doExactlyOnce {
            // The explicit this resolves to the navigator's own onBackClicked, not to the
            // enclosing local function of the same name, because the block's receiver is the
            // navigator.
            this.onBackClicked()
        }
    }

    // Excluding the navigation-bar inset from the content insets lets the body extend behind the
    // navigation bar instead of being padded above it.
    Scaffold(
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(
            WindowInsets.navigationBars // Exclude navigation bar padding
        ),
        topBar = {
            AnnouncementNavigationContent(
                modifier = Modifier
                    .fillMaxWidth(),
                title = stringResource(R.string.settings_event_notifications),
                onBackClicked = {
                    onBackClicked()
                },
                ::onNavigateToNotificationIconClicked,
            )
        },
        content = {
            ComposeContentDispatcher(
                modifier = Modifier,
                uiState = uiState,
                analyticsScreenProvider = analyticsScreenProvider,
                callback = onEvent
            )
        }
    )
}

/**
 * Settings body for loaded EventSettings: its single toggle row shows allAllowed and passes each
 * EventSetting it emits straight to onEvent.
 */
@Composable
fun EventSettingsUI(
    analyticsScreenProvider: AnalyticsScreenProvider,
    eventSettings: EventSettings,
    onEvent: (EventSetting) -> Unit
) {
    Column(
        modifier = Modifier.padding(top = Dimens.space16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The card is capped at 695dp wide so it stays narrow on large screens, and clip comes
        // before background so the fill follows the rounded corners.
        Box(
            modifier = Modifier
                .padding(horizontal = Dimens.space20)
                .widthIn(max = 695.dp)
                .clip(RoundedCornerShape(Dimens.space16))
                .background(MaterialTheme.colorScheme.card),
            contentAlignment = Alignment.TopStart
        ) {
            NotificationSettingUI(
                stringResource(R.string.settings_communication),
                stringResource(R.string.settings_event_notifications_description),
                eventSettings.allAllowed,
            ) {
                onEvent(it)
            }
        }

        // The weighted Spacer takes the Column's remaining height and pushes the footer down
        // whenever the Column has a bounded height.
        Spacer(modifier = Modifier.weight(1f))

        NotificationFooter(analyticsScreenProvider = analyticsScreenProvider)
    }
}
