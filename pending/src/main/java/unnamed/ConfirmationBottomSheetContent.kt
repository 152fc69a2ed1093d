/*
 * Renders a confirmation body for a bottom sheet: a centred title, a centred message and a
 * full-width button, with text taken from the two string resource ids. Content is an extension on
 * ColumnScope, so it can only be called from inside a column, such as a sheet's content slot. The
 * class keeps no state of its own, and its two callbacks run only when the button is clicked.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.obdavex.mva.core.R

class ConfirmationBottomSheetContent(
    private val titleResId: Int,
    private val messageResId: Int,
    private val onGotItClick: () -> Unit,
    private val onDismissRequest: () -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // fillMaxWidth lets TextAlign.Center centre the text across the whole width, even
            // though the column aligns its children to the start.
            Text(
                text = stringResource(titleResId),
                modifier = Modifier
                    .padding(bottom = Dimens.space12)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.getHeadline2(),
                color = MaterialTheme.colorScheme.getPotent(),
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(messageResId),
                modifier = Modifier
                    .padding(bottom = Dimens.space24)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.getBody2(),
                color = MaterialTheme.colorScheme.getModest(),
                textAlign = TextAlign.Center
            )

            // The button calls onGotItClick before onDismissRequest, so the confirmation callback
            // always runs before the dismiss callback.
            Button(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.bottom_sheet_got_it),
                onClick = {
                    onGotItClick()
                    onDismissRequest()
                }
            )
        }
    }
}
