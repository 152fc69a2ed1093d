/*
 * A single Function1 whose behaviour is fixed at construction by kind, with branches 0 to 19 and a
 * default. Each branch casts target to the receiver it expects and value to that call's argument.
 * The branch returns the called method's result, or Unit where it only has side effects. A target
 * or value of the wrong type for the kind fails with ClassCastException.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.TextFieldScrollKt
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLinkStyles
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.room.RoomConnectionManager
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.meditation.dao.TrackResourceDao_Impl
import com.obdavex.mva.database.entities.quest.QuestConsumptionProgressDao_Impl
import com.obdavex.mva.onboarding.presentation.view.activity.WelcomeActivity
import com.obdavex.mva.programs.presentation.view.fragment.ProgramsFragment
import com.obdavex.mva.today.domain.model.TodayOrderConfig
import com.obdavex.mva.today.presentation.view.fragment.TodayFragment

/**
 * target and kind never change, so one instance always routes every call to the same branch.
 */
class MultiplexFunction(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> ProgramsFragment.showSnackBarForResource(target as ProgramsFragment, value as Int)
            1 -> QuestConsumptionProgressDao_Impl.runGetAllTasks(
                target as QuestConsumptionProgressDao_Impl,
                value as SQLiteConnection,
            )
            2 -> Recomposer.c(target as ControlledComposition, value)
            3 -> Recomposer.g(target as Recomposer, value as Throwable)
            4 -> RoomConnectionManager.a(target as RoomConnectionManager, value as SupportSQLiteDatabase)
            5 -> ScrollState.e(target as ScrollState, value as Float)
            6 -> ScrollingLogic.a(target as ScrollingLogic, value as Offset)
            7 -> SelectionGesturesKt.b(target as TextDragObserver, value as PointerInputChange)
            // Returns a Boolean: true when value is non-null and an instance of the Class held in
            // target.
            8 -> (target as Class<*>).isInstance(value)
            9 ->
                (target as BrushHolder).let { holder ->
                    (value as ContentDrawScope).run {
                        // Draws the original content first, then fills the whole area with the
                        // holder's brush on top of it.
                        drawContent()
                        drawRect(brush = holder.brush)
                    }
                }
            10 -> SnapshotStateObserver.c(target as SnapshotStateObserver, value)
            11 -> TextFieldScrollKt.a(target as TextFieldScrollerPosition, value as Float)
            12 -> TextKt.g(target as TextLinkStyles, value as AnnotatedString.Range<*>)
            13 -> {
                (target as ArrayList<String>).add(value as String)
                Unit
            }
            14 -> TodayFragment.onViewModelEvent(target as TodayFragment, value as Event<*>)
            // Persists the given order config through the view model's repository.
            15 -> (target as TodayViewModel).todayRepository.saveOrderConfig(value as TodayOrderConfig)
            16 -> TrackResourceDao_Impl.selectAllItemsOn(target as TrackResourceDao_Impl, value as SQLiteConnection)
            17 -> WelcomeActivity.handleViewModelEvent(target as WelcomeActivity, value as Event<*>)
            18 -> (target as ExoPlayer).let { player ->
                PlayerView(value as Context).apply {
                    // Builds a new PlayerView on the supplied Context with the controller turned
                    // off and the target player attached.
                    useController = false
                    this.player = player
                    resizeMode = 3
                }
            }
            19 -> com.braze.storage.n3.a(target as com.braze.storage.n3, value as String)
            else -> {
                // Every kind above 19, and every negative kind, reaches this branch. It calls
                // ComposerTraceHelper.check with value, then calls p.a with a null second
                // argument.
                val manager = target as com.braze.managers.p
                ComposerTraceHelper.check(value)
                com.braze.managers.p.a(manager, null)
            }
        }
    }
}
