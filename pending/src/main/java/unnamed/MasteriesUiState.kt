/*
 * Multi-section UI state with a refresh key and feature flags; copyWith replaces only the data map
 * and keeps the rest.
 */
package unnamed

import com.obdavex.mva.core.common.presentation.state.MultiSectionUiState

data class MasteriesUiState(
    override val sections: List<SectionState<*>>,
    override val data: Map<String, Any>,
    val refreshKey: Long,
    val featureFlags: FeatureFlags
) : MultiSectionUiState<MasteriesUiState>(sections, data) {

    override fun copyWith(data: Map<String, Any>) = copy(data = data)
}
