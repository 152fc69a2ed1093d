/*
 * Renders one cell of a paged lazy layout, picking one of two layouts by the variant its
 * constructor sets. Variant 0 draws a quest card in a grid. It works out the card's padding from
 * the cell's row and column, which come from the index and the span count. Variant 1 draws a
 * people search row: index 0 is a header, and each later index n shows paged item n - 1 above a
 * divider. Both variants cast captured and onClick back to the types their constructor stored, so
 * the variant and the captured object must match.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.Dp
import androidx.paging.compose.LazyPagingItems
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.person.PersonEntity
import com.obdavex.mva.programs.domain.model.CategoryQuest

/**
 * Paged item content: variant 0 draws a quest card in the category grid,
 * variant 1 draws a people search result row, with a result count header at index 0.
 */
internal class ItemContentLambda private constructor(
    private val variant: Int,
    private val count: Int,
    private val pagingItems: LazyPagingItems<*>,
    private val captured: Any,
    private val onClick: Function1<*, *>,
) : (Any, Int, Composer, Int) -> Unit {

    /**
     * Here count is the total number of results shown in the header text. It is never used to
     * index into pagingItems.
     */
    constructor(count: Int, pagingItems: LazyPagingItems<*>, viewModel: PeopleSearchViewModel, onClick: Function1<*, *>) : this(
        variant = 1,
        count = count,
        pagingItems = pagingItems,
        captured = viewModel,
        onClick = onClick,
    )

    /**
     * spanCount becomes count and acts as the grid's column count. It is used as a divisor and a
     * modulus, so it has to be above zero.
     */
    constructor(pagingItems: LazyPagingItems<*>, spanCount: Int, context: Context, onCheckModeClick: Function1<*, *>) : this(
        variant = 0,
        count = spanCount,
        pagingItems = pagingItems,
        captured = context,
        onClick = onCheckModeClick,
    )

    override fun invoke(p1: Any, p2: Int, p3: Composer, p4: Int) {
        when (variant) {
        0 -> {
        val context = captured as Context
        val ContentCollector = p1 as LazyGridItemScope
        val index = p2 as Int
        val compose = p3 as Composer
        val forkedMode = p4 as Int
        // hashCode gathers change bits: 0x6 for the scope and 0x30 for the index. If the caller
        // left a field at zero, the composer is asked to fill it: 0x4 or 0x20 when the value
        // changed, 0x2 or 0x10 when it did not.
        var hashCode = forkedMode
        if ((forkedMode and 0x6) == 0) {
            hashCode = forkedMode or (if (compose.changed(ContentCollector)) 0x4 else 0x2)
        }
        if ((forkedMode and 0x30) == 0) {
            hashCode = hashCode or (if (compose.changed(index)) 0x20 else 0x10)
        }
        // skipped when neither the scope nor the index changed
        if (compose.shouldExecute((hashCode and 0x93 != 0x92), hashCode and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(-951953764, hashCode, -1, "com.obdavex.mva.programs.presentation.view.widgets.CategoryQuests.<anonymous>.<anonymous>.<anonymous> (CategoryQuestsScreen.kt:200)")
            }
            // get returns the item at that position and reports the access to paging, which can
            // start loading nearby pages. It returns null for a placeholder that has not loaded
            // yet, and then this cell emits nothing.
            val quest = pagingItems.get(index) as CategoryQuest?
            if (quest == null) {
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The trace section is closed before the early return, so every traceEventStart
                // keeps its matching end.
                return
            }
            // Example with count 3 and index 4: the cell is not in the first row, relativeIndex is
            // 1, it is neither the first nor the last column, and it is the middle column of a
            // three-column layout.
            val isFirstRow = index < count
            val relativeIndex = index % count
            val isFirstColumn = relativeIndex == 0
            val isLastColumn = relativeIndex == (count - 1)
            val isThreeColumnLayout = count == 3
            val isMiddleColumn = isThreeColumnLayout && relativeIndex == 1
            // This is false until paging has ended. With 10 items and 3 columns, only index 9
            // counts as the last row.
            val isLastRow = index >= ((pagingItems.itemCount - 1) / count) * count && pagingItems.isEndOfPagination
            val name = quest.name
            val authors = quest.authors
            val lessons = quest.lessons
            val completed = quest.completed
            val coverAssetUrl = quest.coverAssetUrl
            val progressPercent = quest.completedLessons
            val enrolledCount = quest.enrollmentsCount
            val baseModifier = Modifier.fillMaxWidth()
            // Adjacent rows are separated by space12 below one card plus space12 above the next.
            // The first row drops its top padding and the last row drops its bottom padding.
            val topPadding = if (isFirstRow) ProgramsSpacing.space0 else ProgramsSpacing.space12
            val bottomPadding = if (isLastRow) ProgramsSpacing.space0 else ProgramsSpacing.space12
            val start: Dp
            // Each position branch opens and closes a group with its own key, even when it emits
            // nothing. This lets the composer tell the branches apart when an index moves to
            // another column.
            if (isFirstColumn) {
                compose.startReplaceGroup(500484)
                start = getHSpacing(compose)
                compose.endReplaceGroup()
            } else {
                if (isMiddleColumn) {
                    compose.startReplaceGroup(502302)
                    compose.endReplaceGroup()
                    start = ProgramsSpacing.space20
                } else {
                    compose.startReplaceGroup(503808)
                    compose.endReplaceGroup()
                    start = ProgramsSpacing.space0
                }
            }
            val end: Dp
            // With count 2 there is no middle column, so index 1 is the last column and gets
            // space0 at the start and the horizontal spacing at the end.
            if (isLastColumn) {
                compose.startReplaceGroup(507268)
                end = getHSpacing(compose)
                compose.endReplaceGroup()
            } else {
                if (isMiddleColumn) {
                    compose.startReplaceGroup(509086)
                    compose.endReplaceGroup()
                    end = ProgramsSpacing.space20
                } else {
                    compose.startReplaceGroup(510592)
                    compose.endReplaceGroup()
                    end = ProgramsSpacing.space0
                }
            }
            // animateItem needs the grid item scope as its receiver, hence the with block. The
            // test tag is the quest id.
            val itemModifier = with(ContentCollector) {
                baseModifier.padding(start, topPadding, end, bottomPadding).animateItem()
            }.testTag(quest.id)
            // The card's click action is remembered. It is rebuilt only when the context, the
            // quest or the onClick instance changes, or when nothing has been stored yet.
            val changed = compose.changedInstance(context) or compose.changedInstance(quest)
            val clickHandler = onClick
            val invalid = compose.changed(clickHandler) or changed
            var onCardClick = compose.rememberedValue()
            if (invalid || (onCardClick == Composer.Companion.Empty)) {
                onCardClick = ActionRunner(context, quest, clickHandler, 13)
                compose.updateRememberedValue(onCardClick)
            }
            QuestCard(itemModifier, name, lessons, coverAssetUrl, false, authors, progressPercent, enrolledCount, null, null, 0.0f, null, completed, true, false, onCardClick as () -> Unit, compose, 0x0, 0xc00, 0x4f10)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            compose.skipToGroupEnd()
        }
    }
        else -> {
        val viewModel = captured as PeopleSearchViewModel
        val ContentCollector = p1 as LazyItemScope
        val index = p2 as Int
        val compose = p3 as Composer
        val forkedMode = p4
        var hashCode = forkedMode
        // This variant tracks only the index bits and never checks the scope, so the skip test
        // uses mask 0x91 and compares against 0x90.
        if ((forkedMode and 0x30) == 0) {
            hashCode = forkedMode or (if (compose.changed(index)) 0x20 else 0x10)
        }
        if (compose.shouldExecute((hashCode and 0x91 != 0x90), hashCode and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(539894662, hashCode, -1, "com.obdavex.connections.features.people.searchpeople.presentation.view.SearchResultView.<anonymous>.<anonymous>.<anonymous> (SearchPeopleScreen.kt:332)")
            }
            // Position 0 is the header, and every later position n maps to paged item n - 1.
            if (index == 0) {
                compose.startReplaceGroup(-650587860)
                compose.callComposable { Spacer(Modifier.size(compose.callComposable { dimensionResource(R.dimen.padding_12dp) })) }
                val headerModifier = Modifier.padding(horizontal = compose.callComposable { dimensionResource(R.dimen.padding_16) })
                val pluralRes = 2131886111
                // count serves both as the plural quantity and as the only format argument. For 5
                // results, both are 5.
                val formatArgs = arrayOf<Any?>(count)
                val countText = compose.callComposable { pluralStringResource(pluralRes, count, *formatArgs) }
                Text(
                    countText,
                    headerModifier,
                    getModest(compose.callComposable { MaterialTheme.colorScheme }, compose),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    getOverlineLight(compose.callComposable { MaterialTheme.typography }),
                    compose,
                    0,
                    0,
                    65528
                )
                compose.callComposable { Spacer(Modifier.size(compose.callComposable { dimensionResource(R.dimen.padding_4) })) }
                compose.endReplaceGroup()
            } else {
                compose.startReplaceGroup(-649905612)
                // A null entity is a placeholder that has not loaded yet. An empty group is
                // emitted in place of the row, but the divider below is still drawn.
                val entity = pagingItems.get(index - 1) as PersonEntity.PersonSearchResultEntity?
                if (entity == null) {
                    compose.startReplaceGroup(-649869250)
                    compose.endReplaceGroup()
                } else {
                    compose.startReplaceGroup(-649869249)
                    MainProgressComponentView(entity, viewModel, onClick, null, compose, 0)
                    compose.endReplaceGroup()
                }
                // Every non-header position ends with this divider, whose thickness comes from the
                // padding_1 dimension.
                compose.callComposable { Divider(null, getCard(MaterialTheme.colorScheme, compose), dimensionResource(R.dimen.padding_1), 0.0f, compose, 0, 9) }
                compose.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            compose.skipToGroupEnd()
        }
    }
    }
    }
}
