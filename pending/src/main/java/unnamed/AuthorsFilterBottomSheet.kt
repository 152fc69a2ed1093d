/*
 * Shows a bottom sheet for one author filter, choosing between a multi-choice sheet and a
 * single-choice sheet by the filter's isMultiSelectable flag. The multi-choice path keeps an
 * editable copy of the selection and passes it to MultiChoiceSheetContent, together with the sheet
 * state, the coroutine scope and the dismiss callback. The single-choice path reports the picked
 * type straight through onSelected.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.authors.domain.model.AuthorFilter

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AuthorsFilterBottomSheet(
  filter: AuthorFilter,
  selected: Set<AuthorFilter.IType>,
  onDismiss: () -> Unit,
  onSelected: (AuthorFilter.IType) -> Unit
) {
  if (filter.isMultiSelectable) {
    // Icons and colours come only from Category filters, and each of their types is cast to
    // Category.Type to look up its id; for any other filter the map is null.
    val types = (filter as? AuthorFilter.Category)?.types?.associateWith { type ->
      growthAreaCategoryToIconAndColor((type as AuthorFilter.Category.Type).id)
    }
    val choices = filter.types
    val title = stringResource(filter.nameResId)
    // Both providers stay null when there is no map, and return null for a type the map lacks, so
    // content has to handle a missing icon or colour.
    val iconProvider = types?.let { map -> { type: AuthorFilter.IType -> map[type]?.first } }
    val colorProvider = types?.let { map -> { type: AuthorFilter.IType -> map[type]?.second } }
    val textColor = MaterialTheme.colorScheme.sheetTextColor()
    val titleStyle = MaterialTheme.typography.sheetTitleStyle
    // Skipping the partially expanded state makes the sheet open fully in one step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Working copy of the selection, edited inside the sheet
    val selectedTypes = remember { mutableStateSetOf(*selected.toTypedArray()) }
    val maxHeight = sheetMaxHeight()
    MVModalBottomSheet(
      onDismissRequest = { onDismiss() },
      sheetState = sheetState,
      showDragHandle = false
    ) {
      MultiChoiceSheetContent(
        title = title,
        choices = choices,
        maxHeight = maxHeight,
        selectedTypes = selectedTypes,
        iconProvider = iconProvider,
        textColor = textColor,
        titleStyle = titleStyle,
        colorProvider = colorProvider,
        onSelected = onSelected,
        scope = scope,
        sheetState = sheetState,
        onDismiss = onDismiss
      )
    }
  } else {
    // This branch needs a non-empty selection, because first() throws NoSuchElementException on an
    // empty set.
    MVSingleChoiceBottomSheet(
      title = stringResource(filter.nameResId),
      choices = filter.types,
      selected = selected.first(),
      display = { stringResource(it.nameResId) },
      onDismissTriggered = onDismiss,
      onSelect = { onSelected(it) }
    )
  }
}
