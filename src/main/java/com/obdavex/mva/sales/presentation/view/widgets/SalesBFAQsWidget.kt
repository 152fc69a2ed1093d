/*
 * Shows a titled list of three question-and-answer cards where at most one card is open at a time.
 * SalesBFAQsWidget keeps the index of the open card in remembered state and gives each card a
 * selected flag and a click callback. ExpandableCard only draws the card and reports taps, so the
 * open or closed state lives only in the parent. On tablets the list is narrowed to 70% of the
 * width and centred, and the card's height change is animated as it opens or closes.
 */
package com.obdavex.mva.sales.presentation.view.widgets

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.headline4
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.title2
import com.obdavex.mva.core.compose.extensions.isTablet

/**
 * The list order sets the index each card gets in SalesBFAQsWidget, and each FAQ pairs a question
 * string resource with an answer string resource.
 */
private val faqs = listOf(
    FAQ(R.string.sales_b_faq1, R.string.sales_b_answer1),
    FAQ(R.string.sales_b_faq2, R.string.sales_b_answer2),
    FAQ(R.string.sales_b_faq3, R.string.sales_b_answer3)
)

/**
 * Holds no state of its own: isSelected decides whether the answer is drawn, and a tap only calls
 * onCardClick, leaving the parent to flip the state.
 */
@Composable
private fun ExpandableCard(faq: FAQ, isSelected: Boolean, onCardClick: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp)
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing
                )
            ),
        shape = RoundedCornerShape(4.dp),
        backgroundColor = MaterialTheme.colors.card,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // Only this header row is clickable, so tapping the answer text does not collapse the
            // card.
            Row(
                modifier = Modifier
                    .clickable(onClick = { onCardClick() })
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, top = 15.dp, bottom = 15.dp),
                horizontalArrangement = Arrangement.spacedBy(18.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A minus icon marks an open card and a plus icon a closed one; the 5dp offset
                // moves it down from the top-aligned row position.
                Icon(
                    painter = painterResource(
                        id = if (isSelected) {
                            R.drawable.ic_ico_minus
                        } else {
                            R.drawable.ic_ico_add
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(14.dp)
                        .offset(y = 5.dp)
                        ,
                    tint = MaterialTheme.colors.potent
                )

                 Text(
                    text = stringResource(faq.question),
                    color = MaterialTheme.colors.potent,
                    style = MaterialTheme.typography.headline4
                )
            }

            if (isSelected) {
                // The start padding of 52dp equals 20dp row padding plus the 14dp icon plus 18dp
                // spacing, so the answer lines up with the question text.
                Text(
                    text = stringResource(faq.answer),
                    modifier = Modifier.padding(start = 52.dp, end = 20.dp, top = 10.dp, bottom = 20.dp),
                    color = MaterialTheme.colors.potent,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

@Composable
@Preview
private fun ExpandableCardPreview() {
    // Renders the open state so the answer layout is visible in the preview.
    ExpandableCard(faq = FAQ(R.string.sales_b_faq1, R.string.sales_b_answer1), isSelected = true, onCardClick = {})
}

@Composable
fun SalesBFAQsWidget() {

    // Tablets get 70% of the available width for the card column, and phones get the full width.
    val widthFraction = if(isTablet()) 0.7f else 1.0f

    // -1 means no card is open, so every card starts collapsed; with plain remember the choice is
    // lost if the widget leaves composition.
    var selectedIndex by remember {
        mutableStateOf(-1)
    }

    Column(
        modifier = Modifier
            .padding(top = 40.dp, start = 20.dp, end = 20.dp, bottom = 100.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(widthFraction),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.faq),
                style = MaterialTheme.typography.title2,
                color = MaterialTheme.colors.potent,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(20.dp))

            // For example, with card 0 open, tapping card 2 sets the index to 2, which closes card
            // 0; tapping card 2 again sets it back to -1.
            faqs.forEachIndexed { index, faq ->
                ExpandableCard(faq = faq, isSelected = selectedIndex == index,
                    onCardClick = {
                        // Tapping the open card collapses it; otherwise this card opens
                        selectedIndex = if (selectedIndex == index) -1 else index
                    }
                )
            }
        }
    }
}
