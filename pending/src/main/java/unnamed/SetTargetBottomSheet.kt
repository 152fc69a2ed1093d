/*
 * Shows a bottom sheet for choosing a daily target preset and, when the flag is set, a
 * confirmation dialog for removing the current target. The data class carries the presets, the
 * current target and a listener as a sheet-state value. The composable keeps the selected target
 * and the dialog flag in remembered state and passes both mutable states to the sheet content.
 */
package unnamed

import com.obdavex.mva.meditation.targets.domain.model.TargetPreset
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R

data class SetTargetBottomSheet(
    val presetList: List<TargetPreset>?,
    val currentTarget: TargetPreset?,
    val meditationsBottomSheetListener: ContentStyle,
) : SheetState2

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SetTargetBottomSheet(
    targetTemplate: List<TargetPreset>?,
    currentTarget: TargetPreset?,
    sectionData: SectionData?,
    onDismiss: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Remembered without a key, so later changes to currentTarget do not reset the selection.
    val selectedTarget = remember {
        mutableStateOf(currentTarget)
    }
    // The filter also sets each preset's label as a side effect, including presets it then drops;
    // only presets with a DAY period remain, and a null template gives null.
    val targetPresets = targetTemplate?.filter {
        // Each preset is labelled "<unit> / <period>"
        it.setTargetValueUI("${stringResource(2132019019).lowercase()} / ${stringResource(2132017846)}")

        it.getPeriodType() == PeriodType.DAY
    }
    val shouldShowRemoveTargetDialog = remember { mutableStateOf(false) }

    MVBaseBottomSheet(
        onDismiss = onDismiss,
        sheetState = sheetState,
        isFullScreen = false,
        showDragHandle = false
    ) {
        SetTargetSheetContent(
            currentTarget,
            targetPresets,
            sectionData,
            onDismiss,
            selectedTarget,
            shouldShowRemoveTargetDialog
        )
    }
    // The dialog is drawn outside the sheet; onCancel removes the current target and dismisses the
    // whole sheet, while onDismiss only clears the flag.
    if (shouldShowRemoveTargetDialog.value) {
        BasicDialog(
            onDismiss = { shouldShowRemoveTargetDialog.value = false },
            onCancel = {
                sectionData?.removeTarget(currentTarget)
                onDismiss()
            },
            backgroundColor = MaterialTheme.colorScheme.dialogBackgroundColor(),
            title = stringResource(id = R.string.confirm_remove_target),
            confirmButtonTxt = stringResource(id = R.string.yes),
            cancelButtonTxt = stringResource(id = R.string.no)
        )
    }
}
