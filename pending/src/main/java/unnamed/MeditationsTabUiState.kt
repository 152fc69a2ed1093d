/*
 * Holds the meditations tab's user state, its sections and per-entity paging data; copyWith
 * replaces only the data map through the data-class copy.
 */
package unnamed

import com.obdavex.mva.core.common.presentation.state.MultiSectionUiState

data class MeditationsTabUiState(
    override val user: PagingState2,
    override val sections: List<MeditationsSection>,
    override val data: Map<EntityId, PagingState2>,
) : UserSectionsUiState<MeditationsSection>(user, sections, data) {

    override fun copyWith(data: Map<EntityId, PagingState2>): MultiSectionUiState<PagingState2, MeditationsSection> {
        return copy(data = data)
    }
}
