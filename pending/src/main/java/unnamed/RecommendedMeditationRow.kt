/*
 * Draws one recommended meditation as a legacy recommended card inside a home section scope. A
 * null meditation is drawn as a coming-soon placeholder. The row holds the style, the tab data,
 * the context and the selection flag. Each invoke maps the meditation's fields onto the card and
 * builds its click action from those fields.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionItemScope
import com.obdavex.mva.meditation.recommended.domain.model.RecommendedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab

class RecommendedMeditationRow(
  val style: Int,
  val tab: MeditationTab,
  val tabId: String,
  val context: Context,
  val isSelected: Boolean
) {
  @Composable
  operator fun invoke(
    scope: HomeSectionItemScope,
    index: Int,
    meditation: RecommendedMeditation?
  ) {
    meditation.let {
      return with(scope) {
        // Only style 1 can show a subtitle, and only when isTryFree is true. With false, or with a
        // null meditation, the subtitle is null.
        val subtitle = when (style) {
          1 -> when (it?.isTryFree) {
            true -> stringResource(R.string.try_free)
            else -> null
          }
          else -> null
        }

        recommendedMeditationCardLegacy(
          modifier = Modifier
            .testTag(it?.id.toString()),
          overline = it?.title,
          title = subtitle,
          rating = it?.rating,
          creator = it?.author?.name,
          label = it?.hasLabel == true,
          img = it?.imageUrl,
          duration = it?.duration,
          durationLabel = it?.durationLabel,
          isComingSoon = it == null,
          showFreeBadge = it?.isFree == true,
          doOnClick = remember(tab, tabId, context, isSelected, it) {
            OpenMeditationOrQuestAction(context, it, tab, tabId, isSelected)
          }
        )
      }
    }
  }
}
