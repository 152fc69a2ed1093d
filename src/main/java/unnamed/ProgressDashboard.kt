package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.progress.domain.model.LatestAchievement
import com.obdavex.mva.progress.presentation.model.BadgeTrackingModel

/** The progress screen's top bar: its title and a close button that runs [action]. */
@Composable
fun GetDashboardContentScreenTopBar(action: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.progress)) },
        navigationIcon = {
            IconButton(onClick = action) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
            }
        },
    )
}

/**
 * The member's achievements: the latest ones (a tap reports it through [dashboardResponse] and
 * opens the info dialog), then the streak and quest badges, unlocked before locked.
 */
@Composable
fun GetDashboardContentScreen(
    modifier: Modifier,
    dashboardResponse: (LatestAchievement?) -> Unit,
    openDialog: (Boolean) -> Unit,
    currentAchievementsState: CurrentAchievementsState,
    onViewEvent: (ProgressEvent) -> Unit,
) {
    val model = currentAchievementsState.data
    if (model == null) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            if (currentAchievementsState.loading) CircularProgressIndicator()
            else if (currentAchievementsState.error) Text(stringResource(R.string.error_try_again))
        }
        return
    }
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item { SectionTitle("Latest achievements") }
        items(model.latest) { achievement ->
            BadgeRow(achievement.name, achievement.description) {
                onViewEvent(BadgeClick(BadgeTrackingModel(achievement.name, false, section = "latest")))
                dashboardResponse(achievement)
                openDialog(true)
            }
        }
        item {
            TextButton(onClick = { onViewEvent(SeeAllClickedEvent) }) { Text(stringResource(R.string.see_all)) }
        }
        listOf("Streaks" to model.streaks, "Quests" to model.questsAndMeditations).forEach { (title, category) ->
            item { SectionTitle(title) }
            items(category.unlocked) { badge ->
                BadgeRow(badge.name, badge.description) {
                    onViewEvent(BadgeClick(BadgeTrackingModel(badge.name, false, section = title)))
                }
            }
            items(category.locked) { badge ->
                BadgeRow(badge.name, badge.hint) {
                    onViewEvent(BadgeClick(BadgeTrackingModel(badge.name, true, section = title)))
                }
            }
        }
    }
}

@Composable
private fun SectionTitle(title: String) {
    Text(title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
}

@Composable
private fun BadgeRow(name: String, text: String, onClick: () -> Unit) {
    androidx.compose.foundation.layout.Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 4.dp),
    ) {
        Text(name, style = MaterialTheme.typography.bodyLarge)
        Text(text, style = MaterialTheme.typography.bodySmall)
    }
}

/** An achievement's name and description; [onDismiss] closes it. */
@Composable
fun InfoDialog(achievement: LatestAchievement?, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(achievement?.name.orEmpty()) },
        text = { Text(achievement?.description.orEmpty()) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
    )
}
