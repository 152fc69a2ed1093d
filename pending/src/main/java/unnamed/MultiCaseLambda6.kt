/*
 * Packs several unrelated one-argument callbacks into a single function value. A constructor fixes
 * a case number, up to four object values and one integer, and invoke casts those values back to
 * the types that case expects before acting on its argument. Cases 0 and 5 fill a lazy grid or
 * lazy list scope with items. Cases 1 to 4 pass the stored values and the argument on to other
 * functions. Any other case number builds a snapping RecyclerView from a Context. Values that do
 * not match the chosen case make invoke throw at the cast.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.content.res.Resources
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.ExposedDropdownMenu_androidKt
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.material3.WindowBoundsCalculator
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.Ref
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obdavex.mva.core.R
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
import com.obdavex.mva.meditation.mixer.presentation.adapters.ArchedLayoutManager
import com.obdavex.mva.onramp.data.OnRampQuizModel

/**
 * Single-argument function whose behaviour is selected by [caseIndex];
 * the captured values are kept in the generic argument fields.
 */
class MultiCaseLambda6 : (Any?) -> Any? {
    /**
     * Chooses the branch of invoke. Values 0 to 5 have their own branches, and any other value,
     * negative ones included, goes to the RecyclerView branch.
     */
    val caseIndex: Int
    /**
     * The four object slots mean something different in each case, so they should be read only
     * through the casts in invoke.
     */
    val firstArg: Any?
    val intArg: Int
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?

    constructor(firstSpec: FiniteAnimationSpec<*>?, secondSpec: FiniteAnimationSpec<*>?, thirdSpec: FiniteAnimationSpec<*>?, intArg: Int, fourthSpec: FiniteAnimationSpec<*>?) {
        // Always case 2: the four specs and the integer are passed to DatePickerKt.h in slot
        // order, with the integer between the third and fourth spec.
        caseIndex = 2
        this.firstArg = firstSpec
        this.secondArg = secondSpec
        this.thirdArg = thirdSpec
        this.intArg = intArg
        this.fourthArg = fourthSpec
    }

    constructor(growthArea: OnRampQuizModel.GrowthArea?, category: OnRampQuizModel.Category?, itemHandler: QuizItemHandler?, itemState: QuizItemState?, intArg: Int) {
        // Always case 5: intArg is handed to the content of every list item.
        caseIndex = 5
        this.firstArg = growthArea
        this.secondArg = category
        this.thirdArg = itemHandler
        this.fourthArg = itemState
        this.intArg = intArg
    }

