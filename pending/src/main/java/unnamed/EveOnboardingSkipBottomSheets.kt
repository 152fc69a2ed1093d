/*
 * Shows the onboarding skip choice in a bottom sheet that opens straight to full height. Tapping
 * dismiss animates the sheet closed and only then tells the caller, while the skip action just
 * sends an analytics event with fixed lecture details and does not close the sheet itself.
 * onDismiss is only ever called with false here.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EveOnboardingSkipBottomSheet(
    firstName: String,
    isCommonMissionSelected: Boolean,
    onDismiss: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    // hide is a suspend function, so the click callback needs a scope tied to this composition to
    // launch it.
    val coroutineScope = rememberCoroutineScope()
    // With skipPartiallyExpanded, the sheet has no half-height stop, so hide goes straight to
    // hidden.
    val skipBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // A back press or outside tap reports false at once, without waiting for a hide animation.
    MVBaseBottomSheet(
        onDismissRequest = { onDismiss(false) },
        sheetState = skipBottomSheetState,
        content = {
            BottomSheetContent(
                firstName = firstName,
                showSkipOnboerdingBottomSheet = isCommonMissionSelected,
                onDismissed = {
                    coroutineScope.launch { skipBottomSheetState.hide() }.invokeOnCompletion {
                        // invokeOnCompletion also runs when the hide is cancelled, so checking
                        // visibility means onDismiss fires only once the sheet is actually gone.
                        if (!skipBottomSheetState.isVisible) {
                            onDismiss(false)
                        }
                    }
                },
                skipOnboarding = {
                    MVAnalytics.track(
                        event = Constants.ANALYTICS_EVENT_GL_ONBOARDING_SKIP,
                        properties = mapOf(
                            Constants.ANALYTICS_PARAM_MV_UID to MVAnalytics.userId,
                            Constants.ANALYTICS_PARAM_GL_ONBOARDING_LECTURE_ID to "GLKA-101",
                            Constants.ANALYTICS_PARAM_GL_ONBOARDING_LECTURE_TITLE to "7-Day Holistic Challenge Onboarding",
                            Constants.ANALYTICS_PARAM_GL_ONBOARDING_LECTURE_CATEGORY to "MINDQS-Growth-2023",
                            Constants.ANALYTICS_PARAM_GL_ONBOARDING_SKIP_TYPE to Constants.ANALYTICS_PARAM_GL_SKIP_TYPE_COMPLETE
                        )
                    )
                },
                isCommonMissionSelected = isCommonMissionSelected,
                context = context
            )
        }
    )
}
