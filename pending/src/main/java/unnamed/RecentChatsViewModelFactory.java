/*
 * Supplies the RecentChatsActivity's default ViewModel provider factory on demand, reading it from
 * the activity on each invoke instead of once at construction.
 */
package unnamed;

import com.obdavex.connections.features.chat.RecentChatsActivity;

import kotlin.jvm.functions.Function0;

public final class RecentChatsViewModelFactory implements Function0 {
    public final RecentChatsActivity activity;

    public RecentChatsViewModelFactory(RecentChatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
