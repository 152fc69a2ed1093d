/*
 * Draws the quest reminders screen in Compose. The overload taking a view model collects its
 * uiState in a lifecycle-aware way and passes the current value and callbacks to the stateless
 * overload. That overload puts the top bar and the padded content into a Scaffold by delegating to
 * helper lambda objects. FrequencyWidget writes one end-aligned caption that joins the list items
 * into a resource string.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.text.DateFormat

/**
 * Created once when the file's class loads, so it keeps the default locale of that moment and
 * later locale changes do not reach it.
 */
val timeFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

@Composable
fun FrequencyWidget(list: List<*>) {
    @Suppress("UNCHECKED_CAST")
    val transform = remember { ComposeLambdaMapper(27) as (Any?) -> CharSequence }
    Text(
        text =
            stringResource(
                2132018357,
                stringResource(if (list.size > 1) 2132020258 else 2132019298),
                list.joinToString(transform = transform),
            ),
        color = MaterialTheme.colorScheme.getPotent(),
        textAlign = TextAlign.End,
        style = MaterialTheme.typography.getCaption1(),
    )
}

@Composable
fun QuestRemindersScreen(
    onEdit: () -> Unit,
    onUpClick: () -> Unit,
    uiState: QuestRemindersUiState,
    onCheckChange: (Boolean) -> Unit,
) {
    Scaffold(
        topBar = {
            ProfileSelectionContentLambda(onUpClick, 16).invoke(currentComposer, 0)
        },
        content = { padding ->
            ComposeContentDispatcher(26, uiState, onEdit, onCheckChange).invoke(padding, currentComposer, 0)
        },
    )
}

@Composable
fun QuestRemindersScreen(
    onEdit: () -> Unit,
    onUpClick: () -> Unit,
    viewModel: QuestRemindersViewModel,
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle()
    QuestRemindersScreen(
        onEdit = onEdit,
        onUpClick = onUpClick,
        uiState = state.value,
        onCheckChange = viewModel::onCheckChange,
    )
    // The handler is active only while toggleChecked is false; while it is true, back presses go
    // to other handlers or the default behaviour.
    BackHandler(enabled = !state.value.toggleChecked) {
        viewModel.handleBackPress()
    }
}
