/*
 * A supplier that, on each invoke, asks the captured QuestConsumptionActivity for its default
 * ViewModelProvider factory, so the factory is fetched at call time rather than at construction.
 */
package unnamed;

import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity;

import kotlin.jvm.functions.Function0;

public final class DefaultViewModelFactoryProvider2
implements Function0 {
    public final QuestConsumptionActivity activity;

    public DefaultViewModelFactoryProvider2(QuestConsumptionActivity questConsumptionActivity) {
        this.activity = questConsumptionActivity;
    }

    @Override
    public final Object invoke() {
        QuestConsumptionActivity questConsumptionActivity = this.activity;
        return questConsumptionActivity.getDefaultViewModelProviderFactory();
    }
}
