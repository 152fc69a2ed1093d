/*
 * Draws a gender question screen: an image, a title and a hint, then four selectable rows, one per
 * GenderType value. CaptureGender holds no state of its own. The caller passes the current gender,
 * receives the tapped value through onGenderClicked, and recomposes with the new value, which
 * moves the selected look to that row. GenderSelector turns its selected flag into animated border
 * and text colours and a check icon that scales in.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.animateColorAsState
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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.age_gender.presentation.view.GenderType

/**
 * A null gender leaves every row unselected, which is the state before any choice is made.
 */
@Composable
internal fun CaptureGender(
    modifier: Modifier = Modifier,
    gender: GenderType?,
    onGenderClicked: (GenderType) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 42.dp, end = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_verify_your_email),
            contentDescription = "",
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        Text(
            text = stringResource(id = R.string.what_is_your_gender),
            modifier = Modifier.padding(top = 26.dp),
            color = CommonUtils3.getPotent(MaterialTheme.colorScheme),
            style = getTitle2(typography = MaterialTheme.typography)
        )

        Text(
            text = stringResource(id = R.string.this_will_be_shown_on_your_profile),
            modifier = Modifier.padding(top = 4.dp),
            color = CommonUtils3.getModest(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            style = getBody2(typography = MaterialTheme.typography)
        )

        // Each row compares the current gender to its own constant, so at most one row shows as
        // selected at a time.
        GenderSelector(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(id = R.string.male),
            selected = gender == GenderType.MALE,
            gender = GenderType.MALE,
            onGenderClicked = onGenderClicked
        )

        GenderSelector(
            modifier = Modifier.padding(top = 12.dp),
            text = stringResource(id = R.string.female),
            selected = gender == GenderType.FEMALE,
            gender = GenderType.FEMALE,
            onGenderClicked = onGenderClicked
        )

        GenderSelector(
            modifier = Modifier.padding(top = 12.dp),
            text = stringResource(id = R.string.non_binary),
            selected = gender == GenderType.NON_BINARY,
            gender = GenderType.NON_BINARY,
            onGenderClicked = onGenderClicked
        )

        // The prefer-not-to-say row reports GenderType.UNKNOWN, so that choice reaches the caller
        // as a value, not as null.
        GenderSelector(
            modifier = Modifier.padding(top = 12.dp),
            text = stringResource(id = R.string.prefer_not_to_say),
            selected = gender == GenderType.UNKNOWN,
            gender = GenderType.UNKNOWN,
            onGenderClicked = onGenderClicked
        )
    }
}

/**
 * Stateless row: the caller decides selected, and the row only reports taps through
 * onGenderClicked.
 */
@Composable
internal fun GenderSelector(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    gender: GenderType,
    onGenderClicked: (GenderType) -> Unit
) {
    // This drives the check icon's visibility and always equals selected.
    val allowEnter = selected
    // When selected flips, the colour animates from the old target to the new one instead of
    // jumping; the text colour below does the same.
    val boxBorderColor = animateColorAsState(
        if (selected) colorResource(R.color.purple_set)
        else colorResource(R.color.thin)
    )

    val textColor = animateColorAsState(
        if (selected) colorResource(R.color.purple_set)
        else colorResource(R.color.modest)
    )
    // Modifier order matters: the border wraps the clickable area, and the padding comes after
    // clickable, so the whole padded row responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                width = dimensionResource(R.dimen.corner_radius_2),
                color = boxBorderColor.value,
                shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_8))
            )
            .clickable(onClick = {
                if (!selected) onGenderClicked.invoke(gender)
            })
            .padding(
                top = dimensionResource(R.dimen.padding_20),
                bottom = dimensionResource(R.dimen.padding_20)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Only the enter transition is set, so hiding the icon uses the library's default exit
        // transition.
        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .wrapContentSize(),
            visible = allowEnter,
            enter = scaleIn(),
        ) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null
            )
        }
        // The spacer is always laid out, so its gap remains even while the icon is hidden.
        Spacer(Modifier.size(dimensionResource(R.dimen.padding_8)))
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = textColor.value,
            textAlign = TextAlign.Center,
            style = getHeadline4(typography = MaterialTheme.typography)
        )
    }
}
