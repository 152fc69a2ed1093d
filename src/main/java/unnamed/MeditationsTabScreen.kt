package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import kotlin.math.roundToInt

/**
 * The meditations tab: a row of the view model's tabs and the selected tab's meditations, one card
 * (title, author, minutes) each, with the member's meditation target above the list on the All tab;
 * the nudge text with its button shows below while there is one.
 */
@Composable
fun MainMeditationsScreen(
    viewModel: MeditationViewModel2,
    onMeditationClick: (OVMedia) -> Unit,
    targetsViewModel: TargetsViewModel,
    onTargetClick: () -> Unit,
    onNudgeCtaClick: () -> Unit
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val meditations by viewModel.tabMeditations.collectAsStateWithLifecycle()
    val selectedTab = state.pendingTabNavigation ?: state.tabs.first()

    Column(Modifier.fillMaxSize()) {
        ScrollableTabRow(selectedTabIndex = state.tabs.indexOf(selectedTab).coerceAtLeast(0)) {
            state.tabs.forEach { tab ->
                Tab(
                    selected = tab == selectedTab,
                    onClick = { viewModel.selectTab(tab) },
                    text = { Text(stringResource(tab.title)) }
                )
            }
        }
        if (selectedTab == MeditationTab.ALL) {
            MeditationTargetWidget(Modifier.padding(top = 16.dp), 16.dp, targetsViewModel, onTargetClick)
        }
        LazyColumn(Modifier.weight(1f)) {
            items(meditations[selectedTab].orEmpty(), key = { it.id }) { media ->
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clickable { onMeditationClick(media) }
                        .padding(16.dp)
                ) {
                    Text(media.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
                    Text(media.author?.name.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                    Text("${(media.totalDuration / 60).roundToInt()} min", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        state.nudgeDescription?.let { description ->
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(description)
                Button(onClick = onNudgeCtaClick) {
                    Text(stringResource(if (state.nudgeIsReturningUser) R.string.chat_with_eve else R.string.learn_more))
                }
            }
        }
    }
}

/** The section's tracking values, under the keys the meditation players read. */
fun buildSectionBundle(sectionType: String, tabName: String, subTab: String): Bundle =
    bundleOf("sectionType" to sectionType, "tabName" to tabName, "subTab" to subTab)

fun createAnalyticsBundle(sectionType: String, tabName: String, subTab: String): Bundle =
    buildSectionBundle(sectionType, tabName, subTab)

/**
 * Opens a meditation by its id: the new audio player when the audio revamp is on, else the mixer
 * player; the section's tracking values go along.
 */
fun Context.openMeditationScreen(
    mediaId: Long,
    fromMeditationTab: Bundle,
    screenName: String,
    isFromMeditationTab: Boolean
) {
    val intent = if (isFromMeditationTab) {
        Intent(this, MVUniversalAudioPlayerActivity::class.java)
            .putExtra("AUDIO_PLAYER_MEDIA_ID", mediaId)
            .putExtra("IS_FROM_NOTIFICATION", false)
    } else {
        Intent(this, com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity::class.java)
            .putExtra("EXTRA_NAVIGATION_FROM", screenName)
            .putExtra("EXTRA_OV_MEDIA_ID", mediaId)
            .putExtra("EXTRA_ACTIVE_MIXER_STATE", "EXTRA_TAG_SOUNDS")
    }
    startActivity(intent.putExtras(fromMeditationTab))
}
