/*
 * Immutable state for a meditation category screen: an optional featured flag and category, the
 * selected tab and sub-tab, the loaded media resources, and whether the audio revamp is enabled.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

data class CategoryResourcesUiState(
    val featured: Boolean?,
    val category: MeditationCategory?,
    val tab: MVTopLevelRoute,
    val subTab: MeditationTab,
    val resources: DataUIState<MediaUiModel>,
    val isAudioRevampEnabled: Boolean
)
