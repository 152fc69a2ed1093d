/*
 * Holds the all-tab screen state: the user paging state, refresh keys and paging data per section
 * key, the sections and feature flags.
 */
package unnamed

import com.obdavex.mva.core.common.presentation.state.MultiSectionUiState

data class AllTabUiState(
    override val user: PagingState2,
    val refreshKeys: Map<String?, PagingState.Keys2>,
    override val sections: List<UserHomeSectionDomainModel>,
    override val data: Map<String?, PagingState2>,
    val featureFlags: FeatureFlags2
) : UserSectionsUiState(user, sections, data) {
    /**
     * Replaces only data; user, refreshKeys, sections and featureFlags carry over unchanged.
     */
    override fun copyWith(data: Map<String?, PagingState2>): MultiSectionUiState = copy(data = data)
}
