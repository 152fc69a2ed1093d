/*
 * Draws a gender-choice screen: a picture, a title, a hint line and four selectable rows stacked
 * in a centred column. The screen holds no selection state of its own. The caller passes the
 * current GenderType in, and each row works out whether it is highlighted by comparing that value
 * with its own option. A tap sends the row's GenderType out through onGenderClicked, and the
 * highlight moves only after the caller passes the new value back in.
 */
package com.obdavex.mva.age_gender.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.obdavex.mva.R
import com.obdavex.mva.age_gender.presentation.view.GenderType
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.title2
import com.obdavex.mva.core.compose.headline4

/**
 * GenderType.NONE, the default, matches none of the four rows, so nothing is highlighted until the
 * caller feeds back a value that was clicked.
 */
@Composable
fun CaptureGender(
    modifier: Modifier = Modifier,
    type: GenderType = GenderType.NONE,
    onGenderClicked: (GenderType) -> Unit
) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                top = 42.dp,
                end = 20.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(R.drawable.img_capture_gender),
            contentDescription = "",
            Modifier.align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(id = R.string.select_your_gender),
            modifier = Modifier.padding(
                top = 26.dp
            ),
            color = MaterialTheme.colors.potent,
            style = MaterialTheme.typography.title2
        )
        Text(
            text = stringResource(id = R.string.select_your_gender_desc),
            modifier = Modifier.padding(
                top = 4.dp
            ),
            color = MaterialTheme.colors.modest,
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center
        )
        // Each selector passes its own genderType to the callback unchanged. There is 24dp of
        // padding above the first row and 12dp above each of the others.
        GenderSelector(
            Modifier.padding(top = 24.dp),
            text = stringResource(id = R.string.male),
            isSelected = (type == GenderType.MALE),
            genderType = GenderType.MALE,
        ) {
            onGenderClicked(it)
        }
        GenderSelector(
            Modifier.padding(top = 12.dp),
            text = stringResource(id = R.string.female),
            isSelected = (type == GenderType.FEMALE),
            genderType = GenderType.FEMALE,
        ) {
            onGenderClicked(it)
        }
        GenderSelector(
            Modifier.padding(top = 12.dp),
            text = stringResource(id = R.string.non_binary),
            isSelected = (type == GenderType.NON_BINARY),
            genderType = GenderType.NON_BINARY,
        ) {
            onGenderClicked(it)
        }
        // "Prefer not to say" maps to GenderType.UNKNOWN. This keeps it distinct from NONE, which
        // leaves every row unselected.
        GenderSelector(
            Modifier.padding(top = 12.dp),
            text = stringResource(id = R.string.prefer_not_to_say),
            isSelected = (type == GenderType.UNKNOWN),
            genderType = GenderType.UNKNOWN,
        ) {
            onGenderClicked(it)
        }
    }
}

/**
 * Renders one bordered option row. Both its look and whether a tap is reported depend only on
 * isSelected, so the row shows whatever the caller decides.
 */
@Composable
fun GenderSelector(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean = false,
    genderType: GenderType = GenderType.NONE,
    onGenderClicked: (GenderType) -> Unit
) {
    // When isSelected flips, animateColorAsState eases the border toward purple_set, or back to
    // thin. Reading borderColor.value below makes the row recompose on each animation frame.
    val borderColor =
        animateColorAsState(
            when {
                isSelected -> {
                    colorResource(id = R.color.purple_set)
                }
                else -> {
                    colorResource(id = R.color.thin)
                }
            }
        )
    // Runs the same animation for the label, going between purple_set and modest.
    val textColor =
        animateColorAsState(
            when {
                isSelected -> {
                    colorResource(id = R.color.purple_set)
                }
                else -> {
                    colorResource(id = R.color.modest)
                }
            }
        )
    Row(
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                width = dimensionResource(id = R.dimen.corner_radius_2),
                color = borderColor.value,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_8))
            )
            .clickable {
                // A tap on the row that is already selected fires nothing. The callback therefore
                // only sees changes of choice, and a row cannot be deselected by tapping it again.
                if (!isSelected) {
                    onGenderClicked(genderType)
                }
            }
            .padding(top = dimensionResource(id = R.dimen.padding_20), bottom = dimensionResource(id = R.dimen.padding_20)),
        horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top
    ) {
        // The check mark scales in when the row becomes selected. When it is deselected,
        // AnimatedVisibility's default exit transition is used.
        AnimatedVisibility(
            visible = isSelected, modifier = Modifier
                .align(Alignment.CenterVertically)
                .wrapContentSize(),
            enter = scaleIn()
        ) {
            Image(
                painterResource(R.drawable.img_check_mark_small),
                contentDescription = ""
            )
        }
        // The spacer stays even while the check mark is hidden, so the label always sits 8dp after
        // it. Because the row centres its children, the label shifts sideways as the check mark
        // appears or disappears.
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.padding_8)))
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = textColor.value,
            style = MaterialTheme.typography.headline4,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Previews the screen with the default NONE and an empty callback, so no row is shown selected and
 * taps change nothing.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewGender() {
    CaptureGender {

    }
}
