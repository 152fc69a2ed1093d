/*
 * Renders a scrollable stories screen in Jetpack Compose. QuestStoriesView wraps a LazyColumn in a
 * Scaffold and hands the view state, a remembered visibility flag and the callbacks to
 * storiesListContent, which builds the list items. The Scaffold's centered floating call-to-action
 * button depends on both that flag and the state's button text. StoryCardView draws one story as a
 * rounded, clickable card: it sizes the media from the screen width and WindowSize, then picks a
 * video thumbnail with a play icon, a pager for several media, or a single image.
 * StoryListFooterView shows a count line and a show-more pill, and the previews feed one fixed
 * sample state through QuestStoriesView with different flags.
 */
package com.obdavex.mva.quests.stories.presentation.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FabPosition
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.obdavex.mva.R
import com.obdavex.mva.core.compose.box
import com.obdavex.mva.core.compose.card
import com.obdavex.mva.core.compose.headline4
import com.obdavex.mva.core.compose.headline5
import com.obdavex.mva.core.compose.panda
import com.obdavex.mva.core.compose.polar
import com.obdavex.mva.core.compose.purpleSet
import com.obdavex.mva.core.compose.rememberViewInteropNestedScrollConnection
import com.obdavex.mva.core.compose.utils.WindowSize
import com.obdavex.mva.core.compose.utils.isCompact
import com.obdavex.mva.core.compose.view.PurpleButton
import com.obdavex.mva.core.compose.weak
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState
import com.obdavex.mva.quests.stories.domain.model.StoriesModel

/**
 * Night-mode preview that passes WindowSize() explicitly, so the compact check in StoryCardView
 * gets a real value; the other two previews leave windowSize at its null default.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun QuestStories() {
  QuestStoriesView(
      questStoriesViewState = getPlaceHolderForQuestStoriesView(),
      windowSize = WindowSize(),
      onCtaButtonClicked = {})
}

@Composable
@Preview(showBackground = true, showSystemUi = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
fun QuestStoriesErrorView() {
  // copy keeps every other sample field and only turns hasError on, so this preview shows the
  // sample content with the error flag set.
  QuestStoriesView(
      questStoriesViewState = getPlaceHolderForQuestStoriesView().copy(hasError = true),
      onCtaButtonClicked = {})
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun QuestStoriesNoNetworkView() {
  // copy sets isLoading to true, and showCtaButton is passed as false; this preview is not in
  // night mode.
  QuestStoriesView(
      questStoriesViewState = getPlaceHolderForQuestStoriesView().copy(isLoading = true),
      showCtaButton = false,
      onCtaButtonClicked = {})
}

/**
 * The caller's modifier goes to the LazyColumn and is forwarded to storiesListContent, not to the
 * Scaffold. The Scaffold always takes padding_16 horizontally and padding_30 vertically. Every
 * callback defaults to a no-op, so callers and previews can omit any of them.
 */
@Composable
fun QuestStoriesView(
    modifier: Modifier = Modifier,
    questStoriesViewState: QuestStoriesViewState,
    windowSize: WindowSize? = null,
    showCtaButton: Boolean = false,
    showCountrySearch: () -> Unit = {},
    showStoryInfo: (StoriesModel) -> Unit = {},
    onLoadMoreItems: () -> Unit = {},
    onRefreshData: () -> Unit = {},
    onCtaButtonClicked: () -> Unit = {},
) {

  // Starts false on each new composition, so the floating button stays hidden until
  // storiesListContent, which receives this same holder, sets it. Reading .value inside the button
  // slot makes that slot recompose whenever the value changes.
  val showFloatingButton = remember { mutableStateOf(false) }

  // The Scaffold's paddingValues are applied to the LazyColumn after its panda background, so the
  // background also fills the padded band around the list. The list's nested scroll goes through
  // the connection from rememberViewInteropNestedScrollConnection.
  Scaffold(
      modifier =
          Modifier.padding(
              horizontal = dimensionResource(id = R.dimen.padding_16),
              vertical = dimensionResource(id = R.dimen.padding_30)),
      floatingActionButtonPosition = FabPosition.Center,
      floatingActionButton = {
        if (questStoriesViewState.ctaButtonText.isNotBlank() && showFloatingButton.value) {
          // Drawn only when both conditions hold: an empty or whitespace-only ctaButtonText keeps
          // it hidden even after the flag turns true. A click calls onCtaButtonClicked directly.
          PurpleButton(
              modifier =
                  Modifier.fillMaxWidth()
                      .padding(top = dimensionResource(id = R.dimen.padding_20)),
              Modifier.fillMaxWidth(),
              buttonText = questStoriesViewState.ctaButtonText,
              onClick = onCtaButtonClicked)
        }
      },
      content = { paddingValues ->
        LazyColumn(
            modifier =
                modifier
                    .fillMaxSize()
                    .nestedScroll(rememberViewInteropNestedScrollConnection())
                    .background(color = MaterialTheme.colors.panda)
                    .padding(paddingValues = paddingValues),
            content =
                storiesListContent(
                    modifier,
                    questStoriesViewState,
                    showFloatingButton,
                    showCtaButton,
                    windowSize,
                    showCountrySearch,
                    onRefreshData,
                    showStoryInfo,
                    onLoadMoreItems,
                ),
        )
      },
  )
}

