package unnamed

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.MVButton
import com.obdavex.mva.core.compose.view.PurpleButton

/**
 * The reason form while the report is open or being sent; the success or error page once it is
 * answered.
 */
@Composable
fun ScreenUi(
    uiState: LabelState,
    onSuccessClick: () -> Unit,
    onRetryClick: () -> Unit,
    onCancelClick: () -> Unit,
    onReportClick: (String, String) -> Unit
) {
    when (uiState.status) {
        ReportStatus.SUCCESS -> ReportPostSuccessUI(onClick = onSuccessClick)
        ReportStatus.ERROR -> ReportPostErrorUI(onDoneClicked = onRetryClick)
        else -> ReportPostUi(uiState = uiState, onCancelClick = onCancelClick, onReportClick = onReportClick)
    }
}

/**
 * Rows of reason chips. Compact screens use rows 0, 1, 2 (three, three, two reasons); wider ones
 * rows 3 and 4 (four each).
 */
fun ReportReasonRow(
    uiState: LabelState,
    selectedReason: MutableState<String>,
    startFrom: Int
): LazyListScope.() -> Unit {
    val range = when (startFrom) {
        0 -> 0..2
        1 -> 3..5
        2 -> 6..7
        3 -> 0..3
        else -> 4..7
    }
    val options = uiState.reasons.filterIndexed { index, _ -> index in range }
    return {
        items(options) { option -> ReportReasonChip(option, selectedReason) }
    }
}

@Composable
private fun ReportReasonChip(option: ReportReasonOption, selectedReason: MutableState<String>) {
    val color = if (selectedReason.value == option.key) {
        MaterialTheme.colorScheme.potent
    } else {
        MaterialTheme.colorScheme.modest
    }
    Text(
        text = stringResource(id = option.titleRes),
        style = MaterialTheme.typography.button,
        color = color,
        modifier = Modifier
            .padding(4.dp)
            .border(1.dp, color, RoundedCornerShape(50))
            .clickable { selectedReason.value = option.key }
            .padding(horizontal = 12.dp, vertical = 8.dp)
    )
}

/**
 * Free text for the OTHERS reason.
 */
@Composable
fun EditText(text: MutableState<String>, isError: Boolean, context: Context) {
    OutlinedTextField(
        value = text.value,
        onValueChange = { text.value = it },
        isError = isError,
        placeholder = { Text(text = context.getString(R.string.report_place_holder)) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 12.dp)
    )
}

@Composable
fun actionButton(
    buttonText: String,
    modifier: Modifier,
    widthModifier: Modifier,
    enabled: Boolean,
    isLoading: Boolean,
    onActionClick: () -> Unit
) {
    MVButton(
        modifier = modifier.then(widthModifier),
        text = buttonText,
        enabled = enabled,
        isLoading = isLoading,
        onClick = onActionClick
    )
}

@Composable
fun purpleButton(modifier: Modifier, text: String, onClick: () -> Unit, buttonWidth: Modifier) {
    PurpleButton(modifier = modifier.then(buttonWidth), text = text, onClick = onClick)
}
