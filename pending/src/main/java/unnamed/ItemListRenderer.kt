/*
 * Serves as the item content lambda of Compose lazy lists and grids, with perfOption choosing one
 * of four renderers: meditation category grid cards, indexed quest page rows, memory snapshot
 * items or channel search results. Compose calls invoke with the item scope, the item index, the
 * Composer and the changed flags. Each branch casts the shared fields items, context,
 * selectedState and onClick to the types its screen needs, so the constructor arguments must match
 * the chosen perfOption. Every branch folds scope and index changes into dirty bits, skips the
 * item when nothing changed, and otherwise renders inside a replace group.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.ProgressPage
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.eve.domain.model.MemorySnapshot
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory

class ItemListRenderer : Function4<Any?, Any?, Any?, Any?, Unit> {
    val perfOption: Int
    val items: List<*>
    val context: Any?
    val selectedState: Any?
    val onClick: Any?

    constructor(
        channels: ArrayList<*>,
        channel: ChannelsEntity.Channel,
        onChannelClick: Function2<*, *, *>,
        onSelect: Function1<*, *>
    ) {
        // The channel constructor always selects the channel search branch. It stores
        // onChannelClick in selectedState and onSelect in onClick, which is where that branch
        // reads them back.
        this.perfOption = 3
        this.items = channels
        this.context = channel
        this.selectedState = onChannelClick
        this.onClick = onSelect
    }

    /**
     * The argument order differs from the field order here: onClick comes before selectedState.
     */
    constructor(list: List<*>, context: Any?, onClick: Any?, selectedState: Any?, perfOption: Int) {
        this.perfOption = perfOption
        this.items = list
        this.context = context
        this.onClick = onClick
        this.selectedState = selectedState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit {
        when (this.perfOption) {
            0 -> {
                // Grid item of the meditation category list
                val scope = p1 as LazyGridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                // changedFlags is Compose's bit field recording which parameters the caller
                // already knows changed or stayed the same.
                val changedFlags = (p4 as Number).toInt()
                val onCategoryClick = selectedState as Function2<*, *, *>
                val handler = onClick as CategoryListHandler
                val androidContext = context as Context
                var dirty: Int
                // Bits 1 and 2 of changedFlags describe the scope. When both are clear the caller
                // gave no information, so the composer is asked and 4 (changed) or 2 (unchanged)
                // is recorded.
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                // The index works the same way in bits 4 and 5: 32 means changed, 16 means
                // unchanged.
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // The item is skipped only when the masked bits equal 146. For changedFlags 128
                // with scope and index unchanged, dirty is 128|2|16 = 146 and the item is skipped;
                // a changed index gives 128|2|32 = 162, which masks to 130, so the item renders.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
                    }
                    // index comes from the lazy grid and must be within items, and the element
                    // must be a MeditationCategory.
                    val category = items[index] as MeditationCategory
                    composer.startReplaceGroup(1339314003)
                    val title = category.name
                    // animateItem is read inside the grid scope so that placement changes of this
                    // card are animated.
                    val modifier = with(scope) { Modifier.animateItem() }
                    val invalid = composer.changedInstance(androidContext) or composer.changedInstance(handler) or
                            composer.changedInstance(category) or composer.changed(onCategoryClick)
                    // The click lambda is rebuilt whenever the context, handler, category or
                    // callback changes, or on first composition when nothing is remembered yet.
                    var onCardClick = composer.rememberedValue()
                    if (invalid || onCardClick === Composer.Empty) {
                        val action = CategoryClickAction(androidContext, handler, category, onCategoryClick, 1)
                        composer.updateRememberedValue(action)
                        onCardClick = action
                    }
                    MeditationCardKt.MeditationCard(
                        0,
                        12,
                        composer,
                        modifier,
                        title,
                        onCardClick as Function0<Unit>,
                        false
                    )
                    // Closes the replace group opened for this item before the trace event ends.
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Nothing changed, so the card composed earlier is kept as it is.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Indexed row of completed quest pages
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2039820996, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
                    }
                    // Items in this list are pairs of a position number and a Page.
                    val entry = items[index] as Pair<*, *>
                    composer.startReplaceGroup(1907159362)
                    val position = (entry.first as Number).toInt()
                    val page = entry.second as Page
                    // context holds the Quest for this branch; it is cast once for the resume page
                    // and again for the row.
                    val resumed: ProgressPage? = (context as Quest).userProgress.resumePage
                    // True only when the quest has a resume page whose id equals this page's id; a
                    // null resume page gives false.
                    val isResumePage = resumed != null && resumed.id == page.id
                    val quest = context as Quest
                    var onPageClick = composer.rememberedValue()
                    // Remembered without keys: built once around selectedState on first
                    // composition and reused on later recompositions.
                    if (onPageClick === Composer.Empty) {
                        onPageClick = PageClickReference(selectedState as MutableState<*>)
                        composer.updateRememberedValue(onPageClick)
                    }
                    QuestPageRows.render(
                        position,
                        page,
                        quest,
                        isResumePage,
                        onPageClick as (Page) -> Unit,
                        onClick as Function0<Unit>,
                        composer,
                        0x6000
                    )
                    // Every row is followed by a fixed gap of Spacing.listItemGap.
                    composer.callComposable { Spacer(Modifier.height(Spacing.listItemGap)) }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                // Memory snapshot list item; the first one reports its position
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                val onSnapshotClick = onClick as Function1<*, *>
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    val snapshot = items[index] as MemorySnapshot
                    composer.startReplaceGroup(1527779301)
                    // indexOf compares with equals, so -1 means the snapshot is not in the UI
                    // state, and duplicates resolve to the first match.
                    val snapshotIndex = (context as MemoriesUiState).snapshots.indexOf(snapshot)
                    val invalid = composer.changed(onSnapshotClick) or composer.changed(snapshot)
                    var clickAction = composer.rememberedValue()
                    if (invalid || clickAction === Composer.Empty) {
                        // Keyed only on the callback and the snapshot, unlike the category card,
                        // which also keys on context and handler.
                        clickAction = SnapshotClickAction(onSnapshotClick, snapshot, 16)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onItemClick = clickAction as Function0<Unit>
                    val modifier: Modifier
                    // Only the item at position 0 reports its layout coordinates through
                    // PositionStateUpdater into selectedState; the rest use a plain Modifier.
                    if (snapshotIndex == 0) {
                        composer.startReplaceGroup(1528053061)
                        val companion = Modifier
                        var positionCallback = composer.rememberedValue()
                        if (positionCallback === Composer.Empty) {
                            positionCallback = PositionStateUpdater(1, selectedState as MutableState<*>)
                            composer.updateRememberedValue(positionCallback)
                        }
                        modifier = companion.onGloballyPositioned(positionCallback as (LayoutCoordinates) -> Unit)
                        composer.endReplaceGroup()
                    } else {
                        // An empty group keeps the group structure balanced with the other branch,
                        // so Compose can tell the two paths apart across recompositions.
                        composer.startReplaceGroup(1528300069)
                        composer.endReplaceGroup()
                        modifier = Modifier
                    }
                    MemorySnapshotItems.SnapshotItem(snapshot, onItemClick, modifier, composer, 0)
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Channel search result item
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags = (p4 as Number).toInt()
                var dirty: Int
                if ((changedFlags and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changedFlags
                } else {
                    dirty = changedFlags
                }
                if ((changedFlags and 0x30) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
                    }
                    // This branch requires items to be an ArrayList, which the channel constructor
                    // provides.
                    val item = (items as ArrayList<*>)[index]
                    composer.startReplaceGroup(1591919131)
                    // The channel and both callbacks are passed straight through, and no
                    // remembered state is kept for this item.
                    ChannelSearchResultItems.ChannelResultItem(
                        item,
                        context as ChannelsEntity.Channel,
                        selectedState as Function2<Any?, Any?, Unit>,
                        onClick as Function1<Any?, Unit>,
                        composer,
                        0
                    )
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }

        return Unit
    }
}
