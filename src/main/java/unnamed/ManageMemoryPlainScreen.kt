package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.eve.domain.model.MemorySnapshot
import java.text.DateFormat
import java.util.Date

/**
 * The memories page as ManageMemoryActivity calls it: search, sort, delete all, the memories (each
 * opens its own page), an empty text when there are none, and the two-step tooltip (memory card,
 * then sort) with skip / next / done.
 */
@Composable
fun ManageMemoryScreen(
    uiState: ManageMemoryUiState,
    onBack: () -> Unit,
    onDeleteSelected: () -> Unit,
    onSortChanged: (SortOrder) -> Unit,
    onSearchChanged: (String) -> Unit,
    onCloseScreen: () -> Unit,
    onNavigateToMemory: (String) -> Unit,
    onSkip: () -> Unit,
    onNextTransparency: () -> Unit,
    onDone: () -> Unit,
) {
    Scaffold(
        topBar = { StandardPageTopAppBar(title = stringResource(R.string.eve_manage_memories), onUpClick = onBack) },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            when (uiState.tooltipStep) {
                MemoryOnboardingStep.MEMORY_CARD -> Row {
                    Text(stringResource(R.string.eve_memory_tooltip_card_text), modifier = Modifier.weight(1f))
                    TextButton(onClick = onSkip) { Text(stringResource(R.string.eve_memory_tooltip_skip)) }
                    TextButton(onClick = onNextTransparency) { Text(stringResource(R.string.eve_memory_tooltip_next)) }
                }
                MemoryOnboardingStep.SORT -> Row {
                    Text(stringResource(R.string.eve_memory_tooltip_sort_text), modifier = Modifier.weight(1f))
                    TextButton(onClick = onDone) { Text(stringResource(R.string.eve_memory_tooltip_done)) }
                }
                MemoryOnboardingStep.NONE -> Unit
            }
            when {
                uiState.isLoading -> CircularProgressIndicator()
                !uiState.hasMemories -> {
                    Text(stringResource(R.string.eve_no_memory_yet))
                    Text(stringResource(R.string.eve_no_memory_description))
                    TextButton(onClick = onCloseScreen) { Text(stringResource(R.string.eve_start_chatting)) }
                }
                else -> {
                    OutlinedTextField(
                        value = uiState.searchQuery,
                        onValueChange = onSearchChanged,
                        label = { Text(stringResource(R.string.search)) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Row {
                        TextButton(onClick = { onSortChanged(SortOrder.NEWEST_FIRST) }) { Text(stringResource(R.string.eve_sort_newest_first)) }
                        TextButton(onClick = { onSortChanged(SortOrder.OLDEST_FIRST) }) { Text(stringResource(R.string.eve_sort_oldest_first)) }
                        TextButton(onClick = onDeleteSelected) { Text(stringResource(R.string.eve_delete_all)) }
                    }
                    if (uiState.memories.isEmpty()) {
                        Text(stringResource(R.string.eve_memory_no_results))
                    }
                    LazyColumn(modifier = Modifier.fillMaxWidth()) {
                        items(uiState.memories, key = { it.id }) { memory ->
                            Column(modifier = Modifier.fillMaxWidth().clickable { onNavigateToMemory(memory.id) }.padding(vertical = 8.dp)) {
                                Text(memory.title)
                                Text(DateFormat.getDateInstance().format(Date(memory.date)))
                            }
                        }
                    }
                }
            }
        }
    }
}

/** One memory: its title, date and text, with close and delete. */
@Composable
fun ViewMemoryScreen(
    memory: MemorySnapshot,
    onClose: () -> Unit,
    onDelete: () -> Unit,
) {
    Scaffold(
        topBar = { StandardPageTopAppBar(title = memory.title, onUpClick = onClose) },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            Text(DateFormat.getDateInstance().format(Date(memory.date)))
            Text(memory.content, modifier = Modifier.padding(vertical = 8.dp))
            TextButton(onClick = onDelete) { Text(stringResource(R.string.eve_delete_memory)) }
        }
    }
}
