/*
 * Builds the learning-assistant introduction that is shown in a modal bottom sheet. It stacks an
 * icon, a title with a beta tag, a subtitle, two description lines, a heading over three feature
 * cards, and a start-chatting button. LearningAssistantIntroBottomSheet hosts
 * LearningAssistantIntroContent inside MVBaseBottomSheet and wraps the button callback so that the
 * sheet is dismissed before chatting starts. FeatureCard is reused for each feature row. The
 * content column scrolls vertically, so the whole layout stays reachable when the sheet is shorter
 * than its content.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

/**
 * The caller's modifier is extended with fillMaxWidth, so the card always spans its parent; with a
 * transparent container, the 1.dp border is the card's only visible outline.
 */
@Composable
internal fun FeatureCard(iconRes: Int, title: String, modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(Spacing.Space12),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        border = BorderStroke(
            1.dp,
            SolidColor(MaterialTheme.colorScheme.getBorderMedium()),
        ),
    ) {
        Column(modifier = Modifier.padding(Dimens.space16)) {
            // This bottom padding sits inside the column's space16 padding, so the gap under the
            // row is space16 plus space10.
            Row(
                modifier = Modifier.padding(bottom = Dimens.space10),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is sized space30, and its end padding of space10 separates it from the
                // title.
                mvImageBasic(
                    modifier = Modifier
                        .padding(end = Dimens.space10)
                        .size(Dimens.space30),
                    icon = painterResource(iconRes),
                )
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.getPotent(),
                    style = MaterialTheme.typography.getSubtitle2(),
                )
            }
        }
    }
}

@Composable
internal fun LearningAssistantIntroBottomSheet(
    onDismiss: () -> Unit,
    onStartChatting: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-expanded
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The button path calls onDismiss and then onStartChatting, so the sheet closes before
    // chatting begins. A swipe or outside tap calls only onDismiss.
    MVBaseBottomSheet(
        content = {
            LearningAssistantIntroContent(
                onStartChatting = {
                    onDismiss()
                    onStartChatting()
                },
            )
        },
        onDismiss = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
    )
}

/**
 * Because modifier comes first and has a default, onStartChatting is passed by name or as a
 * trailing lambda.
 */
@Composable
internal fun LearningAssistantIntroContent(
    modifier: Modifier = Modifier,
    onStartChatting: () -> Unit,
) {
    // The scroll state is remembered, so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        mvImageBasic(
            modifier = Modifier
                .padding(bottom = Dimens.space16)
                .size(60.dp),
            icon = painterResource(R.drawable.ic_eve_ask),
        )

        Row(
            Modifier.padding(bottom = Dimens.space10),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.learning_assistant_intro_title),
                color = MaterialTheme.colorScheme.getPotent(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.getHeadline2(),
            )
            // The Spacer's start padding and the Surface's start padding each add space10, so the
            // title and the badge are separated by twice space10.
            Spacer(modifier = Modifier.padding(start = Dimens.space10))
            Surface(
                modifier = Modifier.padding(start = Dimens.space10),
                shape = RoundedCornerShape(Spacing.Space8),
                color = MaterialTheme.colorScheme.getZeebra(),
            ) {
                // Passing icon = null makes the badge text-only, drawn on the rounded Surface
                // behind it.
                mvDynamicTag(
                    textColor = MaterialTheme.colorScheme.getCrust(),
                    tagText = stringResource(R.string.learning_assistant_intro_beta_badge),
                    icon = null,
                )
            }
        }

        // The subtitle uses the same headline style as the title but fills the width and centers
        // its text, so long strings wrap symmetrically.
        Text(
            text = stringResource(R.string.learning_assistant_intro_subtitle),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimens.space16),
            color = MaterialTheme.colorScheme.getPotent(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.getHeadline2(),
        )

        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.learning_assistant_intro_description_line1),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.getModest(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.getBody2(),
            )
            // Only this space20 spacer separates the two description paragraphs; neither Text
            // carries its own padding.
            Spacer(modifier = Modifier.height(Dimens.space20))
            Text(
                text = stringResource(R.string.learning_assistant_intro_description_line2),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.getModest(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.getBody2(),
            )
        }
        // A space36 gap marks the change from the description block to the features section; the
        // same gap is used before the button.
        Spacer(modifier = Modifier.height(Dimens.space36))

        Text(
            text = stringResource(R.string.learning_assistant_intro_features_title),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.getPotent(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.getHeadline2(),
        )
        Spacer(modifier = Modifier.height(Dimens.space16))
        // Each of the three FeatureCards is preceded by a space16 spacer, so the cards are evenly
        // spaced below the heading.
        FeatureCard(
            title = stringResource(R.string.learning_assistant_intro_feature_summarize),
            iconRes = R.drawable.ic_eve_summarize,
        )
        Spacer(modifier = Modifier.height(Dimens.space16))
        FeatureCard(
            title = stringResource(R.string.learning_assistant_intro_feature_quiz),
            iconRes = R.drawable.ic_eve_quiz,
        )
        Spacer(modifier = Modifier.height(Dimens.space16))
        FeatureCard(
            title = stringResource(R.string.learning_assistant_intro_feature_ask),
            iconRes = R.drawable.ic_eve_message,
        )
        Spacer(modifier = Modifier.height(Dimens.space36))
        // The bottom padding of space16 leaves a gap under the button when the column is scrolled
        // to its end.
        button(
            buttonText = stringResource(R.string.start_chatting),
            variant = ButtonVariant.PRIMARY,
            buttonSize = ButtonSize.LARGE,
            onClick = onStartChatting,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimens.space16),
        )
    }
}
