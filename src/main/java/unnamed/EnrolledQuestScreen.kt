package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.obdavex.mva.R
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity

/**
 * The enrolled quests, paged; a quest opens its details screen.
 */
@Composable
fun EnrolledQuestScreen(viewModel: EnrolledQuestViewModel) {
    val context = LocalContext.current
    val quests = viewModel.pagingData.collectAsLazyPagingItems()
    Scaffold(
        topBar = {
            StandardPageTopAppBar(
                title = stringResource(R.string.continue_programs),
                onUpClick = { (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() },
            )
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
            items(count = quests.itemCount, key = quests.itemKey { it.id }) { index ->
                val quest = quests[index] ?: return@items
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            context.startActivity(
                                Intent(context, QuestDetailsComposeActivity::class.java)
                                    .putExtra("QUEST_ID", quest.id),
                            )
                        }
                        .padding(16.dp),
                ) {
                    Text(quest.name, style = MaterialTheme.typography.titleMedium)
                    Text("${quest.completedLessons}/${quest.lessons}", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
