/*
 * Wraps a call as a one-argument function that carries a target object and an int argument, with
 * `kind` choosing which of eleven calls receives the incoming value. Most kinds run a static DAO
 * query on an SQLiteConnection. The others drive Compose prefetching, placement or a Rect
 * callback, or hand a login result to LogInActivity.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Placeable
import androidx.sqlite.SQLiteConnection
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.RecentMeditationsDao_Impl
import com.obdavex.mva.database.entities.onboarding.EveOnboardingDao_Impl
import com.obdavex.mva.database.entities.pathways.PathwaysDao_Impl
import com.obdavex.mva.database.entities.quest.TodayDao_Impl
import com.obdavex.mva.database.entities.shorts.ShortsDao_Impl
import com.obdavex.mva.ui.launcher.LogInActivity

class BoundCallFunction : Function1<Any?, Any?> {
    val target: Any?
    val argument: Int
    val kind: Int

    /**
     * The two constructors differ only in parameter order and set the same fields, so either one
     * yields the same behaviour.
     */
    constructor(argument: Int, target: Any?, kind: Int) {
        this.target = target
        this.argument = argument
        this.kind = kind
    }

    constructor(target: Any?, argument: Int, kind: Int) {
        this.target = target
        this.argument = argument
        this.kind = kind
    }

    /**
     * An input of the wrong type for the kind throws ClassCastException. Kinds 4 and 5 return
     * Unit, and the rest return whatever the called function returns.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> EveOnboardingDao_Impl.runGetRecommendations(argument, target as EveOnboardingDao_Impl, o as SQLiteConnection)
            1 -> {
                val nestedPrefetchScope2 = o as NestedPrefetchScope
                LazyGridState.b(target as LazyGridState, argument, nestedPrefetchScope2)
            }
            2 -> {
                val nestedPrefetchScope = o as NestedPrefetchScope
                LazyListState.d(target as LazyListState, argument, nestedPrefetchScope)
            }
            3 -> LogInActivity.onAuthenticationResult(target as LogInActivity, argument, o as MVResult<Boolean>)
            4 -> {
                (target as Function2<Int, Rect, Unit>).invoke(argument, o as Rect)
                Unit
            }
            5 -> {
                // Places the content at x 0 and y equal to minus argument, so an argument of 24
                // moves it 24 pixels up.
                val placementScope = o as Placeable.PlacementScope
                with(placementScope) {
                    (target as Placeable).placeRelative(0, -argument)
                }
                Unit
            }
            6 -> PathwaysDao_Impl.queryPathways(argument, target as PathwaysDao_Impl, o as SQLiteConnection)
            7 -> QuestMeditationsDao_Impl.queryQuests(argument, target as QuestMeditationsDao_Impl, o as SQLiteConnection)
            8 -> RecentMeditationsDao_Impl.selectMeditationsWithLimit(argument, target as RecentMeditationsDao_Impl, o as SQLiteConnection)
            // Any kind not matched above, negative values included, falls through to the
            // TodayDao_Impl query.
            9 -> ShortsDao_Impl.queryShorts(argument, target as ShortsDao_Impl, o as SQLiteConnection)
            else -> TodayDao_Impl.runGetCurrentQuestInfoByQuestId(argument, target as TodayDao_Impl, o as SQLiteConnection)
        }
    }
}
