/*
 * Renders one recent search result as a row with a 43 dp avatar, the name with an optional
 * one-line subtitle, and a dismiss button. Tapping anywhere on the row passes the entity to
 * onViewProfileClicked. Tapping the dismiss box passes it to onRecentResultRemoved.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.person.PersonEntity

@Composable
fun RecentResultItemView(
  recentResult: PersonEntity.PersonSearchResultEntity,
  onViewProfileClicked: (PersonEntity.PersonSearchResultEntity) -> Unit,
  onRecentResultRemoved: (PersonEntity.PersonSearchResultEntity) -> Unit,
  modifier: Modifier = Modifier,
) {
  // clickable comes before padding in the chain, so the padded margin is tappable too, and the
  // background fills the whole row behind it.
  Row(
    modifier = modifier
      .background(MaterialTheme.colorScheme.background)
      .fillMaxSize()
      .clickable { onViewProfileClicked(recentResult) }
      .padding(
        vertical = dimensionResource(id = R.dimen.padding_12dp),
        horizontal = dimensionResource(id = R.dimen.padding_16)
      ),
    verticalAlignment = Alignment.CenterVertically
  ) {
    BoxWithConstraints(modifier = Modifier.size(43.dp)) {
      // The avatar content is delegated to BoxWithConstraintsContent with the same entity, inside
      // a fixed 43 dp box.
      BoxWithConstraintsContent(personSearchResultEntity = recentResult)
    }
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.padding_12dp)))
    // weight(1f) gives the text column all width left after the avatar, spacers and dismiss box,
    // so a long subtitle ellipsizes instead of pushing the button out of the row.
    Column(
      modifier = Modifier
        .weight(1f)
        .wrapContentHeight()
    ) {
      Text(
        text = recentResult.fullName,
        color = MaterialTheme.colorScheme.textPrimary,
        style = AppTypography.button
      )
      val subtitle = recentResult.subtitle
      // An empty subtitle skips both the 4-unit spacer and the text, so a name-only row keeps the
      // name vertically centered with no stray gap.
      if (subtitle.isNotEmpty()) {
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.padding_4)))
        Text(
          text = subtitle,
          color = MaterialTheme.colorScheme.textSecondary,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = MaterialTheme.typography.subtitleStyle
        )
      }
    }
    Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.padding_8)))
    // This box has its own clickable, so a tap on it goes to the remove handler rather than the
    // row's profile handler.
    Box(
      modifier = Modifier
        .size(dimensionResource(id = R.dimen.padding_22))
        .clickable { onRecentResultRemoved(recentResult) },
      contentAlignment = Alignment.Center
    ) {
      Icon(
        painter = painterResource(id = R.drawable.ic_bold_dismiss),
        contentDescription = "content description",
        modifier = Modifier.padding(
          dimensionResource(id = R.dimen.padding_2),
        ),
        tint = MaterialTheme.colorScheme.card,
      )
    }
  }
}
