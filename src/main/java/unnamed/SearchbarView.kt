/*
 * Draws a single-line rounded search bar in Compose: a leading search icon, a text field and a
 * clear button that shows only while the query is non-empty. The caller owns the query state.
 * Typing writes into searchQuery and forwards the text to onSearchQueryChanged, the keyboard's
 * search action re-sends the current value and hides the keyboard, and clearing resets both to "".
 * In read-only mode the whole row becomes clickable and edits are ignored. Focus is requested
 * once, on first composition, only when the field is editable.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R

/**
 * A null placeholderResId shows no placeholder. requestFocus has effect only when enabled is true
 * and readOnly is false.
 */
@Composable
fun SearchbarView(
    modifier: Modifier,
    searchQuery: MutableState<String>,
    enabled: Boolean,
    readOnly: Boolean,
    onSearchQueryChanged: (String) -> Unit,
    onClick: () -> Unit = {},
    @StringRes placeholderResId: Int? = R.string.search,
    requestFocus: Boolean = true,
) {
    // Remembered so the same requester survives recomposition, letting the launched effect below
    // focus the field this modifier is attached to.
    val focusRequester = remember { FocusRequester() }
    // The source goes only to indicatorLine. It is wrapped in state, but this function never
    // replaces it.
    val source = remember { mutableStateOf(MutableInteractionSource()) }

    // The controller can be null, hence the safe call when hiding the keyboard on search.
    val focusManager = LocalSoftwareKeyboardController.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.card, RoundedCornerShape(8.dp))
            .height(38.dp)
            .then(
                if (readOnly) Modifier.clickable {
                    onClick()
                }
                else Modifier
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .size(dimensionResource(id = R.dimen.padding_18)),
            painter = painterResource(R.drawable.ic_search),
            tint = MaterialTheme.colorScheme.dim,
            contentDescription = ""
        )
        // Hide every indicator line so the field blends into the rounded background
        val textFieldColors = TextFieldDefaults.colors(
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
        )
        BasicTextField(
            value = searchQuery.value,
            modifier = with(TextFieldDefaults) {
                // weight(1f) gives the field whatever width the icon and clear button leave. Zero
                // line thickness plus transparent colors means no underline is drawn.
                Modifier
                    .background(Color.Transparent)
                    .weight(1f)
                    .indicatorLine(
                        enabled = enabled,
                        isError = false,
                        interactionSource = source.value,
                        colors = textFieldColors,
                        focusedIndicatorLineThickness = 0.dp,
                        unfocusedIndicatorLineThickness = 0.dp,
                    )
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
            },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = MaterialTheme.typography.body2.copy(color = MaterialTheme.colorScheme.potent),
            onValueChange = {
                if (!readOnly) {
                    // Edits are dropped when read-only. Otherwise the shared state is set before
                    // the callback, so the callback and the field see the same text.
                    searchQuery.value = it
                    onSearchQueryChanged(it)
                }
            },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(onSearch = {
                onSearchQueryChanged(searchQuery.value)
                focusManager?.hide()
            }),
            singleLine = true,
            cursorBrush = SolidColor(MaterialTheme.colorScheme.delicate),
            decorationBox = { innerTextField ->
                Box {
                    // The placeholder sits under the inner field in the same Box and shows only
                    // while the query is empty and a resource id is given.
                    if (searchQuery.value.isEmpty() && placeholderResId != null) {
                        Text(stringResource(placeholderResId))
                    }
                    innerTextField()
                }
            })
        // For example, a query of "ab" shows the button, and a tap sets and reports "", which
        // removes the button on the next recomposition.
        if (searchQuery.value.isNotEmpty()) {
            IconButton(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .size(dimensionResource(id = R.dimen.padding_18)), onClick = {
                    searchQuery.value = ""
                    onSearchQueryChanged("")
                }) {
                Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
            }
        }
    }

    // Keyed on Unit, so this runs once when the bar enters composition. Later changes to
    // requestFocus, enabled or readOnly do not run it again.
    LaunchedEffect(Unit) {
        if (requestFocus && enabled && !readOnly) {
            focusRequester.requestFocus()
        }
    }
}
