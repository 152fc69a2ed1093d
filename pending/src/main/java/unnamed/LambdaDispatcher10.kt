/*
 * Packs many one-argument callbacks into one Function1 class, with the constructor's variant
 * choosing which one each invoke runs. Each branch first casts the argument to the type it
 * expects, so passing the wrong type throws ClassCastException before any call is made. Most
 * branches return whatever the called function returns; the rest return Unit.
 */
package unnamed

import android.view.View
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
import androidx.compose.runtime.tooling.CompositionInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.sqlite.SQLiteConnection
import com.airbnb.epoxy.d
import com.obdavex.connections.features.community.networks.presentation.view.discoverseeall.DiscoverNetworkListFragment
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventFragment
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment
import com.obdavex.mva.database.entities.countries.CountryDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao_Impl
import com.obdavex.mva.database.entities.quest.DiscoverDao_Impl
import dev.chrisbanes.haze.HazeEffectNode

// Runs one of several callbacks, chosen by [variant].
class LambdaDispatcher10(
  val variant: Int,
) : Function1<Any?, Any?> {
  /**
   * The variant is fixed at construction, so one instance always takes the same branch.
   */
  override fun invoke(p1: Any?): Any? =
    when (variant) {
      // Variants 0 and 18 only check the argument's type and do nothing else.
      0 -> {
        p1 as String
        Unit
      }

      1 -> {
        p1 as View
        androidx.compose.foundation.text.input.internal.a(p1)
      }

      2 -> {
        p1 as CompositionInstance
        ComposeViewAdapter.l(p1)
      }

      // Variants 3 and 19 to 23 hand the open SQLite connection straight to DAO query or statement
      // functions and return their result.
      3 -> {
        p1 as SQLiteConnection
        CountryDao_Impl.queryCountries(p1)
      }

      4 -> {
        p1 as CreateEventBinding
        CreateEventFragment.onLoadingShown(p1)
      }

      5 -> {
        p1 as CreateEventBinding
        CreateEventFragment.onLoadingHidden(p1)
      }

      6 -> {
        p1 as MutableCreationExtras
        androidx.lifecycle.viewmodel.a(p1)
      }

      // Wraps the string in double quotes, e.g. abc becomes "abc", with no escaping of quotes
      // inside.
      7 -> {
        p1 as String
        "\"$p1\""
      }

      // Sets three flags on the options object in place and returns Unit rather than the object.
      8 -> {
        p1 as JvmTypeOptions
        p1.isJvmTypeSet = true
        p1.isFlagB = false
        p1.isFlagC = true
        Unit
      }

      9 -> {
        p1 as Int
        androidx.compose.material3.a(p1)
      }

      10 -> {
        p1 as Int
        androidx.compose.material3.k(p1)
      }

      11 -> {
        p1 as SemanticsPropertyReceiver
        androidx.compose.material3.y(p1)
      }

      12 -> {
        p1 as SemanticsPropertyReceiver
        androidx.compose.material3.d(p1)
      }

      13 -> {
        p1 as SemanticsPropertyReceiver
        androidx.compose.material3.g(p1)
      }

      // Variants 14 and 15 make the same call with the first two arguments swapped, 1f,0f versus
      // 0f,1f.
      14 -> {
        val progressive = kxl.w(1f, 0f, 43)
        (p1 as HazeEffectNode).h(progressive)
        Unit
      }

      15 -> {
        val progressive = kxl.w(0f, 1f, 43)
        (p1 as HazeEffectNode).h(progressive)
        Unit
      }

      // A null argument throws NullPointerException here; any other argument reaches the
      // ClassCastException, so this branch never returns.
      16 -> {
        p1!!.javaClass
        throw ClassCastException()
      }

      17 -> {
        p1 as SemanticsPropertyReceiver
        DefaultTwoRowsTopAppBarOverride.d(p1)
      }

      18 -> {
        p1 as Boolean
        Unit
      }

      19 -> {
        p1 as SQLiteConnection
        DiscoverDao_Impl.queryLastCompletedQuestIndex(p1)
      }

      20 -> {
        p1 as SQLiteConnection
        DiscoverDao_Impl.queryLastEnrolledQuestIndex(p1)
      }

      21 -> {
        p1 as SQLiteConnection
        DiscoverDao_Impl.deleteYourQuests(p1)
      }

      22 -> {
        p1 as SQLiteConnection
        DiscoverEventsDao_Impl.queryDiscoverEvents(p1)
      }

      23 -> {
        p1 as SQLiteConnection
        DiscoverEventsDao_Impl.executeDiscoverEventsStatement(p1)
      }

      24 -> {
        p1 as DiscoverEventsBinding
        DiscoverEventsFragment.showNoContentViewBinding(p1)
      }

      25 -> {
        p1 as DiscoverEventsBinding
        DiscoverEventsFragment.hideNoContentViewBinding(p1)
      }

      26 -> {
        p1 as DiscoverEventsBinding
        DiscoverEventsFragment.hideLoadingBinding(p1)
      }

      27 -> {
        p1 as DiscoverEventsBinding
        DiscoverEventsFragment.showLoadingBinding(p1)
      }

      28 -> {
        p1 as d
        DiscoverNetworkListFragment.setupController(p1)
      }

      else -> {
        p1 as DiscoverNetworkListBinding
        DiscoverNetworkListFragment.bindNetworkList(p1)
      }
    }
}
