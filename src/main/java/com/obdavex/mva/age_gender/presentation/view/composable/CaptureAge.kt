/*
 * Renders an age-entry section: an illustration, a heading and description, a tappable birthday
 * card, and a closing note. The composable keeps no state of its own. The caller supplies
 * dateOfBirth and receives taps through onDOBClicked, so a newly picked date appears only when the
 * caller passes the new string back in on recomposition. The card switches between a placeholder
 * and the supplied date based only on whether that string is empty.
 */
package com.obdavex.mva.age_gender.presentation.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.obdavex.mva.R
import com.obdavex.mva.core.compose.caption1
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.title2

/**
 * dateOfBirth is displayed verbatim, with no parsing or formatting, and its empty default makes
 * the card show the placeholder. onDOBClicked fires on every tap of the card and is the
 * composable's only output.
 */
@Composable
fun CaptureAge(
    modifier: Modifier = Modifier,
    dateOfBirth: String = "",
    onDOBClicked: () -> Unit
) {
    // The outer padding insets every child by 20dp on each side and pushes the content 42dp below
    // the top, with no bottom padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 42.dp, end = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Image(
            painter = painterResource(R.drawable.capture_age),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentDescription = ""
        )

        Text(
            text = stringResource(R.string.add_your_age),
            modifier = Modifier.padding(top = 26.dp),
            color = MaterialTheme.colors.potent,
            style = MaterialTheme.typography.title2
        )

        Text(
            text = stringResource(R.string.add_your_age_desc),
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colors.modest,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )

        // Modifier order matters here. The first padding sits outside the clip, so the 24dp gap
        // above the card is neither tinted nor tappable. clickable follows clip, so the touch area
        // and ripple follow the rounded 8dp card. The last padding follows clickable, so the 16dp
        // and 20dp insets lie inside the tappable area.
        val rowModifier = Modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.card)
            .clickable { onDOBClicked() }
            .padding(horizontal = 16.dp, vertical = 20.dp)

        // SpaceBetween pushes the label to the start of the card and the value-plus-chevron group
        // to its end.
        Row(
            rowModifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier.wrapContentSize(),
                text = stringResource(R.string.birthday),
                color = MaterialTheme.colors.modest,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption1
            )

            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // An empty value, such as the default, shows the set_date_of_birth placeholder in
                // purpleSet. Any non-empty string, even a single space, is shown as-is in potent.
                Text(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(CenterVertically),
                    text = if (dateOfBirth.isEmpty()) stringResource(R.string.set_date_of_birth)
                    else dateOfBirth,
                    color = if (dateOfBirth.isEmpty())
                        MaterialTheme.colors.purpleSet
                    else
                        MaterialTheme.colors.potent,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.caption1
                )

                // The chevron's tint uses the same emptiness test as the text beside it, so both
                // change colour together.
                Icon(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .align(CenterVertically),
                    painter = painterResource(R.drawable.ic_ico_solid_chevron_right),
                    contentDescription = "",
                    tint = if (dateOfBirth.isEmpty())
                        MaterialTheme.colors.purpleSet
                    else
                        MaterialTheme.colors.potent
                )
            }
        }

        Text(
            text = stringResource(R.string.your_age_never_shared),
            modifier = Modifier.padding(top = 8.dp),
            color = MaterialTheme.colors.potent,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
    }
}
