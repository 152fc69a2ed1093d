/*
 * Maps one untyped argument to a result through a branch chosen by a variant fixed at
 * construction. Most branches cast the argument and pass it to a Compose, Room DAO or fragment
 * helper. Other branches set a semantics content description, return a fixed integer, return the
 * argument unchanged or negate an integer.
 */
package unnamed

import android.content.Context

import androidx.compose.foundation.gestures.TransformGestureDetectorKt
import androidx.compose.foundation.gestures.TransformableKt
import androidx.compose.material.TextKt
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerStateImpl
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.adaptive.layout.TwoPaneExpansionStateKeyImpl
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigatorKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextLayoutResult
import androidx.core.content.ContextCompat
import androidx.sqlite.SQLiteConnection

import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicsListFragment
import com.obdavex.mva.core.common.MVAppTheme
import com.obdavex.mva.database.entities.quest.TodayDao_Impl
import com.obdavex.mva.today.domain.model.TodaySection

/**
 * Each caller must pass an argument of the type its variant's branch casts to, or invoke throws
 * ClassCastException.
 */
class ItemKeyFactory(@JvmField val variant: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            0 -> TextKt.j(arg as TextLayoutResult)
            1 -> androidx.compose.material3.TextKt.e(arg as TextLayoutResult)
            2 -> {
                // The theme is only type-checked, and this branch returns false for every theme.
                arg as MVAppTheme
                false
            }
            // Variants 3, 8, 17 and 27 each pass a List to a different helper.
            3 -> ThreePaneScaffoldNavigatorKt.a(arg as List<*>)
            // Variants 4 to 7 each apply a different TimePickerKt helper to the same kind of
            // semantics receiver.
            4 -> TimePickerKt.a(arg as SemanticsPropertyReceiver)
            5 -> TimePickerKt.y(arg as SemanticsPropertyReceiver)
            6 -> TimePickerKt.l(arg as SemanticsPropertyReceiver)
            7 -> TimePickerKt.L(arg as SemanticsPropertyReceiver)
            8 -> TimePickerStateImpl.Companion.b(arg as List<*>)
            9 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // Falls back to an empty description when no application context is held.
                val contextRef = SdkHelpers.appContextRef
                // A null holder and a null result from get() both count as having no context.
                val context = contextRef?.get() as Context?
                val string = if (context != null) {
                    ContextCompat.getString(context, com.obdavex.mva.core.R.string.cd_collection_questDetails_lesson)
                } else {
                    ""
                }
                receiver.contentDescription = string
                // The branch returns Unit so that invoke still yields a value after the side
                // effect.
                Unit
            }
            // Variants 10 to 12 each run a different TodayDao_Impl block on the connection that is
            // passed in.
            10 -> TodayDao_Impl.transactionBlock(arg as SQLiteConnection)
            11 -> TodayDao_Impl.statementBlock(arg as SQLiteConnection)
            12 -> TodayDao_Impl.queryBlock(arg as SQLiteConnection)
            13 -> {
                // The integer is only cast and never read, so every input gives the same constant.
                arg as Int
                2132019861
            }
            14 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.contentDescription = "section_upsell"
                Unit
            }
            // Returns the argument itself once the cast confirms it is a TodaySection.
            15 -> arg as TodaySection
            // Only 1 picks the first constant, and 0, 2 or any other value picks the second.
            16 -> if ((arg as Int) == 1) 2132019444 else 2132019443
            17 -> TopAppBarState.b(arg as List<*>)
            // Variants 18 to 24 each call one view helper on TopicsListFragment with a
            // TopicsSource.
            18 -> TopicsListFragment.showNoResultView(arg as TopicsSource)
            19 -> TopicsListFragment.hideActionContainer(arg as TopicsSource)
            20 -> TopicsListFragment.hideLoading(arg as TopicsSource)
            21 -> TopicsListFragment.hideEmptyView(arg as TopicsSource)
            22 -> TopicsListFragment.hideNoResultView(arg as TopicsSource)
            23 -> TopicsListFragment.showLoading(arg as TopicsSource)
            24 -> TopicsListFragment.setClearIconTouchListener(arg as TopicsSource)
            25 -> TransformGestureDetectorKt.a(arg as PointerInputChange)
            26 -> TransformableKt.a(arg as Offset)
            27 -> TwoPaneExpansionStateKeyImpl.Companion.b(arg as List<*>)
            // Variant 28 and every variant not listed negate the integer, so 5 gives -5, while
            // Int.MIN_VALUE overflows and stays the same.
            28 -> -(arg as Int)
            else -> -(arg as Int)
        }
    }
}
