/*
 * Acts as many different one-argument functions behind one class. The kind passed to the
 * constructor is stored, and on each call to invoke it picks one branch that casts the input to a
 * fixed type and then converts, tests or forwards it. Kinds 0 to 28 have their own branches,
 * covering survey enum lookups, a view constructor, character tests, database queries and layout
 * helpers. Any other kind, negative ones included, falls into the final branch, which expects an
 * Int. No state besides the kind is kept, so one instance can be reused for any number of calls.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.test.IdlingResource
import androidx.compose.ui.test.IdlingResourceRegistry
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.sqlite.SQLiteConnection
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestsDao_Impl
import com.obdavex.mva.database.entities.introduction.IntroductionCardDao_Impl
import com.obdavex.mva.database.entities.profile.language.LanguageDao_Impl
import com.obdavex.uicomponents.views.MVTextViewB2C
import com.posthog.surveys.SurveySchedule
import com.posthog.surveys.SurveyType

// Each kind stands for one single-argument lambda
class ArgumentMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {
    /**
     * Input must have the type its kind casts to; any other input throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        // Results are typed as Any?, so callers must cast them back to the type the chosen branch
        // produces, such as Boolean for the character tests or IntOffset for kinds 23 and 24.
        when (kind) {
            0 -> { return SurveySchedule.fromValue(input as String) }
            // Kind 1 reads the stored value from a survey type, while kind 2 goes the other way
            // and looks a type up from a string.
            1 -> { return (input as SurveyType).value }
            2 -> { return SurveyType.fromValue(input as String) }
            3 -> { return MVTextViewB2C(input as Context) }
            // Kinds 4 to 8 all take a semantics receiver and differ only in which helper receives
            // it.
            4 -> { return IconButtonKt.n(input as SemanticsPropertyReceiver) }
            5 -> { return IconButtonKt.o(input as SemanticsPropertyReceiver) }
            6 -> { return IconButtonKt.i(input as SemanticsPropertyReceiver) }
            7 -> { return IconButtonKt.c(input as SemanticsPropertyReceiver) }
            8 -> { return IconButtonKt.h(input as SemanticsPropertyReceiver) }
            9 -> { return IconKt.g(input as ContentDrawScope) }
            10 -> { return IdlingResourceRegistry.b(input as IdlingResource) }
            11 -> { return ImeEditCommand_androidKt.g(input as TextFieldBuffer) }
            12 -> { return IndirectPointerInputEventSmoother.a(input as IndirectPointerInputChange) }
            13 -> { return IndirectPointerInputEventSmoother.b(input as IndirectPointerInputChange) }
            // Kinds 14 and 15, 17 and 18, and 23 and 24 behave the same but remain separate kinds.
            14 -> { return (input as Char) == '-' }
            15 -> { return (input as Char) == '-' }
            16 -> {
                val charValue = input as Char
                // Accepts the letter T in either case.
                return charValue == 'T' || charValue == 't'
            }
            17 -> { return (input as Char) == ':' }
            18 -> { return (input as Char) == ':' }
            // A worked case: '7' passes, while '/' and ':' fail because they lie just outside the
            // digit range.
            19 -> {
                val charValue = input as Char
                // ':' comes right after '9' in ASCII, so only the digits '0' to '9' pass.
                return '0' <= charValue && charValue < ':'
            }
            // This database kind and kinds 21, 22 and 26 hand the connection straight to a DAO
            // helper. Nothing is caught here, so any exception from the helper reaches the caller.
            20 -> { return IntroductionCardDao_Impl.executeIntroductionCardsQuery(input as SQLiteConnection) }
            21 -> { return InvitedGuestsDao_Impl.executeGuestsQuery(input as SQLiteConnection) }
            22 -> { return InvitedGuestsDao_Impl.executeGuestsStatement(input as SQLiteConnection) }
            // Integer division rounds toward zero: a height of 7 gives a y offset of 3.
            23 -> { return IntOffset(0, (input as IntSize).height / 2) }
            24 -> { return IntOffset(0, (input as IntSize).height / 2) }
            25 -> {
                // The cast still runs, so a non-String input throws before false is returned.
                input as String
                return false
            }
            26 -> { return LanguageDao_Impl.executeLanguagesQuery(input as SQLiteConnection) }
            27 -> { return LazyGridIntervalContent.g(input as LazyGridItemSpanScope) }
            28 -> { return LazyGridMeasureKt.c(input as Placeable.PlacementScope) }
            else -> { return LazyListScope.a(input as Int) }
        }
    }
}
