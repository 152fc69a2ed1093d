/*
 * Chooses one of four layouts inside a padded column, and the order of the when branches decides
 * which one wins when several conditions hold.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/**
 * The report-user sheet: the reasons to pick from, then (once reported) the offer to block. Shows
 * a progress indicator until it is known whether the user was reported already.
 */
@Composable
fun ReportUserBottomSheet(
    state: ReportUserUIState,
    isBlocked: Boolean,
    username: String,
    onDismissClicked: () -> Unit,
    onReasonSelected: (String, String?) -> Unit,
    onBlockPersonConfirmed: () -> Unit,
    onSubmitBlockStatus: () -> Unit,
    onReportSubmitted: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
        when {
            // isUserReported is a nullable flag, and null means the status is still loading, so
            // this branch must come first.
            state.isUserReported == null -> CircularProgressIndicator()

            // A reported user shows the sent view even when errorMessage is set, because this
            // branch comes before the error branch.
            state.isUserReported == true || state.reportUserEvent == ReportUserEvent.REPORTED -> {
                Text(text = stringResource(R.string.report_sent), style = MaterialTheme.typography.titleMedium)
                // When isBlocked is true the block row is hidden; otherwise its text is the block
                // label, a space and the username.
                if (!isBlocked) {
                    SheetRow(text = "${stringResource(R.string.block)} $username", onClick = onBlockPersonConfirmed)
                }
                SheetRow(text = stringResource(R.string.bottom_sheet_got_it), onClick = onReportSubmitted)
            }

            // This branch is reached only when isUserReported is false and no REPORTED event has
            // arrived.
            state.errorMessage != null -> {
                Text(text = stringResource(R.string.report_user_error_title), style = MaterialTheme.typography.titleMedium)
                Text(text = stringResource(R.string.report_user_error_description))
                SheetRow(text = stringResource(R.string.cancel), onClick = onDismissClicked)
            }

            else -> {
                Text(text = stringResource(R.string.report_user), style = MaterialTheme.typography.titleMedium)
                // Each reason row passes its key with null as the second argument, and an empty
                // list leaves only the title and the cancel row.
                state.reportingReasonsList.forEach { reason ->
                    SheetRow(text = stringResource(reason.resourceId), onClick = { onReasonSelected(reason.key, null) })
                }
                SheetRow(text = stringResource(R.string.cancel), onClick = onDismissClicked)
            }
        }
    }
}

/**
 * clickable comes before padding in the modifier chain, so the vertical padding is part of the
 * area that can be tapped.
 */
@Composable
private fun SheetRow(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp),
    )
}
