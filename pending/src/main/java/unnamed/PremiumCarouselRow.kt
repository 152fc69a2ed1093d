/*
 * Renders one premium row of the Today list as a lazy-list item. PremiumCarouselRow either hands
 * the whole state to QuestsSection when the row is not highlighted, or maps a success result into
 * carousel items and passes the mapped state through PremiumCarouselContent, which wraps it in an
 * animated, tagged column. That column hosts CarouselContent, which picks what to draw from the
 * state: a shimmer placeholder while loading, the carousel when there are results, a retry message
 * on error, and nothing otherwise. The click and dismiss callbacks are passed down unchanged to
 * the carousel.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import com.obdavex.mva.core.common.DataUIState.Loading as FavouriteGroupData
import com.obdavex.mva.core.common.DataUIState.Success as PresentValue
import com.obdavex.mva.core.common.DataUIState.Error as ErrorState
import com.obdavex.mva.core.common.DataUIState.Hidden as EmptyList
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.obdavex.mva.core.R
import com.obdavex.mva.today.domain.model.TodaySection

/**
 * Chooses one of four outcomes from the state; the branches are tested top to bottom, so the first
 * match wins.
 */
@Composable
private fun CarouselContent(
  programs: ValueWrapper<*>,
  horizontalPadding: Dp,
  onStartProgramClick: (String) -> Unit,
  onMenuClick: (String) -> Unit,
  onItemLongClick: (String) -> Unit,
  onItemDismiss: (String) -> Unit,
) {
  when {
    programs is FavouriteGroupData -> {
      CarouselLoadingPlaceholder(Modifier.padding(horizontal = horizontalPadding))
    }
    // A present but empty result fails this test and falls through to the empty else branch, so no
    // empty carousel is drawn.
    programs.isPresent && programs.results().isNotEmpty() -> {
      // Horizontal padding is added to the carousel only on a wide, landscape screen; in every
      // other case the carousel spans the full width with no side padding here.
      val isLandscape = isCompactWidth().not() && LocalConfiguration.current.orientation==Configuration.ORIENTATION_LANDSCAPE
      ProgramCarousel(
        modifier = Modifier.fillMaxWidth().conditional(isLandscape){
          this.padding(horizontal = horizontalPadding)
        }.testTag(resId = R.string.cd_collection_today_programs),
        items = programs.results(),
        onStartProgramClick = onStartProgramClick,
        onMenuClick = onMenuClick,
        onItemLongClick = { onItemLongClick(it) },
        onItemDismiss = onItemDismiss,
      )
    }
    // The error branch keeps the caller's horizontal padding, unlike the carousel in portrait.
    programs is ErrorState -> {
      CarouselErrorState(horizontalPadding)
    }
    else -> {}
  }
}

@Composable
private fun CarouselLoadingPlaceholder(modifier: Modifier) {
  // Used as vertical padding on an empty box, so the shimmer block is twice this tall: 1.5 ×
  // space40 on compact width (0.75 × 2) and exactly space40 otherwise (0.5 × 2).
  val maxHeightDp =
    SpacingTokens.space40 * (if (isCompactWidth()) 0.75f else 0.5f)

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Box(
      modifier =
        Modifier.fillMaxWidth()
          .background(
            MaterialTheme.colorScheme.getBlack().copy(0.1f),
            shape = RoundedCornerShape(Spacing.Space16),
          )
          .shimmerEffect(),
      contentAlignment = Alignment.TopStart,
    ) {
      // This box has no content, so its height comes only from its top and bottom padding.
      Box(modifier = Modifier.fillMaxWidth().padding(vertical = maxHeightDp))
    }

    // Padding comes before background in the chain, so the grey bar is inset by space16 above and
    // below and those gaps stay uncoloured.
    Box(
      modifier =
        Modifier.fillMaxWidth()
          .padding(vertical = SpacingTokens.space16)
          .background(
            MaterialTheme.colorScheme.getBlack().copy(0.1f),
            shape = RoundedCornerShape(Spacing.Space8),
          ),
      contentAlignment = Alignment.TopStart,
    ) {
      // The bar is 2 × space12 tall, and here the shimmer sits on the inner box rather than on the
      // background box as in the block above.
      Box(modifier = Modifier.fillMaxWidth().padding(vertical = SpacingTokens.space12).shimmerEffect())
    }
  }
}

