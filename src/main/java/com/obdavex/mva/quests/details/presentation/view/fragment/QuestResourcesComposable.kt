package com.obdavex.mva.quests.details.presentation.view.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.models.quest.QuestResourceDataType

/**
 * The quest's resources from the screen's view model (loaded once the quest is there); a resource
 * click and the call-to-action button go to the fragment.
 */
@Composable
fun QuestResourcesComposable(fragment: QuestResourcesNewFragment) {
    val uiState by fragment.viewModel.uiState.collectAsState()
    val quest = uiState.quest ?: return
    LaunchedEffect(quest.id) { fragment.onQuestResultChange(MVResult.Success(quest)) }
    Column(Modifier.fillMaxSize()) {
        if (uiState.resourceLoading) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        }
        LazyColumn(Modifier.weight(1f)) {
            items(uiState.questResources.orEmpty()) { resource ->
                if (resource.type == QuestResourceDataType.TITLE) {
                    Text(resource.title, Modifier.padding(16.dp))
                } else {
                    Text(
                        text = resource.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { fragment.handleQuestResourceClicked(resource) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }
        }
        if (fragment.showCta()) {
            Button(
                onClick = { fragment.onStartProgram() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) { Text(fragment.ctaButtonText()) }
        }
    }
}
