/*
 * A single function object chooses its behaviour from the caseIndex fixed at construction. Each
 * invoke casts its one argument to the type that case expects and returns a projected field, a
 * constant, Unit, or the result of a delegated call. Cases 0 to 5 handle meditation filter map
 * entries and meditation items, and cases 6 to 8 pass values through or return Unit. Cases 9 to 15
 * hand a SQLiteConnection or list state to DAO and fragment helpers, and the rest forward
 * navigation and Compose objects to static functions. Caller and caseIndex must agree on the
 * argument type, since a mismatch throws ClassCastException at the cast.
 */
package unnamed

import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao_Impl
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao_Impl
import com.obdavex.mva.meditation.tabs.modalities.domain.model.ModalityMeditation
import androidx.navigation.AnimBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.NavHostKt
import androidx.navigation.internal.NavBackStackEntryImpl
import androidx.navigation.internal.NavControllerImpl
import androidx.navigation.internal.NavGraphImpl
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.lifecycle.viewmodel.CreationExtras
import android.content.Context
import androidx.sqlite.SQLiteConnection
import io.getstream.chat.android.models.Channel

/**
 * caseIndex is immutable, so one instance runs the same branch on every call.
 */
class SelectorFunction(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val entry = p1 as Map.Entry<*, *>
                // Returns the entry itself when its value's highlight is true and null otherwise,
                // which fits mapNotNull-style filtering. A value that is not an IType throws.
                entry.takeIf { (it.value as ModalityMeditation.Filter.IType).highlight }
            }
            1 -> {
                // The generic key type is unchecked here; a wrong key type only fails when leading
                // is read.
                val entry = p1 as (Map.Entry<ModalityMeditation.Filter, *>)
                entry.key.leading
            }
            2 -> {
                val entry = p1 as Map.Entry<*, *>
                // The argument is only cast; every entry maps to the same drawable resource id.
                com.obdavex.mva.core.R.drawable.ic_arrow_down
            }
            3 -> {
                val entry = p1 as ModalityMeditation
                entry.id
            }
            4 -> {
                val entry = p1 as ModalityMeditation
                entry.typeLabel
            }
            5 -> {
                val entry = p1 as ModalityMeditation
                // Returns Unit whatever the item is, so callers get no value back from this case.
                Unit
            }
            6 -> {
                val entry = p1 as Float
                // Identity on Float; a null argument throws at the non-null cast.
                entry
            }
            7 -> {
                val entry = p1 as Channel
                Unit
            }
            8 -> {
                // Because the cast is to String?, null is accepted here, and Unit is returned
                // either way.
                val entry = p1 as String?
                Unit
            }
            9 -> {
                val entry = p1 as SQLiteConnection
                // Cases 9 to 15 return the helper's result unchanged, so its type is whatever that
                // helper returns.
                MyEventsCategoryDao_Impl.categoryQueryBlock(entry)
            }
            10 -> {
                val entry = p1 as SQLiteConnection
                MyEventsCategoryDao_Impl.categoryStatementBlock(entry)
            }
            11 -> {
                val entry = p1 as SQLiteConnection
                MyEventsDao_Impl.eventsQueryBlock(entry)
            }
            12 -> {
                val entry = p1 as com.airbnb.epoxy.d
                MyEventsFragment.renderLoadingModels(entry)
            }
            13 -> {
                val entry = p1 as LoadedEvents
                MyEventsFragment.renderLoadingAction(entry)
            }
            14 -> {
                val entry = p1 as SQLiteConnection
                MyNetworksDao_Impl.getNetworkListFlowBlock(entry)
            }
            15 -> {
                val entry = p1 as SQLiteConnection
                MyNetworksDao_Impl.clearNetworksBlock(entry)
            }
            16 -> {
                val entry = p1 as CreationExtras
                NavBackStackEntryImpl.a(entry)
            }
            17 -> {
                NavController.f(p1 as AnimBuilder)
            }
            18 -> {
                val entry = p1 as PopUpToBuilder
                NavController.d(entry)
            }
            19 -> {
                val entry = p1 as NavBackStackEntry
                NavControllerImpl.d(entry)
            }
            20 -> {
                val entry = p1 as NavDestination
                NavControllerImpl.j(entry)
            }
            21 -> {
                val entry = p1 as NavDestination
                NavControllerImpl.k(entry)
            }
            22 -> {
                val entry = p1 as NavDestination
                NavControllerImpl.m(entry)
            }
            23 -> {
                val entry = p1 as NavBackStackEntry
                NavControllerImpl.e(entry)
            }
            24 -> {
                val entry = p1 as NavOptionsBuilder
                NavControllerImpl.l(entry)
            }
            25 -> {
                val entry = p1 as Context
                NavDeepLinkBuilder.b(entry)
            }
            26 -> {
                val entry = p1 as Context
                NavDeepLinkBuilder.a(entry)
            }
            27 -> {
                val entry = p1 as NavDestination
                NavGraph.Companion.a(entry)
            }
            28 -> {
                val entry = p1 as NavDestination
                NavGraphImpl.a(entry)
            }
            else -> {
                // Every index outside 0 to 28, including negative ones, lands here and requires an
                // AnimatedContentTransitionScope.
                val entry = p1 as AnimatedContentTransitionScope<*>
                NavHostKt.s(entry)
            }
        }
    }

}
