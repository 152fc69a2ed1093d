/*
 * Renders a story's info screen as a lazy column showing one of three states from a
 * StoryInfoViewState: a shimmering skeleton while loading, an error item wired to a refresh
 * callback, or the story content once data is present. Smaller composables draw the banner image,
 * title, author lines and HTML review. The skeleton reuses those same composables with sample text
 * under placeholder modifiers, so its blocks take the shapes of the real layout.
 * StoryInfoWithPager pages through image URLs with an indicator laid over its bottom edge.
 */
package com.obdavex.mva.quests.stories.presentation.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.obdavex.mva.R
import com.obdavex.mva.core.compose.caption3
import com.obdavex.mva.core.compose.headline3
import com.obdavex.mva.core.compose.modest
import com.obdavex.mva.core.compose.panther
import com.obdavex.mva.core.compose.polar
import com.obdavex.mva.core.compose.potent
import com.obdavex.mva.core.compose.rememberViewInteropNestedScrollConnection
import com.obdavex.mva.core.compose.shimmer
import com.obdavex.mva.core.compose.specialBox
import com.obdavex.mva.core.compose.specialCard
import com.obdavex.mva.core.compose.utils.WindowSize
import com.obdavex.mva.core.compose.utils.isCompact
import com.obdavex.mva.core.compose.view.HtmlText
import com.obdavex.mva.core.compose.view.UrlImage
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.quests.stories.domain.model.StoriesModel
import com.obdavex.mva.quests.stories.domain.model.StoryInfoViewState

/**
 * Emits at most one item. Loading is checked first, so a state that is both loading and in error
 * shows the skeleton. When nothing is loading, neither error flag is set and data is null, the
 * column stays empty.
 */
@Composable
fun StoriesInfoScreen(
  modifier: Modifier = Modifier,
  windowSize: WindowSize? = null,
  storyInfoViewState: StoryInfoViewState,
  onRefreshData: () -> Unit = {}
) {
  LazyColumn(modifier = modifier
    .fillMaxSize()
    .nestedScroll(rememberViewInteropNestedScrollConnection())
    .background(color = MaterialTheme.colors.specialCard),
    content = {
      if (storyInfoViewState.isLoading) {
        item {
          StoryInfoPlaceHolders()
        }
      } else if (storyInfoViewState.isGenericError || storyInfoViewState.isNetworkError) {
        // Generic and network errors share one item, built from the refresh callback.
        item(content = StoriesInfoScreenErrorItem(onRefreshData))
      } else {
        // The let only guards against null data; the whole view state, not the unwrapped
        // storyInfo, is passed on.
        storyInfoViewState.data?.let { storyInfo ->
          item(content = StoriesInfoScreenContent(storyInfoViewState, windowSize))
        }
      }
    }
  )
}

@Composable
fun StoryBannerImage(
  modifier: Modifier = Modifier,
  imageUrl: String,
) {
  // FillBounds stretches the image to the modifier's size and ignores its aspect ratio. The
  // specialBox background shows wherever no image is drawn.
  UrlImage(
    url = imageUrl,
    modifier = modifier.background(color = MaterialTheme.colors.specialBox),
    imageModifier = Modifier.fillMaxSize(),
    contentScale = ContentScale.FillBounds,
    alignment = Alignment.CenterStart
  )
}


@Composable
fun StoryInfoAuthorDetailsText(
  modifier: Modifier = Modifier,
  text: String
) {
  // An empty string renders nothing at all, so the caller's modifier, padding included, is dropped
  // too. This is why the skeleton always passes non-empty sample text.
  if (!text.isEmpty()) {
    Text(
      modifier = modifier,
      text = text,
      color = MaterialTheme.colors.weak,
      style = MaterialTheme.typography.caption3,
      maxLines = 1,
      textAlign = TextAlign.Start,
      overflow = TextOverflow.Ellipsis
    )
  }
}

@Composable
fun StoryInfoAuthorName(
  modifier: Modifier = Modifier,
  text: String
) {
  // Unlike the detail text, an over-long name is cut off at the edge with no ellipsis.
  if (!text.isEmpty()) {
    Text(
      modifier = modifier,
      text = text,
      color = MaterialTheme.colors.modest,
      style = MaterialTheme.typography.headline3,
      maxLines = 1,
      textAlign = TextAlign.Start,
      overflow = TextOverflow.Clip
    )
  }
}

