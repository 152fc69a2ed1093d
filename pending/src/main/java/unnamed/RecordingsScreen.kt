/*
 * Builds a Compose screen that lists a channel's growth-area categories, its newest episodes and
 * its series or latest media, with layouts that change between compact and wide window widths. The
 * view-model overload observes three LiveData values and a language StateFlow, wraps the view
 * model's methods in remembered references, and hands everything to a stateless overload. That
 * overload restarts a loader effect whenever the filter language code changes and builds a
 * LazyColumn whose items appear or disappear based on which lists are non-empty. Section
 * composables build cards through RenderChannelsEntity, which picks a card type from the runtime
 * class of each item.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.channel.ChannelCategory
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.programs.presentation.state.Language
import kotlinx.coroutines.flow.StateFlow

/**
 * Lays category chips out in rows of equal-width cells, two per row on compact widths and four
 * otherwise. Each chip click passes the tapped category together with the whole list to the
 * tracking call.
 */
@Composable
fun CategorySelection(categories: List<ChannelCategory>) {
    val context = LocalContext.current
    val isCompact = isCompactWidth()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(
            horizontal = if (isCompact) SpacingTokens.space20 else SpacingTokens.space40
        )
    ) {
        // The heading is skipped for an empty list, so an empty list renders only the padded,
        // empty column.
        if (categories.isNotEmpty()) {
            Text(
                text = stringResource(id = R.string.programs_growth_areas_heading),
                style = MaterialTheme.typography.getHeadline3(),
                color = MaterialTheme.colorScheme.getPotent(),
                modifier = Modifier.padding(
                    bottom = SpacingTokens.space16
                )
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val row = if (isCompact) 2 else 4  // Set number of chips in a row
            // chunked makes full rows plus one shorter last row, e.g. five categories on a compact
            // width become rows of 2, 2 and 1.
            val rowCategories = categories.chunked(row)

            rowCategories.forEach { rowCategories ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    val rowModifier =
                        if (isCompact) SpacingTokens.space16 else SpacingTokens.space24

                    // Every chip gets weight 1f, so chips in one row split its width evenly after
                    // the 16dp gaps.
                    rowCategories.forEach { category ->
                        MVGrowthAreaChip(
                            modifier = Modifier
                                .weight(1f)
                                .padding(bottom = rowModifier),
                            text = category.name,
                            isSelected = true,
                            onSelected = {
                                trackGrowthAreaClick(context, category, categories)
                            }
                        )
                    }
                    // Add a spacer if only one item in the row
                    if (rowCategories.size == 1) {
                        // A lone chip shares its row with this weight-1 spacer, so it takes half
                        // the width instead of the whole row; with four per row, a last row of two
                        // or three chips still stretches across the full width.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * Draws a tappable channel header row: a 16:9 cover thumbnail, a one-line title over a content
 * count, and a trailing chevron. A tap anywhere in the row calls onChannelClick with this channel.
 */
@Composable
fun ChannelSectionTitle(
    channel: ChannelsEntity.Channel,
    onChannelClick: (ChannelsEntity.Channel) -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current
    val isCompact = isCompactWidth()
    val spacedModifier =
        if (isCompact) SpacingTokens.space20 else SpacingTokens.space40

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = spacedModifier)
            .clickable { onChannelClick(channel) },

        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A missing cover asset yields an empty URL. The height and the 16:9 ratio together fix
        // the width, about 85dp at 48dp high and about 107dp at 60dp high.
        urlImage(
            url = channel.coverAsset?.url ?: "",
            imageModifier = Modifier.clip(RoundedCornerShape(CornerRadius.thumbnail)),
            modifier = Modifier
                .height(if (isCompactWidth()) 48.dp else 60.dp)
                .aspectRatio(16f / 9f),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .padding(start = SpacingTokens.space8)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The title column takes weight 1f, so the text ellipsizes before it can push the
            // chevron off the row.
            Text(
                text = channel.title.orEmpty(),
                style = MaterialTheme.typography.getHeadline5(),
                color = MaterialTheme.colorScheme.getPotent(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .semantics {
                        contentDescription = CD_CHANNEL_TITLE
                    }
            )

            // The published media count is formatted into the content_number string resource as
            // its argument.
            val totalContent = channel.published_media_count

            Text(
                text = stringResource(R.string.content_number, totalContent),
                style = MaterialTheme.typography.getCaption3(),
                color = MaterialTheme.colorScheme.getDelicate(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // The chevron has no content description, so accessibility services skip it.
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .align(Alignment.CenterVertically),
            tint = MaterialTheme.colorScheme.getPotent()
        )

    }
}

/**
 * Draws a horizontal divider whose spacing depends on whether a section follows. Without a section
 * it is 2dp thick with equal top and bottom padding of 28dp compact or 56dp wide; with a section
 * it has only top padding of 40dp or 48dp and is given Dp.Unspecified as its thickness.
 */
@Composable
fun CustomSpacer(withSection: Boolean) {
    val smallFillerSpace = if (isCompactWidth()) SpacingTokens.space28 else SpacingTokens.space56

    // The branches are checked in order, so a false withSection always wins over the width check.
    val (topPadding, bottomPadding) = when {
        !withSection -> smallFillerSpace to smallFillerSpace
        isCompactWidth() -> SpacingTokens.space40 to 0.dp
        else -> SpacingTokens.space48 to 0.dp
    }

    val bgColor =  MaterialTheme.colorScheme.getBox()

    val modifier =  if (isCompactWidth()) SpacingTokens.space20 else SpacingTokens.space40

    HorizontalDivider(
        modifier = Modifier
            .padding(horizontal = modifier)
            .padding(top = topPadding, bottom = bottomPadding),
        thickness = if (withSection) Dp.Unspecified else 2.dp,
        color = bgColor
    )

}



/**
 * Shows a channel header followed by the channel's series, or its latest media when series is null
 * or empty. Wide widths get a grid of weighted rows; compact widths get one horizontal lazy
 * carousel. Callers must pass a channel whose chosen list is non-null and non-empty, because the
 * code reads the first element and force-unwraps the list; RecordingsScreen only calls it after
 * checking the same selection is non-empty.
 */
@Composable
fun GenericChannelSection(
    channel: ChannelsEntity.Channel,
    onSeriesOpened: (ChannelsEntity.Series, ChannelsEntity.Channel) -> Unit,
    onMediaClicked: (ChannelsEntity.Media) -> Unit,
    onChannelClicked: (ChannelsEntity.Channel) -> Unit
) {

    val contentToDisplay: List<Any> =
        if (!channel.series.isNullOrEmpty()) channel.series?.map { it }!!
        else channel.latestMedia?.map { it }!!
    // The first element's class sets the grid: media items go four per row and series two per row,
    // since the list comes entirely from one source.
    val itemsPerRow = if (contentToDisplay[0] is ChannelsEntity.Media) 4 else 2
    // This weight fills the gap in a short last row. For media, two items at weight 1 plus a
    // spacer at weight 2 give each item a quarter of the row, matching full rows; for series, one
    // item plus a weight-1 spacer gives it half.
    val widthSpacing = if (contentToDisplay[0] is ChannelsEntity.Media) 2f else 1f
    val spacedHeader = Modifier
        .semantics(mergeDescendants = false) {
            contentDescription = CD_CHANNEL_SECTION
        }
    ChannelSectionTitle(channel = channel, onChannelClicked, modifier = spacedHeader)

    // Wide widths build every row eagerly inside the parent LazyColumn item, while the compact
    // branch uses a LazyRow.
    if (!isCompactWidth()) {
        contentToDisplay.chunked(itemsPerRow).forEach { rowItems ->
            val padding = if (isCompactWidth()) SpacingTokens.space16 else SpacingTokens.space20
            val paddingEdge = if (isCompactWidth()) SpacingTokens.space20 else SpacingTokens.space40
            Row(
                modifier = Modifier
                    .padding(horizontal = paddingEdge)
                    .padding(top = SpacingTokens.space16)
                    .fillMaxWidth(),

                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(padding)
            ) {
                rowItems.forEach {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = padding),

                        contentAlignment = Alignment.TopStart
                    ) {
                        RenderChannelsEntity(
                            item = it,
                            channel = channel,
                            onSeriesOpened = onSeriesOpened,
                            onMediaClicked = onMediaClicked
                        )
                    }
                }
                // Fill the remaining space when the row is not full
                if (rowItems.size < itemsPerRow) {
                    // The spacer is only added to a row that holds fewer items than itemsPerRow,
                    // so full rows keep equal shares.
                    Spacer(modifier = Modifier.weight(widthSpacing))
                }

            }
        }
    } else {
        val padding = if (isCompactWidth()) SpacingTokens.space16 else SpacingTokens.space20
        // Content padding uses screenEdgePadding on both ends, so the first and last cards line up
        // with the header while the middle cards scroll under the edges.
        LazyRow(
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    contentDescription = CD_MEDIA_SERIES_CAROUSEL
                },
            contentPadding = PaddingValues(
                start = screenEdgePadding,
                top = SpacingTokens.space16,
                end = screenEdgePadding
            ),

            horizontalArrangement = Arrangement.spacedBy(padding)

        ) {
            items(
                contentToDisplay
            ) { item ->
                RenderChannelsEntity(
                    item = item,
                    channel = channel,
                    onSeriesOpened = onSeriesOpened,
                    onMediaClicked = onMediaClicked
                )

            }
        }
    }

}

/**
 * Shows the progress indicator centered in a box that fills all available space; the caller's
 * modifier is applied after fillMaxSize, and the test tag is read from a string resource.
 */
@Composable
fun Loading(
    modifier: Modifier
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier)
            .testTag(stringResource(id = R.string.cd_pb_loading)),
        contentAlignment = Alignment.Center,


        ) {
        ProgressBar()
    }
}

/**
 * Shows a New Episodes heading and a horizontal carousel of episode cards built from
 * channel.latestMedia. Each card uses the media's subtitle as its category and reports taps
 * through onMediaClicked.
 */
@Composable
fun NewEpisodesSection(channel: ChannelsEntity.Channel, onMediaClicked: (ChannelsEntity.Media) -> Unit) {
    val isCompact = isCompactWidth()
    val topPadding = if (isCompact) SpacingTokens.space40 else SpacingTokens.space48
    val itemPadding = if (isCompact) SpacingTokens.space16 else SpacingTokens.space28

    Column(
        modifier = Modifier
            .padding(top = topPadding)
            .semantics(mergeDescendants = false) {
                contentDescription = CD_RECORDINGS_SECTION
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = stringResource(R.string.channel_details_new_episodes_heading),
            style = MaterialTheme.typography.getHeadline3(),
            color = MaterialTheme.colorScheme.getPotent(),
            modifier = Modifier
                .padding(start = screenEdgePadding, bottom = SpacingTokens.space16)
                .semantics(mergeDescendants = false) {
                    contentDescription = CD_SECTION_HEADER
                }
        )

        LazyRow(
            contentPadding =
            PaddingValues(horizontal = screenEdgePadding), // Add horizontal padding for start and end

            horizontalArrangement = Arrangement.spacedBy(itemPadding)
        ) {
            // A null latestMedia gives an empty carousel under the heading. The newEpisodes list
            // in RecordingsScreen only decides whether this section is shown; the cards come from
            // the channel.
            val contentToDisplay = channel.latestMedia.orEmpty()

            items(contentToDisplay) { media ->
                EpisodeCard(
                    voiceOverDescription = media.title.orEmpty(),
                    imageUrl = media.coverAsset?.url.orEmpty(),
                    category = media.subTitle,
                    onClick = {
                        onMediaClicked(media)
                    }
                )

            }
        }
    }
}

/**
 * Maps one item to the matching card: Series opens through onSeriesOpened along with the owning
 * channel, Media goes to onMediaClicked. Both cards pass a null category, and isMedia tells the
 * card which kind it draws.
 */
@Composable
fun RenderChannelsEntity(
    item: Any,
    channel: ChannelsEntity.Channel,
    onSeriesOpened: (ChannelsEntity.Series, ChannelsEntity.Channel) -> Unit,
    onMediaClicked: (ChannelsEntity.Media) -> Unit
) {
    val context = LocalContext.current
    // Any other type matches no branch, so it draws nothing and leaves an empty cell in the grid
    // or carousel.
    when (item) {
        is ChannelsEntity.Series -> {
            EpisodeCard(
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        contentDescription = CD_EPISODE_CARD
                    },
                voiceOverDescription = item.title.orEmpty(),
                imageUrl = item.coverAsset?.url.orEmpty(),
                category = null,
                isMedia = false,
                onClick = {
                    onSeriesOpened(item, channel)
                })
        }

        is ChannelsEntity.Media -> {
            EpisodeCard(
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        contentDescription = CD_MEDIA_CARD
                    },
                voiceOverDescription = item.title.orEmpty(),
                imageUrl = item.coverAsset?.url.orEmpty(),
                category = null,
                isMedia = true,
                onClick = {
                    onMediaClicked(item)
                })
        }

    }
}

