/*
 * Draws an onboarding intro panel in Compose and picks one of two layouts from the abTestEnabled
 * flag. In the flag-on layout, EveOnboardingIntroWidget shows ABTestContent: a greeting, a fading
 * quest card when a program is present, and an ActionCard that leads on. In the flag-off layout it
 * shows DefaultContent: a greeting worded for returning or new users, with a button pinned to the
 * bottom of the surrounding Box. Clicks travel upward as lambdas, and the flag-on path reports a
 * string resource id through onTrackCta before it navigates. The new-user text colours its
 * highlighted words in two passes: the first text layout is saved in state, and that state change
 * rebuilds the gradient brush.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.obdavex.mva.core.R
import com.obdavex.mva.today.domain.model.Program

/**
 * The caller's modifier comes first, then full height and navigation-bar padding. conditional
 * receives zIndex(1f) for the flag-on case and the unchanged modifier otherwise, so only the
 * flag-on layout gets a raised draw order among siblings.
 */
@Composable
fun EveOnboardingIntroWidget(
    firstName: String,
    returningUser: Boolean,
    program: Program?,
    modifier: Modifier,
    abTestEnabled: Boolean,
    onNextClick: () -> Unit,
    onOpenQuest: (Program) -> Unit,
    onTrackCta: (Int, Program?) -> Unit,
) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .navigationBarsPadding()
            .conditional(
                abTestEnabled,
                { zIndex(1f) },
                { this },
            ),
    ) {
        if (abTestEnabled) {
            // The tailor card is not tied to any program, so onTrackCta gets null there. A quest
            // click tracks the widget's own program, while onOpenQuest gets the Program handed
            // back by the quest card.
            ABTestContent(
                program = program,
                onTailorMyJourneyClick = { ctaRes ->
                    onTrackCta(ctaRes, null)
                    onNextClick()
                },
                onQuestClick = { ctaRes, quest ->
                    onTrackCta(ctaRes, program)
                    onOpenQuest(quest)
                },
            )
        } else {
            // DefaultContent is a BoxScope extension, so it can align its button to this Box's
            // bottom edge.
            DefaultContent(
                firstName,
                returningUser,
                onNextClick,
            )
        }
    }
}

@Composable
fun ABTestContent(
    program: Program?,
    onTailorMyJourneyClick: (Int) -> Unit,
    onQuestClick: (Int, Program) -> Unit,
) {
    // Compact widths left-align the column's children, and wider screens centre them.
    Column(
        horizontalAlignment = when {
            isCompactWidth() -> Alignment.Start
            else -> Alignment.CenterHorizontally
        },
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.fillMaxSize(),
    ) {
        mvImageBasic(
            painter = painterResource(R.drawable.ic_eve_ai),
            modifier = Modifier
                .padding(horizontal = SpacingTokens.space10)
                .size(48.dp),
        )
        Text(
            text = stringResource(R.string.hey_i_m_eve),
            style = MaterialTheme.typography.headline1,
            color = MaterialTheme.colorScheme.zebra,
            modifier = Modifier
                .padding(
                    top = SpacingTokens.space20,
                    start = SpacingTokens.space10,
                    end = SpacingTokens.space10,
                ),
        )
        Text(
            text = stringResource(R.string.eve_how_begin_transformation_today),
            style = MaterialTheme.typography.body1,
            color = MaterialTheme.colorScheme.delicate,
            modifier = Modifier
                .padding(
                    start = SpacingTokens.space10,
                    end = SpacingTokens.space10,
                    top = SpacingTokens.space16,
                ),
        )
        // On compact widths the spacer's modifier is left unchanged, so it has no height.
        // Otherwise weight(1f) takes the column's leftover height and pushes the cards that follow
        // to the bottom.
        Spacer(
            modifier = Modifier
                .conditional(
                    isCompactWidth(),
                    { this },
                    { weight(1f) },
                ),
        )
        // The visible check does not narrow program's type inside the content, so the let is still
        // needed before passing a non-null Program to questWidgetStartedCourse.
        AnimatedVisibility(
            visible = program != null,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            program?.let { questWidgetStartedCourse(it, onQuestClick) }
        }

        // The resource id of the card title also serves as the tracking id that
        // onTailorMyJourneyClick passes up to onTrackCta.
        ActionCard(
            title = stringResource(R.string.tailor_my_journey),
            description = stringResource(R.string.set_your_goals_for_recommendations),
            onClick = { onTailorMyJourneyClick(R.string.tailor_my_journey) },
            topPadding = SpacingTokens.space10,
            iconRes = R.drawable.ic_eve_ai,
        )
    }
}

