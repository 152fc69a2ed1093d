/*
 * Shows the report-user screen in a forced light theme and passes its state and callbacks to
 * ContentWrapper. The username is filled into the title string.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.compose.MVTheme

@Composable
fun ReportUserView(
    uiState: ReportUserUiState,
    username: String,
    onCancelClick: () -> Unit,
    onReportClick: (userId: String, reasonType: String) -> Unit
) {
    // remember has no keys, so both fields are seeded from uiState only on first composition;
    // later uiState changes do not reset what the user typed or picked.
    val reasonDetails =
        remember { mutableStateOf(uiState.reportUserReason) }
    // Falls back to an empty string when either reportUserReasonType or its value is null.
    val reasonType =
        remember { mutableStateOf(uiState.reportUserReasonType?.value.orEmpty()) }

    MVTheme(forceLightTheme = true, content = {
        ContentWrapper(
            title = stringResource(id = R.string.report_community_view_title, username),
            isLoadingActive = uiState.isLoading,
            reasonDetails = reasonDetails,
            reasonType = reasonType,
            onCancelClick = onCancelClick,
            onReportClick = onReportClick,
            uiState = uiState
        )
    })
}
