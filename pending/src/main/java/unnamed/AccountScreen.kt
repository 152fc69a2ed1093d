/*
 * Draws the account screen from a ProfileViewModel's state. The first AccountsScreen overload
 * collects the view model's uiState and passes its handlers down as method references to the
 * stateless overload. The stateless overload builds a Scaffold and shows a bottom sheet while an
 * upsell nudge is present. It also listens for profile-updated local broadcasts for as long as it
 * stays composed. The content uses one scrolling column at compact width and two columns
 * otherwise. In the section helpers, isLegacyLayout chooses between the legacy and current version
 * of each widget.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obdavex.mva.core.compose.view.MessageBottomSheet
import com.obdavex.mva.core.message.Message

@Composable
fun AccountsScreen(vm: ProfileViewModel, onUpClick: () -> Unit) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, and each
    // new emission recomposes everything below.
    val state by vm.uiState.collectAsStateWithLifecycle()
    // The named arguments match only the stateless overload, so this call does not recurse.
    AccountsScreen(
        onUpClick = onUpClick,
        state = state,
        onProfileUpdated = vm::onProfileUpdated,
        onUpsellDismissed = vm::onUpsellDismissed,
        onProgressEntryClicked = vm::trackProgressEntryClicked,
    )
}

@Composable
fun AccountsScreen(
    onUpClick: () -> Unit,
    state: AccountUiState,
    onProfileUpdated: () -> Unit,
    onUpsellDismissed: (Boolean) -> Unit,
    onProgressEntryClicked: (String) -> Unit
) {
    // Read once and shared by the top bar and Message.local, so both use the same Context.
    val context = LocalContext.current

    Scaffold(
        topBar = { AccountTopBar(onUpClick = onUpClick, context = context) },
    ) {
        // The Scaffold's content padding is passed in as the modifier, so the content starts below
        // the top bar.
        AccountContent(
            state = state,
            modifier = Modifier.padding(it),
            onProgressEntryClicked = onProgressEntryClicked
        )
    }

    // Copying the nudge into a local ensures that the value checked for null is the same value
    // used to build the message.
    val upsellNudge = state.upsellNudge
    if (upsellNudge != null) {
        val message = Message.local(context, upsellNudge)
        // Both sheet callbacks report false, and the sheet stays composed until a later state
        // arrives with upsellNudge set to null.
        MessageBottomSheet(
            message,
            { onUpsellDismissed(false) },
            { onUpsellDismissed(false) },
        )
    }

    // Emits no UI, so its place in the layout does not matter; it only ties the receiver to this
    // composition.
    LocalBroadcastHandler(onProfileUpdated = onProfileUpdated)
}

@Composable
fun AccountContent(
    state: AccountUiState,
    modifier: Modifier,
    onProgressEntryClicked: (String) -> Unit,
) {
    // The same spacing is given to both layouts, so they space their sections alike.
    val verticalSpacingMedCompact = Arrangement.spacedBy(Dimens.space40)

    when {
        // At compact width all sections go into one scrolling column; any wider screen gets the
        // two-column row.
        isCompactWidth() -> VerticalContent(
            state,
            modifier,
            verticalSpacingMedCompact,
            onProgressEntryClicked,
        )

        else -> HorizontalContent(
            state,
            modifier,
            verticalSpacingMedCompact,
            onProgressEntryClicked,
        )
    }
}

@Composable
fun HorizontalContent(
    state: AccountUiState,
    modifier: Modifier,
    verticalSpacingMedCompact: Arrangement.Vertical,
    onProgressEntryClicked: (String) -> Unit
) {
    // The two weights sum to 1. For example, at medium width the left column gets 0.4 and the
    // right 0.6 of the width left after padding and the space80 gap; otherwise the split is 0.24
    // and 0.76.
    val leftColumnWeight = when {
        isMediumWidth() -> 0.4F // use 40% of the screen for leftColumn
        else -> 0.24F // use 24% of the screen for leftColumn
    }
    Row(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.space36),
        horizontalArrangement = Arrangement.spacedBy(space = Dimens.space80),
        verticalAlignment = Alignment.Top
    ) {
        // Each column has its own rememberScrollState, so the two columns scroll independently of
        // each other.
        Column(
            modifier = Modifier
                .weight(leftColumnWeight)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .padding(vertical = Dimens.space40),
            verticalArrangement = verticalSpacingMedCompact,
            horizontalAlignment = Alignment.Start
        ) {
            AccountUserInfoWidget(user = state.user)
            ProfileProgressSection(state, onProgressEntryClicked)
        }

        Column(
            modifier = Modifier
                .weight(1 - leftColumnWeight)
                .verticalScroll(rememberScrollState())
                .padding(vertical = Dimens.space40),
            verticalArrangement = verticalSpacingMedCompact,
            horizontalAlignment = Alignment.Start
        ) {
            // The right column holds the remaining four sections, in the same order as the
            // single-column layout.
            ProfileAchievementsSection(state, onProgressEntryClicked)
            AccountReferralWidget(state.featureFlags.referral)
            ProfileLibrarySection(state)
            AccountOutcomesWidget(user = state.user, hideStreakReport = state.hideStreakReport)
        }
    }
}

@Composable
fun VerticalContent(
    state: AccountUiState,
    modifier: Modifier,
    verticalSpacingMedCompact: Arrangement.Vertical,
    onProgressEntryClicked: (String) -> Unit
) {
    // Places all six sections in one column, in the order the two-column layout reads left then
    // right. The whole column scrolls as one.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(Dimens.space20),
        verticalArrangement = verticalSpacingMedCompact,
        horizontalAlignment = Alignment.Start
    ) {
        AccountUserInfoWidget(user = state.user)
        ProfileProgressSection(state, onProgressEntryClicked)
        ProfileAchievementsSection(state, onProgressEntryClicked)
        AccountReferralWidget(state.featureFlags.referral)
        ProfileLibrarySection(state)
        AccountOutcomesWidget(user = state.user, hideStreakReport = state.hideStreakReport)
    }
}

@Composable
fun ProfileAchievementsSection(state: AccountUiState, onProgressEntryClicked: (String) -> Unit) {
    when {
        // Both branches receive the same progress and click callback; only the widget version
        // differs.
        state.featureFlags.isLegacyLayout -> AccountAchievementsWidgetLegacy(
            state.progress,
            onProgressEntryClicked,
        )

        else -> AccountAchievementsWidget(
            state.progress,
            onProgressEntryClicked,
        )
    }
}

@Composable
fun ProfileLibrarySection(state: AccountUiState) {
    when {
        // hideStreakReport is passed through to the library widget whichever version is chosen.
        state.featureFlags.isLegacyLayout -> AccountLibraryWidgetLegacy(hideStreakReport = state.hideStreakReport)
        else -> AccountLibraryWidget(hideStreakReport = state.hideStreakReport)
    }
}

@Composable
fun ProfileProgressSection(state: AccountUiState, onProgressEntryClicked: (String) -> Unit) {
    when {
        // The check is negated here. The current widget gets the past-streaks report and no click
        // callback, while the legacy widget gets the callback instead.
        !state.featureFlags.isLegacyLayout -> AccountsProgressWidget(
            state.progress,
            state.pastStreaksReportState,
        )

        else -> LegacyAccountsProgressWidget(
            state.progress,
            onProgressEntryClicked,
        )
    }
}

@Composable
fun LocalBroadcastHandler(onProfileUpdated: () -> Unit) {
    // This Context is used to obtain the LocalBroadcastManager instance, both when registering and
    // when unregistering.
    val localBroadcastManger = LocalContext.current

    // Refreshes the profile while the screen is shown whenever a profile update is broadcast.
    DisposableEffect(Unit) {
        // The broadcast's contents are ignored; any matching intent simply triggers
        // onProfileUpdated.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                onProfileUpdated()
            }
        }
        // Only intents with the SettingsActivity.PROFILE_UPDATED action that are sent through
        // LocalBroadcastManager reach this receiver; system-wide broadcasts do not.
        LocalBroadcastManager
            .getInstance(localBroadcastManger)
            .registerReceiver(receiver, IntentFilter(SettingsActivity.PROFILE_UPDATED))

        // Unregistering mirrors the registration above. Without it, the receiver would keep
        // calling onProfileUpdated after the screen leaves composition.
        onDispose {
            LocalBroadcastManager
                .getInstance(localBroadcastManger)
                .unregisterReceiver(receiver)
        }
    }
}
