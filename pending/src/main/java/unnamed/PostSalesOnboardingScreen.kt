/*
 * Shows a post-sales onboarding bottom sheet whose content follows the state that
 * OnboardingViewModel exposes. PostSalesOnboardingScreen collects that state and, by its status,
 * shows a loading skeleton, an error empty state or the success content, and routes every user
 * action back to the view model. The primary and secondary actions first hide the sheet in a
 * coroutine and only then notify the view model. Success content puts a scrollable top area
 * (title, image, highlighted body, optional quest cards) above a fixed column of buttons. Padding
 * and button widths depend on isCompactWidth.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.pathways.domain.model.OnboardingQuest
import kotlinx.coroutines.launch

@Composable
internal fun PostSalesOnboardingScreen(vm: OnboardingViewModel) {
    val scope = rememberCoroutineScope()
    // skipPartiallyExpanded = true gives the sheet no half-open stop, so it is either fully
    // expanded or hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val state by vm.state.collectAsStateWithLifecycle()
    // Compact widths use space20 side padding and wider screens space24; the same value goes to
    // both loading and success content so they line up.
    val horizontalPadding = if (isCompactWidth()) SpacingTokens.space20 else SpacingTokens.space24

    // Back-press and outside-tap dismissal are enabled only while state.isVisible is true;
    // otherwise both flags are false.
    BaseBottomSheet(
        onDismissRequest = vm::onDismiss,
        isVisible = state.isVisible,
        properties = ModalBottomSheetProperties(
            shouldDismissOnBackPress = state.isVisible,
            shouldDismissOnClickOutside = state.isVisible,
        ),
        sheetState = sheetState,
    ) {
        // The error screen's continue action and the success screen's secondary button share this
        // callback. hide() suspends until the sheet is hidden, so vm.onSecondary() runs only after
        // that.
        val onSecondary: () -> Unit = {
            scope.launch {
                sheetState.hide()
                vm.onSecondary()
            }
        }
        when (state.status) {
            OnboardingStatus.Loading -> LoadingContent(horizontalPadding)
            // Try again calls vm.retry directly, while continue uses the same hide-then-notify
            // path as the secondary button.
            OnboardingStatus.Error -> ErrorContent(onTryAgain = vm::retry, onContinue = onSecondary)
            OnboardingStatus.Success -> SuccessContent(
                horizontalPadding = horizontalPadding,
                state = state,
                onPrimary = {
                    scope.launch {
                        sheetState.hide()
                        vm.onPrimary()
                    }
                },
                onSecondary = onSecondary,
                onQuestClick = vm::onQuestClick,
            )
        }
    }
}

@Composable
internal fun LoadingContent(horizontalPadding: Dp) {
    // On wide screens the skeleton takes half the width, the same fraction the success buttons
    // use.
    val widthFraction = if (isCompactWidth()) 1f else 0.5f
    ContentRow(
        modifier =
            Modifier.fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = horizontalPadding),
        contentAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacer(SpacingTokens.space10)
        Skeleton(showSkeleton = true, modifier = Modifier.fillMaxWidth(widthFraction)) {
            Column(verticalArrangement = Arrangement.SpaceBetween) {
                // Placeholder blocks: a 4:3 rounded box for the image, then a fixed 130dp box for
                // the text below it.
                Box(Modifier.fillMaxWidth().aspectRatio(4f / 3f).clip(RoundedCornerShape(Spacing.Space16)))
                VerticalSpacer(SpacingTokens.space24)
                Box(Modifier.fillMaxWidth().heightIn(min = 130.dp, max = 130.dp))
            }
        }
    }
}

@Composable
internal fun ColumnScope.SuccessContent(
    horizontalPadding: Dp,
    state: OnboardingState,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onQuestClick: (OnboardingQuest) -> Unit,
) {
    val isCompactWidth = isCompactWidth()
    // weight(1f, fill = false) lets the top content shrink when the sheet runs out of height, and
    // it then scrolls. This keeps the buttons below it on screen without stretching short content
    // to fill the sheet.
    SuccessTopContent(
        horizontalPadding = horizontalPadding,
        modifier = Modifier.weight(1f, fill = false),
        state = state,
        onQuestClick = onQuestClick,
    )
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.space8),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Button(
            text = stringResource(state.primaryLabelRes),
            size = ButtonSize.LARGE,
            variant = ButtonStyle.PRIMARY,
            leadingBadge = state.primaryIconRes,
            onClick = onPrimary,
            modifier = Modifier.fillMaxWidth(if (isCompactWidth) 1f else 0.5f),
        )
        // The secondary button appears only when secondaryLabelRes is non-null. Its value goes
        // through toInt() before it is resolved as a string resource.
        state.secondaryLabelRes?.let { secondaryLabelRes ->
            Button(
                text = stringResource(secondaryLabelRes.toInt()),
                size = ButtonSize.MEDIUM,
                variant = ButtonStyle.QUATERNARY,
                onClick = onSecondary,
                modifier = Modifier.fillMaxWidth(if (isCompactWidth) 1f else 0.5f),
            )
        }
    }
}

@Composable
internal fun SuccessTopContent(
    horizontalPadding: Dp,
    modifier: Modifier,
    state: OnboardingState,
    onQuestClick: (OnboardingQuest) -> Unit,
) {
    val isCompactWidth = isCompactWidth()
    val scrollState = rememberScrollState()
    // Any content that is not PathwayData becomes null here. The body then gets no highlight and
    // no quest cards are shown.
    val pathway = state.content as? PathwayData
    // The connection is remembered so it keeps wrapping the same scrollState across
    // recompositions. It is applied before verticalScroll in the modifier chain.
    val nestedScrollConnection = remember { VerticalScrollConnection(scrollState) }
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .nestedScroll(nestedScrollConnection)
                .verticalScroll(scrollState)
                .padding(horizontal = horizontalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The formatted title is placed on the line after a party emoji, and both are centered.
        Text(
            text = "🎉\n" + state.titleArgs.formattedStringResource(state.titleRes),
            color = MaterialTheme.colorScheme.potent,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.title2,
        )
        // The image fills the available height at a 16:9 ratio with rounded corners. Which source
        // it uses is decided in ImageContent.
        ImageContent(
            imageUrl = state.imageUrl,
            modifier =
                Modifier.padding(top = SpacingTokens.space24, bottom = SpacingTokens.space12)
                    .fillMaxHeight()
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(Spacing.Space16)),
            imageRes = state.imageRes,
        )
        Text(
            text = bodyText(
                highlight = pathway?.bodyHighlight,
                text = state.bodyArgs.formattedStringResource(state.bodyRes),
            ),
            modifier = Modifier.padding(bottom = if (isCompactWidth) SpacingTokens.space24 else SpacingTokens.space32),
            color = MaterialTheme.colorScheme.modest,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1,
        )
        // Quest cards appear only when the content is PathwayData and showQuestCards is true. Each
        // quest becomes a horizontal card that passes its own quest to onQuestClick.
        if (pathway != null && pathway.showQuestCards) {
            Column(
                modifier =
                    Modifier.fillMaxWidth()
                        .padding(
                            top = if (isCompactWidth) SpacingTokens.space24 else SpacingTokens.space32,
                            bottom = if (isCompactWidth) SpacingTokens.space8 else SpacingTokens.space16,
                        ),
            ) {
                Text(
                    text = stringResource(R.string.start_here_caps),
                    modifier = Modifier.padding(bottom = SpacingTokens.space12),
                    color = MaterialTheme.colorScheme.weak,
                    style = MaterialTheme.typography.overline,
                )
                pathway.quests.forEach { quest ->
                    TrendingQuestCard(
                        onClick = { onQuestClick(quest) },
                        modifier = Modifier.fillMaxWidth().padding(bottom = SpacingTokens.space16),
                        title = quest.name,
                        authorName = quest.authors,
                        imageUrl = quest.coverUrl,
                        rank = quest.rank,
                        useLargeSize = true,
                        orientation = Orientation.HORIZONTAL,
                    )
                }
            }
        }
    }
}

// Colors the first occurrence of [highlight] inside [text], if any.
@Composable
private fun bodyText(highlight: String?, text: String): AnnotatedString {
    // A null or empty highlight returns the text unstyled. The empty check matters because
    // indexOf("") would match at 0 and produce a zero-length span.
    if (highlight.isNullOrEmpty()) return AnnotatedString(text)

    return buildAnnotatedString {
        append(text)
        // Only the first, case-sensitive match is styled. For example, with text "Start your Focus
        // path" and highlight "Focus", start is 11 and characters 11 to 16 get the zeebra color.
        val start = text.indexOf(highlight)
        // indexOf returns -1 when the highlight is absent, and the text then stays unstyled.
        if (start >= 0) {
            addStyle(SpanStyle(color = MaterialTheme.colorScheme.zeebra), start, start + highlight.length)
        }
    }
}

@Composable
internal fun ErrorContent(onTryAgain: () -> Unit, onContinue: () -> Unit) {
    // The error state is capped at 500dp high on a transparent background. Its main button
    // triggers onTryAgain and its secondary button triggers onContinue.
    EmptyState(
        image = R.drawable.empty_state_error,
        title = stringResource(R.string.oops_we_encountered_an_issue),
        buttonText = stringResource(R.string.try_again),
        secondaryButtonText = stringResource(R.string.continue_to_today),
        body = stringResource(R.string.sorry_hit_a_snag_preparing_experience_try_again),
        onButtonClick = onTryAgain,
        modifier = Modifier.heightIn(max = 500.dp),
        indent = 42.dp,
        titleColor = MaterialTheme.colorScheme.zeebra,
        backgroundColor = Color.Transparent,
        onSecondaryButtonClick = onContinue,
    )
}

@Composable
internal fun ImageContent(
    imageUrl: String,
    modifier: Modifier,
    imageRes: Int?,
) {
    // A local drawable takes precedence. When imageRes is set, imageUrl is ignored; otherwise the
    // URL is loaded, cropped into the same modifier.
    if (imageRes != null) {
        AnimatedBackground(
            modifier,
            Modifier.fillMaxWidth(),
            ContentScale.Crop,
            painterResource(imageRes),
        )
    } else {
        URLImage(imageUrl, modifier, ContentScale.Crop)
    }
}
