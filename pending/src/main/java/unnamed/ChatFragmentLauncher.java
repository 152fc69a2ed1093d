/*
 * Adds a chat fragment to the host chat activity, which the base class holds weakly, passing the
 * session number under "chat_number". Nothing happens when that activity is gone or finishing, and
 * fragment transaction errors are logged rather than thrown.
 */
package unnamed;

import com.instabug.chat.ui.ChatActivity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.lang.ref.WeakReference;

public final class ChatFragmentLauncher extends TimestampedLogger {
    public int launchCount;

    public ChatFragmentLauncher(BaseContext context) {
        super(context);
    }

    public final void showChatFragment(String sessionNumber) {
        WeakReference weakRef;
        // Resolves to null when the holder is unset or its weak reference has been cleared, and
        // every later step is guarded on this value.
        ActivityRef2 activityRef = (this.holder == null || (weakRef = (WeakReference) this.holder) == null) ? null : (ActivityRef2) weakRef.get();
        if (AvailabilityDefaults.getEntries().size() > 0 && activityRef != null) {
            ((ChatActivity) activityRef).v();
        }
        if (activityRef != null) {
            ChatActivity activity = (ChatActivity) activityRef;
            if (!activity.isFinishing()) {
                try {
                    // Flushes earlier commits first so the findFragmentById check below sees
                    // fragments that were already added.
                    activity.getSupportFragmentManager().executePendingTransactions();
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    Fragment fragment = new com.instabug.chat.ui.chat.d();
                    Bundle bundle = new Bundle();
                    bundle.putString("chat_number", sessionNumber);
                    fragment.setArguments(bundle);
                    transaction.add(2131428555, fragment, "chat_fragment");
                    // The first chat fragment placed in an empty container is not put on the back
                    // stack, but each one added over an existing fragment is.
                    if (activity.getSupportFragmentManager().findFragmentById(2131428555) != null) {
                        transaction.addToBackStack("chat_fragment");
                    }
                    // Allowing state loss lets the commit go through after the activity state has
                    // been saved, instead of throwing.
                    transaction.commitAllowingStateLoss();
                } catch (IllegalStateException e) {
                    String str = "Couldn't show Chat fragment due to " + e.getMessage();
                    FlowUtils.log("BELMETOR-BR", str);
                }
            }
        }
    }
}
