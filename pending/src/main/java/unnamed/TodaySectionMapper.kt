/*
 * Maps one untyped input to one output through a branch chosen by kind, which is fixed at
 * construction. Kinds 1 to 3 and 5 to 10 read fields of a TodayState and return either a single
 * value or several values bundled into a Triple or Quadruple. Kind 0 reads one component of a
 * Triple. Every branch except kind 4 casts its input without checking, so pairing a kind with the
 * wrong input type throws ClassCastException at the cast.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.VectorConvertersKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.room.TransactorKt
import androidx.room.TriggerBasedInvalidationTracker
import androidx.sqlite.SQLiteStatement
import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.core.common.Quadruple
import com.obdavex.mva.today.domain.model.TodaySection
import com.obdavex.mva.today.domain.model.TodaySectionItem

/**
 * Single-argument function whose behaviour is selected by [kind]: selectors over a [TodayState],
 * list mapping, and conversion helpers.
 */
class TodaySectionMapper(val kind: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Any kind not matched below, including negatives and values above 28, falls to the final
        // branch.
        return when (kind) {
            0 -> {
                // Throws ClassCastException unless the input is a Triple whose j is a Boolean.
                val triple = input as Triple<*, *, *>
                triple.j as Boolean
            }
            1 -> {
                val state = input as TodayState
                Triple(state.user.isPremium, state.user.memberships, state.flags.headerEnabled)
            }
            2 -> {
                val state = input as TodayState
                // The String? cast lets a null title pass through, while a non-String value
                // throws.
                state.sectionTitles[TodaySection.ENROLLED_QUESTS] as String?
            }
            3 -> {
                val state = input as TodayState
                Triple(state.flags, state.user, state.sectionTitles[TodaySection.EVE_ONBOARDING_RECOMMENDATIONS])
            }
            // Ignores its input and always returns false.
            4 -> false
            5 -> {
                val state = input as TodayState
                state.sectionTitles[TodaySection.FAVORITES] as String?
            }
            6 -> {
                val state = input as TodayState
                Quadruple(
                    state.user,
                    state.flags.headerEnabled,
                    state.userName,
                    state.sectionTitles[TodaySection.HEADER]
                )
            }
            7 -> {
                val state = input as TodayState
                state.user.isPremium
            }
            8 -> {
                val state = input as TodayState
                val user = state.user
                val item = state.sectionItems[TodaySection.UPSELL]
                // promotion is null when the UPSELL item is absent or is not an Upsell.
                val upsell = item as? TodaySectionItem.Upsell
                val promotion: Promotion? = upsell?.promotion
                Triple(user, promotion, state.flags.upsellEnabled)
            }
            9 -> {
                val state = input as TodayState
                val recentEnabled = state.flags.recentEnabled
                val items = state.recentItems
                // True only for a non-null, non-empty list.
                val hasItems = !(items == null || items.isEmpty())
                // For example, the flag turned on with any width class other than COMPACT gives
                // false.
                val compact = state.flags.compactLayoutEnabled && state.widthClass == WidthClass.COMPACT
                Triple(recentEnabled, hasItems, compact)
            }
            10 -> {
                val state = input as TodayState
                val user = state.user
                val items = state.recentItems
                // The third element is false only for a non-null empty list: null gives true, an
                // empty list gives false, and a one-item list gives true.
                Quadruple(user.isGuest, user.isPremium, !(items != null && items.isEmpty()), user.isOnboarded)
            }
            // The element type is erased, so only the List type is checked here; a wrong element
            // type surfaces later, when toPrograms reads the elements.
            11 -> toPrograms(input as List<ProgramWithProgress>)
            // Kinds 12 to 29 each cast the input to the named type and return the library call's
            // result unchanged.
            12 -> TransactorKt.a(input as SQLiteStatement)
            13 -> TransitionKt.d(input as SeekableTransitionState<*>)
            14 -> TriggerBasedInvalidationTracker.c(input as SQLiteStatement)
            15 -> VectorConvertersKt.e(input as Float)
            16 -> VectorConvertersKt.l(input as Int)
            17 -> VectorConvertersKt.f(input as AnimationVector1D)
            18 -> VectorConvertersKt.b(input as Dp)
            19 -> VectorConvertersKt.d(input as AnimationVector1D)
            20 -> VectorConvertersKt.g(input as DpOffset)
            21 -> VectorConvertersKt.i(input as AnimationVector2D)
            22 -> VectorConvertersKt.c(input as Size)
            23 -> VectorConvertersKt.o(input as AnimationVector2D)
            24 -> VectorConvertersKt.p(input as Offset)
            25 -> VectorConvertersKt.n(input as AnimationVector2D)
            26 -> VectorConvertersKt.k(input as IntOffset)
            27 -> VectorConvertersKt.m(input as AnimationVector2D)
            28 -> VectorConvertersKt.a(input as IntSize)
            else -> VectorConvertersKt.h(input as AnimationVector2D)
        }
    }
}
