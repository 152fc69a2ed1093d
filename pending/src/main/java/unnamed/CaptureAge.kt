/*
 * Builds the date-of-birth onboarding screen in Compose: a centered column with an image, a
 * header, two subheader lines, a tappable birthday card and an info disclaimer. Both composables
 * hold no state. The caller owns the birthdate string and receives taps through onClick for the
 * card and onLinkClick for the underlined line. Showing a newly picked date therefore means
 * recomposing CaptureAge with the new string.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

/**
 * Card row with the date-of-birth title at one edge and the value plus a chevron at the other. An
 * empty birthdate is the only sign that no date has been chosen yet.
 */
@Composable
fun BirthdayPlaceholder(modifier: Modifier, birthdate: String, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .padding(top = 24.dp)
            .fillMaxWidth()
            .roundedCorners(8f)
            .background(getCard(MaterialTheme.colorScheme))
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = com.obdavex.onboarding.R.string.cp_wellbeing_profile_date_of_birth_title),
            modifier = modifier.wrapContentSize(Alignment.Center),
            color = getModest(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.caption1,
            textAlign = TextAlign.Center
        )

        Row(modifier = Modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            Text(
                text = if (birthdate.isEmpty()) stringResource(id = R.string.urn_pages_row_nopref_nav_pref_onboarding_select_date) else birthdate,
                modifier = modifier
                    .wrapContentSize(Alignment.Center)
                    .align(Alignment.CenterVertically),
                color = if (birthdate.isEmpty()) getPurpleSet(MaterialTheme.colorScheme) else getPotent(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.caption1,
                textAlign = TextAlign.Center
            )
            Icon(
                painter = painterResource(R.drawable.ic_ico_solid_chevron_right),
                contentDescription = "",
                modifier = modifier
                    .padding(start = 8.dp)
                    .align(Alignment.CenterVertically),
                tint = if (birthdate.isEmpty()) getPurpleSet(MaterialTheme.colorScheme) else getPotent(MaterialTheme.colorScheme)
            )
        }

    }
}

/**
 * The modifier parameter is chained onto the header, both subheader and disclaimer texts rather
 * than the column, so anything it carries is repeated on each of them.
 */
@Composable
fun CaptureAge(modifier: Modifier = Modifier, birthdate: String, onClick: () -> Unit, onLinkClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 42.dp, end = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ep_onboarding_billing),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(id = R.string.cp_wellbeing_profile_date_of_birth_header),
            color = getPotent(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.title2,
            modifier = modifier.padding(top = 26.dp)
        )
        Text(
            text = stringResource(id = R.string.cp_wellbeing_profile_date_of_birth_subheader_1),
            color = getModest(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center,
            modifier = modifier.padding(top = 4.dp)
        )
        // Only this second subheader line is underlined and clickable. Tapping it calls
        // onLinkClick, which is separate from the card's onClick.
        Text(
            text = stringResource(id = R.string.cp_wellbeing_profile_date_of_birth_subheader_2),
            color = getPotent(MaterialTheme.colorScheme),
            style = MaterialTheme.typography.body2,
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            modifier = modifier
                .padding(top = 4.dp)
                .clickable {
                    onLinkClick()
                }
        )
        // Passes a fresh Modifier rather than the screen modifier, so the card gets only its own
        // margin and styling.
        BirthdayPlaceholder(modifier = Modifier, birthdate = birthdate, onClick = onClick)
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .padding(horizontal = 35.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is fixed at 18dp, and its 2dp top padding shifts the glyph down relative to
            // the top-aligned disclaimer text.
            Icon(
                painter = painterResource(R.drawable.ic_ico_line_info),
                contentDescription = "",
                modifier = Modifier
                    .size(18.dp)
                    .padding(top = 2.dp),
                tint = getModest(MaterialTheme.colorScheme)
            )
            Text(
                text = stringResource(id = R.string.cp_wellbeing_profile_date_of_birth_disclaimer),
                textAlign = TextAlign.Start,
                color = getPotent(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.body2,
                modifier = modifier.padding(start = 2.dp)
            )

        }

    }
}
