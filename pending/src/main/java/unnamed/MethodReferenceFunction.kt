/*
 * Adapts one-argument callbacks: the constructor index picks a branch in invoke that casts the
 * argument to the type that branch needs. The branch then forwards it to a navigation, drawer,
 * database, fragment or activity helper and returns that helper's result or Unit. A wrong argument
 * type fails with ClassCastException at the cast. Branches 15 and 16 work together, since 15
 * builds a second instance with index 16 as its popUpTo block.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.NavHostKt
import androidx.sqlite.SQLiteConnection
import com.airbnb.epoxy.d
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerActivity
import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerFragment
import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao_Impl
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkListDao_Impl

/**
 * Because it implements (Any?) -> Any? directly, an instance can be cast to a more specific
 * single-argument lambda type, as branch 15 does.
 */
internal class MethodReferenceFunction(private val index: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Indices 0 to 6 all take an animated transition scope over NavBackStackEntry, and the
        // cast checks only the outer type, not the generic argument. Index 29 and any unlisted
        // index reach else, which expects a NetworksListBinding.
        when (index) {
            0 -> return NavHostKt.q(value as AnimatedContentTransitionScope<NavBackStackEntry>)

            1 -> return NavHostKt.j(value as AnimatedContentTransitionScope<NavBackStackEntry>)

            2 -> return NavHostKt.y(value as AnimatedContentTransitionScope<NavBackStackEntry>)

            3 -> return NavHostKt.A(value as AnimatedContentTransitionScope<NavBackStackEntry>)

            4 -> return NavHostKt.w(value as AnimatedContentTransitionScope<NavBackStackEntry>)

            5 -> return NavHostKt.a(value as AnimatedContentTransitionScope<NavBackStackEntry>)

            6 -> return NavHostKt.B(value as AnimatedContentTransitionScope<NavBackStackEntry>)

            7 -> return NavOptionsBuilder.c(value as PopUpToBuilder)

            8 -> return NavOptionsBuilder.b(value as PopUpToBuilder)

            9 -> return NavOptionsBuilder.a(value as PopUpToBuilder)

            10 -> return Navigation.a(value as View)

            11 -> return Navigation.b(value as View)

            12 -> return NavigationDrawerKt.u(value as SemanticsPropertyReceiver)

            13 -> return NavigationDrawerKt.b(value as DrawerValue)

            14 -> return Navigator.a(value as NavOptionsBuilder)

            15 -> {
                val builder = value as NavOptionsBuilder
                // Pops back to destination id 0, and through a new instance with index 16 marks
                // the pop inclusive, so that destination is removed as well.
                builder.popUpTo(0, MethodReferenceFunction(16) as (PopUpToBuilder.() -> Unit))
                return Unit
            }

            16 -> {
                val builder = value as PopUpToBuilder
                builder.setInclusive(true)
                return Unit
            }

            17 -> return NetworkListDao_Impl.readNetworkList(value as SQLiteConnection)

            18 -> return NetworkListDao_Impl.insertNetworkList(value as SQLiteConnection)

            19 -> return NetworkLiveCallsFragment.buildProgressItem(value as d)

            20 -> {
                val context = value as Context
                // Inflating with no parent and attachToRoot false returns the bare inflated view,
                // with no layout params from a parent.
                return LayoutInflater.from(context).inflate(2131624097, null, false)
            }

            21 -> {
                // The argument is only cast to String and then ignored, so a non-String still
                // throws.
                value as String
                return Unit
            }

            22 -> return (value as NetworkFeedModel).id

            23 -> return NetworksContainerActivity.setupFragmentTransaction(value as FragmentTransaction)

            24 -> return NetworksContainerFragment.goToDiscoverTabWithBinding(value as NetworksContainerBinding)

            25 -> return NetworksDao_Impl.readNetworks(value as SQLiteConnection)

            26 -> return NetworksDao_Impl.writeNetworks(value as SQLiteConnection)

            27 -> return NetworksFeedDao_Impl.readNetworksFeed(value as SQLiteConnection)

            28 -> return NetworksFeedDao_Impl.insertNetworksFeed(value as SQLiteConnection)

            else -> return NetworksListFragment.showNoContentViewWithBinding(value as NetworksListBinding)
        }
    }
}
