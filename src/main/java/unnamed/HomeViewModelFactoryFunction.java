/*
 * Function0 that returns the given HomeActivity's default ViewModel provider factory, read when
 * invoke is called rather than at construction.
 */
package unnamed;

import com.obdavex.mva.ui.home.HomeActivity;

import kotlin.jvm.functions.Function0;

public final class HomeViewModelFactoryFunction implements Function0 {

    public final HomeActivity activity;

    public HomeViewModelFactoryFunction(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
