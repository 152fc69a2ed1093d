package unnamed

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.obdavex.mva.R
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.meditation.quest.presentation.view.activity.QuestMeditationsActivity
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The quests that have meditations, page by page: each quest's name and its meditations' titles. A
 * tap opens the quest's meditations with the tab this list was opened from.
 */
@Composable
fun QuestsMeditationsRoute(
    onBackPress: () -> Unit,
    tab: MeditationTab,
    viewModel: QuestsViewModel
) {
    val context = LocalContext.current
    val pages = remember(viewModel) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.paginatedQuests?.filterNotNull() ?: emptyFlow()) as Flow<PagingData<Any>>
    }
    val quests = pages.collectAsLazyPagingItems()
    Column(Modifier.fillMaxSize()) {
        BackTitle(stringResource(R.string.meditations), onBackPress)
        LazyColumn(Modifier.fillMaxSize()) {
            items(quests.itemCount) { index ->
                val quest = quests[index] as? QuestMeditationsEntity ?: return@items
                Column(
                    Modifier
                        .fillMaxWidth()
                        .clickable {
                            context.startActivity(
                                Intent(context, QuestMeditationsActivity::class.java)
                                    .putExtra("QUEST_ID", quest.id)
                                    .putExtra("TAB", tab)
                            )
                        }
                        .padding(16.dp)
                ) {
                    Text(quest.name, style = MaterialTheme.typography.subtitle1)
                    Text(quest.resources.joinToString { it.title }, style = MaterialTheme.typography.body2)
                }
            }
        }
    }
}

/**
 * One quest's meditations: the quest's name and description, each meditation's title, author and
 * length, and a play button that [onPlayClicked] takes to the quest.
 */
@Composable
fun QuestMeditationsScreenWithViewModel(
    onBackPressed: () -> Unit,
    onPlayClicked: () -> Unit,
    viewModel: QuestMeditationsViewModel
) {
    val state by viewModel.mutableUiState.collectAsStateWithLifecycle()
    val quest = state.quest
    Column(Modifier.fillMaxSize()) {
        BackTitle(quest?.name.orEmpty(), onBackPressed)
        if (quest != null) {
            Text(quest.description, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.body2)
            Button(onClick = onPlayClicked, modifier = Modifier.padding(16.dp)) {
                Text(stringResource(R.string.play_now))
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(quest.resources.size) { index ->
                    val resource = quest.resources[index]
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(resource.title, style = MaterialTheme.typography.subtitle1)
                        Text(resource.author.name, style = MaterialTheme.typography.body2)
                        Text("${(resource.totalDuration / 60).roundToInt()} min", style = MaterialTheme.typography.caption)
                    }
                }
            }
        }
    }
}

@Composable
private fun BackTitle(title: String, onBack: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.back)) }
        Text(title, style = MaterialTheme.typography.h6)
    }
}
