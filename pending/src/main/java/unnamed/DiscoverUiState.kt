/*
 * Holds the Discover screen's user, trending flag, feature flags, language filter, sections and
 * section data.
 */
package unnamed

import com.obdavex.mva.core.common.presentation.state.MultiSectionUiState

internal data class DiscoverUiState(
    val user: DiscoverUser,
    val forceGlobalTrending: Boolean,
    val featureFlags: FeatureFlags,
    override val sections: List<Section>,
    override val data: Map<String, Any?>,
    val filterLanguage: FilterLanguage
) : MultiSectionUiState<Section>(sections, data) {
    /**
     * Returns a copy with only the data map replaced, so every other field is kept.
     */
    override fun copyWith(data: Map<String, Any?>): MultiSectionUiState<Section> {
        return this.copy(data = data)
    }
}
