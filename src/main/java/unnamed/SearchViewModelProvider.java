/*
 * Provides a SearchActivity's view model support on demand: variant 0 returns its ViewModelStore
 * and any other variant returns its default view model creation extras. Both are read from the
 * activity on each invoke.
 */
package unnamed;

import com.obdavex.mva.search.presentation.view.activity.SearchActivity;

import kotlin.jvm.functions.Function0;

public final class SearchViewModelProvider implements Function0 {
    public final int variant;
    public final SearchActivity activity;

    public SearchViewModelProvider(SearchActivity searchActivity, int i) {
        this.variant = i;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
