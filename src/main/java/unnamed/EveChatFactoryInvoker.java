/*
 * A Function0 that returns the activity's default ViewModelProvider factory, reading it on each
 * invoke rather than once at construction.
 */
package unnamed;

import com.obdavex.mva.eve.presentation.EveChatActivity;

import kotlin.jvm.functions.Function0;

public final class EveChatFactoryInvoker implements Function0 {
    public final EveChatActivity activity;

    public EveChatFactoryInvoker(EveChatActivity eveChatActivity) {
        this.activity = eveChatActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
