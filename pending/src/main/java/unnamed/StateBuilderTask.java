/*
 * Runs one of three actions, chosen by kind. Kind 0 runs the payload as a SwitchTaskRunnable. Kind
 * 1 builds state from a Context payload, stores it in the service locator's holder and posts
 * State.Action.FINISHED. Any other kind treats the payload as a uuid string and resets the stored
 * user data.
 */
package unnamed;

import com.instabug.library.model.State;

import android.content.Context;
import android.content.SharedPreferences;

public final class StateBuilderTask implements Action4 {
    public final int kind;
    public final Object payload;

    public StateBuilderTask(Object object, int n) {
        this.kind = n;
        this.payload = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                Object value = this.payload;
                String string = (String)value;
                // Every preference write checks the shared instance and the store again, and is
                // skipped without error when either is null.
                if (ComposeHelpersKt.getSharedInstance() != null) {
                    value = EventCacheHolder.getPreferencesStore().source;
                    if (value != null) {
                        // The session count is reset to zero and the user is marked logged out
                        // before the new uuid is stored.
                        int n = 0;
                        ((SharedPreferences)value).edit().putInt("ib_sessions_count", n).apply();
                    }
                }
                if (ComposeHelpersKt.getSharedInstance() != null) {
                    value = EventCacheHolder.getPreferencesStore().source;
                    if (value != null) {
                        ((SharedPreferences)value).edit().putBoolean("ib_is_user_logged_out", true).apply();
                    }
                }
                if (ComposeHelpersKt.getSharedInstance() != null) {
                    value = EventCacheHolder.getPreferencesStore().source;
                    if (value != null) {
                        ((SharedPreferences)value).edit().putString("ib_uuid", string).apply();
                    }
                }
                if (ComposeHelpersKt.getSharedInstance() != null) {
                    value = EventCacheHolder.getPreferencesStore().source;
                    // The md5 uuid entry is written as null, so it no longer holds a value.
                    if (value != null) {
                        ((SharedPreferences)value).edit().putString("ib_md5_uuid", null).apply();
                    }
                }
                // Email and name are cleared with empty strings, and then login status and user
                // data are reset.
                ClientConfigProvider.setUserEmail("");
                ClientConfigProvider.setUserName("");
                ByteStringFactory.getInstance().getClass();
                ByteStringFactory.setLoggedIn(false);
                ClientConfigProvider.clearUserData();
                ByteStringFactory.getInstance().getClass();
                // The same string written under ib_uuid is also saved in the ByteStringFactory
                // store.
                AnnotatedStrings.saveUuid(ByteStringFactory.getStore(), string);
                return;
            }
            case 1: {
                Context context = (Context)this.payload;
                // With a null context nothing is built and no FINISHED event is posted.
                if (context == null) break;
                FlowUtils.log("BELMETOR-BR", "Start Building state");
                if (ServiceLocator.getInstance().stateHolder != null) {
                    // State is stored only when a holder exists, but the FINISHED event is posted
                    // either way.
                    ServiceLocator.getInstance().stateHolder.state = ChannelConfig2.buildState(context);
                }
                FlowUtils.log("BELMETOR-BR", "State Building finished, sending event");
                // Creates the shared instance on first use so the post below always has a target.
                if (CrashRequests.instance == null) {
                    CrashRequests.instance = new CrashRequests(4);
                }
                CrashRequests.instance.post(State.Action.FINISHED);
                break;
            }
            case 0: {
                ((SwitchTaskRunnable)this.payload).run();
                break;
            }
        }
    }
}
