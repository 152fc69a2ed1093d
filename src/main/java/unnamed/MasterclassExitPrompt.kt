/*
 * Shows a bottom sheet that asks the user to confirm leaving a masterclass and offers a free
 * lesson instead. MasterclassExitPromptBottomSheet wraps MasterclassExitPromptSheetContent in
 * MVBaseBottomSheet. It passes the same onDismiss both as the sheet's dismiss request and to the
 * content's continue button, so swiping the sheet away and tapping continue go through one
 * callback. The content stacks a centered title, a body with the quest name and author recolored,
 * and two full-width buttons, with spacing tokens between them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.MVBaseBottomSheet
import com.obdavex.mva.core.compose.view.MVButton
import com.obdavex.mva.core.compose.view.MVButtonStyle

@Composable
fun MasterclassExitPromptBottomSheet(
    questName: String,
    author: String?,
    onWatchFreeLesson: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded = true makes the sheet open fully expanded, with no half-height stop.
    MVBaseBottomSheet(
        modifier = modifier,
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        MasterclassExitPromptSheetContent(
            questName = questName,
            author = author,
            onWatchFreeLesson = onWatchFreeLesson,
            onDismiss = onDismiss,
        )
    }
}

/**
 * Can be used without the sheet wrapper; it fills the width and adds its own horizontal padding.
 */
@Composable
fun MasterclassExitPromptSheetContent(
    questName: String,
    author: String?,
    onWatchFreeLesson: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTokens.space24),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Top spacing.
        Spacer(modifier = Modifier.height(SpacingTokens.space24))

        // Title.
        Text(
            text = stringResource(R.string.masterclass_exit_prompt_title),
            style = MaterialTheme.typography.getHeadline2(),
            color = MaterialTheme.colorScheme.getPotent(),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(SpacingTokens.space16))

        // Supporting copy.
        val bodyText =
            if (author != null) {
                // A non-null author selects the two-argument string, so the author can be
                // highlighted as well.
                stringResource(R.string.masterclass_exit_prompt_body, questName, author)
            } else {
                stringResource(R.string.masterclass_exit_prompt_body_no_author, questName)
            }
        // The color is read here in composition because remember's block below is not composable.
        val questColor = MaterialTheme.colorScheme.getPotent()
        // The keys make the styled text rebuild when the name, author, formatted copy or theme
        // color changes.
        val styledBodyText =
            remember(questName, author, bodyText, questColor) {
                buildAnnotatedString {
                    // Keep the base copy modest-ink.
                    append(bodyText)

                    // Highlight quest name (and author if present) in potent.
                    listOfNotNull(questName, author).forEach { token ->
                        val start = bodyText.indexOf(token)
                        // indexOf finds only the first match, and a blank token is skipped because
                        // indexOf("") returns 0. A token missing from the formatted copy gives -1
                        // and is skipped too. For example, in "You are leaving Pottery" the token
                        // "Pottery" gives start 16 and end 23.
                        if (token.isNotBlank() && start >= 0) {
                            addStyle(SpanStyle(color = questColor), start = start, end = start + token.length)
                        }
                    }
                }
            }
        // The text color is the modest base color, and the spans added above override it with
        // potent only over the matched tokens.
        Text(
            text = styledBodyText,
            style = MaterialTheme.typography.getBody2(),
            color = MaterialTheme.colorScheme.getModest(),
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(SpacingTokens.space24))

        // Primary CTA.
        MVButton(
            text = stringResource(R.string.masterclass_exit_prompt_cta),
            onClick = onWatchFreeLesson,
            modifier = Modifier.fillMaxWidth(),
        )

        // Below the primary button, which calls onWatchFreeLesson, the tertiary button calls
        // onDismiss, the same callback the sheet uses.
        Spacer(modifier = Modifier.height(SpacingTokens.space16))

        // Secondary dismiss.
        MVButton(
            text = stringResource(R.string.exit_prompt_button_continue),
            onClick = onDismiss,
            style = MVButtonStyle.TERTIARY,
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(SpacingTokens.space24))
    }
}
