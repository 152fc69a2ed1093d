/*
 * Hides the sales section in a masterclass view model's UI state. For users whose level is 2 or
 * lower, it also hides the quest overview and reports a challenge-finished analytics event, with
 * elapsed minutes and sign-in state, on the view model's dispatcher. The view model's launched
 * flag keeps that event from being sent more than once.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.extensions.getUserLevel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class MasterclassAccessCheckLambda(
    private val viewModel: MasterclassViewModel,
    private val durationMillis: Long,
) {
    suspend operator fun invoke() {
        val masterclassViewModel = viewModel
        val loginModule = masterclassViewModel.loginModule
        val uiState = masterclassViewModel.uiState
        uiState.update {
            it.copy(
                showSalesSection = false,
            )
        }
        // Users above level 2 stop here, after only the sales section is hidden.
        if (loginModule.getUserLevel() <= 2) {
            uiState.update {
                it.copy(showQuestOverview = false)
            }
            // Falls back to an empty id when there is no sales product or main offer.
            val salesProductId: String = masterclassViewModel.salesUiState.value.salesProduct?.mainOffer?.id ?: ""
            if (masterclassViewModel.launched) {
                return
            }
            val masterclass = masterclassViewModel.uiState.value.masterclass ?: return
            // Set before launching, so a repeated call returns early at the launched check.
            masterclassViewModel.launched = true
            // Truncates to whole minutes, so 150000 ms gives 2.
            val minutesSpent = TimeUnit.MILLISECONDS.toMinutes(durationMillis).toInt()
            val signedIn = loginModule.isSignedIn()
            masterclassViewModel.viewModelScope.launch(masterclassViewModel.dispatcher) {
                masterclassViewModel.masterclassAnalyticsEvents.trackChallengeFinished(
                    masterclass.slug,
                    masterclassViewModel.questLibraryCMSHelper.getShortTitle(masterclass),
                    signedIn,
                    minutesSpent,
                    salesProductId,
                )
            }
        }
    }
}
