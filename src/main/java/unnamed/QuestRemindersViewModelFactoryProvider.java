/*
 * Supplier that returns the quest reminders activity's default ViewModel provider factory, reading
 * it when invoked rather than at construction.
 */
package unnamed;

import com.obdavex.mva.profile.questreminder.QuestRemindersActivity;

import kotlin.jvm.functions.Function0;

public final class QuestRemindersViewModelFactoryProvider implements Function0 {

    public final QuestRemindersActivity activity;

    public QuestRemindersViewModelFactoryProvider(QuestRemindersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached; each call asks the activity again.
        return activity.getDefaultViewModelProviderFactory();
    }
}
