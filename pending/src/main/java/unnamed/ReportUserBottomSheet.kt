/*
 * Composable that draws nothing while uiState has no user. Otherwise it wraps ReportUserContent in
 * a Surface whose top corners are rounded by padding_20 and whose bottom corners are square, and
 * passes every argument through.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

// Bottom sheet for reporting or blocking a user; shows nothing until the user is known
@Composable
fun Content(
    uiState: ReportUserUiState,
    visible: Boolean,
    username: String,
    onCancelClick: () -> Unit,
    onReportClick: (Any?, Any?) -> Unit,
    onBlockUserClick: () -> Unit,
    onRetryClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    // The early return happens before the Surface, so not even the card background appears.
    if (uiState.user == null) return

    Surface(
        shape = RoundedCornerShape(dimensionResource(R.dimen.padding_20), dimensionResource(R.dimen.padding_20), 0.dp, 0.dp),
        color = CommonUtils3.getSpecialCard(MaterialTheme.colorScheme)
    ) {
        // The arguments are passed in a different order from Content's own parameters, so each
        // must be matched to ReportUserContent by position.
        ReportUserContent(uiState, visible, onBlockUserClick, onDismissClick, onRetryClick, username, onCancelClick, onReportClick)
    }
}
