/*
 * Adapts one stored callback into a single-argument function, with index choosing how the incoming
 * value is cast or wrapped before it is passed on. Most branches discard the callback's result and
 * return Unit. Branches 2, 15, 16 and 17 instead return what the delegated companion call
 * produces.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.IntSize

import com.obdavex.mva.authors.domain.model.AuthorFilter
import com.obdavex.mva.authors.domain.model.AuthorProgram
import com.obdavex.mva.onboarding.domain.model.EveOnboardingChat
import com.obdavex.mva.profile.editprofile.domain.model.Gender
import com.obdavex.mva.programs.domain.model.QuestCategory
import com.obdavex.mva.today.domain.model.OnboardingCheck

import java.time.LocalDate

class MappingFunction2(
    val function: ((Any?) -> Any?)?,
    val index: Int) :
    Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        // A value of the wrong type throws ClassCastException. A null function throws
        // NullPointerException in every branch that uses !!, and only 4, 9 and 10 skip a null
        // function silently. For example, index 5 with a size of 100 by 40 passes 40.
        when (index) {
            0 -> function!!.invoke(ItemModelWrapper(p1 as ItemModel))
            1 -> function!!.invoke(p1 as Boolean)
            2 -> return AnchoredDraggableState.Companion.g(p1, function)
            3 -> function!!.invoke(BooleanWrapper(p1 as Boolean))
            4 -> {
                val program = p1 as AuthorProgram
                function?.invoke(program)
            }
            5 -> function!!.invoke((p1 as IntSize).height)
            6 -> function!!.invoke((p1 as IntSize).height)
            7 -> function!!.invoke((p1 as Animatable<*, *>).value)
            8 -> {
                // A null filter type leaves the callback uncalled.
                val type = p1 as AuthorFilter.IType?
                if (type != null) {
                    function!!.invoke(SetUtils.setOf(type))
                }
            }
            9 -> {
                val category = p1 as QuestCategory
                function?.invoke(category)
            }
            10 -> {
                val category = p1 as QuestCategory
                function?.invoke(category)
            }
            11 -> function!!.invoke(p1 as String)
            12 -> function!!.invoke(p1 as OnboardingCheck.Type)
            13 -> function!!.invoke(p1 as ReactionType)
            14 -> function!!.invoke(SearchKeyword(p1 as String))
            15 -> return DismissState.Companion.a(p1 as DismissValue, function)
            16 -> return DrawerState.Companion.a(p1 as DrawerValue, function)
            17 -> return androidx.compose.material.DrawerState.Companion.a(
                p1 as androidx.compose.material.DrawerValue,
                function,
            )
            18 -> function!!.invoke(p1 as Gender?)
            19 -> {
                val coordinates = p1 as LayoutCoordinates
                val positionInWindow = coordinates.positionInWindow()
                // Only the vertical window position is passed on.
                function!!.invoke(positionInWindow.y)
            }
            20 -> function!!.invoke(p1 as Boolean)
            21 -> function!!.invoke(p1 as String)
            22 -> function!!.invoke(p1 as LocalDate?)
            23 -> function!!.invoke(p1 as Gender?)
            24 -> function!!.invoke(IntWrapper(p1 as Int))
            25 -> function!!.invoke(p1 as EveOnboardingChat.Message.UserMessage)
            // Branches 26 and 27 ignore the input and always pass false or true.
            26 -> function!!.invoke(false)
            27 -> function!!.invoke(true)
            // Any index not matched above, including negatives and values over 28, takes the
            // following else branch and wraps a Boolean.
            28 -> function!!.invoke(BooleanEventWrapper(p1 as Boolean))
            else -> function!!.invoke(BooleanStateWrapper(p1 as Boolean))
        }

        return Unit
    }
}
