/*
 * Suspend callback that turns a query value into a string and asks the view model's repository to
 * fetch rated meditations for the fixed tab and rated type.
 */
package unnamed

import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

internal class MeditationsLoadLambda(
    private val repositoryHolder: MeditationTabsViewModel,
    private val queryProvider: (Any?) -> String,
    private val tab: MeditationTab,
    private val ratedType: RatedMeditation.Type,
) : (suspend (Any?) -> Unit) {

    override suspend fun invoke(query: Any?) {
        // queryProvider receives the raw value as given, including null, and must produce a string
        // from it.
        val queryString = queryProvider.invoke(query)
        repositoryHolder.repository.fetchRatedMeditations(
            10,
            queryString,
            tab,
            ratedType
        )
    }
}
