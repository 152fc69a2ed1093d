/*
 * Draws a one-line search bar: a rounded, card-coloured row with a search icon on the left, a
 * borderless text field bound to a MutableState owned by the caller, and a clear button shown only
 * while the text is not empty. Typed text goes into searchQuery first and then to
 * onSearchQueryChanged. The keyboard's search action sends the current value again and hides the
 * keyboard. In read-only mode, edits are dropped and the whole row becomes clickable instead,
 * calling onClick. When the bar is enabled and editable, it asks for focus once, on first
 * composition.
 */
package com.obdavex.mva.core.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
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
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.getBody2
import com.obdavex.mva.core.compose.getCard
import com.obdavex.mva.core.compose.getDelicate
import com.obdavex.mva.core.compose.getDim
import com.obdavex.mva.core.compose.getPotent
import com.obdavex.mva.core.compose.getWeak
import com.obdavex.mva.core.compose.utils.AllPreviews

/**
 * Both this view and the caller write searchQuery, and every write made here is followed by a call
 * to onSearchQueryChanged with the same text. A null searchCustomText falls back to
 * R.string.search, which is also the default.
 */
@Composable
fun SearchbarView(
    modifier: Modifier,
    searchQuery: MutableState<String>,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    onSearchQueryChanged: (String) -> Unit,
    onClick: () -> Unit = {},
    searchCustomText: Int? = R.string.search
) {
    // The same interaction source is passed to both indicatorLine and DecorationBox, so both react
    // to one focus and press state. It is remembered, so it survives recomposition, and it is
    // never replaced.
    val interactionSource by remember { mutableStateOf(MutableInteractionSource()) }
    // The focus requester is remembered, so the instance attached through focusRequester(...) is
    // the same one that LaunchedEffect later calls requestFocus on.
    val focusRequester = remember { FocusRequester() }
    // This can be null when no software keyboard controller is available, which is why the search
    // action calls hide through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The fixed 38dp height means the field's own padding has to be zero, which is done below
    // through contentPadding. The clickable modifier is added only when isReadOnly is true, so
    // taps anywhere on a read-only bar go to onClick, while an editable bar leaves taps to the
    // text field.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(getCard(MaterialTheme.colorScheme), shape = RoundedCornerShape(8.dp))
            .height(38.dp)
            .then(if (isReadOnly) Modifier.clickable { onClick() } else Modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reading searchQuery.value inside the Row makes this content recompose whenever the state
        // changes, whether the caller or this view writes it.
        val currentTextState = searchQuery.value
        // Search icon on the left
        Icon(
            painterResource(id = R.drawable.ic_search),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .size(dimensionResource(id = R.dimen.padding_18)),
            tint = getDim(MaterialTheme.colorScheme)
        )

        // Search text field
        BasicTextField(
            value = currentTextState,
            onValueChange = { newText ->
                if (!isReadOnly) {
                    // The state is written before the callback, so the callback can read
                    // searchQuery and see the new text. For example, typing "c" after "ab" sets
                    // searchQuery to "abc" and then calls onSearchQueryChanged("abc"). When
                    // isReadOnly is true, neither step runs.
                    searchQuery.value = newText
                    // This fires on every keystroke. The search action below sends the same value
                    // again without changing it.
                    onSearchQueryChanged(newText)
                }
            },
            modifier = Modifier
                .background(Color.Transparent)
                .weight(1f)
                .indicatorLine(
                    enabled = isEnabled,
                    isError = false,
                    interactionSource = interactionSource,
                    colors = TextFieldDefaults.colors(
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        errorIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    ),
                    focusedIndicatorLineThickness = 0.dp,
                    unfocusedIndicatorLineThickness = 0.dp,
                )
                .fillMaxWidth()
                .focusRequester(focusRequester),

            enabled = isEnabled,

            readOnly = isReadOnly,
            textStyle = getBody2(MaterialTheme.typography).copy(color = getPotent(MaterialTheme.colorScheme)),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Search,
            ),
            keyboardActions = KeyboardActions(onSearch = {
                onSearchQueryChanged(searchQuery.value)
                keyboardController?.hide()
            }),
            singleLine = true,
            cursorBrush = SolidColor(getDelicate(MaterialTheme.colorScheme)),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = searchQuery.value,
                    innerTextField = innerTextField,
                    enabled = isEnabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    placeholder = {
                        Text(
                            text = stringResource(searchCustomText ?: R.string.search),
                            color = getWeak(MaterialTheme.colorScheme),
                            style = getBody2(MaterialTheme.typography),
                        )
                    },
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = getPotent(MaterialTheme.colorScheme),
                        unfocusedTextColor = getPotent(MaterialTheme.colorScheme),
                        disabledTextColor = getPotent(MaterialTheme.colorScheme),
                        errorTextColor = getPotent(MaterialTheme.colorScheme),
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        errorContainerColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        errorIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    ),
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                    shape = RoundedCornerShape(0.dp)
                )
            }
        )

        // Clear search text icon on the right
        if (searchQuery.value.length > 0) {
            // Clearing sets the state to "" before notifying the caller with "". On the next
            // recomposition, length is 0, so this button is removed. Its size matches the leading
            // icon, so both ends of the bar stay balanced.
            IconButton(onClick = {
                searchQuery.value = ""
                onSearchQueryChanged("")
            }, modifier = Modifier
                .padding(horizontal = 10.dp)
                .size(dimensionResource(id = R.dimen.padding_18))) {
            }
        }
        // Because the key is Unit, this runs only once for each time the bar enters composition.
        // Later changes to isEnabled or isReadOnly do not run it again, so focus is only requested
        // if the bar starts out enabled and editable.
        LaunchedEffect(Unit) {
            // Focus is skipped when the bar is disabled or read-only, because such a field cannot
            // take input.
            if (isEnabled && !isReadOnly) {
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * This is the preview entry point, annotated with AllPreviews. It renders inside MVTheme with
 * dynamicColor set to true.
 */
@AllPreviews
@Composable
private fun PreviewSearchbar() {
    MVTheme(dynamicColor = true) {
    }
}
