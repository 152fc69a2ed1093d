package unnamed

import com.obdavex.mva.core.common.DataUIState
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

/**
 * Immutable screen state; equality compares all four fields.
 */
data class RatedMeditationUiState(
    val originTab: MeditationTab,
    val type: RatedMeditation.Type,
    val meditations: DataUIState<*>,
    val isAudioRevampEnabled: Boolean
) {
    /** The list's title, from its type: "Top rated", "Popular" or "Free". */
    val name: String get() = type.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
}
