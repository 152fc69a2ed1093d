package com.obdavex.mva.quests.stories.presentation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.quests.stories.presentation.viewmodel.StoriesViewModel
import storiesui.StoriesCallbacks

/** The quest's stories from the stories view model: one row per story, load more, and the call to action. */
@Composable
fun StoriesContent(callbacks: StoriesCallbacks?, viewModel: StoriesViewModel) {
    val state by viewModel.uiState.collectAsState()
    LazyColumn(Modifier.fillMaxSize()) {
        items(state.storiesList) { story ->
            Text(
                story.title.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { callbacks?.onStoryClicked(story) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
        item {
            if (state.isLoading) {
                CircularProgressIndicator(Modifier.padding(16.dp))
            } else if (state.storiesList.size < state.totalCount) {
                TextButton(onClick = { callbacks?.onLoadMoreStories() }) { Text(stringResource(R.string.load_more)) }
            }
            if (state.ctaButtonText.isNotEmpty()) {
                Button(
                    onClick = { callbacks?.onStoriesCtaClicked() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                ) { Text(state.ctaButtonText) }
            }
        }
    }
}