/**
 * Shows a fixed try-again message; no retry action is wired here.
 */
@Composable
private fun CarouselErrorState(horizontalPadding: Dp) {
  Box(
    modifier =
      Modifier.fillMaxWidth()
        .padding(horizontal = horizontalPadding, vertical = SpacingTokens.space24),
    contentAlignment = Alignment.TopStart,
  ) {
    Text(
      text = stringResource(id = R.string.common_tryAgainLater),
      color = MaterialTheme.colorScheme.getPotent(),
      style = MaterialTheme.typography.headline3,
    )
  }
}

@Composable
private fun PremiumCarouselContent(
  scope: LazyItemScope,
  section: TodaySection,
  horizontalPadding: Dp,
  title: String?,
  programs: ValueWrapper<*>,
  onStartProgramClick: (String) -> Unit,
  onMenuClick: (String) -> Unit,
  onItemLongClick: (String) -> Unit,
  onItemDismiss: (String) -> Unit,
) {
  // Order matters in this modifier chain: the section tag and animation come first, then the
  // optional top padding, then highlight, then the bottom padding.
  val containerModifier =
    with(scope) {
        // animateItem needs the LazyItemScope receiver, which is why the chain starts inside
        // with(scope).
        Modifier.animateItem()
          // This is an annotation property for testing,it represents the
          // section name
          .testTag(section.name)
      }
      .conditional(section == TodaySection.PREMIUM_QUESTS) {
        padding(top = SpacingTokens.space24)
      }
      .highlight(title)
      .padding(bottom = SpacingTokens.space24)

  Column(
    modifier = containerModifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    CarouselContent(
      programs = programs,
      horizontalPadding = horizontalPadding,
      onStartProgramClick = onStartProgramClick,
      onMenuClick = onMenuClick,
      onItemLongClick = onItemLongClick,
      onItemDismiss = onItemDismiss,
    )
  }
}

@Composable
internal fun LazyItemScope.PremiumCarouselRow(
  horizontalPadding: Dp,
  itemSpacing: Dp,
  onSeeAllClick: ((String) -> Unit)? = null,
  section: TodaySection,
  title: String?,
  programs: ValueWrapper<*>,
  isHighlighted: Boolean = true,
  onTrackQuest: (String) -> Unit,
  onStartProgramClick: (String) -> Unit,
  onMenuClick: (String) -> Unit,
  onItemLongClick: (String) -> Unit = { {} },
  onItemDismiss: (String) -> Unit = {},
) {
  val context = LocalContext.current
  // A non-highlighted row is drawn entirely by QuestsSection with the raw state; the start, menu,
  // long-click and dismiss callbacks are not used on that path.
  if (!isHighlighted) {
    QuestsSection(
      scope = this,
      horizontalPadding = horizontalPadding,
      tabKey = "today",
      itemSpacing = itemSpacing,
      section = section,
      title = title,
      onSeeAllClick = onSeeAllClick,
      questsState = programs,
      onTrackQuest = onTrackQuest,
    )
    // Returning here keeps the carousel mapping and content below from running for non-highlighted
    // rows.
    return
  }

  val carouselUiModel =
    remember(programs) {
      when (programs) {
        is PresentValue<*> -> {
          PresentValue(
            ProgramCarouselMapper.toCarouselItems(context, programs.items as List<TodayProgram>)
          )
        }
        is ErrorState -> programs
        is FavouriteGroupData -> FavouriteGroupData
        is EmptyList -> EmptyList
      }
    }

  // Receives the mapped state, so CarouselContent sees carousel items rather than the original
  // program list.
  PremiumCarouselContent(
    title = title,
    scope = this,
    section = section,
    horizontalPadding = horizontalPadding,
    programs = carouselUiModel,
    onStartProgramClick = onStartProgramClick,
    onMenuClick = onMenuClick,
    onItemLongClick = onItemLongClick,
    onItemDismiss = onItemDismiss,
  )
}
