/*
 * Deferred lookup of the quest details activity's default ViewModel provider factory; each invoke
 * asks the activity again, and nothing is cached.
 */
package unnamed;

import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity;

import kotlin.jvm.functions.Function0;

public final class QuestDetailsFactoryLambda implements Function0 {
    public final QuestDetailsComposeActivity activity;

    public QuestDetailsFactoryLambda(QuestDetailsComposeActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
