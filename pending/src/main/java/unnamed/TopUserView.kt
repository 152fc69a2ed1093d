/*
 * Draws a user header row with three parts: a round clickable avatar with an optional friend
 * badge, a weighted column holding the name and subtitle, and an optional trailing menu icon.
 * Nullable inputs are mapped to empty text, or the badge is hidden. Taps on the avatar and on the
 * name both run profileAction, while the menu icon runs menuAction.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.obdavex.mva.core.R

@Composable
fun TopUserView(
    showMenu: Boolean,
    imageUrl: String?,
    isFriend: Boolean?,
    isMutual: Boolean?,
    name: String?,
    subtitle: String?,
    profileAction:()-> Unit,
    menuAction:()-> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen.padding_16))
            .padding(top = dimensionResource(id = R.dimen.padding_16))
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        // The Box stacks its children, so the badge, drawn after the avatar, sits over it.
        Box {
            // Avatar request with the same drawable as placeholder and error image
            val imageRequest = l2a(LocalContext.current)
            // A null URL is passed on as an empty string.
            imageRequest.c = rememberImageUrl(imageUrl ?: "")
            imageRequest.g(tki.c)
            imageRequest.d(2131232044)
            imageRequest.c(2131232044)
            imageRequest.b()
            // FillWidth scales the picture to the avatar's width, and the circle clip hides
            // whatever falls outside it.
            Image(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.padding_35))
                    .clip(CircleShape)
                    .clickable { profileAction() },
                painter = jki.a(imageRequest.a()),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
            // Both flags are nullable, so null counts as false and the badge shows only when both
            // are true.
            if (isFriend == true && isMutual == true) {
                // The start and top padding push the badge away from the Box's top-left corner and
                // onto the avatar.
                Image(
                    painter = painterResource(id = 2131231613),
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.padding_25),
                            top = dimensionResource(id = R.dimen.padding_25),
                        )
                        .size(dimensionResource(id = R.dimen.padding_15))
                        ,
                    contentDescription = "friend"
                )
            }
        }
        // Weight 1 gives the column all the width left after the avatar and icon, which keeps the
        // icon at the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = dimensionResource(id = R.dimen.padding_12dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null name shows as empty text but keeps its click target.
            Text(
                text = if (name == null) {
                    ""
                } else {
                    name
                },
                modifier = Modifier.clickable { profileAction() },
                style = MaterialTheme.typography.h2Bold,
                color = MaterialTheme.colorScheme.primaryContent,
                textAlign = TextAlign.Start
            )
            // Only the name responds to taps, not the subtitle.
            Text(
                text = if (subtitle == null) {
                    ""
                } else {
                    subtitle
                },
                style = MaterialTheme.typography.b1Medium,
                color = MaterialTheme.colorScheme.secondaryContent,
                textAlign = TextAlign.Start,
            )
        }
        // When showMenu is false the icon is omitted and the column takes that width too.
        if (showMenu) {
            Icon(
                painter = painterResource(id = 2131231519),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Top)
                    .clickable { menuAction() },
                tint = MaterialTheme.colorScheme.iconTint,
            )
        }

    }
}
