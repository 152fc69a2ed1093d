/*
 * Draws a vertical column of horizontal meditation cards for a recently played row. When no items
 * exist and the loader holds no value, it draws two shimmering placeholder cards. Each card's
 * click handler is remembered and keyed on the item and the row's tab, title, context and footer
 * flag.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.compose.view.HomeSectionItemScope
import com.obdavex.mva.meditation.tabs.all.domain.model.RecentMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import kotlin.Function5

class RecentlyPlayedRowContent(
    val loader: ValueWrapper<*>,
    val tab: MeditationTab,
    val sectionTitle: String,
    val context: Context,
    val showFooter: Boolean
) : Function5<HomeSectionItemScope, Int, List<RecentMeditation?>?, Composer, Int, Unit> {

    override fun invoke(
        contentScope: HomeSectionItemScope,
        itemIndex: Int,
        recentItems: List<RecentMeditation?>?,
        composer: Composer,
        changed: Int
    ) {
        // The trace section opened here closes after the Column and is emitted only while tracing
        // is active.
        if (isTraceInProgress()) {
            traceEventStart(
                493225247,
                changed,
                -1,
                "com.obdavex.mva.meditation.tabs.all.presentation.view.widgets.RecentlyPlayedRow.<anonymous> (RecentlyPlayedRow.kt:52)"
            )
        }
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(Dimens.space20),
            horizontalAlignment = Alignment.Start
        ) {
            var effectiveItems = recentItems
            // Placeholders appear only while the loader has no value. A null list with a present
            // loader draws nothing, because effectiveItems stays null.
            if (effectiveItems == null && !loader.isPresent) {
                // Two empty slots are shown as placeholder cards
                val placeholders = ArrayList<RecentMeditation?>(2)
                effectiveItems = placeholders
                for (i in 0 until 2) {
                    placeholders.add(null)
                }
            }
            // Non-null lists, including empty ones, are drawn as they are, so an empty list
            // produces an empty column.
            if (effectiveItems != null) {
                for (recentItem in effectiveItems) {
                    // The handler is rebuilt only when the item or one of the row values changes,
                    // so that recomposition keeps the same click instance.
                    val onClick = remember(recentItem, tab, sectionTitle, context, showFooter) {
                        RecentlyPlayedCardClick(recentItem, tab, sectionTitle, context, showFooter, 4)
                    }
                    // A null slot yields a card with no title, subtitle, image or duration, and
                    // shimmering on. Its audio and action flags fall to false through the == true
                    // checks.
                    MeditationCardsKt.meditationCard(
                        title = recentItem?.getTitle(),
                        subtitle2 = recentItem?.getAuthor()?.name,
                        imageUrl = recentItem?.getCoverUrl(),
                        isAudio = recentItem?.isSound() == true,
                        orientation = Orientation2.HORIZONTAL,
                        duration = recentItem?.getTotalDuration(),
                        shouldShimmer = recentItem == null,
                        showAction = recentItem?.isLocked() == true,
                        onClick = onClick
                    )
                }
            }
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
