/*
 * Renders the opening screen of an assistant chat: two plain text lines, then a titled grid of
 * suggested prompts picked by chat mode. LearningAssistantNewChatView hands the mode and send
 * callback to SuggestedPromptsSection, which builds the prompt list and heading.
 * SuggestedPromptsGrid then lays the prompts out in rows of two SuggestedPrompt tiles. Tapping a
 * tile reports the prompt text, its position in the flat list and its optional icon resource id
 * back through onSend. No state is kept, so prompts and titles are rebuilt from resources on each
 * recomposition.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

@Composable
internal fun LearningAssistantNewChatView(
    username: String,
    questName: String,
    chatMode: AssistantChatMode,
    modifier: Modifier,
    onSend: (String, Int, Int?) -> Unit,
) {
    BoxWithConstraints(
        modifier =
            modifier
                .padding(vertical = Dimens.space10)
                .fillMaxSize(),
    ) {
        // Username and quest name appear unstyled above the prompts, in that order.
        Column(modifier = Modifier.fillMaxSize()) {
            Text(text = username)
            Text(text = questName)
            SuggestedPromptsSection(
                chatMode = chatMode,
                onSend = onSend,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * A tappable tile at least 60dp tall with an optional leading icon; icon is a drawable resource
 * id, and null leaves the icon out so the text starts at the tile edge.
 */
@Composable
fun SuggestedPrompt(
    text: String,
    modifier: Modifier,
    icon: Int?,
    onClick: () -> Unit,
) {
    Surface(
        modifier =
            modifier
                .clickable(onClick = onClick)
                .heightIn(60.dp),
        shape = RoundedCornerShape(Spacing.Space8),
        color = getEvePrompt(MaterialTheme.colorScheme),
        border =
            BorderStroke(
                1.dp,
                SolidColor(getBorderLight(MaterialTheme.colorScheme)),
            ),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                // The icon is decorative because the text beside it already carries the meaning.
                Icon(painter = painterResource(icon), contentDescription = null)
            }
            Text(text = text)
        }
    }
}

@Composable
private fun SuggestedPromptsGrid(
    prompts: List<SuggestedPromptData>,
    columns: Int,
    onSend: (SuggestedPromptData, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.space12),
        horizontalAlignment = Alignment.Start,
    ) {
        // chunked cuts the list into rows of at most columns items, so 3 prompts with 2 columns
        // give rows of 2 and 1; columns must be positive or chunked throws.
        prompts.chunked(columns).forEachIndexed { rowIndex, rowPrompts ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.space12),
                verticalAlignment = Alignment.Top,
            ) {
                rowPrompts.forEachIndexed { columnIndex, prompt ->
                    // Position of the prompt in the flat list
                    val index = rowIndex * columns + columnIndex
                    // weight(1f) splits the row width evenly among the tiles in that row, so a
                    // lone tile in a short last row stretches to the full width.
                    SuggestedPrompt(
                        text = prompt.text,
                        modifier = Modifier.weight(1f),
                        icon = prompt.icon,
                        onClick = { onSend(prompt, index) },
                    )
                }
            }
        }
    }
}

@Composable
private fun SuggestedPromptsSection(
    chatMode: AssistantChatMode,
    onSend: (String, Int, Int?) -> Unit,
    modifier: Modifier,
) {
    // The when is an expression with no else branch, so adding a chat mode forces a prompt list to
    // be written for it here.
    val prompts =
        when (chatMode) {
            AssistantChatMode.IN_COURSE ->
                listOf(
                    SuggestedPromptData(stringResource(R.string.summarize_this_lesson), R.drawable.ic_eve_summarize),
                    SuggestedPromptData(stringResource(R.string.quiz_this_lesson), R.drawable.ic_eve_quiz),
                )

            AssistantChatMode.ABC ->
                listOf(
                    SuggestedPromptData(stringResource(R.string.assistant_prompt_one), null),
                    SuggestedPromptData(stringResource(R.string.assistant_prompt_two), null),
                    SuggestedPromptData(stringResource(R.string.assistant_prompt_three), null),
                    SuggestedPromptData(stringResource(R.string.assistant_prompt_four), null),
                )

            AssistantChatMode.SUMMARY ->
                listOf(
                    SuggestedPromptData(stringResource(R.string.summary_prompt_one), null),
                    SuggestedPromptData(stringResource(R.string.summary_prompt_two), null),
                    SuggestedPromptData(stringResource(R.string.summary_prompt_three), null),
                    SuggestedPromptData(stringResource(R.string.summary_prompt_four), null),
                )
        }

    // IN_COURSE gets its own heading while ABC and SUMMARY share one.
    val title =
        when (chatMode) {
            AssistantChatMode.IN_COURSE -> stringResource(R.string.master_lesson)
            AssistantChatMode.ABC -> stringResource(R.string.prompt_title)
            AssistantChatMode.SUMMARY -> stringResource(R.string.prompt_title)
        }
    if (prompts.isNotEmpty()) {
        Column(modifier = modifier) {
            // maxLines 1 keeps a long heading from pushing the grid down.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                color = getPotent(MaterialTheme.colorScheme),
                maxLines = 1,
                style = MaterialTheme.typography.getCaption1(),
            )

            Spacer(modifier = Modifier.height(Dimens.space12))

            SuggestedPromptsGrid(
                prompts = prompts,
                columns = 2,
                onSend = { prompt, index -> onSend(prompt.text, index, prompt.icon) },
            )
        }
    }
}
