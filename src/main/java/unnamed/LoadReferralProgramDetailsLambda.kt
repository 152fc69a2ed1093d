/*
 * Loads referral program details and turns them into the referral screen state. On success the
 * referees are split into completed and pending lists, each sorted and mapped to UI models, and
 * the completed amounts are summed into a total. An API error or any thrown error is tracked, and
 * the state then switches to its error form.
 */
package unnamed

import com.obdavex.mva.core.error.ApiResult
import com.obdavex.mva.profile.referral.domain.model.ReferralProgramDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

public class LoadReferralProgramDetailsLambda(private val viewModel: ReferralViewModel) {
    public final suspend fun invoke(scope: CoroutineScope) {
        try {
            val referralDetails = viewModel.referralProgramRepository.fetchReferralDetails()
            if (referralDetails is ApiResult.Success) {
                // Referees whose status is neither COMPLETED nor PENDING appear in neither list.
                val referralProgramDetails: ReferralProgramDetails = referralDetails.data
                // Completed referrals, sorted, mapped to UI models
                val completed = referralProgramDetails.referees
                    .filter { it.status == ReferralProgramDetails.ReferralStatus.COMPLETED }
                    .sortedWith(RefereeSortComparator(12))
                val completedUiModels = completed.map { toRefereeUiModel(it) }
                // Pending referrals, sorted, mapped to UI models
                val pending = referralProgramDetails.referees
                    .filter { it.status == ReferralProgramDetails.ReferralStatus.PENDING }
                    .sortedWith(RefereeSortComparator(13))
                val pendingUiModels = pending.map { toRefereeUiModel(it) }
                // Total earned from completed referrals
                var total = 0
                for (referee in completed) {
                    // Each amount goes through toInt() before it is added, so the conversion
                    // applies to each referee rather than to the sum.
                    total += referee.amount.toInt()
                }
                viewModel.uiState.update {
                    ReferralViewState(
                        false,
                        false,
                        ReferralData(total, referralProgramDetails.referralLink, pendingUiModels, completedUiModels)
                    )
                }
            } else {
                // A result that is neither Success nor Error throws here, and the catch below
                // turns it into the error state.
                if (referralDetails !is ApiResult.Error) {
                    throw NoWhenBranchMatchedException()
                }
                viewModel.trackErrorPageViewed(
                    referralDetails.error.code.toString(),
                    referralDetails.error.message
                )
                viewModel.uiState.update { ReferralViewState.errorState(it) }
            }
        } catch (th: Throwable) {
            // Cancellation skips tracking but still sets the error state. Other throwables are
            // tracked under code "1000" with their localized message, or a fallback text when that
            // is null.
            if (th !is CancellationException) {
                viewModel.trackErrorPageViewed("1000", th.localizedMessage ?: "Unknown error")
            }
            viewModel.uiState.update { ReferralViewState.errorState(it) }
        }
    }
}