/**
 * The error content starts below a fixed top spacer of padding_100 instead of being centred
 * vertically.
 */
@Composable
fun StoryInfoErrorView(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  Column(
    modifier = modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
  ) {
    Spacer(modifier = Modifier.size(dimensionResource(R.dimen.padding_100)))
    content()
  }
}

@Composable
fun StoryInfoPlaceHolders() {
  // The color, shimmer highlight and shape are created once and shared by every placeholder below,
  // so all blocks shimmer alike.
  val placeHolderColor = MaterialTheme.colors.shimmer
  val placeHolderHighLighter = MaterialTheme.colors.polar
  val shimmer =
    PlaceholderHighlight.shimmer(
      highlightColor = placeHolderHighLighter
    )
  val shape = RoundedCornerShape(15.dp)

  Column {
    // Handle-like bar: fillMaxWidth followed by wrapContentSize centres the fixed padding_60 by
    // padding_5 box horizontally within the full width.
    Box(
      Modifier
        .fillMaxWidth()
        .wrapContentSize()
        .padding(top = dimensionResource(R.dimen.padding_8))
        .size(
          width = dimensionResource(R.dimen.padding_60),
          height = dimensionResource(R.dimen.padding_5)
        )
        .clip(shape = RoundedCornerShape(dimensionResource(R.dimen.padding_100)))
        .placeholder(
          visible = true,
          color = placeHolderColor,
          shape = shape,
          highlight = shimmer,
        )
    )

    // Banner skeleton with an empty URL, so only the background and placeholder show. A single
    // size value makes it square, e.g. on a 360dp-wide screen each side is 360dp minus padding_30.
    StoryBannerImage(
      imageUrl = "",
      modifier = Modifier
        .padding(dimensionResource(R.dimen.padding_20))
        .clip(
          RoundedCornerShape(
            topStart = dimensionResource(R.dimen.corner_radius_15),
            topEnd = dimensionResource(R.dimen.corner_radius_15),
            bottomStart = dimensionResource(R.dimen.corner_radius_15),
            bottomEnd = dimensionResource(R.dimen.corner_radius_15)
          )
        )
        .size(
          LocalConfiguration.current.screenWidthDp.dp -
            dimensionResource(R.dimen.padding_30)
        )
        .placeholder(
          visible = true,
          color = placeHolderColor,
          shape = shape,
          highlight = shimmer,
        )
    )

    // The sample is long enough to reach the title's line limit. With no windowSize that limit is
    // 2 lines, so the placeholder covers two full, ellipsized lines.
    StoryInfoTitle(
      text = "I love having access to such a variety of inspiring inspiring  " +
        "I love having access to such a variety of inspiring inspiring  " +
        "I love having access to such a variety of inspiring inspiring  ",
      modifier = Modifier
        .padding(horizontal = dimensionResource(R.dimen.padding_20))
        .padding(
          top = dimensionResource(R.dimen.padding_10),
          bottom = dimensionResource(R.dimen.padding_10)
        )
        .wrapContentSize()
        .placeholder(
          visible = true,
          color = placeHolderColor,
          shape = shape,
          highlight = shimmer,
        )
    )

    // Eleven one-line rows stand in for the review paragraph. Each row is ellipsized to a single
    // line, so each gives one full-width bar.
    repeat(11) {
      StoryInfoAuthorDetailsText(
        text = "I love having access to such a variety of inspiring inspiring  ",
        modifier = Modifier
          .padding(horizontal = dimensionResource(R.dimen.padding_20))
          .padding(top = 3.dp)
          .placeholder(
            visible = true,
            color = placeHolderColor,
            shape = shape,
            highlight = shimmer,
          )
      )
    }

    StoryInfoAuthorDetailsText(
      text = "Name  Jordan",
      modifier = Modifier
        .padding(horizontal = dimensionResource(R.dimen.padding_20))
        .padding(top = dimensionResource(R.dimen.padding_30))
        .placeholder(
          visible = true,
          color = placeHolderColor,
          shape = shape,
          highlight = shimmer,
        )
    )

    StoryInfoAuthorDetailsText(
      text = "Location England",
      modifier = Modifier
        .padding(horizontal = dimensionResource(R.dimen.padding_20))
        .padding(
          top = dimensionResource(R.dimen.padding_10),
          bottom = dimensionResource(R.dimen.padding_30)
        )
        .placeholder(
          visible = true,
          color = placeHolderColor,
          shape = shape,
          highlight = shimmer,
        )
    )
  }
}

