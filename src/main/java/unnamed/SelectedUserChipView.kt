/*
 * Lays out the selected-users area from top to bottom: a spacer, a horizontal lazy row with one
 * item per selected user, a section shown only while exactly one user is selected, and a
 * full-width divider one unit high. animateContentSize on the column animates height changes as
 * that section appears or disappears.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.obdavex.mva.core.R

@Composable
internal fun SelectedUserChipView(
  selectedUsers: List<UserSnapshot>,
  removeUserFromSelection: (UserSnapshot) -> Unit,
) {
  Column(modifier = Modifier.animateContentSize()) {
    Spacer(Modifier.height(dimensionResource(R.dimen.padding_20)))
    LazyRow(
      modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_16)),
      horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_4))
    ) {
      items(selectedUsers) {
      }
    }

    // Visible only at size 1. With zero, two or more users it stays hidden.
    AnimatedVisibility(
      visible = selectedUsers.size == 1,
      modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_16))
    ) {
    }

    // Padding comes before height and background. That puts the 20-unit gap above the line, and
    // only the 1-unit line is painted.
    Spacer(
      modifier = Modifier
        .padding(top = dimensionResource(R.dimen.padding_20))
        .fillMaxWidth()
        .height(dimensionResource(R.dimen.padding_1))
        .background(
          MaterialTheme.colorScheme.getBox()
        )
    )
  }
}
