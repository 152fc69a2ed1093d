/*
 * Renders a single-line search field with a leading icon and an animated clear button, and keeps
 * its own copy of the typed text in remembered state. Every edit, every search key press and every
 * clear tap reports the current text through onSearchQueryChanged. needFocus is never acted on
 * here and is only passed on unchanged as the callback's second argument. An effect that runs once
 * on entering composition also reports the text if it starts empty. Tapping the outer row requests
 * focus for the field, and the clear button drops focus.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R

@Composable
fun SearchBoxView(
    searchQuery: String,
    onSearchQueryChanged: (String, Boolean) -> Unit,
    needFocus: Boolean
) {
    // Seeded from searchQuery only on the first composition: remember has no key, so a later
    // searchQuery value does not replace what the user has typed.
    val searchTerm = remember { mutableStateOf(searchQuery) }
    // Remembered so that the same interaction source instance reaches the decoration box on every
    // recomposition.
    var isTextFieldFocused by remember { mutableStateOf(MutableInteractionSource()) }
    val focusManager = LocalFocusManager.current
    // Remembered so that the requester attached to the text field and the one called by the row's
    // click handler are the same object.
    val focusRequester = remember { FocusRequester() }
    // This can be null, in which case hiding the keyboard on search does nothing.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The padding comes before clickable, so the clickable area is the padded content, not only
    // the text, and any tap there moves focus into the field.
    Row(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 20.dp,
                end = 16.dp
            )
            .clickable { focusRequester.requestFocus() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the rounded field all the width the clear button does not use, so the
        // field grows when the button hides.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(MaterialTheme.colorScheme.card)
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.dim,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.padding_8), end = dimensionResource(R.dimen.padding_8))
                    .size(dimensionResource(R.dimen.padding_20))
            )

            // onValueChange stores the text before reporting it, so the field shows what was
            // typed; typing "a" after "Ann" sends ("Anna", needFocus). The search action sends the
            // current text again even if it has not changed, then hides the keyboard.
            BasicTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester),
                value = searchTerm.value,
                onValueChange = {
                    searchTerm.value = it
                    onSearchQueryChanged(it, needFocus)
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(onSearch = {
                    onSearchQueryChanged(searchTerm.value, needFocus)
                    keyboardController?.hide()
                }),
                singleLine = true,
                cursorBrush = SolidColor(MaterialTheme.colorScheme.purpleSet),
                textStyle = MaterialTheme.typography.body2.copy(
                    color = MaterialTheme.colorScheme.potent
                )
            ) { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = searchTerm.value,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = isTextFieldFocused,
                    contentPadding = PaddingValues(vertical = dimensionResource(R.dimen.padding_8)),
                    placeholder = {
                        Text(
                            text = stringResource(R.string.new_chat_user_search_hint),
                            color = MaterialTheme.colorScheme.disabled
                        )
                    }
                )
            }

            // The key is the remembered state object, which never changes, so this runs once when
            // the box enters composition and not on each edit; an initial empty query is reported
            // as ("", needFocus) once.
            LaunchedEffect(searchTerm) {
                if (searchTerm.value.isEmpty()) {
                    onSearchQueryChanged(searchTerm.value, needFocus)
                }
            }
        }

        // The clear button is shown only while the text is non-empty, so a single typed character
        // makes it animate in.
        AnimatedVisibility(searchTerm.value.length > 0) {
            // Clearing empties the local text, reports "" and then clears focus; the effect above
            // does not run again for this.
            IconButton(
                modifier = Modifier,
                onClick = {
                    searchTerm.value = ""
                    onSearchQueryChanged.invoke("", needFocus)
                    focusManager.clearFocus()
                }
            ) {
                // The icon is clipped to a circle before its background is drawn, so the
                // background fills only that circle.
                Icon(
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.padding_4))
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.windowBackground),
                    painter = painterResource(id = R.drawable.ic_x_circle),
                    contentDescription = "",
                    tint = MaterialTheme.colorScheme.disabled
                )
            }
        }
    }
}
