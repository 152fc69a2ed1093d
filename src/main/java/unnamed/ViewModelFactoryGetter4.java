package unnamed;

import com.obdavex.mva.search.presentation.view.activity.SearchActivity;

import kotlin.jvm.functions.Function0;

/**
 * Returns the activity's default ViewModel factory at the time of invoke, not at construction.
 */
public final class ViewModelFactoryGetter4 implements Function0 {
    public final SearchActivity activity;

    public ViewModelFactoryGetter4(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
