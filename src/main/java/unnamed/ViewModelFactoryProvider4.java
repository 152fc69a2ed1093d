/*
 * Defers reading the enrolled quest activity's default view model factory until invoke is called,
 * returning whatever the activity provides at that moment.
 */
package unnamed;

import com.obdavex.mva.profile.library.enrolled.presentation.activity.EnrolledQuestActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider4 implements Function0 {

    public final EnrolledQuestActivity activity;

    public ViewModelFactoryProvider4(EnrolledQuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
