/*
 * Defers fetching the default ViewModel provider factory of a QuestDetailsComposeActivity until
 * invoked, then returns whatever the activity gives at that time.
 */
package unnamed;

import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity;

import kotlin.jvm.functions.Function0;

public final class DefaultViewModelFactoryProvider implements Function0 {
    public final QuestDetailsComposeActivity activity;

    public DefaultViewModelFactoryProvider(QuestDetailsComposeActivity questDetailsComposeActivity) {
        this.activity = questDetailsComposeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