/**
 * The review is parsed as HTML. The default of Int.MAX_VALUE lines means no limit, and links use
 * the same color as the text, so color alone does not set them apart.
 */
@Composable
fun StoryInfoReview(
  modifier: Modifier = Modifier,
  text: String,
  textMaxLines: Int = Int.MAX_VALUE
) {
  HtmlText(
    modifier = modifier,
    htmlText = text,
    color = MaterialTheme.colors.weak,
    linkColor = MaterialTheme.colors.weak,
    textSize = 14.sp,
    maxLines = textMaxLines
  )
}

/**
 * The title gets 3 lines only when a windowSize is given and reports compact. A null windowSize or
 * any other size gives 2.
 */
@Composable
fun StoryInfoTitle(
  modifier: Modifier = Modifier,
  text: String,
  windowSize: WindowSize? = null
) {
  Text(
    modifier = modifier,
    text = text,
    color = MaterialTheme.colors.potent,
    style = MaterialTheme.typography.headline3,
    textAlign = TextAlign.Start,
    maxLines = if (windowSize != null && windowSize.isCompact()) 3 else 2,
    overflow = TextOverflow.Ellipsis
  )
}

/**
 * The modifier parameter is applied to the pager, not to the outer Box. Each page draws one URL as
 * a rounded banner.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun StoryInfoWithPager(
  modifier: Modifier = Modifier.wrapContentSize(),
  itemSpacing: Dp = dimensionResource(R.dimen.padding_10),
  contentPadding: PaddingValues = PaddingValues(dimensionResource(R.dimen.padding_20)),
  mediaList: List<String>?,
  contentModifier: Modifier = Modifier,
  indicatorModifier: Modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_30)),
) {
  // The Box stacks the indicator on top of the pager, so the indicator can be aligned to the
  // pager's bottom edge.
  Box(
    modifier = Modifier
  ) {
    // One pager state is shared by the pager and the indicator, so the indicator's active dot
    // follows the current page.
    val pagerState = rememberPagerState()
    // A null media list counts as zero pages, so nothing is paged.
    HorizontalPager(
      modifier = modifier,
      count = mediaList?.size ?: 0,
      state = pagerState,
      itemSpacing = itemSpacing,
      contentPadding = contentPadding
    ) {
      StoryBannerImage(
        modifier = contentModifier.clip(
          RoundedCornerShape(
            topStart = dimensionResource(R.dimen.corner_radius_15),
            topEnd = dimensionResource(R.dimen.corner_radius_15),
            bottomStart = dimensionResource(R.dimen.corner_radius_15),
            bottomEnd = dimensionResource(R.dimen.corner_radius_15)
          )
        ),
        imageUrl = mediaList?.get(it) ?: ""
      )
    }

    // A rounded, 40% translucent panther pill sits behind the dots so they stay visible over any
    // image.
    Box(
      modifier = indicatorModifier
        .align(Alignment.BottomCenter)
        .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_100)))
        .background(color = MaterialTheme.colors.panther.copy(alpha = 0.4f))
    ) {
      HorizontalPagerIndicator(
        pagerState = pagerState,
        modifier = Modifier.padding(PaddingValues(dimensionResource(R.dimen.padding_8))),
        activeColor = MaterialTheme.colors.polar,
        inactiveColor = MaterialTheme.colors.polar.copy(alpha = 0.4f)
      )
    }
  }
}

/**
 * The state is neither loading nor in error and has non-null data, so the content branch renders.
 * The media list is empty.
 */
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun DefaultPreview() {
  StoriesInfoScreen(
    storyInfoViewState = StoryInfoViewState(
      isLoading = false, isGenericError = false, isNetworkError = false,
      data = StoriesModel(
        282, platformId = 0, locale = null, countryCode = null, title = null, rating = null, videoUrl = null, mediaUrl = null,
        review = "“I totally believe that when everyone takes this program, the world will be better.”",
        authorName = "Jordan Pike",
        authorLocation = "England",
        mediaList = emptyList(),
        authorDesignation = "Writer",
        excerpt = "I love having access to such a variety of inspiring programmes from exper...",
      )
    )
  )
}
