package unnamed

import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

/**
 * Immutable screen state; equality compares all four fields.
 */
data class RatedMeditationUiState(
    val originTab: MeditationTab,
    val type: RatedMeditation.Type,
    val meditations: ValueWrapper,
    val isAudioRevampEnabled: Boolean
)
