/*
 * Selects one of eleven no-argument actions by kind and applies it to arg and target. Kinds 0 to 9
 * each pick a specific action, and any other kind falls to the last branch. Both constructors
 * store the same three fields and differ only in parameter order. target is cast to the type the
 * chosen branch needs, so a mismatched pair throws ClassCastException on invoke.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.selection.SelectableInfo
import androidx.compose.foundation.text.selection.SelectionAdjustmentKt
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.test.ActionsKt
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.braze.enums.inappmessage.Orientation
import com.braze.support.BrazeImageUtils
import com.braze.ui.support.ViewUtils
import com.obdavex.mva.core.ui.removeBurst
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class DispatchFunction0 : Function0<Any?> {
    val arg: Int
    val kind: Int
    val target: Any?

    constructor(arg: Int, target: Any?, kind: Int) {
        this.kind = kind
        this.arg = arg
        this.target = target
    }

    constructor(target: Any?, arg: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.arg = arg
    }

    override fun invoke(): Any? = when (kind) {
        0 -> ActionsKt.h(arg, target as ArrayList<*>)
        1 -> BrazeImageUtils.d(arg, target as URL)
        2 -> {
            val remaining = target as MutableIntState
            // Adds 2 but never goes past arg. E.g. 7 with arg 8 becomes 8.
            remaining.intValue = minOf(remaining.intValue + 2, arg)
            Unit
        }
        3 -> {
            QuestDetailsNavigator.startQuestDetails(
                QuestDetailsComposeActivity.Companion,
                target as Context,
                arg,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                4092
            )
            Unit
        }
        4 -> LoremIpsum.a(target as Ref.IntRef, arg)
        5 -> removeBurst(target as SnapshotStateList<*>, arg)
        6 -> {
            val pagerState = target as PagerState
            val index = arg
            // Gives the distance in pages from the current scroll position to page arg. E.g. page
            // 3 at offset 0.25 with arg 2 gives 1.25.
            abs(pagerState.currentPageOffsetFraction + (pagerState.currentPage - index).toFloat())
        }
        7 -> SelectionAdjustmentKt.a(target as SelectableInfo, arg)
        8 -> {
            TimePickerKt.g(arg, target as TimePickerState)
        }
        9 -> ViewUtils.b(arg, target as Activity)
        else -> ViewUtils.a(arg, target as Orientation)
    }
}
