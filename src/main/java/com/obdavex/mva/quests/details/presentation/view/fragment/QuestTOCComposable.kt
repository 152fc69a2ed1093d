package com.obdavex.mva.quests.details.presentation.view.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.common.MVResult
import unnamed.TocData

/**
 * The quest's lessons by group, from the quest the screen's view model holds; a lesson click and the
 * call-to-action button go to the fragment.
 */
@Composable
fun QuestTOCComposable(fragment: QuestTOCNewFragment) {
    val uiState by fragment.viewModel.uiState.collectAsState()
    val quest = uiState.quest ?: return
    LaunchedEffect(quest) { fragment.onQuestResultChange(MVResult.Success(quest)) }
    Column(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.weight(1f)) {
            TocData.of(quest).groups.forEach { group ->
                if (group.name.isNotEmpty()) {
                    item { Text(group.name, Modifier.padding(16.dp)) }
                }
                items(group.pages) { page ->
                    Text(
                        text = page.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { fragment.pageClicked(page, page.preview) }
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
