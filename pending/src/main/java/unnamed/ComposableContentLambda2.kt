/*
 * Renders one of many separate Compose screen fragments from a single class. Each instance stores
 * four captured values and an integer kind, and invoke picks the matching private composable by
 * kind. The scope argument to invoke is cast to whatever receiver that fragment needs, such as
 * PaddingValues, a FlowRowScope or an AnimatedVisibilityScope. The captures are cast back to the
 * callbacks, states and view models the fragment reads. Fragments read captured State during
 * composition and write MutableState or call view-model methods from click handlers, so the caller
 * owns that state and the class keeps no mutable fields of its own.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.PreviewActivity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileFragment
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.extensions.isNullOrEmpty
import com.obdavex.mva.data.favourites.domain.model.Favourite
import com.obdavex.mva.data.streaks.model.StreaksModel
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.programs.domain.model.QuestCategory
import com.obdavex.mva.progress.domain.model.CurrentGrowthProgressModel
import com.obdavex.mva.sales.domain.model.SalesProduct
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

// Holds four captured values and renders the screen content selected by kind.
@OptIn(ExperimentalMaterial3Api::class)
class ComposableContentLambda2(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val kind: Int,
) {
    /**
     * Takes the two states first and the function second, then stores the function as thirdCapture
     * and the second state as secondCapture. A call site passing (state, function, state1, other)
     * therefore fills the same slots as the primary constructor given (state, state1, function,
     * other).
     */
    constructor(state: MutableState<*>, function: Function1<*, *>, state1: MutableState<*>, other: Any?, kind: Int) :
        this(state, state1, function, other, kind)

    /**
     * Puts the function into thirdCapture and moves the third argument into fourthCapture,
     * matching the slot order the content methods cast from.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, function: Function1<*, *>, kind: Int) :
        this(first, second, function, fourth, kind)

    /**
     * Moves the leading function into thirdCapture and shifts first and state into the first two
     * slots; the fourth argument keeps its slot.
     */
    constructor(function: Function1<*, *>, first: Any?, state: State<*>, fourth: Any?, kind: Int) :
        this(first, state, function, fourth, kind)

    /**
     * Picks the fragment by kind and casts scope to the receiver that fragment needs. If a kind is
     * paired with the wrong scope or capture types, the cast throws a ClassCastException before
     * anything is emitted. Any kind outside 0 to 27, including negative values, falls through to
     * renderTagChips. Kind 16 yields the Modifier built by secondaryMediaModifier rather than
     * emitting UI.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?): Any? = when (kind) {
        0 -> growthWidgetContent(scope as FlowRowScope)
        1 -> billingScreenContent(scope as PaddingValues)
        2 -> categoryQuestsItemContent()
        3 -> checklistBottomSheetContent()
        4 -> delphiScreenContent(scope as PaddingValues)
        5 -> downloadsSettingsContent(scope as PaddingValues)
        6 -> eventDetailsScreenContent(scope as PaddingValues)
        7 -> favouriteItemSheetContent()
        8 -> learningAssistantChatContent(scope as BoxWithConstraintsScope)
        9 -> lessonsDrawerContent()
        10 -> lockedMeditationContent(scope as ColumnScope)
        11 -> messageComposerContent(scope as ComposerUiState)
        12 -> attachmentsPickerContent(scope as AnimatedVisibilityScope)
        13 -> reactionsPickerContent(scope as AnimatedVisibilityScope)
        14 -> manageMemoryItemContent()
        15 -> mixerLockedContent(scope as PaddingValues)
        16 -> secondaryMediaModifier(scope as Modifier)
        17 -> pathwaysQuizContent(scope as PaddingValues)
        18 -> upgradeOptionsContent(scope as Modifier)
        19 -> postFeedItemContent()
        // Passes the four captures in their stored order with the current composer and a zero int,
        // without going through a private method of this class.
        20 -> PreviewActivity.u(
            firstCapture as String,
            secondCapture as String,
            thirdCapture as Array<Any?>,
            fourthCapture as MutableIntState,
            scope as PaddingValues,
            currentComposer,
            0,
        )
        // For this kind the scope is a Boolean, not a layout scope; it chooses between the trailer
        // and the author block.
        21 -> questOverviewCenterContent(scope as Boolean)
        22 -> searchPeopleContent(scope as PaddingValues)
        // For this kind the scope is the inner text field slot handed over by the text field's
        // decoration callback.
        23 -> searchTextFieldContent(scope as @Composable () -> Unit)
        24 -> singleAnnouncementContent(scope as PaddingValues)
        25 -> writeCommentIconContent()
        26 -> startProgramSheetContent()
        27 -> summarySheetContent()
        else -> ViewableProfileFragment.renderTagChips(
            firstCapture as ViewableProfileFragment,
            secondCapture as String,
            thirdCapture as String,
            fourthCapture as List<*>,
            scope as FlowRowScope,
            currentComposer,
            0,
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun favouriteItemSheetContent() {
        // Availability gates the play row and, for lessons, which label that row shows; the open
        // row below is drawn for every availability.
        val availability = firstCapture as Favourite.Availability
        val onPlay = secondCapture as () -> Unit
        val onOpen = thirdCapture as () -> Unit
        val type = fourthCapture as Favourite.Type
        Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding()) {
            // Example: UNAVAILABLE hides the play row entirely, leaving only the open row; LOCKED
            // still shows the play row, with the second lesson label.
            if (availability != Favourite.Availability.UNAVAILABLE) {
                Row(modifier = Modifier.fillMaxWidth()
                    .padding(vertical = Spacing.extraLarge)
                    .clickable(onClick = { onPlay() }),
                    verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(id = 2131232072),
                        contentDescription = "play",
                        modifier = Modifier.padding(end = Spacing.medium).height(24.dp).width(24.dp),
                        tint = MaterialTheme.colorScheme.primaryContent(),
                    )
                    // Lessons get the go-to-lesson label only when the lesson is neither LOCKED
                    // nor UNENROLLED. Quests and meditations each have one fixed label whatever
                    // the availability.
                    val textRes = when (type) {
                        Favourite.Type.QUEST -> 2132018410
                        Favourite.Type.LESSON ->
                            if (availability != Favourite.Availability.LOCKED && availability != Favourite.Availability.UNENROLLED) {
                                com.obdavex.mva.core.R.string.goto_lesson
                            } else {
                                2132018407
                            }
                        Favourite.Type.MEDITATION -> 2132018409
                    }
                    Text(
                        text = stringResource(id = textRes),
                        color = MaterialTheme.colorScheme.primaryContent(),
                        style = MaterialTheme.typography.sheetItemText(),
                    )
                }
            }
            // Unlike the play row, this row uses the smaller vertical padding and gives its icon
            // no fixed size.
            Row(modifier = Modifier.fillMaxWidth()
                .padding(vertical = Spacing.smallMedium)
                .clickable(onClick = { onOpen() }),
                verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = 2131232032),
                    contentDescription = "play",
                    modifier = Modifier.padding(end = Spacing.medium),
                    tint = MaterialTheme.colorScheme.primaryContent(),
                )
                Text(
                    text = stringResource(id = 2132019620),
                    color = MaterialTheme.colorScheme.primaryContent(),
                    style = MaterialTheme.typography.sheetItemText(),
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun lessonsDrawerContent() {
        // The row's click hands the page and drawer state to this callback. Both values are read
        // inside the click lambda, so a click after the page changes passes the new page.
        val onBookmarkClick = firstCapture as (Page?, Any?) -> Unit
        val drawerState = secondCapture as MutableState<*>
        val page = thirdCapture as MutableState<Page?>
        val bookmarks = fourthCapture as MutableState<Map<Int, Boolean>>
        Row(modifier = Modifier.fillMaxWidth()
            .padding(horizontal = Spacing.large, vertical = Spacing.smallMedium)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {
                onBookmarkClick(page.value, drawerState.value)
            },
            verticalAlignment = Alignment.CenterVertically) {
            // The button's own onClick is empty; BookmarkIcon reads the same bookmark map and page
            // state as the label beside it.
            IconButton(onClick = {}, modifier = Modifier.size(36.dp)) {
                BookmarkIcon(bookmarks, page)
            }
            // The bookmark map is keyed by page id, 0 when no page is shown.
            val resId = if (bookmarks.value.getOrDefault(page.value?.id ?: 0, false)) 2132019620 else 2132018255
            Text(
                text = stringResource(id = resId),
                color = MaterialTheme.colorScheme.primaryContent(),
                style = MaterialTheme.typography.sheetItemText(),
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun messageComposerContent(composerState: ComposerUiState) {
        // Text, cooldown, attachments, errors and capabilities all come from the composer state
        // passed in as scope; only the callbacks and the controller come from captures.
        val onAttachmentsClick = firstCapture as () -> Unit
        val controller = secondCapture as ComposerController
        val onValueChange = thirdCapture as (String) -> Unit
        val onCommandsClick = fourthCapture as (Any?) -> Unit
        // Edit mode is flagged when the composer's current action is an EditAction; every other
        // action type renders the input in normal mode.
        MessageComposerInput(
            composerState.text,
            composerState.cooldown,
            composerState.attachments,
            composerState,
            onAttachmentsClick,
            composerState.errors,
            composerState.capabilities,
            composerState.action is EditAction,
            { value: String, selection: Any? ->
                controller.setMessageInput(value, selection)
                // setMessageInput receives the new text and selection before the caller's listener
                // sees the same text.
                onValueChange(value)
            },
            onCommandsClick,
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun attachmentsPickerContent(scope: AnimatedVisibilityScope) {
        // The picker is aligned to the bottom centre of the enclosing box, which is why the box
        // scope is captured rather than received as scope.
        val boxScope = firstCapture as BoxScope
        val pickerViewModel = secondCapture as AttachmentsPickerViewModel
        val controller = thirdCapture as ComposerController
        val menuItems = fourthCapture as ArrayList<*>
        // The picker is given a fixed 350 dp height, whatever its content.
        val menuModifier = with(boxScope) { Modifier.align(Alignment.BottomCenter) }.height(350.dp)
        val animModifier = with(scope) {
            // Both slides use the full height as their offset, so the picker enters from just
            // below its final position and leaves downward. The exit waits 150 ms before starting
            // its default-length slide.
            menuModifier.animateEnterExit(
                enter = slideInVertically(animationSpec = tween(), initialOffsetY = { it }),
                exit = slideOutVertically(animationSpec = tween(delayMillis = 150), targetOffsetY = { it }),
            )
        }
        // Submitting attachments first hides the picker and then hands the selection to the
        // composer controller; dismissing only hides the picker.
        AttachmentsPicker(
            pickerViewModel,
            { attachments ->
                pickerViewModel.changeAttachmentPickerVisibility(false)
                controller.addSelectedAttachments(attachments)
            },
            { pickerViewModel.changeAttachmentPickerVisibility(false) },
            animModifier,
            menuItems,
        )
    }

    @Composable
    private fun reactionsPickerContent(scope: AnimatedVisibilityScope) {
        val boxScope = firstCapture as BoxScope
        val message = secondCapture as Message
        val controller = thirdCapture as ComposerController
        val listController = fourthCapture as MessageListController
        // Height is capped at 400 dp and otherwise wraps its content, so a short reaction list
        // produces a shorter sheet.
        val pickerModifier = with(boxScope) { Modifier.align(Alignment.BottomCenter) }
            .heightIn(max = 400.dp)
            .wrapContentHeight()
        val animModifier = with(scope) {
            // Uses the same slide-from-below animation as the attachments picker, but here the
            // exit lasts 150 ms instead of being delayed by 150 ms.
            pickerModifier.animateEnterExit(
                enter = slideInVertically(animationSpec = tween(), initialOffsetY = { it }),
                exit = slideOutVertically(animationSpec = tween(durationMillis = 150), targetOffsetY = { it }),
            )
        }
        // Choosing a reaction routes through the list controller, together with the composer
        // controller; dismissal only asks the list controller to dismiss reactions.
        ReactionsPicker(
            message,
            { reaction -> listController.selectReaction(reaction, controller) },
            animModifier,
            { listController.dismissReactions() },
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun manageMemoryItemContent() {
        // The caller owns the query text and menu visibility; this row only writes showMenu and
        // the anchor coordinates.
        val query = firstCapture as MutableState<String>
        val showMenu = secondCapture as MutableState<Boolean>
        val onQueryChange = thirdCapture as (String) -> Unit
        val menuAnchor = fourthCapture as MutableState<LayoutCoordinates?>
        Row(modifier = Modifier.fillMaxWidth().padding(bottom = Spacing.extraSmall),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // The search field takes the remaining width through weight 1, which leaves the menu
            // button at its natural size with 14 dp between them.
            MemorySearchField(Modifier.weight(1f), query, true, false, onQueryChange, readOnly = false)
            // A tap only sets showMenu to true; closing is left to whoever reads that state. Every
            // layout pass stores the button's coordinates in menuAnchor, so the menu can be
            // positioned against the button's latest position.
            IconButton(
                onClick = { showMenu.value = true },
                modifier = Modifier
                    .background(color = MaterialTheme.colorScheme.fieldBackground(), shape = RoundedCornerShape(8.dp))
                    .onGloballyPositioned { menuAnchor.value = it },
            ) {
                MemoryMenuIcon()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun mixerLockedContent(contentPadding: PaddingValues) {
        // The background bitmap, the gradient colours and the bitmap callback form a loop.
        // LockedMixerContent writes a bitmap into backgroundBitmap, and the effect below hands
        // that bitmap to onBitmapLoaded.
        val backgroundBitmap = firstCapture as MutableState<Bitmap?>
        val colors = secondCapture as MutableState<List<*>>
        val onBitmapLoaded = thirdCapture as (Bitmap) -> Unit
        val mixerMedia = fourthCapture as OVMedia
        val bitmap = backgroundBitmap.value
        if (bitmap != null) {
            // The effect is keyed on the colour list. It runs once while a bitmap is present and
            // again each time the list changes. With no bitmap nothing is launched.
            LaunchedEffect(colors.value) {
                onBitmapLoaded(bitmap)
            }
        }
        val backgroundModifier = Modifier.fillMaxSize().let {
            // An empty colour list falls back to the plain surface colour; a non-empty one becomes
            // a top-to-bottom gradient after toGradientColors.
            if (colors.value.isEmpty()) it.background(color = MaterialTheme.colorScheme.surface)
            else it.background(brush = Brush.verticalGradient(colors.value.toGradientColors()))
        }
        // Padding comes after the background, so the background fills the whole area, insets
        // included, while the content stays inside the insets.
        val gradientModifier = backgroundModifier.padding(contentPadding)
        Box(gradientModifier, contentAlignment = Alignment.TopStart) {
            // Any bitmap reported here is stored in backgroundBitmap, which recomposes this block
            // and can launch the effect above.
            LockedMixerContent(mixerMedia, { backgroundBitmap.value = it })
        }
    }

    @Composable
    private fun secondaryMediaModifier(modifier: Modifier): Modifier {
        // Returns a Modifier instead of emitting UI, so invoke yields that Modifier for kind 16.
        val viewModel = firstCapture as MixerViewModel
        val playingState = secondCapture as State<*>
        val volumeState = thirdCapture as State<*>
        val mediaState = fourthCapture as State<*>
        // The three state values are read inside the click lambda, so the view model gets their
        // values at click time, not at composition time.
        return modifier.clickable(onClick = {
            viewModel.onSecondaryMediaClick(playingState.value, volumeState.value, mediaState.value)
        })
    }

    @Composable
    private fun pathwaysQuizContent(contentPadding: PaddingValues) {
        // Every page gets the same view model, coroutine scope, pager state and UI state; only the
        // page index differs.
        val pagerState = firstCapture as PagerState
        val viewModel = secondCapture as QuizViewModel
        val coroutineScope = thirdCapture as CoroutineScope
        val uiState = fourthCapture as State<*>
        // Swiping is off while the pager is on page 0, so leaving the first page has to go through
        // pagerState. The top inset is smaller on tablet layouts than on phones.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().padding(contentPadding)
                .padding(top = if (isTabletLayout()) Spacing.mediumLarge else Spacing.huge),
            userScrollEnabled = pagerState.currentPage > 0,
            reverseLayout = false,
        ) { page ->
            PathwaysQuizPage(page, viewModel, coroutineScope, pagerState, uiState)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun upgradeOptionsContent(modifier: Modifier) {
        // The card is highlighted when the selected offering equals this option's offering, so a
        // null selection matches only an option whose offering is also null.
        val option = firstCapture as UpgradeOption
        val selectedOffering = secondCapture as ProductOffering?
        val onOptionClick = thirdCapture as (UpgradeOption) -> Unit
        val frequency = fourthCapture as SalesProduct.Frequency?
        UpgradeOptionCard(
            option.title,
            selectedOffering == option.offering,
            stringResource(id = option.labelRes),
            frequency,
            option.price,
            { onOptionClick(option) },
            option.badge,
            option.originalPrice,
            modifier,
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun postFeedItemContent() {
        val feedState = firstCapture as PostFeedState
        val count = secondCapture as Int?
        val title = thirdCapture as String?
        val showSheet = fourthCapture as MutableState<Boolean>
        // The header's action only opens the sheet by setting showSheet; closing is left to the
        // sheet's owner.
        PostFeedHeader(feedState, count, title, { showSheet.value = true }, null)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun questOverviewCenterContent(isMainLesson: Boolean) {
        // When isMainLesson is true the trailer plays, and its close callback hides the video by
        // setting isVideoVisible to false; otherwise the author and body text are shown.
        val videoUrl = firstCapture as String
        val isVideoVisible = secondCapture as MutableState<Boolean>
        val author = thirdCapture as Author
        val body = fourthCapture as String
        if (isMainLesson) {
            TrailerPlayer(videoUrl, { isVideoVisible.value = false })
        } else {
            AuthorInfo(author, body)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun searchPeopleContent(contentPadding: PaddingValues) {
        val onProfileClick = thirdCapture as (Any?) -> Unit
        val viewModel = firstCapture as SearchPeopleViewModel
        val searchState = secondCapture as State<SearchPeopleUiState>
        val snackbarHostState = fourthCapture as SnackbarHostState
        // The search icon is the default empty-state icon; only the Error branch below clears it
        // to null.
        var emptyIcon: Int? = com.obdavex.mva.core.R.drawable.ic_search
        // The snackbar effect is keyed on the show flag, so it launches when the flag turns true
        // and is not relaunched by recompositions while the flag stays true.
        if (searchState.value.errorEvent.show) {
            LaunchedEffect(searchState.value.errorEvent.show) {
                showSearchErrorSnackbar(snackbarHostState)
            }
        }
        val lazyPagingItems = searchState.value.results.collectAsLazyPagingItems()
        // The state is chosen in a fixed priority: loading first, then empty query, then error,
        // full results, suggestions or no results. Loading wins while the view model reports
        // loading, or while the mediator refresh is loading for a non-empty query. Example: query
        // "ann", not loading, refresh not in error and itemCount not empty by isNullOrEmpty gives
        // FullContent if showFullResults is set, else Suggestions; an empty query gives Empty.
        val contentState = if ((lazyPagingItems.loadState.mediator?.refresh !is LoadState.Loading ||
                searchState.value.query.isNullOrEmpty()) && !searchState.value.isLoading) {
            if (!searchState.value.query.isNullOrEmpty()) {
                // Example: a non-empty query whose refresh ended in error, with hasError false,
                // fails this test and becomes NoResults. hasError true passes regardless of the
                // paging state.
                if (lazyPagingItems.loadState.mediator?.refresh !is LoadState.Error &&
                    !lazyPagingItems.itemCount.isNullOrEmpty() || searchState.value.hasError) {
                    // hasError is tested first, so it yields Error even when results are loaded.
                    if (searchState.value.hasError) {
                        SearchPeopleContentState.Error
                    } else if (searchState.value.showFullResults) {
                        SearchPeopleContentState.FullContent
                    } else {
                        SearchPeopleContentState.Suggestions
                    }
                } else {
                    SearchPeopleContentState.NoResults
                }
            } else {
                SearchPeopleContentState.Empty
            }
        } else {
            SearchPeopleContentState.Loading
        }
        when (contentState) {
            SearchPeopleContentState.FullContent -> {
                // A null total count is shown as 0.
                val total = searchState.value.totalCount
                PeopleSearchResults(Modifier.padding(contentPadding), lazyPagingItems, total ?: 0, onProfileClick, viewModel)
            }
            SearchPeopleContentState.Suggestions -> {
                // Suggestions show at most the first five loaded people.
                val suggestions = if (lazyPagingItems.itemSnapshotList.size > 5) {
                    // Example: with 12 loaded entries, the list is cut to indices 0 to 4; with 3
                    // entries the whole snapshot is passed.
                    lazyPagingItems.itemSnapshotList.items.subList(0, 5)
                } else {
                    lazyPagingItems.itemSnapshotList
                }
                // The see-all action asks the view model to show all results. Tapping a suggestion
                // goes to onSuggestionClick, while profile taps use the captured onProfileClick.
                PeopleSuggestions(
                    Modifier.padding(contentPadding),
                    suggestions,
                    { viewModel.showAllResults() },
                    onProfileClick,
                    { viewModel.onSuggestionClick(it) },
                )
            }
            SearchPeopleContentState.Loading -> PeopleSearchLoading()
            SearchPeopleContentState.Empty -> {
                // An empty query shows recent searches, with a null list replaced by an empty one;
                // clearing all and removing one entry go to separate view-model methods.
                RecentPeopleSearches(
                    Modifier.padding(contentPadding),
                    searchState.value.recentSearches ?: emptyList(),
                    viewModel::clearRecentlySearchedPeople,
                    viewModel::removeSingleRecentSearch,
                    onProfileClick,
                )
            }
            else -> {
                // actionText stays empty for every state except Error, so only the error message
                // carries the retry label.
                var actionText = ""
                val title: String
                val description: String
                // NoResults and Error get their own texts; the else branch covers any state not
                // handled by the outer when.
                when (contentState) {
                    SearchPeopleContentState.NoResults -> {
                        title = stringResource(id = com.obdavex.mva.core.R.string.no_results_found)
                        description = stringResource(id = 2132019241)
                    }
                    SearchPeopleContentState.Error -> {
                        title = stringResource(id = com.obdavex.mva.core.R.string.no_results_found)
                        description = stringResource(id = 2132019242)
                        actionText = stringResource(id = 2132019603)
                        emptyIcon = null
                    }
                    else -> {
                        title = stringResource(id = 2132019707)
                        description = stringResource(id = 2132019862)
                    }
                }
                // The retry callback reads the query when clicked, so it retries whatever the
                // query is at that moment.
                SearchStatusMessage(
                    Modifier.size(dimensionResource(id = com.obdavex.mva.core.R.dimen.padding_50)).padding(contentPadding),
                    emptyIcon,
                    MaterialTheme.colorScheme.emptyStateIcon(),
                    title,
                    description,
                    actionText,
                    { viewModel.retrySearch(searchState.value.query) },
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun searchTextFieldContent(innerTextField: @Composable () -> Unit) {
        // The decoration box wraps the inner text field passed as scope in the search styling; the
        // text itself stays in the captured query and onQueryChange.
        val query = firstCapture as String
        val route = secondCapture as MVTopLevelRoute
        val onQueryChange = thirdCapture as (String) -> Unit
        val rowScope = fourthCapture as RowScope
        val shape = RoundedCornerShape(CornerSizes.searchField)
        val visualTransformation = VisualTransformation.None
        val interactionSource = remember { MutableInteractionSource() }
        val contentPadding = PaddingValues(Spacing.extraTiny)
        // The field is enabled, single-line and never in error. Its indicator is transparent and
        // its container uses the field background whether focused or not, so these colours do not
        // change with focus.
        TextFieldDefaults.DecorationBox(
            value = query,
            innerTextField = innerTextField,
            enabled = true,
            singleLine = true,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = false,
            label = null,
            placeholder = { SearchPlaceholder(route) },
            leadingIcon = { SearchLeadingIcon() },
            trailingIcon = { SearchTrailingIcon(rowScope, query, onQueryChange) },
            prefix = null,
            suffix = null,
            supportingText = null,
            shape = shape,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.fieldBackground(),
                unfocusedContainerColor = MaterialTheme.colorScheme.fieldBackground(),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
            contentPadding = contentPadding,
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun singleAnnouncementContent(contentPadding: PaddingValues) {
        // Background and arrangement depend only on whether an announcement exists. With none, the
        // column uses the plain background and centres its child vertically.
        val uiState = firstCapture as SingleAnnouncementUiState
        val scrollState = secondCapture as ScrollState
        val onLinkClick = thirdCapture as (String) -> Unit
        val onRetry = fourthCapture as () -> Unit
        val announcement = uiState.announcement
        val backgroundColor = if (announcement == null) {
            MaterialTheme.colorScheme.background
        } else {
            MaterialTheme.colorScheme.announcementBackground()
        }
        Column(
            modifier = Modifier.padding(contentPadding).fillMaxHeight()
                .background(backgroundColor)
                .verticalScroll(scrollState),
            verticalArrangement = if (announcement == null) Arrangement.Center else Arrangement.Top,
        ) {
            // Example: while loading, the loader shows whatever the error is. NO_INTERNET with an
            // announcement present shows the retry view. ANNOUNCEMENT_NOT_FOUND, or a null
            // announcement with any error, shows the no-announcement view.
            if (uiState.isLoading) {
                CenteredLoader()
            } else {
                val error = uiState.error
                if (error != AnnouncementError.ANNOUNCEMENT_NOT_FOUND && announcement != null) {
                    if (error == AnnouncementError.NO_INTERNET) {
                        // The retry button calls onRetry; the view's description is an empty
                        // string.
                        InfoStateView(
                            2131231620,
                            stringResource(id = com.obdavex.mva.core.R.string.error_network_error),
                            "",
                            buttonText = stringResource(id = 2132019661),
                            onButtonClick = { onRetry() },
                        )
                    } else {
                        // Link taps are forwarded unchanged to onLinkClick.
                        AnnouncementDetails(announcement, { link -> onLinkClick(link) })
                    }
                } else {
                    InfoStateView(
                        com.obdavex.mva.core.R.drawable.ic_announcement_speaker,
                        stringResource(id = com.obdavex.mva.core.R.string.no_announcement_title),
                        stringResource(id = com.obdavex.mva.core.R.string.no_announcement_desc),
                    )
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun writeCommentIconContent() {
        // Captures are read out of slot order here: thirdCapture is the submit callback and
        // firstCapture the callback run after sending.
        val onSubmit = thirdCapture as (String) -> Unit
        val onSent = firstCapture as () -> Unit
        val commentText = secondCapture as MutableState<String>
        val inputHeight = fourthCapture as MutableFloatState
        val painter = painterResource(id = 2131231520)
        // The text is submitted before it is cleared, because the lambda reads commentText when
        // clicked. The input height is then reset to 0 and onSent runs last.
        val sendModifier = Modifier.clickable(onClick = {
            onSubmit(commentText.value)
            commentText.value = ""
            inputHeight.floatValue = 0f
            onSent()
        })
        // The send icon looks disabled while the comment is blank.
        val tint = if (commentText.value.trim().length == 0) {
            // Example: "   " trims to length 0 and gets the disabled tint, while " hi " gets the
            // active tint.
            MaterialTheme.colorScheme.disabledIcon()
        } else {
            MaterialTheme.colorScheme.activeIcon()
        }
        // Uses the Material 2 Icon, unlike the Material 3 Icon in the other fragments.
        androidx.compose.material.Icon(painter = painter, contentDescription = "comment", modifier = sendModifier, tint = tint)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun startProgramSheetContent() {
        // The sheet stacks the cover, the program name, a fixed subtitle and the start button, all
        // centred horizontally.
        val program = firstCapture as Quest
        val buttonText = secondCapture as String
        val onStartClick = thirdCapture as (Boolean) -> Unit
        val onDismiss = fourthCapture as () -> Unit
        Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The cover request loads a resized version of the cover URL and uses the same
            // placeholder drawable while loading and on error.
            val request = CoverImageRequestBuilder(LocalContext.current)
            request.data = resizedImageUrl(program.coverAsset?.url.toString())
            request.placeholder(com.obdavex.mva.core.R.drawable.placeholder_dummy)
            request.error(com.obdavex.mva.core.R.drawable.placeholder_dummy)
            val coverPainter = rememberCoverPainter(request.build())
            // The cover is cropped to a width-to-height ratio of 1.7777778 with rounded corners,
            // and the divider colour fills the background behind it.
            Image(
                painter = coverPainter,
                contentDescription = null,
                modifier = Modifier.padding(horizontal = Spacing.tiny)
                    .aspectRatio(1.7777778f)
                    .clip(RoundedCornerShape(Spacing.extraSmall))
                    .background(MaterialTheme.colorScheme.dividerColor()),
                contentScale = ContentScale.Crop,
            )
            Text(
                text = program.name,
                modifier = Modifier.padding(top = Spacing.large),
                color = MaterialTheme.colorScheme.primaryContent(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headline(),
            )
            Text(
                text = stringResource(id = 2132019855),
                modifier = Modifier.padding(top = Spacing.small),
                color = MaterialTheme.colorScheme.secondaryText(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body(),
            )
            // The click closes the sheet first, then starts the program with true.
            PrimaryButton(
                Modifier.fillMaxWidth().padding(top = Spacing.large, bottom = Spacing.medium),
                buttonText,
                onClick = {
                    onDismiss()
                    onStartClick(true)
                },
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun summarySheetContent() {
        // Closing goes through the sheet: the dismiss action launches hide() on the captured scope
        // and calls onDismiss only once that job ends.
        val summaryItems = firstCapture as List<*>
        val coroutineScope = secondCapture as CoroutineScope
        val sheetState = thirdCapture as SheetState
        val onDismiss = fourthCapture as () -> Unit
        SummaryContent(summaryItems, {
            // invokeOnCompletion runs when the hide job ends, whether it finished or was
            // cancelled, so onDismiss is still called if the hide is interrupted.
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
        })
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun growthWidgetContent(scope: FlowRowScope) {
        // The container modifier is appended to the streaks card and to both stat cards, so the
        // caller's styling applies to all three.
        val container = firstCapture as Modifier
        val context = secondCapture as Context
        val onNavigate = thirdCapture as (Context) -> Unit
        val growthProgress = fourthCapture as CurrentGrowthProgressModel?
        val minHeight = remember { mutableStateOf<Dp?>(null) }
        // Both stat cards grow to the tallest measured height.
        val statModifier = with(scope) { Modifier.weight(0.5f) }
            .composed {
                // composed gives each use its own density lookup, while the measured height is
                // shared through minHeight, which is remembered once for the whole widget.
                val density = LocalDensity.current
                Modifier
                    .onSizeChanged { size ->
                        val measured = with(density) { size.height.toDp() }
                        // Only a taller measurement replaces the stored value, so the minimum
                        // never shrinks while this widget stays in composition.
                        val current = minHeight.value
                        // Example: cards measuring 80 dp and 96 dp settle at 96 dp, and
                        // defaultMinSize then gives both at least 96 dp.
                        if (current == null || measured > current) minHeight.value = measured
                    }
                    .defaultMinSize(minHeight = minHeight.value ?: Dp.Unspecified)
            }
            .combinedWith(container)
        // The header's action navigates with the captured context.
        ProgressSectionHeader(2132019474, 2132019715, { onNavigate(context) }, false)
        // A null progress model passes null streaks to the card and shows 0 lessons completed.
        val streaksModel: StreaksModel? = growthProgress?.streaks
        StreaksCard(streaks = streaksModel, modifier = Modifier.fillMaxWidth().combinedWith(container))
        val streakColor = MaterialTheme.colorScheme.streakColor()
        ProgressStatCard(
            (growthProgress?.lessonsCompleted ?: 0).toString(),
            streakColor,
            statModifier,
            2132018692,
            2131231935,
        )
        val timeColor = MaterialTheme.colorScheme.meditationTimeColor()
        val seconds: Int? = growthProgress?.meditationSeconds
        // Example: 3725 seconds gives 1 hour and 2 minutes, shown as "1h 2m". 1500 seconds gives 0
        // hours, shown as "25m". 59 seconds gives "0m" because leftover seconds are dropped. Null
        // or 0 shows "0h 0m".
        val meditationTime = if (seconds != null && seconds != 0) {
            val hours = seconds / 3600
            val minutes = seconds % 3600 / 60
            if (hours > 0) {
                // Formatting uses the device's default locale.
                String.format(Locale.getDefault(), "%dh %dm", hours, minutes)
            } else {
                String.format(Locale.getDefault(), "%dm", minutes)
            }
        } else {
            "0h 0m"
        }
        ProgressStatCard(
            meditationTime,
            timeColor,
            statModifier,
            2132018693,
            com.obdavex.mva.core.R.drawable.ic_clock_meditate,
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun billingScreenContent(padding: PaddingValues) {
        // The view model handles both the browse action in the empty state and the retry action in
        // the content.
        val viewModel = firstCapture as BillingViewModel
        val navigator = secondCapture as BillingNavigator
        val title = thirdCapture as String
        val uiState = fourthCapture as State<BillingUiState>
        Box(modifier = Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.Center) {
            val current = uiState.value
            // Either the loading or the refreshing flag shows the full-screen loader; content
            // appears only when both are false.
            if (!current.isLoading && !current.isRefreshing) {
                val loaded = uiState.value
                // The empty state needs both subscriptions and purchases to be empty; one
                // non-empty list is enough for BillingContent.
                if (loaded.subscriptions.isEmpty() && loaded.purchases.isEmpty()) {
                    BillingEmptyState({ viewModel.onBrowseClick() })
                } else {
                    BillingContent(viewModel, uiState.value, navigator, title, { viewModel.onRetryClick() })
                }
            } else {
                FullScreenLoader()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun categoryQuestsItemContent() {
        val quests = firstCapture as LazyPagingItems<*>
        val subcategories = secondCapture as List<*>
        val onSubcategoryClick = thirdCapture as (Any?) -> Unit
        val category = fourthCapture as QuestCategory
        // Chips appear only once the paged quests report load complete and there is at least one
        // subcategory; otherwise nothing is emitted.
        if (quests.isLoadComplete() && !subcategories.isEmpty()) {
            SubcategoryChips(category, subcategories, { onSubcategoryClick(it) })
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun checklistBottomSheetContent() {
        // Tapping an item hides the sheet first, and the item reaches onItemClick only after the
        // hide job completes or is cancelled.
        val items = firstCapture as List<*>
        val coroutineScope = secondCapture as CoroutineScope
        val onItemClick = thirdCapture as (Any?) -> Unit
        val sheetState = fourthCapture as SheetState
        ChecklistSheetContent(items, { item ->
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onItemClick(item) }
        })
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun delphiScreenContent(padding: PaddingValues) {
        val title = firstCapture as String
        val url = secondCapture as String
        val viewModel = thirdCapture as DelphiViewModel
        val uiState = fourthCapture as State<DelphiUiState>
        // imePadding keeps the content above the on-screen keyboard.
        Box(modifier = Modifier.fillMaxSize().padding(padding).imePadding()) {
            // An empty captured title falls back to the title in the UI state.
            val shownTitle = if (title.length == 0) uiState.value.title else title
            DelphiContent(shownTitle, url, { viewModel.onCloseClick() })
        }
        // The loading overlay is emitted after and outside the box, as a sibling in whatever
        // layout hosts this content.
        if (uiState.value.isLoading) {
            DelphiLoadingOverlay()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun downloadsSettingsContent(padding: PaddingValues) {
        // The view model receives the MutableState objects themselves, so it can write the Wi-Fi
        // flag and the downloads size directly.
        val viewModel = firstCapture as DownloadsSettingsViewModel
        val wifiOnly = secondCapture as MutableState<Boolean>
        val showDeleteDialog = thirdCapture as MutableState<Boolean>
        val downloadsSize = fourthCapture as MutableState<String>
        Column(modifier = Modifier.padding(padding).padding(horizontal = Spacing.mediumLarge)) {
            // Tapping the row passes the negated current flag, while the switch passes its own
            // checked value; both go through setWifiOnly.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable(onClick = { viewModel.setWifiOnly(wifiOnly, !wifiOnly.value) })
                    .padding(vertical = Spacing.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = 2132017903),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.primaryText(),
                    style = MaterialTheme.typography.body(),
                )
                SettingsSwitch(
                    wifiOnly.value,
                    Modifier.padding(start = Spacing.medium).width(52.dp).height(32.dp),
                    onCheckedChange = { checked -> viewModel.setWifiOnly(wifiOnly, checked) },
                )
            }
            HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.dividerColor())
            // The delete row only opens the confirmation dialog.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable(onClick = { showDeleteDialog.value = true })
                    .padding(vertical = Spacing.medium),
            ) {
                Text(
                    text = stringResource(id = 2132017859),
                    color = MaterialTheme.colorScheme.primaryText(),
                    style = MaterialTheme.typography.body(),
                )
            }
            HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.dividerColor())
            Row(modifier = Modifier.padding(vertical = Spacing.medium)) {
                Text(
                    text = stringResource(id = 2132019872),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.primaryText(),
                    style = MaterialTheme.typography.body(),
                )
                // The current size string is formatted into a string resource.
                Text(
                    text = stringResource(id = 2132020419, downloadsSize.value),
                    modifier = Modifier.padding(start = Spacing.medium),
                    color = MaterialTheme.colorScheme.tertiaryText(),
                    style = MaterialTheme.typography.body(),
                )
            }
            HorizontalDivider(thickness = 1.dp, color = MaterialTheme.colorScheme.dividerColor())
        }
        // Dismissing only closes the dialog; confirming deletes every download and then closes it.
        if (showDeleteDialog.value) {
            ConfirmationDialog(
                stringResource(id = 2132017859),
                stringResource(id = 2132017764),
                stringResource(id = 2132017430),
                stringResource(id = com.obdavex.mva.core.R.string.delete),
                { showDeleteDialog.value = false },
                {
                    // The size state goes to the view model, so it can be updated after deletion.
                    viewModel.deleteAllDownloads(downloadsSize)
                    showDeleteDialog.value = false
                },
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun eventDetailsScreenContent(padding: PaddingValues) {
        // Only the loading and loaded states render anything; any other state, null included,
        // emits nothing.
        val eventState = firstCapture as State<EventDetailsState?>
        val viewModel = secondCapture as EventDetailsViewModel
        val actions = thirdCapture as EventDetailsActions
        val showShareSheet = fourthCapture as MutableState<Boolean>
        if (eventState.value is EventDetailsLoading) {
            EventDetailsLoadingView()
        } else if (eventState.value is EventDetailsLoaded) {
            val current = eventState.value
            // Loaded data is cast to EventDetails, and a null result returns before anything is
            // emitted.
            val details = current?.dataOrNull() as EventDetails? ?: return
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                // Tablet and phone layouts receive the same details, view model, actions and
                // share-sheet callback.
                if (isTabletLayout()) {
                    EventDetailsTabletLayout(details, viewModel, actions, { showShareSheet.value = true })
                } else {
                    EventDetailsPhoneLayout(details, viewModel, actions, { showShareSheet.value = true })
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun learningAssistantChatContent(scope: BoxWithConstraintsScope) {
        val chatState = firstCapture as AssistantChatState
        val onPromptClick = secondCapture as (Any?, Any?, Any?) -> Unit
        val userName = thirdCapture as String
        val assistantName = fourthCapture as String
        // The outer column is at least as tall as the available height and scrolls. With
        // SpaceBetween, the prompts sit at the bottom when the content is short and scroll along
        // when it is taller.
        Column(
            modifier = Modifier.fillMaxWidth()
                .heightIn(min = scope.maxHeight)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                AssistantAvatar()
                Spacer(modifier = Modifier.height(Spacing.smallMedium))
                // An empty user name selects the generic greeting; otherwise the name is formatted
                // into the greeting.
                val greeting = if (userName.length == 0) {
                    stringResource(id = com.obdavex.mva.core.R.string.eve_greeting_title)
                } else {
                    stringResource(id = com.obdavex.mva.core.R.string.eve_greeting_user_title, userName)
                }
                Text(
                    text = greeting,
                    color = MaterialTheme.colorScheme.primaryText(),
                    style = MaterialTheme.typography.greetingTitle(),
                )
                Spacer(modifier = Modifier.height(Spacing.extraSmall))
                // The subtitle formats the assistant name into its resource string.
                Text(
                    text = stringResource(id = com.obdavex.mva.core.R.string.assistant_greeting_subtitle, assistantName),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.secondaryText(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle(),
                )
            }
            Spacer(modifier = Modifier.height(Spacing.extraLarge))
            // Prompt taps go straight to the captured three-argument callback.
            StarterPrompts(chatState, onPromptClick, Modifier.fillMaxWidth())
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun lockedMeditationContent(scope: ColumnScope) {
        // The sheet closes through hide on the captured scope, and the view model hears about the
        // dismissal only after that job ends.
        val coroutineScope = firstCapture as CoroutineScope
        val sheetState = secondCapture as SheetState
        val viewModel = thirdCapture as LockedMeditationViewModel
        val uiState = fourthCapture as State<LockedMeditationUiState>
        val current = uiState.value
        with(scope) {
            // The sheet content is called inside the column scope passed to invoke, with the UI
            // state read once for this composition.
            LockedMeditationSheetContent(current, {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { viewModel.onSheetDismissed() }
            })
        }
    }
}
