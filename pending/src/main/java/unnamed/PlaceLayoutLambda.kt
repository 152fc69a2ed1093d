/*
 * One-argument function whose kind chooses among thirteen branches, passing the captured offset
 * and target along with the call's argument. Most kinds forward to a DAO helper that takes an
 * SQLiteConnection. Others hand the argument to BaseSignupActivity, SemanticsSelectorKt or
 * SnapshotStateList helpers. Kind 3 adds offset placeholder rows to a LazyListScope, kind 7
 * shrinks a graphics layer by its distance from the pager's current page, and kind 9 lays
 * placeables out in a row.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.test.SemanticsSelector
import androidx.compose.ui.test.SemanticsSelectorKt
import androidx.compose.ui.util.lerp
import androidx.sqlite.SQLiteConnection
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.billing.BillingDao_Impl
import com.obdavex.mva.database.entities.course.StandAloneCoursesDao_Impl
import com.obdavex.mva.database.entities.dao.QuestResourceDao_Impl
import com.obdavex.mva.database.entities.download.DownloadLessonDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao_Impl
import com.obdavex.mva.database.entities.search.RecentSearchDao_Impl
import com.obdavex.mva.database.entities.stories.StoriesDao_Impl
import com.obdavex.mva.ui.launcher.BaseSignupActivity
import kotlin.math.abs

class PlaceLayoutLambda(
    val offset: Int,
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Takes the same fields with target first, so callers can pass either order.
     */
    constructor(target: Any?, offset: Int, kind: Int) : this(offset, target, kind)

    /**
     * Each branch casts receiver and target to the types its kind expects, and a mismatched pair
     * throws a ClassCastException. Any kind above 11 or below 0 runs the stories query.
     */
    override fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> BaseSignupActivity.onAuthSuccess(
            target as BaseSignupActivity,
            offset,
            receiver as MVResult
        )

        1 -> BillingDao_Impl.queryTransactionsWithLimit(
            offset,
            target as BillingDao_Impl,
            receiver as SQLiteConnection
        )

        2 -> DownloadLessonDao_Impl.runGetQuestById(
            offset,
            target as DownloadLessonDao_Impl,
            receiver as SQLiteConnection
        )

        3 -> run {
            val count = offset
            val scope = receiver as LazyListScope
            // offset is used as the row count, and every row gets the same PlaceholderRowContent
            // around the MutableIntState.
            scope.items(
                count = count,
                itemContent = composableLambdaInstance(-349889513, true, PlaceholderRowContent(target as MutableIntState, 0))
            )
            Unit
        }

        4 -> QuestMeditationsDao_Impl.queryQuestById(
            offset,
            target as QuestMeditationsDao_Impl,
            receiver as SQLiteConnection
        )

        5 -> QuestResourceDao_Impl.selectQuestResources(
            offset,
            target as QuestResourceDao_Impl,
            receiver as SQLiteConnection
        )

        6 -> RecentSearchDao_Impl.queryAllItems(
            offset,
            target as RecentSearchDao_Impl,
            receiver as SQLiteConnection
        )

        7 -> run {
            val page = target as PagerState?
            val index = offset
            val layer = receiver as GraphicsLayerScope
            // A null PagerState leaves the layer's scale untouched.
            if (page != null) {
                // Example: current page 2, index 3 and fraction 0.25 give -0.75, so fraction is
                // 0.25 and scale is 0.925. The current page itself scales to 1, and pages a full
                // page or more away scale to 0.9.
                val pageOffset = (page.currentPage - index) + page.currentPageOffsetFraction
                val fraction = 1f - abs(pageOffset.coerceIn(-1f, 1f))
                val scale: Float = lerp(0.9f, 1f, fraction)
                layer.scaleX = scale
                layer.scaleY = scale
            }
            Unit
        }

        8 -> SemanticsSelectorKt.b(
            offset,
            target as SemanticsSelector,
            receiver as Iterable<*>
        )

        9 -> run {
            val scope = receiver as Placeable.PlacementScope
            // Places the children side by side, separated by the given spacing.
            var x = 0
            @Suppress("UNCHECKED_CAST")
            for (p in target as List<Placeable>) {
                with(scope) { p.placeRelative(x, 0) }
                // With widths 10 and 20 and offset 4, the children are placed at x 0 and x 14.
                x += p.width + offset
            }
            Unit
        }

        10 -> SnapshotStateList.a(
            offset,
            target as Collection<*>,
            receiver as List<*>
        )

        11 -> StandAloneCoursesDao_Impl.queryStandAloneCourse(
            offset,
            target as StandAloneCoursesDao_Impl,
            receiver as SQLiteConnection
        )

        else -> StoriesDao_Impl.queryStoryById(
            offset,
            target as StoriesDao_Impl,
            receiver as SQLiteConnection
        )
    }
}
