/*
 * Renders the commitment prompt as a single vertically scrolling Compose screen, using only the
 * text held in the view state's data. Reading from top to bottom, the screen shows a page counter
 * with a close icon, an award image, a headline and a sub-headline with the name coloured, two
 * icon-and-text tag rows, a card with a coloured phrase, and a call-to-action button. Both the
 * close icon and the button pass their clicks to callbacks supplied by the caller, and the screen
 * keeps no state of its own besides its scroll position. The preview at the top feeds it sample
 * data inside the app theme.
 */
package com.obdavex.mva.ui.compose.reminder.ui.presentation

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.obdavex.mva.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.body3
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.dim
import com.obdavex.mva.core.compose.headline3
import com.obdavex.mva.core.compose.largeTitle
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.orangeSet
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.view.PurpleButton
import com.obdavex.mva.ui.compose.reminder.model.MakeCommitment

/**
 * Three previews of the same sample screen: one with the default settings, one forced to light
 * mode and one forced to dark mode, so the theme colours can be compared.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(
    showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES
)
fun DefaultPreview() {
    val commitment = MakeCommitment(
        "Make the commitment",
        "I, Alex b, commit to:",
        "Alex",
        "B",
        "Learning something new on Brightpath every day",
        "Scheduling 20 mins daily for my lessons",
        "People who make a commitment are 10x more likely to experience a strong transformation in their lives",
        "1/2",
        "10x more",
        "Yes, Continue"
    )
    MVTheme {
        MakeCommitmentScreen(ReminderViewModel.MakeCommitmentViewState(commitment))
    }
}

/**
 * The screen is stateless: every string comes from makeReminderUiState.data, and both callbacks
 * default to no-ops, so previews and tests can call it without handlers.
 */
