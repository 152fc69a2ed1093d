/*
 * Maps one captured integer and a call argument to a result, with [kind] picking one of 29
 * numbered cases; any other kind throws. Many cases ignore the argument and wrap [value] in a
 * GridItemSpan. Others cast the argument to the type their target needs, such as a
 * SQLiteConnection passed with [value] to a DAO's executeStatement, or a Context used to build a
 * view. The casts are unchecked, so an argument of the wrong type throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo
import androidx.compose.foundation.lazy.staggeredgrid.a
import androidx.compose.material3.q
import androidx.compose.material3.u
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.ui.test.TouchInjectionScope
import androidx.compose.ui.test.d
import androidx.compose.ui.unit.IntOffset
import androidx.fragment.app.FragmentContainerView
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obdavex.mva.database.entities.channel.ChannelCategory_IDao_Impl
import com.obdavex.mva.database.entities.download.DownloadLessonDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.OutcomeMeditationsDao_Impl
import com.obdavex.mva.database.entities.onboarding.EveOnboardingDao_Impl
import com.obdavex.mva.database.entities.page.Page_IDao_Impl
import com.obdavex.mva.database.entities.search.RecentSearchDao_Impl

// Shared lambda body: [kind] selects the behaviour, [value] is the captured integer.
class LazyGridLambda(val value: Int, val kind: Int) : Function1<Any?, Any?> {
  public override fun invoke(argument: Any?): Any? {
    return when (kind) {
      // Kinds 0, 2, 3, 4, 8, 11, 15, 17, 21 and 25 to 27 all return GridItemSpan(value) and never
      // read the argument.
      0 -> GridItemSpan(value)
      // Puts [value] on the y axis with x fixed at 0, so value 8 gives IntOffset(0, 8).
      1 -> IntOffset(0, value)
      2 -> GridItemSpan(value)
      3 -> GridItemSpan(value)
      4 -> GridItemSpan(value)
      5 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g0(value, argument as SupportSQLiteDatabase)
      6 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.k0(value, argument as SupportSQLiteDatabase)
      7 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.q0(value, argument as SupportSQLiteDatabase)
      8 -> GridItemSpan(value)
      9 -> ChannelCategory_IDao_Impl.executeStatement(value, argument as SQLiteConnection)
      // Kind 10 never returns and always throws, naming [value] as the missing index, e.g.
      // "Collection doesn't contain element at index 3.". Any kind outside 0 to 28 throws likewise
      // through the else branch, with a Sequence message instead.
      10 -> throw IndexOutOfBoundsException("Collection doesn't contain element at index " + value + '.')
      11 -> GridItemSpan(value)
      12 -> q(value, argument as Int)
      13 -> u(value, argument as Int)
      14 -> DownloadLessonDao_Impl.executeStatement(value, argument as SQLiteConnection)
      15 -> GridItemSpan(value)
      16 -> EveOnboardingDao_Impl.executeStatement(value, argument as SQLiteConnection)
      17 -> GridItemSpan(value)
      18 -> d(value, argument as TouchInjectionScope)
      19 -> a(value, argument as LazyStaggeredGridItemInfo)
      // Builds a FragmentContainerView from the Context argument and gives it [value] as its view
      // id, so code that finds the container by id must use that same integer.
      20 -> {
        val context = argument as Context
        val view: View = FragmentContainerView(context)
        view.id = value
        view
      }
      21 -> GridItemSpan(value)
      22 -> OutcomeMeditationsDao_Impl.executeStatement(value, argument as SQLiteConnection)
      23 -> Page_IDao_Impl.executeStatement(value, argument as SQLiteConnection)
      24 -> PaneExpansionState.c(value, argument as Int)
      25 -> GridItemSpan(value)
      26 -> GridItemSpan(value)
      27 -> GridItemSpan(value)
      28 -> RecentSearchDao_Impl.executeStatement(value, argument as SQLiteConnection)
      else -> throw IndexOutOfBoundsException("Sequence doesn't contain element at index " + value + '.')
    }
  }
}
