/*
 * Hilt-injected view model that exposes the repository's paginated quests, requested once at
 * construction. It also carries the Amplitude and analytics helpers used for meditation events.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.meditation.common.data.repository.MeditationsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QuestsViewModel @Inject constructor(
    repo: MeditationsRepository,
    val amplitudeHelper: AmplitudeHelper,
    override val analytics: AnalyticsHelper
) : ViewModel(), MeditationAnalyticsEvents {
    val paginatedQuests = repo.getPaginatedQuests()
}
