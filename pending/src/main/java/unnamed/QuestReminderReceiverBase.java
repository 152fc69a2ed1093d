/*
 * Hilt base receiver that injects its QuestReminderAlarmBroadcastReceiver subclass once, on the
 * first onReceive, using double-checked locking on injected and lock.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obdavex.mva.controller.reminders.QuestReminderAlarmBroadcastReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class QuestReminderReceiverBase extends BroadcastReceiver {
    /**
     * volatile, so a write made under the lock is visible to the unlocked first check on other
     * threads.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                // The second check stops a thread that waited on the lock from injecting a second
                // time.
                if (!this.injected) {
                    ((QuestReminderComponent) BroadcastReceiverComponentManager.generatedComponent(context)).injectQuestReminderAlarmBroadcastReceiver(
                            UnsafeCasts.<QuestReminderAlarmBroadcastReceiver>unsafeCast(this));
                    // Set only after injection returns, so if injection throws, the next broadcast
                    // tries again.
                    this.injected = true;
                }
            }
        }
    }
}
