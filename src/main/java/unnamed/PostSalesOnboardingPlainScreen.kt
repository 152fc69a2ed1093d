package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/** The post-sales onboarding: what to start with (a sound, or lesson 1 of a quest), explore, or close. */
@Composable
fun PostSalesOnboardingScreen(viewModel: PostSalesOnboardingViewModel) {
    val state by viewModel.state.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        when {
            state.isLoading -> CircularProgressIndicator()
            state.isError || state.content == null -> {
                Text(stringResource(R.string.oops_we_encountered_an_issue), style = MaterialTheme.typography.h6)
                Button(onClick = viewModel::load) { Text(stringResource(R.string.try_again)) }
                TextButton(onClick = viewModel::onDismiss) { Text(stringResource(R.string.continue_to_today)) }
            }
            else -> when (val content = state.content) {
                is OnboardingContent.Meditations -> {
                    Text(stringResource(R.string.meditations_onboarding_title), style = MaterialTheme.typography.h6)
                    content.sound?.title?.let { Text(it) }
                    Button(onClick = viewModel::onPrimary, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.play_something_now))
                    }
                }
                is OnboardingContent.Pathway -> {
                    Text(stringResource(R.string.get_started_with_the_collection), style = MaterialTheme.typography.h6)
                    Text(content.pathwayName)
                    Text(stringResource(R.string.start_here_caps), style = MaterialTheme.typography.overline)
                    content.quests.forEach { quest ->
                        Text(
                            text = quest.name,
                            modifier = Modifier.fillMaxWidth().clickable { viewModel.onQuestClick(quest) }.padding(8.dp),
                        )
                    }
                    Button(onClick = viewModel::onPrimary, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.start_lesson_1))
                    }
                    TextButton(onClick = viewModel::onExplore) { Text(stringResource(R.string.explore)) }
                }
                null -> Unit
            }
        }
        TextButton(onClick = viewModel::onDismiss) { Text(stringResource(R.string.close)) }
    }
}
