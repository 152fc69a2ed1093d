/*
 * Holds the arguments for one rated-meditations fetch so it can be run later as a suspend call
 * through the owner's repository, passing 30 as the first argument.
 */
package unnamed

import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

class FetchRatedMeditationsLambda(private val owner: RatedMeditationsViewModel, private val meditationId: String, private val tab: MeditationTab, private val type: RatedMeditation.Type) {
    suspend operator fun invoke() {
        // Failures of the fetch are caught and ignored
        runCatching {
            // Whatever the call returns is discarded.
            owner.meditationsRepository.fetchRatedMeditations(30, meditationId, tab, type)
        }
    }
}