/**
 * Puts the given content at the top of a full-size column, below a fixed spacer of padding_50;
 * fillMaxSize is appended to the caller's modifier.
 */
@Composable
fun StoriesGenericContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
  Column(
      modifier = modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      content = {
        Spacer(modifier = Modifier.size(space = dimensionResource(id = R.dimen.padding_50)))
        content()
      })
}

/**
 * Stacks, from top to bottom, the media, the title, up to two lines of review, a one-line
 * read-full-story label, the author name, the designation and, when both are present, the
 * location.
 */
@Composable
fun StoryCardView(
    modifier: Modifier = Modifier,
    storyModel: StoriesModel,
    windowSize: WindowSize? = null,
    onStoryCardClicked: () -> Unit = {},
) {
  // Padding is applied before clip, background and clickable, so the padding_20 gap above the card
  // stays outside the rounded shape and does not react to clicks.
  Column(
      modifier =
          modifier.padding(top = dimensionResource(id = R.dimen.padding_20))
              .clip(shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_15)))
              .background(color = MaterialTheme.colors.card)
              .clickable(onClick = onStoryCardClicked),
      verticalArrangement = Arrangement.Top,
      content = {
        var widthDp: Dp
        var heightDp: Dp
        if (windowSize != null && isCompact(windowSize)) {
          // Compact case, one card across: the width is the screen width minus padding_20. For
          // example, a 360dp screen with padding_20 at 20dp gives 340dp. The width is read from
          // LocalConfiguration, so it follows the current screen width.
          widthDp =
              (LocalConfiguration.current.screenWidthDp.dp -
                  dimensionResource(id = R.dimen.padding_20))
          // Multiplying by 1f makes the media area square.
          heightDp = widthDp.times(1f)
        } else {
          // Used when windowSize is null or not compact: the screen width minus padding_40 is
          // split into three. A 900dp screen with padding_40 at 40dp gives 860 / 3 ≈ 286.7dp.
          widthDp =
              (LocalConfiguration.current.screenWidthDp.dp -
                  dimensionResource(id = R.dimen.padding_40))
                  .div(3)
          // Dividing by 1 keeps the media square in this branch as well.
          heightDp = widthDp.div(1)
        }
        val videoUrl = storyModel.videoUrl
        if (!videoUrl.isNullOrEmpty()) {
          // A non-empty videoUrl only chooses this branch. The picture shown is still mediaUrl,
          // with the play icon centered over it, and a null mediaUrl is passed as an empty string.
          Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            // Only the top two corners are rounded, using padding_15, so the bottom edge meets the
            // text below it. run { this } returns the dimension unchanged.
            StoryBannerImage(
                modifier =
                    Modifier.clip(
                            shape =
                                RoundedCornerShape(
                                    topStart =
                                        dimensionResource(R.dimen.padding_15).run { this },
                                    topEnd =
                                        dimensionResource(R.dimen.padding_15).run { this })
                                )
                        .size(width = widthDp, height = heightDp),
                imageUrl = storyModel.mediaUrl ?: "",
            )
            // The play icon has an empty contentDescription, is sized padding_60 and is tinted
            // with the theme's polar color.
            Icon(
                painter = painterResource(R.drawable.ic_play),
                contentDescription = "",
                modifier = Modifier.size(dimensionResource(id = R.dimen.padding_60)),
                tint = MaterialTheme.colors.polar)
          }
        } else {
          // A null mediaList counts as 0, so a null, empty or one-item list falls through to the
          // single image. The sample state's empty list, for instance, takes the else branch.
          if ((storyModel.mediaList?.size ?: 0) > 1) {
            // Used for two or more media items. Each page is a widthDp square with the same
            // top-only rounding, items are padding_10 apart with no content padding, and the last
            // modifier adds padding_20 below the pager.
            StoryInfoWithPager(
                Modifier.fillMaxWidth().wrapContentSize(),
                itemsGap = dimensionResource(R.dimen.padding_10),
                contentPadding = PaddingValues(0.dp),
                mediaList = storyModel.mediaList,
                Modifier.clip(
                        shape =
                            RoundedCornerShape(
                                topStart =
                                    dimensionResource(R.dimen.padding_15).run { this },
                                topEnd =
                                    dimensionResource(R.dimen.padding_15).run { this },
                            ),
                    )
                    .size(size = widthDp),
                Modifier.padding(
                    bottom = dimensionResource(id = R.dimen.padding_20),
                ),
            )
          } else {
            // The single image uses size(widthDp), a square. The video branch sets width and
            // height separately, but both branches compute the same value.
            StoryBannerImage(
                modifier =
                    Modifier.clip(
                            shape =
                                RoundedCornerShape(
                                    topStart =
                                        dimensionResource(R.dimen.padding_15).run { this },
                                    topEnd =
                                        dimensionResource(R.dimen.padding_15).run { this })
                                )
                        .size(size = widthDp),
                imageUrl = storyModel.mediaUrl ?: "",
            )
          }
        }
        StoryInfoTitle(
            modifier =
                Modifier.padding(top = dimensionResource(id = R.dimen.padding_16))
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_20)),
            text = storyModel.title ?: "",
            size = windowSize)
        StoryInfoReview(
            modifier =
                Modifier.padding(top = dimensionResource(id = R.dimen.padding_5))
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_20)),
            text = storyModel.review ?: "",
            maxLines = 2,
        )
        Text(
            text = stringResource(R.string.read_full_story),
            modifier =
                Modifier
                    .padding(top = dimensionResource(id = R.dimen.padding_20))
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_20)),
            color = MaterialTheme.colors.purpleSet,
            style = MaterialTheme.typography.headline4,
            textAlign = TextAlign.Start,
            maxLines = 1,
        )
        StoryInfoAuthorName(
            modifier =
                Modifier.padding(top = dimensionResource(id = R.dimen.padding_10))
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_20))
                    .padding(
                        bottom =
                            if (!storyModel.authorDesignation.isNullOrEmpty()) {
                              // When a designation will follow, the author name gets no bottom
                              // gap, so the two lines sit together.
                              0.dp
                            } else {
                              // With no designation, the padding_60 under the author name gives
                              // the card its bottom margin.
                              dimensionResource(id = R.dimen.padding_60)
                            },
                    ),
            text = storyModel.authorName ?: "",
        )
        StoryInfoAuthorDetailsText(
            modifier =
                Modifier.padding(horizontal = dimensionResource(id = R.dimen.padding_20))
                    .padding(
                        bottom =
                            if (!storyModel.authorDesignation.isNullOrEmpty() &&
                                storyModel.authorLocation.isNullOrEmpty()) {
                              // Adds padding_30 only when a designation is present and no location
                              // is. With both present, the location line below carries padding_30
                              // instead. With no designation, this is 0 because the author name
                              // already carries padding_60. Example: designation "Writer" with a
                              // null location gives padding_30 here.
                              dimensionResource(id = R.dimen.padding_30)
                            } else {
                              // Zero here avoids a double bottom gap in the other two cases.
                              0.dp
                            }),
            text = storyModel.authorDesignation ?: "")
        if (!storyModel.authorDesignation.isNullOrEmpty() &&
            !storyModel.authorLocation.isNullOrEmpty()) {
          // The location appears only when a designation is also present. A location without a
          // designation is never shown. When shown, this line adds the padding_30 bottom gap.
          StoryInfoAuthorDetailsText(
              modifier =
                  Modifier.padding(horizontal = dimensionResource(id = R.dimen.padding_20))
                      .padding(bottom = dimensionResource(id = R.dimen.padding_30)),
              text = storyModel.authorLocation)
        }
      })
}

