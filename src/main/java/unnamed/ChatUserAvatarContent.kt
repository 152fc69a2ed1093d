/*
 * Draws two Compose pieces from the same three values: a round avatar with an optional badge, and
 * a scrolling welcome column with a title and an HTML body. In Avatar, text is an image URL, and
 * description is both the fallback letter and the content description. In NetworkWelcome, text is
 * the title and description is the HTML body. showBadge adds the badge icon in Avatar and removes
 * the side padding in NetworkWelcome.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HtmlText
import com.obdavex.mva.core.views.MVTextView.Companion.Types

class ChatUserAvatarContent constructor(
    private val showBadge: Boolean,
    private val text: String,
    private val description: String
) {
    /**
     * Takes the same values with showBadge last and forwards them in primary-constructor order.
     */
    constructor(text: String, description: String, showBadge: Boolean) : this(showBadge, text, description)

    /**
     * Takes the caller's BoxWithConstraintsScope so the badge can be aligned to that box's
     * bottom-end corner.
     */
    @Composable
    fun Avatar(boxScope: BoxWithConstraintsScope) {
        // Without an image URL, the first letter of the description is shown instead
        if (text.isEmpty()) {
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.padding_45))
                    .clip(CircleShape)
                    .border(
                        dimensionResource(R.dimen.padding_1),
                        getBox(MaterialTheme.colorScheme),
                        CircleShape
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // first() throws on an empty string, so an avatar without a URL needs a non-empty
                // description. For example, "anna" gives the letter "A".
                val upperCase = description.first().toString().uppercase()
                androidx.compose.material.Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = upperCase,
                    color = getWeak(MaterialTheme.colorScheme),
                    style = MaterialTheme.typography.getHeadline2()
                )
            }
        } else {
            // The image gets the same size, circular clip and border as the letter fallback, so
            // both variants take up the same space.
            Image(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.padding_45))
                    .clip(CircleShape)
                    .border(
                        dimensionResource(R.dimen.padding_1),
                        getBox(MaterialTheme.colorScheme),
                        CircleShape
                    ),
                painter = rememberAsyncImagePainter(text),
                contentDescription = description
            )
        }
        // Drawn after the avatar, the badge sits on top of it inside the caller's box.
        if (showBadge) {
            Image(
                modifier = with(boxScope) {
                    Modifier
                        .size(dimensionResource(R.dimen.padding_16))
                        .align(Alignment.BottomEnd)
                },
                painter = painterResource(2131231616),
                contentDescription = description
            )
        }
    }

    @Composable
    fun NetworkWelcome(paddingValues: PaddingValues) {
        // With the badge flag set, no side padding is added. Otherwise, medium widths get space28
        // and all other widths get space112.
        val space28 =
            if (showBadge)
                SpacingTokens.space0
            else
                when (isMediumWidth()) {
                    true -> SpacingTokens.space28
                    false -> SpacingTokens.space112
                }
        // The three paddings stack in order (insets, then 16dp on every side, then the side
        // spacing) and are applied outside the scroll, so they stay fixed while the content
        // scrolls.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(16.dp)
                .padding(horizontal = space28)
                .verticalScroll(rememberScrollState())
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = text,
                color = getPotent(MaterialTheme.colorScheme),
                style = MaterialTheme.typography.getTitle4(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(12.dp))
            // A maxLines of 1000 lets the HTML body grow to nearly any length, and the surrounding
            // column scrolls once it is taller than the screen.
            HtmlText(
                htmlText = description,
                textSize = 14.sp,
                color = getWeak(MaterialTheme.colorScheme),
                linkColor = getPurpleSet(MaterialTheme.colorScheme),
                type = Types.BODY2,
                maxLines = 1000
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}
