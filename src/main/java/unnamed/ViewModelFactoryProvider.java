/*
 * Supplies the default view model provider factory of HomeActivity as a no-argument function,
 * reading it at each invoke rather than at construction.
 */
package unnamed;

import com.obdavex.mva.ui.home.HomeActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider implements Function0 {
    public final HomeActivity activity;

    public ViewModelFactoryProvider(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
