/*
 * Supplies a PathwaysUpgradeActivity's default ViewModel provider factory on demand, asking the
 * activity again on each invoke instead of storing the factory.
 */
package unnamed;

import com.obdavex.mva.pathways.presentation.view.activity.PathwaysUpgradeActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider3 implements Function0 {
    public final PathwaysUpgradeActivity activity;

    public ViewModelFactoryProvider3(PathwaysUpgradeActivity pathwaysUpgradeActivity) {
        this.activity = pathwaysUpgradeActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