/**
 * Modifier order sets the card's geometry. The first padding sits outside the shape and works as a
 * top margin. clickable comes before the inner padding, so the whole card, padding included,
 * responds to taps. Leaving imageUrl null leaves only the icon in the top row.
 */
@Composable
fun ActionCard(
    title: String,
    description: String,
    onClick: () -> Unit,
    topPadding: Dp = 0.dp,
    @DrawableRes iconRes: Int,
    imageUrl: String? = null,
) {
    // One shape object is shared by the background, the border and the card shape, so their
    // rounded corners line up.
    val shape = RoundedCornerShape(Spacing.Space12)
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(top = topPadding)
            .fillMaxWidth()
            .cardShape(shape, 0)
            .eveBackgroundCanvas(shape)
            .border(1.dp, MaterialTheme.colorScheme.cardBorder, shape)
            .clickable {
                onClick()
            }
            .padding(horizontal = SpacingTokens.space20, vertical = SpacingTokens.space24),
    ) {
        // With SpaceBetween, the icon sits at the left and the optional image is pushed to the
        // right edge.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            Icon(
                imageVector = ImageVector.vectorResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(42.dp)
                    .background(MaterialTheme.colorScheme.iconBackground, CircleShape)
                    .padding(10.dp),
                tint = MaterialTheme.colorScheme.eveLightBlue,
            )
            // The image is 83dp wide at 16:9, which makes it about 46.7dp tall. ContentScale.Crop
            // fills that box and trims any overflow.
            imageUrl?.let { url ->
                mvImage(
                    imageUrl = url,
                    modifier = Modifier
                        .width(83.dp)
                        .aspectRatio(16f / 9f)
                        .clip(RoundedCornerShape(Spacing.Space8)),
                    contentScale = ContentScale.Crop,
                )
            }
        }
        // The title sits 16dp from the icon row on compact widths and 20dp otherwise.
        Text(
            text = title,
            style = MaterialTheme.typography.headline2,
            color = MaterialTheme.colorScheme.zebra,
            modifier = Modifier.padding(top = if (isCompactWidth()) SpacingTokens.space16 else SpacingTokens.space20),
        )
        Text(
            text = description,
            style = MaterialTheme.typography.body2,
            color = MaterialTheme.colorScheme.weak,
            modifier = Modifier.padding(top = SpacingTokens.space6),
        )
    }
}

/**
 * The Column scrolls, and the Button is a sibling outside it in the caller's Box, aligned
 * bottom-centre. The button therefore stays fixed while the text scrolls, taking full width on
 * compact screens and 40% of the width otherwise.
 */
@Composable
fun BoxScope.DefaultContent(
    name: String,
    isReturningUser: Boolean,
    onNextClick: () -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        mvImageBasic(
            painter = painterResource(R.drawable.ic_eve_ai),
            modifier = Modifier
                .size(48.dp),
        )
        // Compact widths use the smaller headline2 so the greeting fits.
        val headlineStyle = when {
            isCompactWidth() -> MaterialTheme.typography.headline2
            else -> MaterialTheme.typography.headline1
        }
        // Only the returning-user title is formatted with the name. For new users the name goes
        // into NoGoalsIntroText instead.
        Text(
            text = if (isReturningUser) {
                stringResource(R.string.eve_onboarding_intro_title_returning, name)
            } else {
                stringResource(R.string.eve_onboarding_intro_title)
            },
            style = headlineStyle,
            color = MaterialTheme.colorScheme.box,
            modifier = Modifier
                .padding(top = SpacingTokens.space20),
        )
        if (isReturningUser) {
            Text(
                text = stringResource(R.string.eve_onboarding_intro_subtitle_returning),
                style = MaterialTheme.typography.body1,
                color = MaterialTheme.colorScheme.box,
                modifier = Modifier
                    .padding(top = SpacingTokens.space6),
            )
            // The plain string is wrapped as an AnnotatedString with no styles to match the
            // DescriptionText parameter type.
            DescriptionText(
                Modifier.padding(top = SpacingTokens.space40),
                AnnotatedString(
                    text = stringResource(
                        R.string.eve_onboarding_intro_desc_returning,
                    ),
                ),
            )
        } else {
            NoGoalsIntroText(
                firstName = name,
                modifier = Modifier.padding(
                    top = if (isCompactWidth()) SpacingTokens.space20 else SpacingTokens.space24,
                ),
            )
        }
    }
    Button(
        text = stringResource(
            if (isReturningUser) R.string.let_s_begin else R.string.eve_onboarding_intro_get_personal,
        ),
        onClick = onNextClick,
        size = ButtonSize.LARGE,
        colorGroup = ButtonColorGroup.PRIMARY,
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .padding(vertical = SpacingTokens.space32)
            .fillMaxWidth(if (isCompactWidth()) 1f else .4f),
    )
}

