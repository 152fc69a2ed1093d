/*
 * Draws the read-only anchor field and the option menu of a survey dropdown, styled from
 * SurveyThemeHelper.current. The field shows the selected option's label, and the menu lists every
 * option through itemFormatter.format. Open state lives in the caller's expanded MutableState: the
 * menu reads it and the dismiss handler clears it.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Content of the exposed dropdown menu box of a survey list dropdown.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.SurveyListDropdownContent(
    selectedOption: SurveyListOption?,
    expanded: MutableState<Boolean>,
    options: List<SurveyListOption>,
    selectionHandler: SurveyResponseSelect,
    itemFormatter: SurveyListBlock,
    onValueChange: (SurveyListOption) -> Unit,
    selectedIndex: MutableState<Int>
) {
    // An empty label lets OutlinedTextField show SurveyDropdownPlaceholder when no option is
    // selected.
    val selectedOptionLabel = selectedOption?.label ?: ""

    // The focused border is added only when the theme's borderStyle is not NONE; menuAnchor links
    // the field to the menu box so the menu is placed against it.
    val secondModifier = Modifier
        .thenIf(SurveyThemeHelper.current.inputField.borderStyle != BorderStyle.NONE) {
            it.focusedBorder()
        }
        .fillMaxWidth()
        .menuAnchor()

    // Placeholder colors fall back to the theme-wide placeholderColor when
    // inputField.placeholderColor is null; disabled states take the theme's disabled colors.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = SurveyThemeHelper.current.inputField.borderColor,
        unfocusedBorderColor = SurveyThemeHelper.current.inputField.borderColor,
        disabledBorderColor = SurveyThemeHelper.current.disabledBorderColor,
        focusedContainerColor = SurveyThemeHelper.current.inputField.backgroundColor,
        unfocusedContainerColor = SurveyThemeHelper.current.inputField.backgroundColor,
        disabledContainerColor = SurveyThemeHelper.current.disabledBackgroundColor,
        focusedTextColor = SurveyThemeHelper.current.inputField.textColor,
        unfocusedTextColor = SurveyThemeHelper.current.inputField.textColor,
        disabledTextColor = SurveyThemeHelper.current.disabledTextColor,
        focusedPlaceholderColor = SurveyThemeHelper.current.inputField.placeholderColor
            ?: SurveyThemeHelper.current.placeholderColor,
        unfocusedPlaceholderColor = SurveyThemeHelper.current.inputField.placeholderColor
            ?: SurveyThemeHelper.current.placeholderColor,
        disabledPlaceholderColor = SurveyThemeHelper.current.disabledTextColor,
    )
    val shape = RoundedCornerShape(SurveyThemeHelper.current.inputField.cornerRadius)

    // With readOnly set and an empty onValueChange, the text changes only when selectedOption
    // changes on recomposition.
    OutlinedTextField(
        modifier = secondModifier,
        value = selectedOptionLabel,
        onValueChange = {},
        readOnly = true,
        placeholder = { SurveyDropdownPlaceholder() },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        shape = shape,
        colors = colors
    )
    // The dismiss lambda is remembered per expanded state object and sets that state to false,
    // which closes the menu.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = remember(expanded) { { expanded.value = false } }
    ) {
        // Each option's position and the current selectedIndex go to the formatter, which also
        // receives selectionHandler and onValueChange to act on a pick.
        options.forEachIndexed { index, option ->
            itemFormatter.format(
                option,
                index,
                selectedIndex.value,
                selectionHandler,
                onValueChange
            )
        }
    }
}
