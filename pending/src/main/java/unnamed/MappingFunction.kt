/*
 * Maps a single argument to a value chosen by `variant`, across branches 0 to 28 plus a default.
 * Most low-numbered branches cast the argument and forward it to one library or DAO call. From 15
 * on, branches read fields of a `TodayState` into a single value, `Pair`, `Triple` or `Quadruple`,
 * or they read back a field of such a tuple. Every cast is unchecked against the variant, so a
 * mismatched argument throws ClassCastException.
 */
package unnamed

import android.content.res.Resources
import androidx.activity.SystemBarStyle
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.layout.GridConfigurationScope
import androidx.compose.foundation.layout.GridTrackSize
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.TabIndicatorOffsetNode
import androidx.compose.material3.TextKt
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import com.obdavex.mva.core.common.Quadruple
import com.obdavex.mva.database.entities.quest.TodayDao_Impl
import com.obdavex.mva.database.entities.shorts.ShortsDao_Impl
import com.obdavex.mva.today.domain.model.TodaySection
import com.obdavex.mva.today.domain.model.TodaySectionItem
import kotlin.reflect.KClass

// `variant` picks which mapping invoke applies to its argument.
class MappingFunction(private val variant: Int) : (Any?) -> Any? {
  override fun invoke(from: Any?): Any? {
    return when (variant) {
      0 -> {
        val type = from as KClass<*>
        // `qwl.R` is tried first. Only if it returns null and `h1f.c` is true for the type is
        // `r3f` used. Otherwise the value stays null, the branch returns null, and `xt1.d` is
        // skipped.
        val serializer = qwl.R(type) ?: if (h1f.c(type)) {
          r3f(type)
        } else null
        if (serializer != null) xt1.d(serializer) else null
      }
      1 -> ShortsDao_Impl.performQuery(from as SQLiteConnection)
      2 -> SnapshotKt.a(from as SnapshotIdSet)
      3 -> SuspendAnimationKt.i(from as AnimationScope<*, *>)
      4 -> SystemBarStyle.Companion.a(from as Resources)
      5 -> TabIndicatorOffsetNode.a(from as Placeable.PlacementScope)
      6 -> TextFieldKeyInput.d(from as TextFieldValue)
      7 -> TextFieldScrollerPosition.b(from as List<*>)
      8 -> TextFieldSelectionManager.a(from as TextFieldValue)
      // The argument is passed through uncast, unlike in every other branch.
      9 -> TextFieldValue.b(from)
      10 -> TextKt.l(from as TextLayoutResult)
      11 -> TextLinkScope.i(from as AnnotatedString.Range<*>)
      12 -> TextLinkScope.a(from as SemanticsPropertyReceiver)
      13 -> TodayDao_Impl.performQuery(from as SQLiteConnection)
      14 -> {
        val scope = from as GridConfigurationScope
        // Sets up two columns: the first takes one fraction of the free width, and the second is
        // sized to its widest content. Gaps come from `GridDimens`.
        with(scope) {
          column(1.fr)
          column(GridTrackSize.MaxContent)
          columnGap(GridDimens.columnGap)
          rowGap(GridDimens.rowGap)
        }
        Unit
      }
      15 -> {
        val state = from as TodayState
        Triple(
          state.sections[TodaySection.ENROLLED_QUESTS],
          state.featureFlags.eventsEnabled,
          state.getData(TodaySection.EVENTS)
        )
      }
      16 -> {
        val state = from as TodayState
        Triple(
          state.user.tier,
          state.user.isMember,
          state.getData(TodaySection.PREMIUM_QUESTS).isLoaded
        )
      }
      17 -> {
        val triple = from as Triple<*, *, *>
        // Fails unless the third element is a non-null Boolean.
        triple.third as Boolean
      }
      18 -> {
        val state = from as TodayState
        Triple(state.user.isMember, state.user.goals, state.featureFlags.featureEnabled)
      }
      19 -> {
        from as Quadruple<*, *, *, *>
        // The cast only checks the type. Any `Quadruple` gives true, and anything else throws.
        true
      }
      20 -> {
        val state = from as TodayState
        Quadruple(
          state.user.tier,
          state.label,
          state.items,
          state.sections[TodaySection.PREMIUM_QUESTS]
        )
      }
      21 -> {
        val state = from as TodayState
        // Label and items are grouped so that together they take up one slot of the `Quadruple`.
        val pair = Pair(state.label, state.items)
        val user = state.user
        Quadruple(pair, user.isOnboarded, user.isMember, user.isTrialMember)
      }
      22 -> (from as TodayState).label
      23 -> {
        val state = from as TodayState
        val user = state.user
        // `as?` gives null when the entry is missing or is not a `SeriesMeditation`, so the pair's
        // second value is then null.
        val meditation = state.sectionItems[TodaySection.TIME_OF_DAY_MEDITATION] as? TodaySectionItem.SeriesMeditation
        Pair(user, meditation?.seriesId)
      }
      24 -> {
        val state = from as TodayState
        Triple(state.user.isMember, state.user.goals, state.sections[TodaySection.RANDOM_SOUND])
      }
      25 -> {
        // Reads the middle element of a `Triple` as a `TodayUserState`, so the triple must carry
        // the user there.
        val triple = from as Triple<*, *, *>
        (triple.second as TodayUserState).isTrialMember
      }
      26 -> {
        val state = from as TodayState
        val user = state.user
        // The second value is true for trial members and full members alike.
        Triple(state.label, user.isTrialMember || user.isMember, user.goals)
      }
      27 -> {
        val state = from as TodayState
        Quadruple(
          state.user.tier,
          state.user.hasMasterclassAccess,
          state.featureFlags.masterclassesEnabled,
          state.sections[TodaySection.MASTERCLASSES]
        )
      }
      28 -> (from as TodayState).user.isMember
      else -> (from as TodayState).user
    }
  }
}
