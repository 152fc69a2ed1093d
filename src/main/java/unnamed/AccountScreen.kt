/*
 * Draws a simpler account screen from a ProfileViewModel: a top bar titled with the user's name
 * and one scrolling column. The column shows text rows for the parts of the state that are
 * present, then a list of text-button links. Each link starts an Activity, either through that
 * Activity's own static starter or through an Intent. The private Context.open helper builds the
 * Intent for the links that take no extras.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.content.Context
import android.content.Intent
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalContext
import com.obdavex.connections.features.profile.manage_notifications.ManageNotificationsActivity
import com.obdavex.mva.R
import com.obdavex.mva.profile.billing.presentation.view.BillingActivity
import com.obdavex.mva.profile.editprofile.presentation.view.activity.EditProfileActivity
import com.obdavex.mva.profile.library.enrolled.presentation.activity.EnrolledQuestActivity
import com.obdavex.mva.profile.referral.presentation.ReferralActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ProfileSettingsActivity
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity

/**
 * The account screen: the signed-in user, their growth progress and the sections the view model
 * turns on, then links to the pages the account deep links also open, the continue-learning list,
 * the offline downloads and the settings.
 */
@Composable
fun accountsScreen(viewModel: ProfileViewModel, onBack: () -> Unit) {
    // collectAsState keeps collecting for as long as the screen is composed, whatever the
    // lifecycle state.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // trim removes the space added between the names. For example, "Ana" plus an empty last name
    // becomes "Ana", and two empty names give an empty title. The Scaffold padding is applied
    // before verticalScroll, so the bar inset stays fixed; the inner 16.dp is applied after it and
    // scrolls with the content.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("${state.user.firstName} ${state.user.lastName}".trim()) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The back label serves as the icon's content description.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                    }
                },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(state.user.email, style = MaterialTheme.typography.bodyMedium)
            // The level row is left out when levelName is null.
            state.user.levelName?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
            // Adds one row per outcome, so an empty outcomes list adds none.
            state.user.outcomes.forEach { Text(it.name, style = MaterialTheme.typography.bodySmall) }
            // Only a fixed upgrade label is shown; none of the nudge's own contents are displayed.
            state.upsellNudge?.let { Text(stringResource(R.string.upgrade_now), style = MaterialTheme.typography.titleMedium) }
            // When progress is null, all four count rows are hidden together.
            state.progress?.let { progress ->
                Text("Lessons completed: ${progress.lessonsCompleted}")
                Text("Meditations completed: ${progress.meditationsCompleted}")
                Text("Quests completed: ${progress.questsCompleted}")
                Text("Achievements earned: ${progress.achievementsEarned}")
            }
            // The days-learned row needs hideStreakReport to be false and the report data to be
            // non-null.
            if (!state.hideStreakReport) {
                state.pastStreaksReportState.data?.let { report ->
                    Text("Days learned: ${report.totalDaysLearned}")
                }
            }
            // Shown only when showReferralProgram is set. The Intent carries an
            // "analytics_tab_name" extra with the value "profile".
            if (state.featureFlags.showReferralProgram) AccountLink(stringResource(R.string.refer_a_friend_and_get_reward)) {
                context.startActivity(Intent(context, ReferralActivity::class.java).putExtra("analytics_tab_name", "profile"))
            }
            AccountLink(stringResource(R.string.account_b_edit_profile)) { EditProfileActivity.startEditProfile(context) }
            AccountLink(stringResource(R.string.bookmark_favorites)) {
                context.startActivity(Intent(context, AllFavouritesActivity::class.java))
            }
            AccountLink(stringResource(R.string.continue_programs)) { context.open(EnrolledQuestActivity::class.java) }
            AccountLink(stringResource(R.string.offline_downloads)) { context.open(AllDownloadsActivity::class.java) }
            // The second argument to the billing starter is passed as null.
            AccountLink(stringResource(R.string.billing_subscriptions)) { BillingActivity.startBillingActivity(context, null) }
            AccountLink(stringResource(R.string.notifications)) { context.open(ManageNotificationsActivity::class.java) }
            AccountLink(stringResource(R.string.settings)) { context.open(ProfileSettingsActivity::class.java) }
        }
    }
}

@Composable
private fun AccountLink(text: String, onClick: () -> Unit) {
    // A plain text button that runs onClick when tapped.
    TextButton(onClick = onClick) { Text(text) }
}

/**
 * Starts the given Activity class from this Context with an Intent that carries no extras or
 * flags.
 */
private fun Context.open(activity: Class<*>) {
    startActivity(Intent(this, activity))
}
