/*
 * Renders the referral screen body inside the scaffold padding, picking an error-with-retry view,
 * a loading view or the details view from the view state. The branches are checked in order, so
 * their conditions decide which state wins when flags overlap.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ReferralContentComposable(
    private val uiState: ReferralViewState,
    private val onRetry: () -> Unit,
    private val onShare: () -> Unit,
    private val onInvite: (String) -> Unit,
    private val onBack: () -> Unit,
    private val onCopy: (String) -> Unit,
    private val showDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
            contentAlignment = Alignment.TopCenter) {
            // If nothing matches (no error, not loading, no data), the box stays empty.
            when {
                // An error with data already present, and not loading, falls through to the
                // details branch instead.
                uiState.isError && uiState.data == null && !uiState.isLoading -> {
                    ReferralEmptyScreen(onRetry)
                }

                // Loading outranks existing data, so a reload hides details that were already
                // shown.
                uiState.isLoading -> {
                    ReferralLoadingScreen()
                }

                uiState.data != null -> {
                    ReferralDetailsContent(
                        uiState,
                        showPopUp = remember(onShare) {
                            {
                                // Share runs first, then the dialog flag is raised; the wrapping
                                // lambda is remembered per onShare, so it is rebuilt only when
                                // onShare changes.
                                onShare()
                                showDialog.value = true
                            }
                        },
                        onInvite,
                        onBack,
                        onCopy
                    )
                }

            }
        }

    }
}
