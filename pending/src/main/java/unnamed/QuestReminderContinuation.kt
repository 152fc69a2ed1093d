/*
 * Continuation for QuestReminderAlarmBroadcastReceiver.buildQuestReminderText: the saved context,
 * int, result and label outlive a suspension, and resuming re-enters that function with this same
 * object.
 */
package unnamed

import android.content.Context
import com.obdavex.mva.controller.reminders.QuestReminderAlarmBroadcastReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class QuestReminderContinuation(
    val receiver: QuestReminderAlarmBroadcastReceiver,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var savedContext: Context? = null
    var savedInt: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit tells the re-entered function that it is resuming rather than
        // starting a new call.
        label = label or Integer.MIN_VALUE
        return QuestReminderAlarmBroadcastReceiver.buildQuestReminderText(receiver, null, this)
    }
}
