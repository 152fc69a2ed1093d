/*
 * Draws a one-line section heading with an optional see-all label after it. The title takes
 * whatever width the label leaves, and tapping the label calls onSeeAllClicked with no ripple.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.extensions.noRippleClickable

@Composable
fun SubHeadingView(modifier: Modifier, title: String, showSeeAll: Boolean, onSeeAllClicked: () -> Unit) {
    // The outer row always fills the width and ignores the caller's modifier, which goes to both
    // texts instead.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = modifier.weight(1f),
            text = title,
            color = CommonUtils3.getPotent(MaterialTheme.colorScheme),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.getHeadline3()
        )
        if (showSeeAll) {
            Row(
                modifier =
                Modifier
                    .padding(start = SpacingTokens.space20)
                    .height(IntrinsicSize.Min)
                    .noRippleClickable({ onSeeAllClicked() }),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = modifier,
                    text = stringResource(R.string.see_all),
                    color = CommonUtils3.getWeak(MaterialTheme.colorScheme),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.getButton()
                )
            }
        }
    }
}