/**
 * Both intro variants share this body1 style and colour. onTextLayout defaults to a no-op, and
 * NoGoalsIntroText passes its own to capture the text layout.
 */
@Composable
fun DescriptionText(
    modifier: Modifier,
    text: AnnotatedString,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    Text(
        text = text,
        modifier = modifier,
        style = MaterialTheme.typography.body1,
        color = MaterialTheme.colorScheme.modest,
        onTextLayout = onTextLayout,
    )
}

@Composable
fun NoGoalsIntroText(
    firstName: String,
    modifier: Modifier,
) {
    // Each stop maps a fraction of the gradient width to a colour. Past 0.94, horizontalGradient's
    // default clamp mode keeps the last colour to the end.
    val colorStops = arrayOf(
        0f to getGradientBaseColor(EveColorRole.PRIMARY, EveShade.DARK),
        0.28f to getGradientBaseColor(EveColorRole.SECONDARY, EveShade.DARK),
        0.71f to getGradientBaseColor(EveColorRole.SECONDARY, EveShade.LIGHT),
        0.94f to getGradientBaseColor(EveColorRole.PRIMARY, EveShade.LIGHT),
    )
    val introDesc = stringResource(R.string.eve_onboarding_intro_desc, firstName)
    val highlight = stringResource(R.string.eve_onboarding_intro_desc_highlight)
    // The code expects highlight to occur inside introDesc, and only its first occurrence is
    // styled. For example, with introDesc "Hi Ann, let's grow" and highlight "grow", start is 14
    // and the exclusive end is 14 + 4 = 18.
    val highlightStart = introDesc.indexOf(highlight)
    val highlightEnd = highlight.length + highlightStart
    // The layout is null on the first composition and is filled by the Text's onTextLayout
    // callback.
    var layoutResult by remember {
        mutableStateOf<TextLayoutResult?>(null)
    }
    // The gradient spans only the highlighted words, so it needs the laid-out text first
    val waveBrush = remember(layoutResult) {
        // Until a layout exists, the span uses SolidColor(Color.Unspecified). Once it does, the
        // gradient runs from the left edge of the first highlighted character to the right edge of
        // the last. That last character is at highlightEnd - 1, because highlightEnd is exclusive.
        layoutResult?.let {
            Brush.horizontalGradient(
                *colorStops,
                startX = it.getBoundingBox(highlightStart).left,
                endX = it.getBoundingBox(highlightEnd - 1).right,
            )
        } ?: SolidColor(Color.Unspecified)
    }
    // Saving each layout changes the key of the remembered brush. This recomputes waveBrush and
    // recomposes the text with the gradient placed over the highlight's real pixel positions.
    DescriptionText(
        modifier = modifier,
        text = buildAnnotatedString {
            append(introDesc)
            // headline3 with the brush swapped in becomes a SpanStyle. The highlighted range
            // therefore takes headline3's font settings while the rest of the text keeps body1.
            addStyle(
                MaterialTheme.typography.headline3.copy(brush = waveBrush).toSpanStyle(),
                start = highlightStart,
                end = highlightEnd,
            )
        },
        onTextLayout = { layoutResult = it },
    )
}
