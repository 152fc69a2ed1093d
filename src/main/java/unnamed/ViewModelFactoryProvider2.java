/*
 * Function0 that returns the activity's default ViewModelProvider factory. The factory is read
 * from the activity at each invoke, not captured when this object is built.
 */
package unnamed;

import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider2 implements Function0 {
    public final QuestDetailsComposeActivity activity;

    public ViewModelFactoryProvider2(QuestDetailsComposeActivity questDetailsComposeActivity) {
        this.activity = questDetailsComposeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
