/*
 * Shows the progress dashboard in a Scaffold whose top bar action sends CloseProgressEvent. It
 * opens an InfoDialog for the latest achievement reported by the dashboard content.
 * openHelpDialog, set by the content, decides whether the dialog shows. openDialog blurs the
 * Scaffold while the dialog is up. Dismissing clears both flags, and all three values survive
 * recreation through rememberSaveable.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

import com.obdavex.mva.progress.domain.model.LatestAchievement

@Composable
fun ProgressScreen(
    modifier: Modifier,
    currentAchievementsState: CurrentAchievementsState,
    onEvent: (ProgressEvent) -> Unit
) {
    var openHelpDialog by rememberSaveable { mutableStateOf(false) }
    // This is a State object rather than a delegate, so it is read and written through .value.
    var openDialog = rememberSaveable { mutableStateOf(false) }
    // This is the last achievement passed up by the dashboard content; it may still be null when
    // the dialog opens.
    var dashboardResponse by rememberSaveable { mutableStateOf<LatestAchievement?>(null) }

    Scaffold(
        modifier = modifier.conditional(openDialog.value) {
            blur(15.dp)
        },
        topBar = {
            GetDashboardContentScreenTopBar(action = { onEvent(CloseProgressEvent) })
        },
        content = {
            GetDashboardContentScreen(
                modifier = Modifier.padding(it),
                dashboardResponse = { dashboardResponse = it },
                openDialog = {
                    openHelpDialog = it
                },
                currentAchievementsState = currentAchievementsState,
                onViewEvent = onEvent
            )

        }
    )

    if (openHelpDialog) {
        // Set during composition whenever the help dialog shows, so the blur follows
        // openHelpDialog.
        openDialog.value = true
        InfoDialog(achievement = dashboardResponse) {
            openHelpDialog = false
            openDialog.value = false
        }

    }
}
