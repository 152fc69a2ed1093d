/*
 * Renders a story info screen with Jetpack Compose. The screen picks one of three layouts from an
 * LCE result: an error view with retry, a shimmer skeleton while loading, or a banner image, title
 * and information block. The skeleton reuses the same banner, title and detail-text composables as
 * the real content, passing empty or single-space text and shimmer modifiers, so its shapes follow
 * the real layout. StoryInfoWithPager shows a generic list of pages in a horizontal pager, with an
 * indicator overlay that reads the same pager state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.rememberViewInteropNestedScrollConnection
import com.obdavex.mva.quests.stories.domain.model.StoryInfoViewState

/**
 * Each state branch adds its own LazyColumn items. Error and Loading each add one item, while
 * Content adds three in a fixed order: banner, title, then the information block.
 */
@Suppress("LongMethod")
@Composable
fun StoriesInfoScreen(
    modifier: Modifier,
    storyInfoViewState: StoryInfoViewState,
    onRetry: () -> Unit,
) {
    // The nestedScroll modifier with the connection from rememberViewInteropNestedScrollConnection
    // makes this list take part in nested scrolling with its parent.
    LazyColumn(
        modifier
            .fillMaxSize()
            .nestedScroll(rememberViewInteropNestedScrollConnection()),
        content = {
            when (val result = storyInfoViewState.result) {
                is LCEResult.Error -> {
                    item {
                        StoryInfoErrorView(
                            modifier = Modifier,
                        ) {
                            // The error view spans the full width and passes the caller's onRetry
                            // straight through as its retry click handler.
                            ErrorStateView(
                                modifier = Modifier
                                    .fillMaxWidth(),
                                error = result.error,
                                onRetryClicked = onRetry,
                            )
                        }
                    }
                }

                LCEResult.Loading -> {
                    item {
                        StoryInfoPlaceHolders()
                    }
                }

                is LCEResult.Content -> {
                    val data = result.data
                    item {
                        // Despite the name, this value is the full screen width in dp minus
                        // SpacingTokens.space16. For example, a 360dp screen gives 360dp minus
                        // space16. Because it is passed to size(), it sets both width and height,
                        // so the banner is square.
                        val thirtiethOfWidth =
                            with(
                                LocalConfiguration.current
                            ) { screenWidthDp.dp.minus(SpacingTokens.space16) }
                        // The clip comes before size, so the rounded corners apply to the final
                        // square image.
                        StoryBannerImage(
                            modifier = Modifier
                                .clip(RoundedCornerShape(SpacingTokens.space12))
                                .size(thirtiethOfWidth),
                            imageUrl = data.contentImage.url.orEmpty(),
                        )
                    }
                    item {
                        StoryInfoTitle(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = SpacingTokens.space6),
                            text = data.contentTitle.nullOrEmptyOrBlank().orEmpty(),
                        )
                    }
                    item {
                        // The information model supplies its own UI through UI().Content, drawn
                        // below the title with a top padding of space8.
                        data.information.UI().Content(Modifier.padding(top = SpacingTokens.space8))
                    }
                }
            }
        },
    )
}

@Composable
fun StoryBannerImage(modifier: Modifier, imageUrl: String) {
    // The arguments are positional, so their order must match ZoomableImage's parameter list: URL,
    // outer modifier, inner fillMaxSize modifier, Crop scaling and CenterStart alignment.
    ZoomableImage(
        imageUrl,
        modifier,
        Modifier.fillMaxSize(),
        ContentScale.Crop,
        Alignment.CenterStart,
    )
}

@Suppress("FunctionNaming")
@Composable
fun StoryInfoTitle(
    modifier: Modifier,
    text: String,
    style: TextStyle = MaterialTheme.typography.getHeadline2(),
) {
    Text(
        modifier = modifier,
        text = text,
        color = MaterialTheme.colorScheme.getZeebra(),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines =
        if (isCompactWidth()) {
            3
        } else {
            2
        },
        style = style,
    )
}

@Suppress("FunctionNaming")
@Composable
fun StoryInfoReview(modifier: Modifier, text: String, maxLines: Int = Int.MAX_VALUE) {
    // The font size and both colors are passed positionally, while maxLines is named. The default
    // of Int.MAX_VALUE places no line limit on the HTML text.
    HtmlText(
        text,
        modifier,
        14.sp,
        MaterialTheme.colorScheme.getModest(),
        MaterialTheme.colorScheme.getPurpleSet(),
        maxLines = maxLines,
    )
}

/**
 * The skeleton stacks shimmer blocks in the same order as the loaded content. It relies on each
 * block's modifier for its shape, because the text and image passed in are empty.
 */
