package unnamed

import com.obdavex.mva.core.common.DataUIState
import com.obdavex.mva.core.common.presentation.state.MultiSectionUiState
import com.obdavex.mva.core.message.Message
import com.obdavex.mva.meditation.common.domain.model.SeriesTimeOfDay
import com.obdavex.mva.today.domain.model.TodaySection
import com.obdavex.mva.today.domain.model.TodaySectionItem

/**
 * State of the Today page. The section order is the order of [sectionItems].
 */
data class TodayState(
    val user: UserSnapshot,
    val language: String,
    val message: Message?,
    val scrollRequest: Pair<TodaySection, String>?,
    val config: TodayConfig,
    val sectionTitles: Map<TodaySection, String>,
    val meditationItems: List<*>?,
    val timeOfDay: SeriesTimeOfDay,
    val widthBucket: WidthBucket,
    val sectionItems: Map<TodaySection, TodaySectionItem>,
    override val data: Map<TodaySection, DataUIState<*>>,
) : MultiSectionUiState<TodaySection, TodayState>(sectionItems.keys.toList(), data) {

    override fun copyWith(data: Map<TodaySection, DataUIState<*>>): TodayState = copy(data = data)

    /**
     * The timestamp makes repeated requests for the same section distinct.
     */
    fun scrollToSection(section: TodaySection): TodayState =
        copy(scrollRequest = section to System.currentTimeMillis().toString())
}
