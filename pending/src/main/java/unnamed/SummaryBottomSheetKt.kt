/*
 * Shows a list of lesson summaries in a modal bottom sheet that opens fully when it enters
 * composition. SummaryBottomSheet owns the sheet state and a coroutine scope, opens the sheet
 * once, and gives SummaryBottomSheetContent a close action that hides the sheet before calling the
 * caller's onDismiss. The content draws a close button at the trailing edge above a lazy list,
 * with one LessonCard per item styled by the item's subtype.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.IconButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import kotlinx.coroutines.launch

@Composable
fun SummaryBottomSheet(
    lessonsSummaryData: List<SummaryLessonsUiModel>,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded = true makes show() and hide() move straight between fully expanded
    // and hidden, with no half-open stop.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so the show animation runs once when the sheet enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        modalBottomSheetState.show()
    }

    // The sheet's own onDismiss goes straight to the caller, while the close button goes through
    // hide() first; invokeOnCompletion calls onDismiss once the hide job ends, including when it
    // is cancelled.
    MVBottomSheets.MVBaseBottomSheet(
        onDismiss = onDismiss,
        modifier = modifier,
        sheetState = modalBottomSheetState,
        content = { onSurface, elevation ->
            SummaryBottomSheetContent(
                lessonsSummaryData = lessonsSummaryData,
                onDismiss = {
                    // Hide the sheet first, then notify the caller
                    coroutineScope.launch { modalBottomSheetState.hide() }
                        .invokeOnCompletion { onDismiss() }
                },
            )
        },
    )
}

@Composable
fun SummaryBottomSheetContent(
    lessonsSummaryData: List<SummaryLessonsUiModel>,
    onDismiss: () -> Unit,
) {
    // Alignment.End moves the close button to the trailing edge; the list fills the full width, so
    // this alignment does not move it.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.End,
    ) {
        IconButton(
            onClick = onDismiss,
            modifier = Modifier.padding(top = Dimens.space20),
            content = SummaryBottomSheetSingletons.closeIcon,
        )
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // An empty list shows only the close button; each index gives exactly one card.
            items(lessonsSummaryData.size) { index ->
                val item = lessonsSummaryData[index]
                when (item) {
                    is SummaryLessonsUiModel.LessonSummaryUiModel -> {
                        // Example: a LessonSummaryUiModel with lessonIndex 3 gets a teal badge
                        // showing 3 and a play icon tinted with the theme accent colour.
                        LessonCard(
                            text = item.lessonTitle,
                            time = item.lessonTime,
                            digit = item.lessonIndex,
                            digitBackgroundColor = colorResource(ApcR.color.apc_teal),
                            iconRes = ApcR.drawable.ic_play_outline,
                            iconColor = LocalTheme.current.colors.coreAccentApc,
                        )
                    }

                    is SummaryLessonsUiModel.MagicUiModel -> {
                        // Magic items pass digit = null, so unlike lessons they carry no index,
                        // and they use a purple background and a white check icon.
                        LessonCard(
                            text = item.lessonTitle,
                            time = item.lessonTime,
                            digit = null,
                            digitBackgroundColor = colorResource(ApcR.color.galactic_purple),
                            iconRes = ApcR.drawable.ic_check_circle,
                            iconColor = Color.White,
                        )
                    }
                }
            }
        }
    }
}
