/*
 * Supplies the per-item content lambda for three lazy layouts, chosen by variant: the meditation
 * tab's sections, a grid of rated meditations and a list of search results. Each call receives an
 * item scope, an index into items, a Composer and a changed bitmask. It works out which inputs
 * differ from the last pass, then either emits the item or skips its group. Click handlers are
 * kept with rememberedValue and rebuilt only when their inputs change, so an unchanged item keeps
 * the same handler instance. Each emitted item sits inside a replace group whose start and end
 * calls must stay paired.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.meditation.rated.domain.model.RatedMeditation
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.search.domain.model.SearchResult

/**
 * The private constructor means variant is always 0, 1 or 2, set by one of the three public
 * constructors. That variant fixes how source and callback are read back with casts in invoke, and
 * selected is read by every variant.
 */
class MeditationItemsLambda private constructor(
    val variant: Int,
    val items: List<*>,
    val source: Any?,
    val callback: Any?,
    val selected: Boolean,
) : (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * Variant 0, the meditation tab sections. callback is the handler that each section row
     * receives, wrapped in an item-click or category adapter.
     */
    constructor(
        items: List<*>,
        source: MeditationsTabUiState,
        selected: Boolean,
        callback: Function3<*, *, *, *>,
    ) : this(0, items, source, callback, selected)

    /**
     * Variant 1, the rated grid. The Context is stored in the callback field and is handed to the
     * click handler of each card.
     */
    constructor(
        items: List<*>,
        source: RatedMeditationUiState,
        callback: Context,
        selected: Boolean,
    ) : this(1, items, source, callback, selected)

    /**
     * Variant 2, search results. source becomes the item click handler, and callback feeds the
     * nested recent-search content.
     */
    constructor(
        items: List<*>,
        selected: Boolean,
        source: Function1<*, *>,
        callback: Function1<*, *>,
    ) : this(2, items, source, callback, selected)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (variant) {
        0 -> {
            val scope = p1 as LazyItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            val uiState = source as MeditationsTabUiState
            val onShowMore = callback as Function3<*, *, *, *>
            // Mask 6 holds the scope's state and mask 0x30 the index's. When the caller left those
            // bits unset, the Composer is asked and the answer is recorded as 4 or 32 for changed,
            // 2 or 16 for unchanged. Example: with changed 0, a different scope and the same
            // index, dirty is 4 or 16 = 20.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            // The first argument is false only when dirty masked with 0x93 equals 146, meaning the
            // same-bits 2 and 16 plus bit 128 from the caller, with the low bit clear. For changed
            // 128 with scope and index unchanged, dirty is 146 and the item may be skipped. Dirty
            // 20 masks to 16, so the first argument is true.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (isTraceInProgress()) {
                    // Tracing happens only while a trace is in progress, and the matching
                    // traceEventEnd below is guarded by the same check.
                    traceEventStart(
                        802480018, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                    )
                }
                // items must hold MeditationSection values, and index must lie within items. A
                // section other than the six handled below throws through noBranchMatched.
                val data = items[index] as MeditationSection
                composer.startReplaceGroup(-1556950375)
                // animateItem is only reachable through the lazy item scope, so the modifier is
                // built inside with(scope) and shared by whichever row the section emits.
                val modifier = with(scope) { Modifier.animateItem() }
                when (data) {
                    MeditationSection.HEADER -> {
                        composer.startReplaceGroup(-1556927994)
                        val tab = MeditationTab.MEDITATION
                        TabHeader(getTabSectionHSpacing(composer), tab, modifier, composer, 48)
                        composer.endReplaceGroup()
                    }

                    MeditationSection.TOP_RATED -> {
                        composer.startReplaceGroup(-1556669392)
                        val tab = MeditationTab.MEDITATION
                        val horizontalSpacing = getTabSectionHSpacing(composer)
                        val cardSpacing = getTabSectionCardHSpacing(composer)
                        // Each row gets its own slice of state by passing the section itself to
                        // getData.
                        val rowUiState = uiState.getData(data)
                        val callbackChanged = composer.changed(onShowMore)
                        var onItemClick = composer.rememberedValue()
                        // The handler is rebuilt when onShowMore differs from the last pass or the
                        // slot is still empty, then stored so later passes reuse it. Its second
                        // argument is 0 here, 1 for quests and 2 for popular picks.
                        if (callbackChanged || onItemClick === Composer.Empty) {
                            onItemClick = ItemClickLambda(onShowMore, 0)
                            composer.updateRememberedValue(onItemClick)
                        }
                        TopRatedRow(
                            cardSpacing, horizontalSpacing, 384, rowUiState, composer, modifier, tab,
                            onItemClick as (Any?) -> Unit, selected,
                        )
                        composer.endReplaceGroup()
                    }

                    MeditationSection.QUESTS -> {
                        composer.startReplaceGroup(-1556146484)
                        val tab = MeditationTab.MEDITATION
                        val horizontalSpacing = getTabSectionHSpacing(composer)
                        val rowUiState = uiState.getData(data)
                        val cardSpacing = getTabSectionCardHSpacing(composer)
                        val callbackChanged = composer.changed(onShowMore)
                        var onItemClick = composer.rememberedValue()
                        if (callbackChanged || onItemClick === Composer.Empty) {
                            onItemClick = ItemClickLambda(onShowMore, 1)
                            composer.updateRememberedValue(onItemClick)
                        }
                        QuestMeditationsRow(
                            horizontalSpacing, cardSpacing, 3072, rowUiState, composer, modifier, tab,
                            onItemClick as (Any?) -> Unit, selected,
                        )
                        composer.endReplaceGroup()
                    }

                    MeditationSection.CATEGORIES -> {
                        composer.startReplaceGroup(-1555609967)
                        val tab = MeditationTab.MEDITATION
                        val horizontalSpacing = getTabSectionHSpacing(composer)
                        val route = MVTopLevelRoute.Meditation
                        val cardSpacing = getTabSectionCardHSpacing(composer)
                        val rowUiState = uiState.getData(data)
                        val showIcon = false
                        val callbackChanged = composer.changed(onShowMore)
                        var showMoreCallback = composer.rememberedValue()
                        if (callbackChanged || showMoreCallback === Composer.Empty) {
                            // The two category rows use CategoryInvoker with index 0 here and 1
                            // for curated series. They also differ in showIcon, in the title
                            // resource and in which row composable they call.
                            showMoreCallback = CategoryInvoker(onShowMore, 0)
                            composer.updateRememberedValue(showMoreCallback)
                        }
                        MultiCategoryRow(
                            horizontalSpacing, 2L, cardSpacing, modifier, route, tab,
                            com.obdavex.mva.core.R.string.meditation_categories, showIcon, rowUiState,
                            showMoreCallback as (Any?, Any?) -> Unit, composer, 12804144, 0,
                        )
                        composer.endReplaceGroup()
                    }

                    MeditationSection.CURATED_SERIES -> {
                        composer.startReplaceGroup(-1554889527)
                        val tab = MeditationTab.MEDITATION
                        val horizontalSpacing = getTabSectionHSpacing(composer)
                        val route = MVTopLevelRoute.Meditation
                        val cardSpacing = getTabSectionCardHSpacing(composer)
                        val rowUiState = uiState.getData(data)
                        val showIcon = true
                        val callbackChanged = composer.changed(onShowMore)
                        var showMoreCallback = composer.rememberedValue()
                        if (callbackChanged || showMoreCallback === Composer.Empty) {
                            showMoreCallback = CategoryInvoker(onShowMore, 1)
                            composer.updateRememberedValue(showMoreCallback)
                        }
                        // 2132018297: title string resource of the row
                        SingleCategoryRow(
                            horizontalSpacing, 2L, cardSpacing, modifier, route, tab, 2132018297, showIcon,
                            rowUiState, showMoreCallback as (Any?, Any?) -> Unit, composer, 12804144, 0,
                        )
                        composer.endReplaceGroup()
                    }

                    MeditationSection.POPULAR_PICKS -> {
                        composer.startReplaceGroup(-1554168312)
                        val tab = MeditationTab.MEDITATION
                        val horizontalSpacing = getTabSectionHSpacing(composer)
                        val cardSpacing = getTabSectionCardHSpacing(composer)
                        val rowUiState = uiState.getData(data)
                        val callbackChanged = composer.changed(onShowMore)
                        var onItemClick = composer.rememberedValue()
                        if (callbackChanged || onItemClick === Composer.Empty) {
                            onItemClick = ItemClickLambda(onShowMore, 2)
                            composer.updateRememberedValue(onItemClick)
                        }
                        PopularPicksRow(
                            cardSpacing, horizontalSpacing, 384, rowUiState, composer, modifier, tab,
                            onItemClick as (Any?) -> Unit, selected,
                        )
                        composer.endReplaceGroup()
                    }

                    else -> throw noBranchMatched(composer, -327317320)
                }
                // Closes the group opened before the when. This runs after whichever branch has
                // already ended its own inner group.
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Nothing relevant changed, so the Composer keeps the item's previous output
                // instead of running the body again.
                composer.skipToGroupEnd()
            }
            Unit
        }

        1 -> {
            val scope = p1 as LazyGridItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            val context = callback as Context
            val uiState = source as RatedMeditationUiState
            var dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1117249557, dirty, -1,
                        "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)"
                    )
                }
                // A null entry is allowed and produces a placeholder card. Every text and number
                // field is then null, and isSound and isLocked are false.
                val rated = items[index] as RatedMeditation?
                composer.startReplaceGroup(488257907)
                val title = rated?.title
                val rating = rated?.rating
                val isPlaceholder = rated == null
                val coverUrl = rated?.coverUrl
                val authorName = rated?.author?.name
                val duration = rated?.totalDuration
                val isSound = rated != null && rated.isSound
                val modifier = with(scope) { Modifier.animateItem() }
                val orientation = CardOrientation.VERTICAL
                val isLocked = rated != null && rated.isLocked
                // The non-short-circuit or makes every changed check run on every pass, so the
                // Composer reads the same number of slots each time. The handler is rebuilt when
                // the item, the state, the Context or selected differs.
                val inputsChanged = composer.changedInstance(rated) or composer.changedInstance(uiState) or
                    composer.changedInstance(context)
                val anyChanged = inputsChanged or composer.changed(selected)
                var onClick = composer.rememberedValue()
                if (anyChanged || onClick === Composer.Empty) {
                    onClick = RatedMeditationClickLambda(rated, uiState, context, selected)
                    composer.updateRememberedValue(onClick)
                }
                meditationCard(
                    modifier, title, authorName, coverUrl, isSound, null, rating, 0.0f, orientation, duration,
                    false, isPlaceholder, isLocked, onClick as () -> Unit, composer, 100663296, 0, 1184,
                )
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val scope = p1 as LazyItemScope
            val index = (p2 as Number).toInt()
            val composer = p3 as Composer
            val changed = (p4 as Number).toInt()
            // In this variant source is the click handler. callback is read only when building the
            // nested content lambda below.
            val onItemClick = source as Function1<*, *>
            var dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(index)) 32 else 16)
            }
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        802480018, dirty, -1,
                        "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                    )
                }
                // Entries here must be SearchResult.ResultItem, and any other type fails the cast.
                val resultItem = items[index] as SearchResult.ResultItem
                composer.startReplaceGroup(-1291558332)
                val modifier = with(scope) { Modifier.animateItem() }
                // The widget shows its full-screen loader only when selected is false.
                val fullScreenLoader = !selected
                // The action is rebuilt when the handler or the item instance changes, so it
                // always binds the current item together with the current handler.
                val inputsChanged = composer.changed(onItemClick) or composer.changedInstance(resultItem)
                var action = composer.rememberedValue()
                if (inputsChanged || action === Composer.Empty) {
                    action = SearchItemClickLambda(onItemClick, resultItem)
                    composer.updateRememberedValue(action)
                }
                // The widget's content slot is a remembered composable lambda that wraps
                // RecentSearchItemContent with callback and the current item.
                SearchResultWidget(
                    modifier,
                    resultItem,
                    action as () -> Unit,
                    false,
                    fullScreenLoader,
                    composer.callComposable { rememberComposableLambda(-1866911144, true, RecentSearchItemContent(callback as Function1<*, *>, resultItem)) },
                    composer,
                    196608,
                    8,
                )
                composer.endReplaceGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
