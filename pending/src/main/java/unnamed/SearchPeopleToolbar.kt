/*
 * Draws the people-search top bar: a back chevron and a single-line text field in the content
 * slot, a clear button shown only while there is text, and a navigation action that empties the
 * query before closing. The caller owns searchQuery; every edit writes it and then reports the
 * same text through onSearchQueryChanged, so both stay in step. On first composition the field
 * takes focus and the soft keyboard is shown.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource

/**
 * Top bar shown while searching for people.
 *
 * @param searchQuery state of the search text in the search bar
 * @param onClose closes the search toolbar and resets the search query
 */
@Composable
fun SearchPeopleToolbar(
  searchQuery: MutableState<String>,
  visible: Boolean,
  onClose: () -> Unit,
  onSearchQueryChanged: (String) -> Unit,
  onBack: () -> Unit
) {
  // The interaction source is remembered so it survives recomposition, and the field reads it
  // through value.
  val interactionSource = remember {
    mutableStateOf(MutableInteractionSource())
  }
  val keyboardController = LocalSoftwareKeyboardController.current
  val focusRequester = remember { FocusRequester() }
  SearchToolbar(
    title = stringResource(R.string.people_search_hint),
    navigationDirection = NavigationDirection.UP,
    content = {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.clickable { onBack() }) {
          PainterResIcon(
            resPainterId = R.drawable.ic_chevron_left,
            tint = MaterialTheme.colorScheme.onSurface
          )
        }
        // The keyboard's search action only hides the keyboard; the search itself follows each
        // text change through onSearchQueryChanged.
        BasicTextField(
          value = searchQuery.value,
          onValueChange = {
            searchQuery.value = it
            onSearchQueryChanged(it)
          },
          singleLine = true,
          interactionSource = interactionSource.value,
          keyboardActions = KeyboardActions(onSearch = { keyboardController?.hide() }),
          modifier = Modifier.focusRequester(focusRequester)
        )
      }
      LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so focus and the keyboard are requested once when this
        // content enters composition, not on every recomposition; when the controller is null,
        // only focus is requested.
        focusRequester.requestFocus()
        keyboardController?.show()
      }
    },
    trailingContent = {
      if (searchQuery.value.isNotEmpty()) {
        Box(
          modifier = Modifier.clickable {
            // Clearing writes the empty string and reports it, but unlike the navigation action it
            // leaves the toolbar open.
            searchQuery.value = ""
            onSearchQueryChanged("")
          }
        ) {
          PainterResIcon(resPainterId = R.drawable.ic_utility_close)
        }
      }
    },
    onNavigationClick = {
      searchQuery.value = ""
      onSearchQueryChanged("")
      onClose()
    }
  )
}
