/*
 * Zero-argument function over one activity that returns its ViewModelStore for variant 0 and its
 * default CreationExtras for any other variant.
 */
package unnamed;

import com.obdavex.mva.meditation.quest.presentation.view.activity.QuestMeditationsActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelProviderFunction implements Function0 {
    public final QuestMeditationsActivity activity;
    public final int variant;

    public ViewModelProviderFunction(QuestMeditationsActivity questMeditationsActivity, int i) {
        this.variant = i;
        this.activity = questMeditationsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both values are read from the activity when invoke runs, not when the function is built.
        switch (this.variant) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