@Suppress("LongMethod", "MagicNumber")
@Composable
fun StoryInfoPlaceHolders() {
    Column(
        modifier = Modifier.padding(
            start = SpacingTokens.space16,
            end = SpacingTokens.space16,
            bottom = SpacingTokens.space16,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The small top bar takes its height and width from dimension resources. The shimmer comes
        // after clip in the chain, so it is drawn inside the rounded shape.
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(top = SpacingTokens.space16, bottom = SpacingTokens.space24)
                .size(
                    height = dimensionResource(R.dimen.padding_5),
                    width = dimensionResource(R.dimen.padding_60),
                )
                .clip(RoundedCornerShape(SpacingTokens.space16))
                .shimmerEffect(),
        )
        val widthOfScreen =
            LocalConfiguration.current.screenWidthDp.dp
                .minus(SpacingTokens.space16)

        // An empty URL keeps the banner as a square shimmer box the same size as the real banner.
        StoryBannerImage(
            modifier =
            Modifier
                .clip(RoundedCornerShape(SpacingTokens.space12))
                .padding(bottom = SpacingTokens.space16)
                .size(widthOfScreen)
                .shimmerEffect(),
            imageUrl = "",
        )

        // With empty text, the fixed 100dp height is what gives the title placeholder its size.
        StoryInfoTitle(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = SpacingTokens.space6, bottom = SpacingTokens.space16)
                .clip(RoundedCornerShape(SpacingTokens.space16))
                .height(100.dp)
                .shimmerEffect(),
            text = "",
        )


        // The range 0..10 is inclusive, so this draws eleven full-width detail lines.
        for (i in 0..10) {
            StoryInfoAuthorDetailsText(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = SpacingTokens.space6)
                    .clip(RoundedCornerShape(SpacingTokens.space16))
                    .shimmerEffect(),
                text = " ",
            )
        }
        // This line and the next use fixed widths of 150dp and 200dp, so the tail of the skeleton
        // ends in shorter lines of different lengths.
        StoryInfoAuthorDetailsText(
            modifier =
            Modifier
                .width(width = 150.dp)
                .padding(top = SpacingTokens.space16)
                .clip(RoundedCornerShape(SpacingTokens.space16))
                .shimmerEffect(),
            text = " ",
        )
        StoryInfoAuthorDetailsText(
            modifier =
            Modifier
                .width(width = 200.dp)
                .padding(top = SpacingTokens.space4, bottom = SpacingTokens.space48)
                .clip(RoundedCornerShape(SpacingTokens.space16))
                .shimmerEffect(),
            text = " ",
        )
    }
}

@Suppress("FunctionNaming")
@Composable
fun StoryInfoAuthorName(
    modifier: Modifier,
    text: String,
    style: TextStyle = MaterialTheme.typography.getBody1()
) {
    // Empty text emits no Text at all, so the author name then takes no layout space.
    if (text.isNotEmpty()) {
        Text(
            modifier = modifier,
            text = text,
            color = MaterialTheme.colorScheme.getPotent(),
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = style,
        )
    }
}

@Suppress("FunctionNaming")
@Composable
fun StoryInfoAuthorDetailsText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = MaterialTheme.typography.getCaption2()
) {
    if (text.isNotEmpty()) {
        Text(
            modifier = modifier,
            text = text,
            color = MaterialTheme.colorScheme.getDelicate(),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style,
        )
    }
}

@Suppress("LongMethod")
@Composable
fun StoryInfoErrorView(modifier: Modifier, content: @Composable () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxSize(),
    ) {
        // The spacer sized from padding_100 pushes the error content down from the top of the
        // column.
        Spacer(
            modifier = Modifier.size(dimensionResource(R.dimen.padding_100)),
        )
        content()
    }
}

@Composable
fun <T : Any> StoryInfoWithPager(
    modifier: Modifier = Modifier,
    pageSpacing: Dp = SpacingTokens.space10,
    contentPadding: PaddingValues = PaddingValues(SpacingTokens.space20),
    pages: List<T>,
    pageModifier: Modifier,
    indicatorModifier: Modifier = Modifier.padding(bottom = SpacingTokens.space28),
) {
    // The outer Box uses a plain Modifier, and the caller's modifier goes to the pager instead.
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        // The page count is read from pages.size through the lambda.
        val pagerState = rememberPagerState { pages.size }
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            contentPadding = contentPadding,
            pageSpacing = pageSpacing,
        ) { page ->
            pages[page].UI().Content(pageModifier)
        }
        // The indicator is overlaid at the bottom centre of the pager. It has rounded corners and
        // a black background at 40% opacity.
        Box(
            modifier = indicatorModifier
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_100)))
                .background(MaterialTheme.colorScheme.black.copy(alpha = 0.4f)),
            contentAlignment = Alignment.TopStart,
        ) {
            // The indicator uses the same pagerState as the pager, so it follows the current page.
            // Active and inactive dots are both 8dp, so only their opacity tells them apart.
            PagerIndicator(
                modifier = Modifier.padding(PaddingValues(SpacingTokens.space8)),
                pagerState = pagerState,
                activeColor = MaterialTheme.colorScheme.whiteOnDark,
                inActiveColor = MaterialTheme.colorScheme.whiteOnDark.copy(alpha = 0.4f),
                activeSize = DpSize(8.dp, 8.dp),
                inActiveSize = DpSize(8.dp, 8.dp)
            )
        }
    }
}
