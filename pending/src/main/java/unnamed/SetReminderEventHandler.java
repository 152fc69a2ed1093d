/*
 * Event callback bound to a SetReminderActivity. It routes each Event to one of the activity's
 * static handlers, chosen by variant, and returns that handler's result.
 */
package unnamed;

import com.obdavex.mva.core.utils.Event;
import com.obdavex.mva.ui.compose.reminder.ui.presentation.SetReminderActivity;

import kotlin.jvm.functions.Function1;

public final class SetReminderEventHandler implements Function1 {
    public final int variant;
    public final SetReminderActivity activity;

    public SetReminderEventHandler(SetReminderActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 opens the time picker, 1 handles closing, and any other value handles the reminder-set
        // event.
        switch (this.variant) {
            case 0:
                return SetReminderActivity.openTimePickerFromEvent(this.activity, (Event) obj);
            case 1:
                return SetReminderActivity.handleCloseEvent(this.activity, (Event) obj);
            default:
                return SetReminderActivity.handleReminderSetEvent(this.activity, (Event) obj);
        }
    }
}
