/*
 * A Compose text field where the caller owns the text as a plain String, while a local
 * TextFieldValue keeps the cursor and selection. On each recomposition the shown value is rebuilt
 * from the caller's text and the local selection. Edits update the local value, and the text is
 * forwarded only when it differs from the caller's. Padding, the accessibility description, text
 * style and line limits are passed to BasicTextField, and focus is requested once when the field
 * first enters composition.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDirection
import unnamed.MvColorTokens.purpleLight

@Composable
fun MVInputField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    maxLines: Int,
    border: BorderStroke,
    contentPadding: PaddingValues,
    keyboardOptions: KeyboardOptions,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit,
) {

    // This state is created only once, so later changes to value arrive through the copy below and
    // not through this state.
    val localValue = remember { mutableStateOf(TextFieldValue(value)) }

    // If the cursor sits at the end of the local text with no selection, it moves to the end of
    // the caller's text. For example, local "ab" with the cursor at 2 and caller text "abc" gives
    // a cursor at 3.
    val localSelection =
        if (localValue.value.text.length == localValue.value.selection.start
            && localValue.value.text.length == localValue.value.selection.end
        ) {
            TextRange(value.length)
        } else {
            localValue.value.selection
        }
    // The text always comes from the caller, and only the selection is taken from local state.
    val updatedValue = localValue.value.copy(text = value, selection = localSelection)

    val descriptionText = stringResource(R.string.search_mobile_desc)
    val focusRequester = remember { FocusRequester() }

    val semanticsModifier = modifier
        .padding(contentPadding)
        .wrapContentHeight(Alignment.CenterVertically)
        .focusRequester(focusRequester)
        .semantics(mergeDescendants = false) {
            contentDescription = descriptionText
        }

    // singleLine is true only when maxLines is 1.
    BasicTextField(
        value = updatedValue,
        onValueChange = remember(value, onValueChange) {
            {
                // Every edit is stored, including selection-only changes, so cursor moves persist
                // across recompositions.
                localValue.value = it
                // Compares against the caller's current value, which the remember keys keep up to
                // date, so selection-only changes never call onValueChange.
                val textChanged = value != it.text

                if (textChanged) {
                    onValueChange(it.text)
                }
            }
        },
        modifier = semanticsModifier,
        textStyle = MaterialTheme.typography.body2.copy(
            color = MaterialTheme.colorScheme.potent,
            textDirection = TextDirection.Content,
        ),
        enabled = enabled,
        cursorBrush = SolidColor(purpleLight),
        keyboardOptions = keyboardOptions,
        singleLine = maxLines == 1,
        maxLines = maxLines,
        decorationBox = { innerTextField -> decorationBox(innerTextField) }
    )

    // With Unit as its key, this effect runs only on entering composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