/**
 * Connects the view model to the stateless overload. The values it observes are passed on as
 * categories, new episodes and channel in that order, and all three stay null until their LiveData
 * first emits.
 */
@Composable
fun RecordingsScreen(viewModel: LanguageViewModel) {


    val cats by viewModel.languagesLiveData.observeAsState()
    val newEpisodes by viewModel.loadingLiveData.observeAsState()
    val channel by viewModel.errorLiveData.observeAsState()

    val categories = cats

    val episodes = newEpisodes

    val channelDetails = channel

    // Keying remember on the view model keeps each method reference the same object across
    // recompositions, and creates a new one only when a different view model is passed in.
    val onMediaClicked = remember(viewModel) { viewModel::trackMediaCardClicked }
    val onSeriesOpened = remember(viewModel) { viewModel::trackSeriesOpened }
    val onChannelClicked = remember(viewModel) { viewModel::trackChannelOpened }
    val langFlow = viewModel.languages
    val onUpdateUiState = remember(viewModel) { viewModel::updateUiState }
    val onFetchData = remember(viewModel) { viewModel::fetchData }
    val onClearNewEpisodes = remember(viewModel) { viewModel::clearNewEpisodesAndCategories }

    RecordingsScreen(
        categories = categories,
        newEpisodes = episodes,
        channel = channelDetails,
        trackMediaCardClicked = onMediaClicked,
        trackSeriesOpened = onSeriesOpened,
        trackChannelOpened = onChannelClicked,
        languageFlow = langFlow,
        onUpdateUiState = onUpdateUiState,
        fetchData = onFetchData,
        clearNewEpisodesAndCategories = onClearNewEpisodes
    )
}

