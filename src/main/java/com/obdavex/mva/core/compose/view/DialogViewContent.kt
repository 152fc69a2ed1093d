/*
 * Builds a dialog body card from top to bottom: a title, a description below it, and a
 * right-aligned row of two tappable text labels. All text is looked up from string resources
 * during composition. Tapping the negative label runs only onDismissAction. Tapping the positive
 * label runs onDismissAction and then onConfirmAction, so both labels run the dismiss path.
 */
package com.obdavex.mva.core.compose.view

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.caption1
import com.obdavex.mva.core.compose.headLine2
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.specialCard
import com.obdavex.mva.core.compose.weak

/**
 * Holds string resource ids rather than text, so each string is looked up when invoke composes.
 */
data class DialogViewContent(
  @StringRes val title: Int,
  @StringRes val description: Int,
  val onDismissAction: () -> Unit,
  @StringRes val negativeButtonText: Int,
  val onConfirmAction: () -> Unit,
  @StringRes val positiveButtonText: Int,
) {
  @Composable
  operator fun invoke() {
    // The background comes before the padding in the modifier chain, so the rounded color fill
    // covers the padded area and the padding only insets the children.
    Column(
      modifier =
        Modifier
          .background(
            MaterialTheme.colorScheme.specialCard,
            RoundedCornerShape(dimensionResource(R.dimen.padding_15)),
          )
          .padding(
            horizontal = dimensionResource(R.dimen.padding_25),
            vertical = dimensionResource(R.dimen.padding_20),
          ),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = stringResource(title),
        modifier = Modifier,
        color = MaterialTheme.colorScheme.potent,
        style = MaterialTheme.typography.headLine2,
      )
      Text(
        text = stringResource(description),
        modifier =
          Modifier.padding(
            top = dimensionResource(R.dimen.padding_12dp),
          ),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.caption1,
      )
      // align(Alignment.End) pushes this row to the right edge of the column, while the title and
      // description stay at the start edge.
      Row(
        modifier =
          Modifier
            .padding(
              top = dimensionResource(R.dimen.padding_25),
            )
            .align(Alignment.End),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        // The padding comes before clickable, so the end gap between the two labels is not part of
        // the tap target. The text is uppercased, so "Cancel" shows as "CANCEL".
        Text(
          text = stringResource(negativeButtonText).uppercase(),
          modifier =
            Modifier
              .padding(
                end = dimensionResource(R.dimen.padding_35),
              )
              .clickable(onClick = onDismissAction),
          color = MaterialTheme.colorScheme.weak,
          style = MaterialTheme.typography.caption1,
        )
        // Dismiss runs before confirm, so whatever onDismissAction does has already happened when
        // onConfirmAction starts.
        Text(
          text = stringResource(positiveButtonText).uppercase(),
          modifier =
            Modifier.clickable(onClick = {
              onDismissAction()
              onConfirmAction()
            }),
          color = MaterialTheme.colorScheme.purpleSet,
          style = MaterialTheme.typography.caption1,
        )
      }
    }
  }
}