    /**
     * Generic form in which the caller supplies the case. This overload and the next one differ
     * only in where the Int sits among the parameters, which is how Kotlin tells them apart. Both
     * store the same six fields.
     */
    constructor(firstArg: Any?, intArg: Int, secondArg: Any?, thirdArg: Any?, fourthArg: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.intArg = intArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    constructor(firstArg: Any?, secondArg: Any?, intArg: Int, thirdArg: Any?, fourthArg: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.intArg = intArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                // The casts to nullable types accept null. The casts of pagingItems, gridConfig
                // and p1 to non-null types throw if those values are null.
                val pagingItems = this.firstArg as LazyPagingItems<Any>
                val gridConfig = this.secondArg as GridConfig
                val onItemClick = this.thirdArg as ((Any?, Any?) -> Any?)?
                val context = this.fourthArg as Context?
                val scope = p1 as LazyGridScope
                val columnCount = this.intArg
                // The header item is always emitted first. It spans the grid through
                // GridSpanLambda with the column count, whatever the paging state.
                scope.item(
                    key = "total_count_key",
                    span = GridSpanLambda(columnCount, 2),
                    content = composableLambdaInstance(-1438606143, true, GridHeaderLambda(gridConfig, pagingItems, 4))
                )
                // Exactly one of three bodies follows. A positive item count gives the paged
                // items. Otherwise, if paging reports empty, a single empty-result cell is shown.
                // In every other case, gridConfig.placeholderCount placeholder cells are shown.
                if (pagingItems.itemCount > 0) {
                    scope.items(
                        count = pagingItems.itemCount,
                        key = pagingItems.itemKey(ItemKeyLambda(26)),
                        itemContent = composableLambdaInstance(-2127175678, true, GridItemContentLambda(pagingItems, onItemClick, context, 0))
                    )
                } else if (PagingExtensions.isPagingEmpty(pagingItems, 0)) {
                    // Fixed string keys make each special cell appear at most once per grid. They
                    // must not clash with the keys that itemKey produces for real items.
                    scope.item(
                        key = "empty_result_key",
                        span = GridSpanLambda(columnCount, 3),
                        content = GridComposableSingletons.emptyResultContent
                    )
                } else {
                    scope.items(count = gridConfig.placeholderCount, itemContent = GridComposableSingletons.placeholderContent)
                }
                // This check is independent of the branch above, so the loading footer can follow
                // loaded items, the empty cell or the placeholders.
                if (PagingExtensions.isAppending(pagingItems)) {
                    scope.item(
                        key = "loading_key",
                        span = GridSpanLambda(columnCount, 4),
                        content = GridComposableSingletons.loadingContent
                    )
                }
                // The grid is built only through calls on the scope, so the result is Unit.
                return Unit
            }
            1 -> {
                val table = this.firstArg as String?
                val values = this.secondArg as ContentValues?
                val whereClause = this.thirdArg as String?
                val whereArgs = this.fourthArg as Array<Any?>?
                val database = p1 as SupportSQLiteDatabase
                // The integer goes second, between the table name and the values, not in its slot
                // order.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.s0(table, this.intArg, values, whereClause, whereArgs, database)
            }
            2 -> {
                val firstSpec = this.firstArg as FiniteAnimationSpec<*>?
                val secondSpec = this.secondArg as FiniteAnimationSpec<*>?
                val thirdSpec = this.thirdArg as FiniteAnimationSpec<*>?
                val fourthSpec = this.fourthArg as FiniteAnimationSpec<*>?
                val scope = p1 as AnimatedContentTransitionScope<*>
                return DatePickerKt.h(firstSpec, secondSpec, thirdSpec, this.intArg, fourthSpec, scope)
            }
            3 -> {
                val calculator = this.firstArg as WindowBoundsCalculator?
                val state = this.secondArg as MutableState<*>?
                val firstIntState = this.thirdArg as MutableIntState?
                val secondIntState = this.fourthArg as MutableIntState?
                val coordinates = p1 as LayoutCoordinates
                // Cases 3 and 4 both take LayoutCoordinates as the argument. They use different
                // WindowBoundsCalculator classes, the material3 one here and the material one
                // below, and case 4 puts a Ref first.
                return ExposedDropdownMenuKt.a(calculator, this.intArg, state, firstIntState, secondIntState, coordinates)
            }
            4 -> {
                val ref = this.firstArg as Ref<*>?
                val calculator = this.secondArg as androidx.compose.material.WindowBoundsCalculator?
                val firstIntState = this.thirdArg as MutableIntState?
                val secondIntState = this.fourthArg as MutableIntState?
                val coordinates = p1 as LayoutCoordinates
                return ExposedDropdownMenu_androidKt.e(ref, calculator, this.intArg, firstIntState, secondIntState, coordinates)
            }
            5 -> {
                val growthArea = this.firstArg as OnRampQuizModel.GrowthArea?
                val category = this.secondArg as OnRampQuizModel.Category?
                val itemHandler = this.thirdArg as QuizItemHandler?
                val itemState = this.fourthArg as QuizItemState?
                val scope = p1 as LazyListScope
                // A null growth area or a null item list gives zero rows instead of throwing. For
                // example, five items give five rows, each built by GrowthAreaItemContent with the
                // same captured values and intArg.
                val size = growthArea?.items?.size ?: 0
                scope.items(
                    count = size,
                    itemContent = composableLambdaInstance(621201104, true, GrowthAreaItemContent(growthArea, category, itemHandler, itemState, this.intArg))
                )
                return Unit
            }
            else -> {
                // The tracks may be null. The state holders are shared with the click and scroll
                // callbacks created below.
                val tracks = this.firstArg as ArrayList<Any?>?
                val activity = this.secondArg as MixerMeditationActivity?
                val selectedIndex = this.thirdArg as MutableIntState?
                val scrollIndex = this.fourthArg as MutableIntState?
                val context = p1 as Context
                // A new view, snap helper and adapter are built on each call, so invoking this
                // again returns an independent view.
                val view = RecyclerView(context, null)
                val helper = LinearSnapHelper()
                // Gets the same helper and view that are wired up below, so clicks act on this
                // view's snapping.
                val itemClick = MixerItemClickLambda(helper, view, activity, selectedIndex, 10)
                val adapter: ListAdapter<Any?, *> = MixerListAdapter(itemClick)
                // Sizes are given in dp and converted with the system display density, then
                // rounded. At density 2.75 a phone gets 330 px items, a 1081 px layout width (393
                // × 2.75 = 1080.75) and 440 px for the centre item. A tablet uses 180, 660 and 220
                // dp instead.
                val itemSize = if (context.resources.getBoolean(R.bool.isTablet))
                    Math.round(180 * Resources.getSystem().displayMetrics.density).toFloat()
                else
                    Math.round(120 * Resources.getSystem().displayMetrics.density).toFloat()
                val layoutWidth = Math.round((if (context.resources.getBoolean(R.bool.isTablet)) 660 else 393) * Resources.getSystem().displayMetrics.density).toFloat()
                val centerItemSize = if (context.resources.getBoolean(R.bool.isTablet))
                    Math.round(220 * Resources.getSystem().displayMetrics.density).toFloat()
                else
                    Math.round(160 * Resources.getSystem().displayMetrics.density).toFloat()
                // The arched layout manager receives the three computed sizes in the order item
                // size, layout width, centre item size.
                view.layoutManager = ArchedLayoutManager(context, itemSize, layoutWidth, centerItemSize)
                view.adapter = adapter
                // The scroll listener gets the same helper and selectedIndex as the click
                // callback, along with scrollIndex. This keeps scrolling and clicking in agreement
                // about the selected track.
                view.addOnScrollListener(SnapScrollListener(view, helper, scrollIndex, selectedIndex))
                helper.attachToRecyclerView(view)
                // ListAdapter treats a null list as empty, so a null track list gives an empty
                // carousel.
                adapter.submitList(tracks)
                val position = this.intArg
                // Jumps straight to the stored position. The posted runnable runs later from the
                // view's message queue, after the view has been returned and can be laid out, and
                // realigns that same position with the snap helper.
                view.scrollToPosition(position)
                view.post(SnapScrollRunnable(view, position, helper, false))
                return view
            }
        }
    }
}
