/*
 * Runs one of two suspend jobs for the home view model, chosen by the constructor id: 0 collects
 * the unread news feed count into an EmitHandler, and any other id returns whether an onboarding
 * sheet should show.
 */
package unnamed

import com.obdavex.mva.core.extensions.user
import com.obdavex.mva.core.extensions.hasFullMeditationsBundle
import com.obdavex.mva.core.extensions.hasMetaTag
import com.obdavex.mva.core.extensions.hasPathwaysBundle
import com.obdavex.mva.core.extensions.hasPathwaysNoMeditationsOnlyBundle
import kotlinx.coroutines.CoroutineScope

class OnboardingSheetLambda(
    private val id: Int,
    private val viewModel: HomeViewModel
) : suspend (CoroutineScope) -> Any {

    override suspend fun invoke(scope: CoroutineScope): Any {
        val viewModel = this.viewModel
        return when (this.id) {
            // Collects the unread news feed count
            0 -> {
                viewModel.newsFeedRepository.getUnreadFeedCount().collect(EmitHandler(viewModel, 3))
            }
            else -> showOnboardingSheet()
        }
    }

    private suspend fun showOnboardingSheet(): Boolean {
        val appUser = this.viewModel.loginModule.user
        // Without a pathways bundle, only full meditations users can see a sheet, and only if the
        // meditations sheet tag is absent and the loaded state is false.
        if (!appUser.hasPathwaysBundle()) {
            return if (!appUser.hasFullMeditationsBundle()) {
                false
            } else {
                !appUser.hasMetaTag("meditations_onboarding_sheet_seen_android") && !this.viewModel.meditationsRepository.loadSerializedState()
            }
        } else if (appUser.hasMetaTag("pathway_onboarding_sheet_seen_android")) {
            return false
        } else {
            // Pathways users who have not seen the sheet get it, except holders of the
            // pathways-no-meditations bundle, who depend on a feature flag.
            if (!appUser.hasPathwaysNoMeditationsOnlyBundle()) {
                return true
            }
            return this.viewModel.amplitudeHelper.isFeatureFlagEnabledAsync("ens-android-pathways-pna-get-started")
        }
    }
}