/**
 * Stateless screen that takes its data as nullable lists and callbacks. A null argument is treated
 * like an empty one.
 */
@Composable
fun RecordingsScreen(
    categories: List<ChannelCategory>?,
    newEpisodes: List<ChannelsEntity.Media>?,
    channel: ChannelsEntity.Channel?,
    trackMediaCardClicked: (ChannelsEntity.Media) -> Unit,
    trackSeriesOpened: (ChannelsEntity.Series, ChannelsEntity.Channel) -> Unit,
    trackChannelOpened: (ChannelsEntity.Channel) -> Unit,
    languageFlow: StateFlow<LanguageState>,
    onUpdateUiState: ((Language) -> Unit)?,
    fetchData: (Array<String>, String, Int, String) -> Unit,
    clearNewEpisodesAndCategories: () -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least started, so a
    // language change made in the background reaches this screen on resume.
    val langState by languageFlow.collectAsStateWithLifecycle()
    val language = langState.filterLanguage.code

    // Keyed on the language code alone, so the loader runs on first composition and again only
    // when the code changes; LaunchedEffect cancels the running coroutine before it starts the new
    // one.
    LaunchedEffect(language) {
        ChannelSeriesLoader(
            fetchData = fetchData,
            language = language,
            clearNewEpisodesAndCategories = clearNewEpisodesAndCategories
        )
    }

    val topPadding = if (isCompactWidth()) SpacingTokens.space24 else SpacingTokens.space40

    // The bottom content padding equals homeScreenEstimatedBottomNavbarHeight, so the last items
    // can scroll fully into view above that height.
    LazyColumn(
        modifier = Modifier
            .setTagsAsResourceId()
            .semantics(mergeDescendants = false) {
                contentDescription = CD_RECORDINGS_LIST
            },
        contentPadding = PaddingValues(
            top = topPadding,
            bottom = homeScreenEstimatedBottomNavbarHeight()
        ),

        ) {
        // Uses the same choice as GenericChannelSection, non-empty series first and then latest
        // media, but falls back to an empty list instead of failing. Example: an empty series list
        // and three latest media give those three media.
        val contentToDisplay: List<Any> =
            channel?.series?.takeIf { it.isNotEmpty() } ?: channel?.latestMedia.orEmpty()

        item {
            CategorySelection(categories = categories.orEmpty())
        }

        item {
            CustomSpacer(false)
        }

        // The new-episodes block needs both a channel and a non-empty newEpisodes list, and it
        // brings its own section spacer.
        if (channel != null && !newEpisodes.isNullOrEmpty()) {
            item {
                NewEpisodesSection(channel = channel, onMediaClicked = trackMediaCardClicked)
            }
            item {
                CustomSpacer(true)

            }
        }

        // Guarding on a non-empty list here is what keeps GenericChannelSection from indexing or
        // unwrapping an empty or null list.
        if (channel != null && contentToDisplay.isNotEmpty()) {
            item {
                GenericChannelSection(
                    channel = channel,
                    onSeriesOpened = trackSeriesOpened,
                    onMediaClicked = trackMediaCardClicked,
                    onChannelClicked = trackChannelOpened
                )
            }
        }

        // A null channel also lands here, since its content list is then empty.
        if (contentToDisplay.isEmpty()) {
            item {
                CustomSpacer(false)
            }

            // The empty-state message is formatted with the channel title, or an empty string when
            // the channel or its title is null, and the trailing spacer shares this LazyColumn
            // item.
            item {
                EmptyState(
                    text = stringResource(R.string.no_media_series_title, channel?.title.orEmpty())
                )
                CustomSpacer(false)
            }
        }

    }

}