/**
 * Footer for the list: the storiesCount and totalStoriesCount values feed a count string, and the
 * pill calls onLoadMore.
 */
@Composable
fun StoryListFooterView(
    modifier: Modifier = Modifier,
    ctaButtonSpacing: Boolean = false,
    storiesCount: Int,
    totalStoriesCount: Int,
    onLoadMore: () -> Unit = {},
) {
  // Horizontal padding is padding_15 and vertical padding is padding_20. The panda background
  // matches the list's background behind it.
  Column(
      modifier =
          modifier
              .fillMaxWidth()
              .background(MaterialTheme.colors.panda)
              .padding(
                  horizontal = dimensionResource(id = R.dimen.padding_15),
                  vertical = dimensionResource(id = R.dimen.padding_20)),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally) {
        // R.string.stories_count receives storiesCount as the first format argument and
        // totalStoriesCount as the second, kept to one centered line.
        Text(
            text =
                stringResource(
                    R.string.stories_count,
                    storiesCount,
                    totalStoriesCount,
                ),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MaterialTheme.colors.weak,
            style = MaterialTheme.typography.headline5,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
        // Weights of 0.5, 1 and 0.5 split the row 1:2:1, so a 400dp row gives 100dp, 200dp and
        // 100dp. The weighted widths replace the spacers' padding_60 width, and their padding_1
        // height makes them thin lines. In the pill, padding comes before clip, border and
        // clickable, so the outline and touch area sit inside that padding, and the ripple stays
        // within the rounded shape.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            content = {
              Spacer(
                  modifier =
                      Modifier
                          .size(
                              width = dimensionResource(id = R.dimen.padding_60),
                              height = dimensionResource(id = R.dimen.padding_1))
                          .weight(0.5f)
                          .clip(shape = RoundedCornerShape(dimensionResource(R.dimen.padding_15)))
                          .align(Alignment.CenterVertically)
                          .background(MaterialTheme.colors.box))
              Row(
                  modifier =
                      Modifier
                          .padding(
                              horizontal = dimensionResource(id = R.dimen.padding_10),
                              vertical = dimensionResource(R.dimen.padding_15),
                          )
                          .clip(
                              shape = RoundedCornerShape(dimensionResource(R.dimen.padding_50)),
                          )
                          .border(
                              width = dimensionResource(R.dimen.corner_radius_2),
                              color = MaterialTheme.colors.purpleSet,
                              shape =
                                  RoundedCornerShape(
                                      dimensionResource(R.dimen.padding_50),
                                  ),
                          )
                          .align(Alignment.CenterVertically)
                          .clickable(onClick = onLoadMore)
                          .weight(1f),
                  horizontalArrangement = Arrangement.Center,
                  verticalAlignment = Alignment.CenterVertically,
                  content = {
                    Text(
                        text = stringResource(R.string.show_more),
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .align(Alignment.CenterVertically)
                                .padding(
                                    horizontal = dimensionResource(R.dimen.padding_8),
                                    vertical = dimensionResource(R.dimen.padding_8),
                                ),
                        color = MaterialTheme.colors.purpleSet,
                        style = MaterialTheme.typography.headline4,
                        textAlign = TextAlign.Center,
                        maxLines = 1)
                  })
              Spacer(
                  modifier =
                      Modifier
                          .size(
                              width = dimensionResource(id = R.dimen.padding_60),
                              height = dimensionResource(id = R.dimen.padding_1))
                          .weight(0.5f)
                          .clip(shape = RoundedCornerShape(dimensionResource(R.dimen.padding_15)))
                          .align(Alignment.CenterVertically)
                          .background(MaterialTheme.colors.box))
            })
        // When ctaButtonSpacing is true, a padding_60 square spacer lengthens the footer below the
        // row. When it is false, the footer ends at the row's padding.
        if (ctaButtonSpacing) {
          Spacer(
              modifier =
                  Modifier.size(
                      width = dimensionResource(id = R.dimen.padding_60),
                      height = dimensionResource(id = R.dimen.padding_60)),
          )
        }
      }
}

// Sample state used by the previews.
private fun getPlaceHolderForQuestStoriesView(): QuestStoriesViewState {
  // Holds one story with an empty mediaList, so a pager is never used for it. Both designation and
  // location are set, so the location line is drawn. totalStoriesCount is fixed at 28.
  return QuestStoriesViewState(
      totalStoriesCount = 28,
      storiesList =
          mutableListOf(
              StoriesModel(
                  title = "“I totally believe that when everyone takes this program, the world will be better.”",
                  review = "I love having access to such a variety of inspiring programmes from exper...",
                  authorName = "Jordan Ellis",
                  authorLocation = "England",
                  authorDesignation = "Writer",
                  mediaList = arrayListOf(),
              ),
          ))
}
