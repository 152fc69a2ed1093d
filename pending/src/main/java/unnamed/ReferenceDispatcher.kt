/*
 * Packs many single-argument callbacks into one function class. Each instance keeps a string
 * argument and an integer kind, and invoke uses the kind to pick which target receives the string
 * together with the caller's parameter. The parameter is cast to the type that target expects, so
 * passing the wrong type for a kind throws ClassCastException. Targets include fragment
 * transactions, view bindings, DAO blocks run on an SQLiteConnection, navigation helpers and
 * semantics setters.
 */
package unnamed

import androidx.compose.material.IconKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.NavigationDrawerKt
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.internal.NavControllerImpl
import androidx.sqlite.SQLiteConnection
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteActivity
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteFragment
import com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao_Impl
import com.obdavex.mva.database.entities.introduction.IntroductionCardDao_Impl
import com.obdavex.mva.database.entities.notification.NotificationDao_Impl
import com.obdavex.mva.database.entities.profile.language.LanguageDao_Impl
import java.util.Locale

/**
 * The kind must match the parameter the caller will pass. Any kind outside 0 to 28, including
 * negatives, falls through to the notification delete statement.
 */
class ReferenceDispatcher(val argument: String, val kind: Int) :
  (Any?) -> Any? {
  /**
   * Returns whatever the chosen target returns; branches that only assign semantics properties
   * inside let return Unit.
   */
  override operator fun invoke(param: Any?): Any? = when (kind) {
    0 -> EventInviteActivity.addInviteFragment(
        argument,
        param as FragmentTransaction,
    )

    1 -> EventInviteFragment.showUserDetails(
        argument,
        param as EventInviteBinding,
    )

    2 -> EventInviteUserListingFragment.bindUserIdToRoot(
        argument,
        param as EventInviteUserListingBinding,
    )

    // Kinds 3 to 6, 9, 10, 16 to 22, 28 and the default branch all hand the argument to a DAO
    // helper, so the caller must supply an open SQLiteConnection.
    3 -> EventsDao_Impl.getEventBlock(argument, param as SQLiteConnection)
    4 -> EventsDao_Impl.deleteEventBlock(argument, param as SQLiteConnection)
    5 -> EventsListDao_Impl.getEventListBlock(argument, param as SQLiteConnection)
    6 -> EventsListDao_Impl.deleteEventListBlock(argument, param as SQLiteConnection)
    7 -> FragmentNavigator.d(argument, param as Pair<*, *>)
    8 -> IconKt.a(argument, param as SemanticsPropertyReceiver)
    9 -> IntroductionCardDao_Impl.runDeleteItem(
        argument,
        param as SQLiteConnection,
    )

    10 -> LanguageDao_Impl.searchLanguages(
        argument,
        param as SQLiteConnection,
    )

    // Kinds 11 to 14 behave the same, each setting the argument as the node's content description.
    11 -> (param as SemanticsPropertyReceiver).let { it.contentDescription = argument }
    12 -> (param as SemanticsPropertyReceiver).let { it.contentDescription = argument }
    13 -> (param as SemanticsPropertyReceiver).let { it.contentDescription = argument }
    14 -> (param as SemanticsPropertyReceiver).let { it.contentDescription = argument }
    15 -> ModalBottomSheetKt.l(argument, param as SemanticsPropertyReceiver)
    16 -> MyEventsCategoryDao_Impl.getCategoryBlock(argument, param as SQLiteConnection)
    17 -> MyEventsCategoryDao_Impl.deleteCategoryBlock(argument, param as SQLiteConnection)
    18 -> MyEventsDao_Impl.getMyEventBlock(argument, param as SQLiteConnection)
    19 -> MyEventsDao_Impl.deleteMyEventBlock(argument, param as SQLiteConnection)
    20 -> MyNetworksDao_Impl.deleteNetworkBlock(argument, param as SQLiteConnection)
    21 -> MyNetworksDao_Impl.searchDiscoverNetworkListByTitleBlock(
        argument,
        param as SQLiteConnection,
    )

    22 -> MyNetworksDao_Impl.getNetworkBlock(argument, param as SQLiteConnection)
    // For kinds 23 and 24 the parameter is a second String rather than a connection or receiver.
    23 -> NavControllerImpl.a(argument, param as String)
    24 -> NavControllerImpl.c(argument, param as String)
    25 -> NavigationDrawerKt.s(argument, param as SemanticsPropertyReceiver)
    26 -> (param as SemanticsPropertyReceiver).let {
      // The argument goes through StringUtils2.u with a space and an underscore. It is then
      // lowercased with Locale.ROOT so the result does not depend on the device language, for
      // example avoiding Turkish dotless i.
      it.contentDescription =
          StringUtils2.u(argument, " ", "_", false).lowercase(Locale.ROOT)
    }

    27 -> (param as SemanticsPropertyReceiver).let {
      it.contentDescription = argument
      // Marks the node as a button as well, so accessibility services announce it as clickable.
      it.role = Role.Button
    }

    28 -> NetworksDao_Impl.getNetworksBlock(argument, param as SQLiteConnection)
    else -> NotificationDao_Impl.deleteItemStatement(
        argument,
        param as SQLiteConnection,
    )
  }
}
