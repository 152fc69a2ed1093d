/*
 * Supplies the activity's default ViewModel provider factory on demand; each invoke asks the
 * activity afresh rather than caching the factory at construction.
 */
package unnamed;

import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity;

import kotlin.jvm.functions.Function0;

public final class DefaultViewModelFactoryProvider3 implements Function0 {
    public final QuestDetailsComposeActivity activity;

    public DefaultViewModelFactoryProvider3(QuestDetailsComposeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
