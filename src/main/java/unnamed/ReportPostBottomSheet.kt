/*
 * Builds the sheet for reporting a post. ShowBottomSheet draws a surface with rounded top corners
 * and passes the state and all four callbacks unchanged to ScreenUi. ReportPostUi holds the chosen
 * reason and the typed message in local state, seeded once from the given LabelState. It lays out
 * the reason choices in rows that depend on screen width, and shows a free-text field only for the
 * others reason. Its report button hands the reason and message to onReportClick, and its cancel
 * text calls onCancelClick.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.obdavex.mva.core.R

/**
 * Adds only the sheet's shape and background; any choice between screens for the state happens
 * inside ScreenUi.
 */
@Composable
fun ShowBottomSheet(
    uiState: LabelState,
    onCancelClick: () -> Unit,
    onSuccessClick: () -> Unit,
    onRetryClick: () -> Unit,
    onReportClick: (String, String) -> Unit
) {
    Surface(
        shape = RoundedCornerShape(
            topStart = dimensionResource(id = R.dimen.padding_20),
            topEnd = dimensionResource(id = R.dimen.padding_20)
        ),
        color = MaterialTheme.colorScheme.getSpecialCard()
    ) {
        ScreenUi(
            uiState = uiState,
            onSuccessClick = onSuccessClick,
            onRetryClick = onRetryClick,
            onCancelClick = onCancelClick,
            onReportClick = onReportClick
        )
    }
}

/**
 * Reason selection and message text live here rather than in LabelState, so the caller sees them
 * only when the report button fires onReportClick(reason, text).
 */
@Composable
fun ReportPostUi(
    uiState: LabelState,
    onCancelClick: () -> Unit,
    onReportClick: (String, String) -> Unit
) {
    // The remember call has no keys, so the value from uiState is read on first composition only;
    // a later uiState with another selectedReason does not reset what the user picked.
    val reportReason = remember {
        mutableStateOf(uiState.selectedReason.value)
    }

    // Seeded the same way; this state is handed to EditText, which edits it in place, and it is
    // read when enabling and submitting.
    val reportText = remember {
        mutableStateOf(uiState.reportMessage)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.social_report_post_title),
            style = MaterialTheme.typography.headline2,
            color = MaterialTheme.colorScheme.getPotent(),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.padding_22))
                .padding(horizontal = dimensionResource(R.dimen.padding_12dp))
                .align(Alignment.CenterHorizontally)
        )
        Text(
            text = stringResource(id = R.string.social_report_post_subtitle),
            style = MaterialTheme.typography.body3,
            color = MaterialTheme.colorScheme.getModest(),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.padding_6))
                .padding(horizontal = dimensionResource(R.dimen.padding_12dp))
                .align(Alignment.CenterHorizontally)
        )
        // The two layouts pass different startFrom values: compact width uses three rows (0, 1,
        // 2), wider screens use two (3, 4). All rows share the reportReason state, so a pick in
        // any row replaces the single selected value.
        if (isCompactWidth()) {
            LazyRow(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.padding_20))
                    .align(Alignment.CenterHorizontally),
                content = ReportReasonRow(
                    uiState = uiState,
                    selectedReason = reportReason,
                    startFrom = 0
                )
            )
            LazyRow(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.padding_4))
                    .align(Alignment.CenterHorizontally),
                content = ReportReasonRow(
                    uiState = uiState,
                    selectedReason = reportReason,
                    startFrom = 1
                )
            )
            LazyRow(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.padding_4))
                    .align(Alignment.CenterHorizontally),
                content = ReportReasonRow(
                    uiState = uiState,
                    selectedReason = reportReason,
                    startFrom = 2
                )
            )
        } else {
            LazyRow(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.padding_20))
                    .align(Alignment.CenterHorizontally),
                content = ReportReasonRow(
                    uiState = uiState,
                    selectedReason = reportReason,
                    startFrom = 3
                )
            )
            LazyRow(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.padding_4))
                    .align(Alignment.CenterHorizontally),
                content = ReportReasonRow(
                    uiState = uiState,
                    selectedReason = reportReason,
                    startFrom = 4
                )
            )
        }
        // The field shows only when the selection equals ReportReasonType.OTHERS.value. Switching
        // away hides it but keeps reportText, so typed text returns if others is picked again.
        val visible = reportReason.value == ReportReasonType.OTHERS.value
        AnimatedVisibility(
            modifier = if (isCompactWidth()) {
                Modifier
            } else {
                // On wider screens the field is capped at the edit_field_tab_size width; compact
                // screens add no cap.
                Modifier.widthIn(max = dimensionResource(id = R.dimen.edit_field_tab_size))
            },
            visible = visible
        ) {
            EditText(
                reportText,
                false,
                LocalContext.current
            )
        }
        // Reuses the title string as the button label. Width is the full row when compact and half
        // otherwise.
        actionButton(
            buttonText = stringResource(id = R.string.social_report_post_title),
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.padding_30))
                .padding(horizontal = dimensionResource(id = R.dimen.padding_20))
                .align(Alignment.CenterHorizontally),
            widthModifier = Modifier.fillMaxWidth(if (isCompactWidth()) 1f else 0.5f),
            enabled = reportReason.value != "NONE" &&
                    (reportReason.value != "OTHERS" || reportText.value.isNotBlank()),
            isLoading = uiState.status == ReportStatus.LOADING,
            onActionClick = {
                onReportClick(reportReason.value, reportText.value)
            }
        )
        // The clickable modifier comes after both paddings, so only the text's own bounds respond
        // to taps, not the padded margin around it.
        Text(
            text = stringResource(id = R.string.social_dialog_cancel),
            color = colorResource(id = R.color.weak),
            style = MaterialTheme.typography.button,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.padding_20),
                    bottom = dimensionResource(id = R.dimen.padding_20)
                )
                .padding(horizontal = dimensionResource(id = R.dimen.padding_30))
                .align(Alignment.CenterHorizontally)
                .clickable(onClick = { onCancelClick() })
        )
    }
}
