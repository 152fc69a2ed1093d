/*
 * Sends one untyped argument to one of many fixed transformations picked by index, first casting
 * it to the type that branch expects. Branches read fields, call helpers in Compose, DAO
 * implementations and formatting code, or build a view. A value of the wrong type throws
 * ClassCastException. Any index above 28 falls through to ignoreMeditationPreviewClick.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import com.obdavex.mva.core.compose.view.ignoreMeditationPreviewClick
import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao_Impl
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.reminders.QuestReminder
import com.obdavex.mva.database.entities.reminders.QuestReminderDao_Impl
import com.obdavex.mva.profile.settings.domain.model.ProfileItem

class ComposeLambdaMapper(val index: Int) : Function1<Any?, Any?> {
  override fun invoke(target: Any?): Any? = when (index) {
    0 -> (target as ProfileItem).key
    // Indices 1 to 12 each pass a float keyframes configuration to a different helper, and which
    // helper runs depends on the index alone.
    1 -> androidx.compose.material3.f(target as KeyframesSpec.KeyframesSpecConfig<Float>)
    2 -> androidx.compose.material.p(target as KeyframesSpec.KeyframesSpecConfig<Float>)
    3 -> androidx.compose.material.t(target as KeyframesSpec.KeyframesSpecConfig<Float>)
    4 -> androidx.compose.material.f(target as KeyframesSpec.KeyframesSpecConfig<Float>)
    5 -> androidx.compose.material.l(target as KeyframesSpec.KeyframesSpecConfig<Float>)
    6 -> androidx.compose.material3.j(target as KeyframesSpec.KeyframesSpecConfig<Float>)
    7 -> androidx.compose.material.i(target as KeyframesSpec.KeyframesSpecConfig<Float>)
    8 -> androidx.compose.material3.p(target as KeyframesSpec.KeyframesSpecConfig<Float>)
    9 -> androidx.compose.material3.D(target as KeyframesSpec.KeyframesSpecConfig<Float>)
    10 -> androidx.compose.material3.C(target as KeyframesSpec.KeyframesSpecConfig<Float>)
    11 -> androidx.compose.material3.q(target as KeyframesSpec.KeyframesSpecConfig<Float>)
    12 -> androidx.compose.material.m(target as KeyframesSpec.KeyframesSpecConfig<Float>)
    // Indices 13 to 15 take a semantics receiver, and 16 and 17 take a draw scope.
    13 -> androidx.compose.material.g(target as SemanticsPropertyReceiver)
    14 -> androidx.compose.foundation.b(target as SemanticsPropertyReceiver)
    15 -> androidx.compose.material.pullrefresh.d(target as SemanticsPropertyReceiver)
    16 -> androidx.compose.material.pullrefresh.b(target as ContentDrawScope)
    17 -> PullToRefreshDefaults.c(target as ContentDrawScope)
    18 -> PullToRefreshStateImpl.b(target as Float)
    19 -> Quest.authorName(target as Author)
    20 -> {
      // Indices 20 and 21 only check that the argument is an Int, throwing otherwise, and return
      // Unit.
      target as Int
      Unit
    }
    21 -> {
      target as Int
      Unit
    }
    22 -> (target as Author).name
    23 -> QuestMeditationsDao_Impl.runOnConnection(target as SQLiteConnection)
    24 -> {
      // Builds an empty FrameLayout with a fresh id from View.generateViewId, the parent's full
      // width and a content-wrapped height. The view is returned without being attached to any
      // parent.
      val context = target as Context
      val view: View = FrameLayout(context)
      view.id = View.generateViewId()
      view.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
      )
      view
    }
    25 -> QuestReminderDao_Impl.readOnConnection(target as SQLiteConnection)
    26 -> QuestReminderDao_Impl.writeOnConnection(target as SQLiteConnection)
    27 -> ReminderDateFormat.formatter.format((target as QuestReminder).date)
    // Returns true when the item has no trailing element.
    28 -> !(target as TrailingRowItem).hasTrailing
    else -> ignoreMeditationPreviewClick(target as QuestResourceData)
  }
}
