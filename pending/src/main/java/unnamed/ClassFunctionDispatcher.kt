/*
 * Wraps many small unrelated actions behind one `Function1`, choosing the action by the integer
 * mode given at construction. Each branch casts the untyped argument to the type it expects, then
 * either forwards it to a static helper or computes a small value directly. The caller must pair
 * each mode with the matching argument type, because a mismatched argument throws
 * `ClassCastException` at the cast. Modes 0 to 28 each have their own branch. Every other value,
 * including negative ones, falls through to the final branch. No state changes between calls, so
 * one instance behaves the same way every time it is invoked.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.test.FiltersKt
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceResult
import androidx.fragment.app.FragmentTransaction
import androidx.sqlite.SQLiteConnection
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsFragment
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsListActivity
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteFragment
import com.obdavex.connections.features.events.invite.presentation.view.networklist.EventInviteNetworkListingFragment
import com.obdavex.connections.features.events.locationpicker.presentation.view.EventLocationPickerActivity
import com.obdavex.connections.features.events.locationpicker.presentation.view.EventLocationPickerFragment
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao_Impl

/**
 * `mode` is read-only, so a given instance always runs the same branch; create a separate instance
 * per action.
 */
class ClassFunctionDispatcher(private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Branch order carries no meaning; only the integer matters, so renumbering a branch
        // breaks every caller that passes that mode.
        when (mode) {
            0 -> return EventInviteFragment.hideLoadingLayout(p1 as EventInviteBinding)
            1 -> return EventInviteFragment.attachClearIconTouchListener(p1 as EventInviteBinding)
            2 -> return EventInviteNetworkListingFragment.bindSearchField(p1 as EventInviteNetworkListingBinding)
            3 -> return EventInviteNetworkListingFragment.bindTextChangeListener(p1 as EventInviteNetworkListingBinding)
            4 -> return EventInviteNetworkListingFragment.bindRequestFocus(p1 as EventInviteNetworkListingBinding)
            5 -> return EventInviteNetworkListingFragment.createViewModelFactory(p1 as EventInviteNetworkListingBinding)
            6 -> return EventLocationPickerActivity.addEventLocationPickerFragment(p1 as FragmentTransaction)
            7 -> return EventLocationPickerFragment.bindRequestFocus(p1 as EventLocationPickerBinding)
            8 -> return EventLocationPickerFragment.bindHideLoading(p1 as EventLocationPickerBinding)
            9 -> return EventLocationPickerFragment.bindShowHintView(p1 as EventLocationPickerBinding)
            10 -> return EventLocationPickerFragment.bindHideClearIcon(p1 as EventLocationPickerBinding)
            11 -> return EventLocationPickerFragment.showLoadingBinding(p1 as EventLocationPickerBinding)
            12 -> return EventLocationPickerFragment.bindClearIconTouchListener(p1 as EventLocationPickerBinding)
            13 -> return EventLocationPickerFragment.bindHideHintView(p1 as EventLocationPickerBinding)
            // The cast only checks that the argument is a `String`; its content is ignored and
            // `Unit` is returned.
            14 -> {
                p1 as String
                return Unit
            }
            // Inflates with a null parent and `attachToRoot` false, so the returned view is
            // detached and gets no layout params from a parent.
            15 -> return LayoutInflater.from(p1 as Context).inflate(R.layout.connections_cell_progress, null, false)
            16 -> return EventsFragment.addProgressItem(p1 as com.airbnb.epoxy.d)
            17 -> return EventsListActivity.addProgressItem(p1 as com.airbnb.epoxy.d)
            18 -> return EventsListDao_Impl.buildSearchResponsesList(p1 as SQLiteConnection)
            19 -> return ExposedDropdownMenuDefaults.a(p1 as SemanticsPropertyReceiver)
            20 -> return ExposedDropdownMenuPopup_androidKt.e(p1 as SemanticsPropertyReceiver)
            // Returns only the key of the `FlagItem`, so the result's type depends on that
            // property.
            21 -> return (p1 as FlagItem).key
            // Uppercases only the first character, so "events" becomes "Events"; an empty string
            // is returned unchanged.
            22 -> return (p1 as String).replaceFirstChar { it.uppercase() }
            23 -> {
                // Joins the selection's display and label with a colon; a display of "A" and a
                // label of "B" yield "A:B".
                val state = p1 as FilterState
                return state.selection.display + ":" + state.selection.label
            }
            24 -> return FiltersKt.f(p1 as SemanticsNode)
            25 -> return FiltersKt.j(p1 as SemanticsNode)
            26 -> return FiltersKt.g(p1 as SemanticsNode)
            27 -> return FloatingActionButtonKt.e(p1 as SemanticsPropertyReceiver)
            28 -> return androidx.compose.material3.FloatingActionButtonKt.g(p1 as SemanticsPropertyReceiver)
            else -> return FontFamilyResolverImpl.a(p1 as TypefaceResult.Immutable)
        }
    }
}
