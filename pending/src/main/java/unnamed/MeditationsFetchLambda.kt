/*
 * Wraps two repository calls of MeditationTabViewModel2 as suspend function objects. One fetches
 * paginated modality meditations for a request. The other fetches meditations for the view model's
 * tab and a query, always passing Int.MAX_VALUE as the third argument.
 */
package unnamed

import com.obdavex.mva.meditation.tabs.modalities.data.model.ModalityRequest

class MeditationsFetchLambda(private val viewModel: MeditationTabViewModel2) : suspend (ModalityRequest) -> Any? {
    override suspend fun invoke(request: ModalityRequest): Any? {
        return viewModel.repository.getPaginatedModalityMeditations(request)
    }
}

class MeditationsQueryLambda(private val viewModel: MeditationTabViewModel2) : suspend (String) -> Unit {
    override suspend fun invoke(query: String) {
        viewModel.repository.fetchMeditations(viewModel.meditationTab, query, Int.MAX_VALUE)
    }
}
