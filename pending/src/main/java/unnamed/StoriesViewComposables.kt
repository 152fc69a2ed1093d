/*
 * Builds the Compose screen for a list of quest stories. questStoriesView hosts a full-screen
 * LazyColumn, and its items come from QuestStoriesListContent, which gets the view state and every
 * callback. isCompactWidth and isMediumWidth set the page padding, whether items are grouped and
 * how many stories fit in a row, and storyCardView uses the same checks to size its images.
 * storyCardView draws one story as a clickable rounded card, and storyListFooterView shows a
 * progress caption with a load-more button. storiesGenericContainer places a fixed top gap above
 * whatever content it is given.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obdavex.mva.core.R
import com.obdavex.mva.core.compose.rememberViewInteropNestedScrollConnection
import com.obdavex.mva.quests.stories.domain.model.QuestStoriesViewState
import com.obdavex.mva.quests.stories.domain.model.StoriesModel

@Composable
internal fun questStoriesView(
    modifier: Modifier,
    questStoriesViewState: QuestStoriesViewState,
    onRetry:() -> Unit,
    onItemClick: (StoriesModel) -> Unit,
    onRefresh:() -> Unit,
    onBack: () -> Unit,
) {
    // The list content is the value returned by calling QuestStoriesListContent, so the state and
    // callbacks are fixed for this composition. The background comes before both paddings, so the
    // panda colour also fills the padded margins.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(connection = rememberViewInteropNestedScrollConnection())
            .background(color = getPanda(MaterialTheme.colorScheme))
            .padding(
                horizontal = if (isCompactWidth()) SpacingTokens.space16 else SpacingTokens.space36
            )
            .padding(top = SpacingTokens.space20),
        content = QuestStoriesListContent(
            modifier = Modifier,
            viewState = questStoriesViewState,
            isGrouped = isCompactWidth(),
            // stories per row: 3 on medium width, 4 otherwise
            itemsPerRow = if (isMediumWidth()) 3 else 4,
            onItemClick = onItemClick,
            onRetry = onRetry,
            onRefresh = onRefresh,
            onBack = onBack
        )
    )
}

@Composable
internal fun storiesGenericContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column stacks its children vertically, so this square spacer adds a gap of space48
        // above the content.
        Spacer(modifier = Modifier.size(size = SpacingTokens.space48))
        content()
    }
}

@Composable
internal fun storyCardView(
    modifier: Modifier,
    storyModel: StoriesModel,
    onClick: () -> Unit
) {
    // Bottom padding comes before clip, so the gap between cards stays outside the rounded card
    // colour. Clickable comes after clip, so the click ripple stays inside the rounded shape.
    Column(
        modifier = Modifier
            .padding(
                bottom = if (isCompactWidth()) SpacingTokens.space8
                else SpacingTokens.space16
            )
            .clip(
                shape = RoundedCornerShape(
                    size = SpacingTokens.space16
                )
            )
            .background(color = getCard(MaterialTheme.colorScheme))
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // On compact width an image spans nearly the whole screen. Otherwise the screen width less
        // space40 is split into 3 or 4 equal parts. For example, if space40 is 40dp, a 1000dp
        // medium screen gives (1000 − 40) / 3 = 320dp.
        val imageWidth: Dp = if (isCompactWidth()){
            LocalConfiguration.current.screenWidthDp.dp - SpacingTokens.space20
        } else {
            val listConstraint = LocalConfiguration.current.screenWidthDp.dp - SpacingTokens.space40
            // Uses the same 3-or-4 rule as itemsPerRow in questStoriesView.
            val imageConstraint = if (isMediumWidth()) 3 else 4
            listConstraint / imageConstraint
        }
        val vUrl = storyModel.videoUrl
        // A video wins over any media list. A null or empty videoUrl counts as having no video, so
        // the next branches run.
        if (vUrl != null && vUrl.isNotEmpty()) {
            Box(
                modifier = Modifier.wrapContentSize().padding(SpacingTokens.space8),
                contentAlignment = Alignment.Center
            ) {
                // The thumbnail loads mediaUrl, not the video URL. A null mediaUrl becomes an
                // empty string.
                StoryBannerImage(
                    modifier = Modifier
                        .clip(
                            shape = RoundedCornerShape(
                                size = SpacingTokens.space12
                            )
                        )
                        .width(
                            width = imageWidth
                        )
                        .aspectRatio(
                            ratio = 1f
                        ),
                    url = storyModel.mediaUrl ?: ""
                )
                // The Box centres its children, so this play icon sits over the middle of the
                // square thumbnail.
                Icon(
                    painter = painterResource(id = R.drawable.icon_play_button),
                    contentDescription = "",
                    modifier = Modifier.size(
                        size = dimensionResource(id = R.dimen.padding_60)
                    ),
                    tint = getWhiteOnDark(MaterialTheme.colorScheme)
                )
            }
        } else if ((storyModel.mediaList?.size ?: 0) > 1) {
            // Only this branch uses the caller's modifier. Each page image is a square of side
            // imageWidth.
            StoryInfoWithPager(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentSize(),
                pageSpacing = SpacingTokens.space10,
                contentPadding = PaddingValues(0.dp),
                pages = storyModel.mediaList,
                imageModifier = Modifier
                    .clip(
                        shape = RoundedCornerShape(
                            size = SpacingTokens.space12
                        )
                    )
                    .size(
                        size = imageWidth
                    ),
                textModifier = Modifier
                    .padding(
                        bottom = SpacingTokens.space20
                    )
            )
        } else {
            // Here padding is applied after size, so the space8 inset lies inside the imageWidth
            // square. The clip then rounds the smaller inner image.
            StoryBannerImage(
                modifier = Modifier
                    .size(
                        size = imageWidth
                    )
                    .padding(SpacingTokens.space8)
                    .clip(
                        shape = RoundedCornerShape(
                            size = SpacingTokens.space12
                        )
                    ),
                url = storyModel.mediaUrl ?: ""
            )
        }

        // The text block sits below whichever media branch ran, with its own side and bottom
        // padding.
        Column(
            modifier = Modifier
                .padding(horizontal = SpacingTokens.space16)
                .padding(bottom = SpacingTokens.space16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Null text fields become empty strings, so the title and author rows are always
            // composed, even when there is nothing to show.
            StoryInfoTitle(
                modifier = Modifier.padding(top = SpacingTokens.space16),
                title = storyModel.title ?: "",
                style = getHeadline4(MaterialTheme.typography)
            )
            StoryInfoAuthorName(
                modifier = Modifier.padding(top = SpacingTokens.space8),
                name = storyModel.authorName ?: "",
                style = getBody2(MaterialTheme.typography)
            )
            // Designation and location each get their own line through the same helper.
            StoryInfoAuthorDetailsText(text = storyModel.authorDesignation ?: "")
            StoryInfoAuthorDetailsText(text = storyModel.authorLocation ?: "")
        }
    }
}

@Composable
fun storyListFooterView(
    modifier: Modifier,
    showSpacer: Boolean,
    storyCount: Int,
    totalCount: Int,
    onClick: () -> Unit
) {
    // The footer fills the width with the same panda background as the list and centres its
    // children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = getPanda(MaterialTheme.colorScheme))
            .padding(horizontal = SpacingTokens.space16, vertical = SpacingTokens.space20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The format string takes the loaded story count and the total count as its two arguments.
        // maxLines = 1 keeps the caption on one line.
        Text(
            text = stringResource(R.string.quest_stories_view_footer_title, storyCount, totalCount),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = getWeak(MaterialTheme.colorScheme),
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = getCaption2(MaterialTheme.typography)
        )
        Box(
            modifier = Modifier.padding(vertical = SpacingTokens.space24),
            contentAlignment = Alignment.TopStart,
        ) {
            // The load-more button only forwards clicks to onClick and does not check storyCount
            // against totalCount.
            MvDomUiButton(
                text = stringResource(id = R.string.load_more),
                size = ButtonSize.SMALL,
                buttonVariant = ButtonVariant.TERTIARY,
                onClick = onClick
            )
        }
        // When showSpacer is true, a padding_60-sized square spacer adds extra room below the
        // button.
        if (showSpacer)
            Spacer(
                modifier = Modifier.size(
                    width = dimensionResource(id = R.dimen.padding_60),
                    height = dimensionResource(id = R.dimen.padding_60)
                )
            )

    }
}
