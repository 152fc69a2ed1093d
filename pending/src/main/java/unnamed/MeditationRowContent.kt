/*
 * Renders one vertical meditation card for a home section row and picks the item type by kind. A
 * kind of 0 reads the data as a rated meditation, and any other value reads it as an outcome
 * meditation. A null data value gives a shimmer placeholder card with no premium flag. Each click
 * passes the item, the context and the enabled flag to onMeditationClick.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.obdavex.mva.core.compose.view.HomeSectionItemScope
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.recommended.domain.model.OutcomeMeditation

internal class MeditationRowContent(
  private val context: Context,
  private val kind: Int,
  private val enabled: Boolean
) : @Composable HomeSectionItemScope.(Int, Any?) -> Unit {
  @Composable
  override fun invoke(
    scope: HomeSectionItemScope,
    index: Int,
    data: Any?
  ) {
    when (kind) {
        0 -> {
        // The cast accepts null, so placeholders pass through, but a non-null value of another
        // type throws ClassCastException.
        val item = data as RatedMeditation?
        val title = item?.title
        val imageUrl = item?.imageUrl

        val rating = item?.rating

        // Rated items hold an author object, so only its name reaches the card.
        val author = item?.author?.name
        val duration = item?.duration
        val isSoundScapes = item?.isSoundScapes ?: false
        val isPremium = item?.isPremium ?: false

        MeditationCard(
          title = title,
          author = author,
          imageUrl = imageUrl,
          isPersonalised = isSoundScapes,
          rating = rating,
          orientation = CardOrientation.VERTICAL,
          durationMin = duration,
          showShimmer = item == null,
          showPremiumBadge = isPremium,
          onClick = { onMeditationClick(item, context, enabled) }
        )
      }
      else -> {
        // Every kind other than 0 lands here, so callers must supply outcome meditations for all
        // other values.
        val item = data as OutcomeMeditation?
        val title = item?.title
        val imageUrl = item?.imageUrl
        val rating = item?.rating

        val author = item?.author

        val duration = item?.duration
        val isPremium = item?.isPremium ?: false
        val isOutcomeBased = item?.isOutcomeBased ?: false

        MeditationCard(
          title = title,
          author = author,
          imageUrl = imageUrl,
          isPersonalised = isPremium,
          rating = rating,
          orientation = CardOrientation.VERTICAL,
          durationMin = duration,
          showShimmer = item == null,
          showPremiumBadge = isOutcomeBased,
          onClick = { onMeditationClick(item, context, enabled) },
          modifier = Modifier.testTag(item?.id.toString())
        )
      }
    }
  }
}
