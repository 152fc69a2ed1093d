/*
 * Packs three unrelated screen bodies into one object that Compose can call as a three-argument
 * composable lambda. Each secondary constructor stores its screen's arguments in the same nine
 * generic fields and fixes kind at 0, 1 or 2. invoke then casts those fields back to their real
 * types inside the branch for that kind. The branch's own argument comes in through invoke's first
 * parameter: kinds 0 and 1 read it as PaddingValues, and kind 2 ignores it. invoke builds a
 * composable lambda and calls it at once with the composer and changed flags it was given, so it
 * only works during a composition.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates

/**
 * Composable content shared by the memory management screen, the search screen and the sound player
 * screen; [kind] selects which of the three is composed.
 */
class AnimatedCoverContent private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val callback: Any?,
    @JvmField val listener: Any?,
    @JvmField val flagState: MutableState<*>,
    @JvmField val model: Any?,
    @JvmField val sleepState: Any?,
    @JvmField val uiState: Any?,
    @JvmField val extra: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Memory-management form with kind 0: state goes to first, onBack to callback, onSelect to
     * listener, deleteConfirmation to flagState, onDelete to model, and the three share states to
     * sleepState, uiState and extra.
     */
    constructor(
        state: ManageMemoryUiState, onBack: () -> Unit, onSelect: (Any?) -> Unit, deleteConfirmation: MutableState<Any?>, onDelete: (Any?) -> Unit, memoryShareData: MutableState<Any?>, sharePopoverHidden: MutableState<Any?>, shareAnchorRect: MutableState<Any?>) : this(0, first = state, callback = onBack, listener = onSelect, flagState = deleteConfirmation, model = onDelete, sleepState = memoryShareData, uiState = sharePopoverHidden, extra = shareAnchorRect)

    /**
     * Search form with kind 1: the view model goes to first, showSearchCard to flagState, the
     * search view model to callback, the keyboard controller to listener and the pager state to
     * model.
     */
    constructor(
        viewModel: AnalyticsViewModel, showSearchCard: MutableState<Boolean>, searchViewModel: SearchScreenViewModel, keyboardController: KeyboardFocusController, pagerState: PagerState, coroutineScope: CoroutineScopeOwner, uiState: State<Any?>, tabs: List<Any?>) : this(1, first = viewModel, flagState = showSearchCard, callback = searchViewModel, listener = keyboardController, model = pagerState, sleepState = coroutineScope, uiState = uiState, extra = tabs)

    /**
     * Sound-player form with kind 2; the named arguments are listed out of order, so check each
     * field name before remapping.
     */
    constructor(
        uuid: String, media: MediaUiModel, onBackPress: () -> Unit, sleepTimerMinute: MutableIntState, state: MVAudioPlayerUIStates, close: () -> Unit, onToggleIsPlaying: (Any?) -> Unit, reload: MutableState<Any?>) : this(2, first = uuid, model = media, callback = onBackPress, sleepState = sleepTimerMinute, uiState = state, extra = close, listener = onToggleIsPlaying, flagState = reload)

    /**
     * p2 must be a Composer and p3 an Int, or the final cast throws ClassCastException; the casts
     * inside a branch fail the same way if a field holds another type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Compose calls this object as a composable lambda: (argument, composer, changed flags).
        val content: @Composable (Any?) -> Unit = { argument ->
            when (kind) {
                0 -> {
                    val state = first as ManageMemoryUiState
                    val onBack = callback as () -> Unit
                    val onSelect = listener as (Any?) -> Unit
                    // flagState is already declared as MutableState, so it needs no cast here.
                    val deleteConfirmation = flagState
                    val onDelete = model as (Any?) -> Unit
                    val memoryShareData = sleepState as MutableState<*>
                    val sharePopoverHidden = uiState as MutableState<*>
                    val shareAnchorRect = extra as MutableState<*>
                    val contentPadding = argument as PaddingValues
                    // The list width shrinks as the window widens; on a medium-width window the
                    // memory column takes 67% of the width, centred by the outer Box's TopCenter
                    // alignment.
                    val memoryWidthFraction = when {
                        isCompactWidth() -> 1.0f
                        isMediumWidth() -> 0.67f
                        else -> 0.46f
                    }
                    Box(
                        modifier = Modifier.fillMaxSize().padding(contentPadding),
                        contentAlignment = Alignment.TopCenter,
                    ) {
                        // Loading is checked first, so a spinner hides any memories already
                        // loaded.
                        when {
                            state.isLoading -> {
                                Box(
                                    modifier = Modifier.fillMaxWidth(memoryWidthFraction).fillMaxSize(),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(Dimens.space20),
                                        color = MaterialTheme.colorScheme.primary,
                                    )
                                }
                            }
                            // The empty state appears only when there are no memories and the
                            // query is blank; an empty result for a non-blank query falls through
                            // to an empty LazyColumn.
                            state.memories.isEmpty() && TextChecks.isBlank(state.searchQuery) -> {
                                ManageMemoryEmptyState(modifier = Modifier
                                    .fillMaxWidth(memoryWidthFraction)
                                    .fillMaxSize()
                                    .padding(if (isCompactWidth()) Dimens.space20 else Dimens.space40, 0.dp), onBack = onBack)
                            }
                            else -> {
                                // The list content is rebuilt only when one of these four keys
                                // changes; the three share states are captured from the
                                // composition in which it was first built.
                                val memoryList = remember(onSelect, deleteConfirmation, state, onDelete) {
                                    MemoryListContent(state, memoryShareData, onSelect, deleteConfirmation, sharePopoverHidden, onDelete, shareAnchorRect)
                                }
                                // The horizontal padding is space20 on compact widths and space40
                                // otherwise, the same rule as the empty state above.
                                LazyColumn(
                                    modifier = Modifier
                                        .fillMaxWidth(memoryWidthFraction)
                                        .fillMaxSize()
                                        .padding(if (isCompactWidth()) Dimens.space20 else Dimens.space40, 0.dp),
                                    verticalArrangement = Arrangement.spacedBy(
                                        Dimens.space8
                                    ),
                                    content = memoryList,
                                )
                            }
                        }
                    }
                }
                // Search screen: with a blank query it shows idle content, otherwise tabs and a
                // results pager, and an optional search card over either.
                1 -> {
                    val viewModel = first as AnalyticsViewModel
                    val showSearchCard = flagState
                    val searchViewModel = callback as SearchScreenViewModel
                    val keyboardController = listener as KeyboardFocusController
                    val pagerState = model as PagerState
                    val coroutineScope = sleepState as CoroutineScopeOwner
                    // This local shadows the uiState field with the same object cast to State.
                    val uiState = uiState as State<*>
                    val tabs = extra as List<*>
                    val contentPadding = argument as PaddingValues

                    Column(modifier = Modifier.padding(contentPadding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        when {
                            // uiState.value is read again for each check and cast to
                            // SearchUiState; a value of any other type throws here.
                            TextChecks.isBlank((uiState.value as SearchUiState).input.query()) -> {
                                val content = uiState.value as SearchUiState
                                // Each action object is remembered under the values it captures,
                                // so recomposition reuses it until one of them changes; the
                                // trailing integers are passed through unchanged.
                                val onSuggestionAction = remember(searchViewModel) { SearchViewModelAction(searchViewModel, 2) }
                                val onQueryAction = remember(searchViewModel, keyboardController) {
                                    SearchAction(searchViewModel, keyboardController, 12)
                                }
                                SearchIdleContent(content, onSuggestionAction, onQueryAction)
                            }
                            else -> {
                                if ((uiState.value as SearchUiState).showTabs) {
                                    PagerTabRow(
                                        pagerState = pagerState,
                                        startPadding = if (isCompactWidth()) 0.dp else searchHorizontalMargin() - Dimens.tabInset,
                                        isScrollable = true,
                                        variant = TabVariant.Secondary,
                                        tabTitle = TabListAction(tabs, 21),
                                        tabBackgroundColor = Color.Transparent,
                                    )
                                }
                                val content = uiState.value as SearchUiState
                                // This action captures the pager state and coroutine scope along
                                // with the view model and keyboard controller, so it is recreated
                                // if any of the four changes.
                                val onPageAction = remember(searchViewModel, keyboardController, coroutineScope, pagerState) {
                                    SearchPagerAction(searchViewModel, keyboardController, coroutineScope, pagerState, 23)
                                }
                                val onItemAction = remember(searchViewModel) { SearchViewModelAction(searchViewModel, 0) }
                                val onStateAction = remember(uiState, viewModel, searchViewModel) {
                                    SearchStateAction(viewModel, searchViewModel, uiState, 15)
                                }
                                val onResultAction = remember(keyboardController, searchViewModel) {
                                    SearchKeyboardAction(keyboardController, searchViewModel, 6)
                                }
                                val onCardAction = remember(keyboardController, viewModel, showSearchCard) {
                                    SearchStateAction(keyboardController, viewModel, showSearchCard, 16)
                                }
                                // weight(1f) gives the pager all the column height left below the
                                // tab row.
                                SearchResultsPager(
                                    Modifier.weight(1.0f),
                                    pagerState,
                                    content,
                                    onPageAction,
                                    onItemAction,
                                    onStateAction,
                                    onResultAction,
                                    onCardAction
                                )
                            }
                        }
                    }
                    // The card is composed after the Column within the same content, so it is
                    // placed after the results; showSearchCard.value is cast to Boolean, so a null
                    // value throws.
                    if (showSearchCard.value as Boolean) {
                        val onCardDismiss = remember(showSearchCard, searchViewModel) {
                            // This SearchAction takes the card's flag state as its second
                            // argument, where the idle-query action takes the keyboard controller.
                            SearchAction(searchViewModel, showSearchCard, 11)
                        }
                        SearchCard(viewModel, onCardDismiss)
                    }
                }
                else -> {
                    // Any kind other than 0 or 1 reaches this sound-player branch.
                    val uuid = first as String
                    val media = model as MediaUiModel
                    val onBackPress = callback as () -> Unit
                    val sleepTimerMinute = sleepState as MutableIntState
                    val state = uiState as MVAudioPlayerUIStates
                    val close = extra as () -> Unit
                    val onToggleIsPlaying = listener as (Any?) -> Unit
                    val reload = flagState
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A null authorName is shown as an empty string.
                        AudioPlayerHeader(
                            uuid,
                            media.title,
                            media.authorName ?: "",
                            onBackPress
                        )
                        // The timer widget appears only for a positive minute count, which is
                        // converted to milliseconds; 5 minutes gives 5 * 60 * 1000L = 300000,
                        // computed as a Long because of the L suffix.
                        if (sleepTimerMinute.intValue > 0) {
                            SoundPlayerTimerWidget(
                                state.playerUIState.playing,
                                sleepTimerMinute.intValue * 60 * 1000L, close
                            )
                        }
                        val playing = state.playerUIState.playing
                        // onClose captures only reload; onReset also captures the minute state, so
                        // it can act on the timer as well.
                        val onClose = remember(reload) { StateAction(17, reload) }
                        val onReset = remember(sleepTimerMinute, reload) { SleepTimerResetAction(sleepTimerMinute, reload) }
                        SoundPlayerControlWidget(
                            modifier = Modifier.padding(top = Dimens.space32),
                            isPlaying = playing,
                            onToggleIsPlaying = onToggleIsPlaying,
                            onClose = onClose,
                            onReset = onReset
                        )
                    }
                }
            }
        }
        (content as (Any?, Composer, Int) -> Unit).invoke(p1, p2 as Composer, p3 as Int)
        // invoke always returns Unit once the composable content has run.
        return Unit
    }
}