@Composable
fun MakeCommitmentScreen(
    makeReminderUiState: ReminderViewModel.MakeCommitmentViewState,
    ctaButtonClick: () -> Unit = {},
    closeClicked: () -> Unit = {}
) {
    // The scroll is on the Surface, so content taller than the screen scrolls as a whole. Because
    // the height inside a vertical scroll is unbounded, fillMaxSize on the Column below fills the
    // width while its height follows the content.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        color = MaterialTheme.colors.panda
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = dimensionResource(id = R.dimen.padding_20),
                    vertical = dimensionResource(id = R.dimen.padding_20)
                ),
            verticalArrangement = Arrangement.Top
        ) {
            // The page count and the close icon share one Box rather than a Row. This way the
            // count stays centred across the full width no matter how wide the icon is, and the
            // icon is pinned to the end edge.
            Box(
                modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center
            ) {
                Text(

                    text = makeReminderUiState.data.makeCommitmentPageCount,
                    color = MaterialTheme.colors.dim,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body3,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxHeight()
                        .padding(start = dimensionResource(id = R.dimen.padding_5))

                )
                // The icon has an empty content description. A tap only forwards to closeClicked,
                // and any navigation is left to the caller.
                Image(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable(onClick = { closeClicked() })
                )
            }
            // The award image is aligned to the start edge inside the Column. The wrapContentSize
            // call keeps it at its drawable's own size.
            Image(
                painter = painterResource(id = R.drawable.ic_award),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = dimensionResource(id = R.dimen.padding_40))
                    .wrapContentSize()
            )
            Text(
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_25)),
                text = makeReminderUiState.data.headline,
                color = MaterialTheme.colors.potent,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.largeTitle
            )

            // This block colours the person's name inside the sub-headline. For example, with the
            // sub-headline "I, Alex B, commit to:", first name "Alex" and last name "B",
            // startIndex is 3, and endIndex is indexOf("B") = 8 plus 1 = 9, so "Alex B" is
            // coloured.
            with(makeReminderUiState.data) {
                // indexOf is case-sensitive and finds only the first occurrence. For example, a
                // last name "B" in "I, Alex b, commit to:" is not found (-1), which gives endIndex
                // 0 < startIndex 3, and the text is shown plain.
                val startIndex = subHeadlineCommitmentTag.indexOf(firstName)
                // With no last name, the span covers only the first name. Otherwise, it runs from
                // the first name to the end of the last name, so any text between the two names is
                // coloured as well.
                val endIndex =
                    if (lastName.isEmpty()) startIndex + firstName.length else subHeadlineCommitmentTag.indexOf(
                        lastName
                    ) + lastName.length
                // With an empty first name, or a name range not found in order in the sub-headline,
                // no span is added and the sub-headline is shown as plain text in the theme's
                // default text colour.
                if (firstName.isEmpty() || startIndex < 0 || endIndex < startIndex) {
                    Text(
                        text = subHeadlineCommitmentTag,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.headline3,
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_25))
                    )
                } else {
                    // The whole sub-headline is appended first, and the range is coloured
                    // afterwards. The span indices therefore refer directly to positions in
                    // subHeadlineCommitmentTag.
                    val subHeadLine = AnnotatedString.Builder().apply {
                        append(subHeadlineCommitmentTag)
                        // attach a Color span to the specific range of text
                        addStyle(
                            SpanStyle(
                                color = MaterialTheme.colors.purpleSet,
                            ),
                            start = startIndex,
                            end = endIndex
                        )
                    }.toAnnotatedString()
                    Text(
                        text = subHeadLine,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.headline3,
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_25))
                    )
                }
            }
            // The two tag rows are identical except for their text and their top spacing, which is
            // 12 for the first row and 28 for the second.
            MakeCommitmentTagRow(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = dimensionResource(id = R.dimen.padding_12dp)),
                tagText = makeReminderUiState.data.makeCommitmentTag
            )
            MakeCommitmentTagRow(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(top = dimensionResource(id = R.dimen.padding_28)),
                tagText = makeReminderUiState.data.makeCommitmentTagOne
            )
            // The order of the modifiers matters here. The first padding sits outside the clip and
            // the background, so it acts as a margin around the card. The padding after the
            // background lies inside the rounded card, between its edge and its content.
            Row(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen.padding_22), bottom = dimensionResource(id = R.dimen.padding_22)
                    )
                    .clip(RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_8)))
                    .background(MaterialTheme.colors.card)
                    .padding(dimensionResource(id = R.dimen.padding_18)),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_trending_up),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .wrapContentSize()
                )
                // This colours the first occurrence of the highlight text in the description. For
                // example, in "People who make a commitment are 10x more likely…", the phrase "10x
                // more" starts at index 33 and is 8 characters long, so the span covers the range
                // 33 to 41.
                val headline =
                    with(makeReminderUiState.data) {
                        val startIndex =
                            this.makeCommitmentDescription.indexOf(this.descriptionWordHightLighterText)
                        val endIndex = startIndex + this.descriptionWordHightLighterText.length
                        AnnotatedString.Builder().apply {
                            append(this@with.makeCommitmentDescription)
                            // attach a Color span to the specific range of text
                            addStyle(
                                SpanStyle(
                                    color = MaterialTheme.colors.orangeSet,
                                ),
                                start = startIndex,
                                end = endIndex
                            )
                        }.toAnnotatedString()
                    }


                // The modest colour applies to the whole description. The orange span from the
                // annotated string overrides it only within the highlighted range.
                Text(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = dimensionResource(id = R.dimen.padding_15)),
                    text = headline, color = MaterialTheme.colors.modest, textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body3
                )
            }
            // The Row spans the full width and takes the height of its content, and its children
            // are aligned to its bottom.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                // The button text comes from ctaButtonText. A click only forwards to
                // ctaButtonClick, and the screen itself does not change state.
                PurpleButton(
                    Modifier
                        .padding(top = dimensionResource(id = R.dimen.padding_40))
                        .fillMaxWidth()
                        .align(Alignment.Bottom),
                    Modifier.fillMaxWidth(),
                    makeReminderUiState.data.ctaButtonText,
                    onClick = { ctaButtonClick() }
                )
            }

        }
    }
}

/**
 * The tag row draws a fixed group icon next to one line of tag text, with both centred vertically.
 * The caller's modifier is applied to the Row, so the caller controls the outer size and spacing.
 */
@Composable
fun MakeCommitmentTagRow(modifier: Modifier = Modifier, tagText: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // The icon is sized with the padding_25 dimension, so its width and height match that
        // spacing value rather than the drawable's own size.
        Image(
            painter = painterResource(id = R.drawable.ic_group),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(dimensionResource(id = R.dimen.padding_25))

        )
        // There are 20 units of padding between the icon and the tag text. The text uses the same
        // headline3 style as the sub-headline above.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = dimensionResource(id = R.dimen.padding_20)),
            text = tagText, color = MaterialTheme.colors.potent, textAlign = TextAlign.Start,
            style = MaterialTheme.typography.headline3
        )
    }

}
