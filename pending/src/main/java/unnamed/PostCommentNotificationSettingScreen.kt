/*
 * Shows the settings screen for post and comment notifications, with one master toggle and five
 * per-kind toggles. The screen composable asks for the current settings once through onEvent, then
 * hosts the content inside a Scaffold with a navigation top bar. PostCommentSettingsUI draws the
 * toggles from a PostCommentSettingsState and holds no state of its own. Each toggle change is
 * sent out as a PostCommentSettingsEvent carrying the new value, so the displayed values change
 * only when the caller feeds back an updated state.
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

import com.obdavex.mva.core.R

/**
 * Entry composable that wires the top bar, the content area and the shared onEvent callback, and
 * passes uiState through to AnnouncementSettingsContent unchanged.
 */
@Composable
internal fun PostCommentNotificationSettingScreen(
    callbacks: AnnouncementSettingsCallbacks,
    notificationNavigator: NotificationNavigator,
    uiState: PostCommentNotificationUiState,
    onEvent: (PostCommentSettingsEvent) -> Unit
) {

    // Keyed on Unit, so Fetch is sent once when the screen enters composition and not again on
    // recompositions; leaving and re-entering composition sends it again.
    LaunchedEffect(Unit) {
        onEvent(PostCommentSettingsEvent.Fetch)
    }
    // The default content insets minus the navigation bar insets, so the Scaffold padding handed
    // to the content does not include the navigation bar height.
    val insets =
        ScaffoldDefaults.contentWindowInsets
            .exclude(WindowInsets.navigationBars)
    // The padding the Scaffold computes from the top bar and the insets above is passed to the
    // content as padding.
    Scaffold(
        contentWindowInsets = insets,
        topBar = {
            AnnouncementNavigationContent(
                notificationNavigator,
                stringResource(R.string.post_and_comments_settings_title)
            )
        },
        content = { padding ->
            AnnouncementSettingsContent(
                padding = padding,
                notificationSettingsUiState = uiState,
                callbacks = callbacks,
                onEvent = onEvent
            )
        }
    )
}

/**
 * Renders the toggles straight from settings. Every switch reports its new value through onEvent
 * instead of changing local state.
 */
@Composable
fun PostCommentSettingsUI(
    settings: PostCommentSettingsState,
    callbacks: AnnouncementSettingsCallbacks,
    onEvent: (PostCommentSettingsEvent) -> Unit
) {
    // Also used as the card's corner radius, while horizontalPadding is also used as the gap above
    // the card.
    val verticalPadding = SpacingTokens.space16
    val horizontalPadding = SpacingTokens.space20

    // Outer column holding the scrolling settings and, below them, the enable widget, which sits
    // outside the scroll.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Padding comes before verticalScroll in the chain, so it stays fixed around the scrolling
        // area instead of scrolling with the items.
        Column(
            modifier = Modifier
                .padding(top = verticalPadding)
                .padding(horizontal = horizontalPadding)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Caps the header at the same maximum width as the card below, so both line up on wide
            // screens.
            Column(
                modifier = Modifier.widthIn(max = 695.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                NotificationSettingHeader(
                    // drawable resource id of the header icon
                    2131231540,
                    stringResource(R.string.post_and_comments_settings_all),
                    settings.allAllowed,
                    { onEvent(PostCommentSettingsEvent.All(it)) }
                )
            }
            // With the master switch off, the five detailed rows are not composed at all. Their
            // flags stay in settings and reappear unchanged when it is turned back on.
            if (settings.allAllowed) {
                Box(
                    modifier = Modifier
                        .padding(top = horizontalPadding)
                        .widthIn(max = 695.dp)
                        .clip(RoundedCornerShape(verticalPadding))
                        .background(color = MaterialTheme.colorScheme.card),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each row gets a title, a detail text, its flag from settings, and a
                        // lambda that wraps the toggled value in the matching event.
                        NotificationSettingUI(
                            stringResource(R.string.post_and_comments_screen_title_reactions),
                            stringResource(R.string.post_and_comments_settings_reactions_details),
                            settings.likesAllowed,
                            { onEvent(PostCommentSettingsEvent.Likes(it)) }
                        )
                        // A divider goes between each pair of rows, with none after the last, so
                        // five rows get four dividers.
                        HorizontalDivider(
                            color = MaterialTheme.colorScheme.box
                        )
                        NotificationSettingUI(
                            stringResource(R.string.post_and_comments_settings_comments),
                            stringResource(R.string.post_and_comments_settings_comments_details),
                            settings.commentsAllowed,
                            { onEvent(PostCommentSettingsEvent.Comments(it)) }
                        )
                        HorizontalDivider(
                            color = MaterialTheme.colorScheme.box
                        )
                        NotificationSettingUI(
                            stringResource(R.string.post_and_comments_settings_likescomments),
                            stringResource(R.string.post_and_comments_settings_likescomments_details),
                            settings.likesOnCommentsAllowed,
                            { onEvent(PostCommentSettingsEvent.LikeComments(it)) }
                        )
                        HorizontalDivider(
                            color = MaterialTheme.colorScheme.box
                        )
                        NotificationSettingUI(
                            stringResource(R.string.post_and_comments_settings_replies),
                            stringResource(R.string.post_and_comments_settings_replies_details),
                            settings.repliesAllowed,
                            { onEvent(PostCommentSettingsEvent.Replies(it)) }
                        )
                        HorizontalDivider(
                            color = MaterialTheme.colorScheme.box
                        )
                        NotificationSettingUI(
                            stringResource(R.string.post_and_comments_settings_mentions),
                            stringResource(R.string.post_and_comments_settings_mentions_details),
                            settings.mentionsAllowed,
                            { onEvent(PostCommentSettingsEvent.Mentions(it)) }
                        )

                    }
                }
            }
        }
        // The weighted spacer takes the leftover height of the outer column and pushes the enable
        // widget below the settings toward the bottom.
        Spacer(modifier = Modifier.weight(1f))
        NotificationEnableWidget(callbacks = callbacks)
    }


}
