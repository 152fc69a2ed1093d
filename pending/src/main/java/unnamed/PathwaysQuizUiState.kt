/*
 * Immutable state for the pathways quiz screen: current tab, optional selected pathway, loading
 * state and offered pathways.
 */
package unnamed

import com.obdavex.mva.pathways.domain.model.Pathway

data class PathwaysQuizUiState(
    val currentTab: PlayerOptions,
    val selectedPathway: Pathway?,
    val loadingState: PathwayQuizState,
    val pathways: OfferingsList
)
