/*
 * Supplies the activity's default ViewModel provider factory, read from the activity each time
 * invoke runs rather than when this object is created.
 */
package unnamed;

import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity;

import kotlin.jvm.functions.Function0;

public final class AllDownloadsViewModelFactoryLambda implements Function0 {
    public final AllDownloadsActivity activity;

    public AllDownloadsViewModelFactoryLambda(AllDownloadsActivity allDownloadsActivity) {
        this.activity = allDownloadsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
