/*
 * Defers reading the activity's default ViewModelProvider factory until the supplier is invoked.
 */
package unnamed;

import com.obdavex.mva.authors.presentation.view.activity.AuthorDetailsActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryGetter2 implements Function0 {
    public final AuthorDetailsActivity activity;

    public ViewModelFactoryGetter2(AuthorDetailsActivity authorDetailsActivity) {
        this.activity = authorDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
