/*
 * Renders the featured banner section. FeatureBannerRow hands the banners to HomeSectionRow, with
 * one column on compact widths and two otherwise. Each item is a BannerCard whose click reports a
 * banner and position through onTrack. On compact widths the click also opens the banner url in a
 * web view. BannerCard draws a sized, rounded box holding the cover image, and the box stays empty
 * when model is null. PagerWidget shows banners in a HorizontalPager, adds an indicator when there
 * is more than one page, and advances one page every three seconds while the user is not
 * scrolling.
 */
package unnamed

import com.obdavex.mva.core.common.DataUIState as ValueWrapper
import com.obdavex.mva.core.common.DataUIState.Loading as FavouriteGroupData
import android.content.Context
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.view.HomeSectionRow
import com.obdavex.mva.today.domain.model.FeatureBannerModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
public fun FeatureBannerRow(
  contentPadding: Dp,
  isFeatured: Boolean,
  itemSpacing: Dp,
  modifier: Modifier,
  banners: ValueWrapper<FeatureBannerModel>,
  onTrack: (FeatureBannerModel, Int) -> Unit,
) {
  val context: Context = LocalContext.current
  val isCompact: Boolean = isCompactWidth()
  // Used directly on compact screens and wrapped as per-item content otherwise
  val bannerContent: @Composable (Int, FeatureBannerModel) -> Unit =
    { position: Int, today: FeatureBannerModel ->
      BannerCard(
        isHighlighted = isCompact,
        isPortrait = isFeatured,
        model = today,
      ) {
        // When the row is featured and banners is FavouriteGroupData, onTrack receives
        // itemWithGroup instead of the tapped banner, but the tapped position is still reported.
        if (isFeatured && (banners is FavouriteGroupData)) {
          onTrack(banners.itemWithGroup, position)
        } else {
          onTrack(today, position)
        }

        // Only compact layouts open a web view, and only when the url is not blank. On wider
        // layouts a click only tracks.
        if (isCompact && (today.url.isNotBlank())) {
          QuarkRouter.showWebView(context, today.url)
        }
      }
    }

  // The compact and wide cases pass different slots. Compact passes bannerContent as content plus
  // a placeholder card. Wide passes it as itemContent, and the other two slots are null.
  HomeSectionRow(
    modifier,
    contentPadding,
    itemSpacing = itemSpacing,
    items = banners.items,
    isFavouriteGroup = banners is FavouriteGroupData,
    columnCount = if (isCompact) 1 else 2,
    content = if (isCompact) bannerContent else null,
    title = stringResource(R.string.featured),
    contentModifier = withContentDescription(R.string.cd_collection_today_banners, Modifier),
    itemContent = if (!isCompact) {
      { position: Int, today: FeatureBannerModel -> bannerContent(position, today) }
    } else null,
    placeholderContent = if (isCompact) {
      { BannerCard(isHighlighted = false, isPortrait = isFeatured, model = null) {} }
    } else null,
    onItemShown = { _ -> },
  )
}

@Composable
internal fun BannerCard(
  isHighlighted: Boolean,
  isPortrait: Boolean,
  model: FeatureBannerModel?,
  onClick: () -> Unit,
) {
  // A portrait card is square, and any other card is 20:9, so about 2.2 times as wide as it is
  // tall. For the corner radius, the portrait token takes precedence over the highlighted one.
  Box(
    modifier = conditional(
      Modifier.adaptiveFillScreenWidth(
        percent = 0.44f,
        maxWidthPercentage = 0.694f,
        expectedTabletWidth = if (isPortrait) 0.74f else 1.0f
      ).aspectRatio(if (isPortrait) 1.0f else 20.0f / 9).clip(RoundedCornerShape(
        if (isPortrait) CornerRadiusTokens.portrait else if (isHighlighted) CornerRadiusTokens.highlighted else CornerRadiusTokens.regular)),
      model == null,
      { onClick() },
      {},
    ).testTag(model?.url ?: ""),
  ) {
    // With a null model no image is drawn, so the card is an empty rounded box; FeatureBannerRow
    // passes such a card as its placeholder.
    if (model != null) {
      UrlImage(
        url = model.coverUrl,
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxSize(),
        imageSizeModifier = Modifier.fillMaxSize(),
      )
    }

  }

}

@Composable
internal fun PagerWidget(
  contentPadding: Dp,
  isFeatured: Boolean,
  banners: List<FeatureBannerModel>,
  content: @Composable (Int, FeatureBannerModel) -> Unit,
) {
  val coroutineScope: CoroutineScope = rememberCoroutineScope()
  // The page count is read from banners.size, so it follows the list passed in.
  val pagerState: PagerState = rememberPagerState { banners.size }

  val compactPageSize: PageSize = remember { CompactPageSize() }
  val paddingValues: PaddingValues = PaddingValues(horizontal = contentPadding)
  // Featured pagers use centered snapping, CompactPageSize pages and space0 spacing. Other pagers
  // use full-width pages snapped to the start and spaced by contentPadding.
  val pageSpacing: Dp = if (isFeatured) SpacingTokens.space0 else contentPadding
  val pageSize: PageSize = if (isFeatured) compactPageSize else PageSize.Fill
  HorizontalPager(
    snapPosition = if (isFeatured) SnapPosition.Center else SnapPosition.Start,
    pageSize = pageSize,
    pageSpacing = pageSpacing,
    state = pagerState,
    modifier = withContentDescription(
      R.string.cd_collection_today_banners,
      Modifier.fillMaxWidth().padding(top = SpacingTokens.space16),
    ),
    contentPadding = paddingValues,
    content = { page -> content(page, banners[page]) },
  )
  // The indicator is hidden for zero or one page.
  if (pagerState.pageCount > 1) {
    PagerIndicator(
      pagerState = pagerState,
      activeColor = CommonUtils3.getZeebra(MaterialTheme.colorScheme),
      inactiveColor = CommonUtils3.getBox(MaterialTheme.colorScheme),
      activeSize = DpSize(15.dp, 7.dp),
      inactiveSize = DpSize(7.dp, 7.dp),
      modifier = Modifier.fillMaxWidth().padding(top = SpacingTokens.space10),
    )
  }

  // Auto-advances the pager while the user is not scrolling it
  LaunchedEffect(
    key1 = pagerState.isScrollInProgress,
    block = {
      if (pagerState.isScrollInProgress) return@LaunchedEffect
      while (true) {
        // The effect is keyed on isScrollInProgress, so it restarts whenever scrolling starts or
        // stops. When scrolling starts, the running loop is cancelled and the new run returns at
        // once. When scrolling stops, a fresh loop starts with a full three-second wait.
        delay(3000L)
        // The scroll runs in the remembered scope, not in the effect. The animation itself sets
        // isScrollInProgress, which restarts the effect, and an animation running inside the
        // effect would be cancelled by that restart.
        coroutineScope.launch {
          if ((pagerState.pageCount > 0)) {
            // The index wraps around; with 4 pages and currentPage 3, (3 + 1) % 4 = 0 returns to
            // the first page. The pageCount > 0 check prevents a modulo by zero.
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
          }
        }
      }
    },
  )
}
