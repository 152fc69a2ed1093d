/*
 * Responds to any broadcast by passing a StartupTask2, built from the receiving context with
 * argument 1, to Executor3, and ignores the intent's contents.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ContextBroadcastReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Executor3.execute(new StartupTask2(context, 1));
    }
}
