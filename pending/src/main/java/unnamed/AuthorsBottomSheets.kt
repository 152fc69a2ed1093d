/*
 * Shows a list of authors in a modal bottom sheet that opens fully expanded, with no drag handle
 * and no elevation. The scroll state, sheet state, coroutine scope and column spacing are created
 * here and handed to PhoneScaffoldContent, which draws the content and reports author clicks. On
 * tablets the sheet cannot be dismissed and columns are spaced more tightly.
 */
package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AuthorsBottomSheet(
    title: String,
    authors: ArrayList<Author>,
    onDismiss: () -> Unit,
    onTrackAuthorClick: (Author, Int) -> Unit,
) {
    val mCtx = LocalContext.current
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val columnsSpacing = if (ScreenUtils.isTablet()) Dimens.space24 else Dimens.space32

    // Remembered without keys, so one callback is kept across recompositions, bound to the same
    // remembered scroll state.
    val scrollCallback = remember {
        SheetScrollCallback(scrollState)
    }
    // The dismiss lambda is rebuilt only when onDismiss changes, which keeps the request stable
    // across recompositions.
    BottomSheetHost.MVBaseBottomSheet(
        dismissEnable = !ScreenUtils.isTablet(),
        onDismissRequest = remember(onDismiss) { { onDismiss() } },
        sheetState = modalBottomSheetState,
        showDragHandle = false,
        hasElevation = false
    ) {
        PhoneScaffoldContent(
            title = title,
            authors = authors,
            scrollCallback = scrollCallback,
            scrollState = scrollState,
            columnsSpacing = columnsSpacing,
            mCtx = mCtx,
            scope = scope,
            modalBottomSheetState = modalBottomSheetState,
            onDismiss = onDismiss,
            onTrackAuthorClick = onTrackAuthorClick
        )
    }
}
