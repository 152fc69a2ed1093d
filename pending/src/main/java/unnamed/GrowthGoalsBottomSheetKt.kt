/*
 * Shows a modal bottom sheet that lists growth-goal outcome colors. The content's own dismiss
 * action first animates the sheet away, then tells the caller. The sheet state and coroutine scope
 * are remembered across recompositions, so the hide animation runs in a scope tied to this
 * composable. The sheet state and the caller's onDismiss are also handed to BaseBottomSheet.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GrowthGoalsBottomSheet(
    outcomes: List<QuizOutcomeColorEntity>,
    onDismiss: () -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open at full height, and hide() goes
    // straight to hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    BaseBottomSheet(
        onDismiss = onDismiss,
        sheetState = sheetState,
        sheetContent = {
            Column {
                GrowthGoalsBottomSheetContent(
                    colorEntities = outcomes,
                    onDismiss = {
                        coroutineScope
                            .launch {
                                sheetState.hide()
                            }.invokeOnCompletion {
                                // invokeOnCompletion also runs if the hide coroutine is cancelled,
                                // so this check keeps onDismiss from firing while the sheet is
                                // still shown.
                                if (!sheetState.isVisible) {
                                    onDismiss()
                                }
                            }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, shape = RoundedCornerShape(16.dp))
                        .navigationBarsPadding()
                        .padding(horizontal = 16.dp),
                    context = context,
                )

                // Adds space below the content column equal to the navigation bar inset.
                Spacer(Modifier.navigationBarsPadding())
            }
        },
    )
}
