/*
 * Function1 that passes the activity and the argument to MakeCommitmentActivity.onBackEvent when
 * selector is 0, and to onReminderEvent for any other selector. The argument must be an Event, or
 * the cast throws ClassCastException.
 */
package unnamed;

import com.obdavex.mva.core.utils.Event;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.MakeCommitmentActivity;

import kotlin.jvm.functions.Function1;

public final class MakeCommitmentEventHandler implements Function1 {
    public final int selector;
    public final MakeCommitmentActivity activity;

    @Override
    public final Object invoke(Object p1) {
        switch (this.selector) {
            case 0:
                return MakeCommitmentActivity.onBackEvent(this.activity, (Event) p1);
            default:
                return MakeCommitmentActivity.onReminderEvent(this.activity, (Event) p1);
        }
    }

    public MakeCommitmentEventHandler(MakeCommitmentActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }
}
