/*
 * Declares the Hilt entry point, installed in ActivityComponent, whose injectSalesSuccessActivity
 * fills the injected members of a SalesSuccessActivity.
 */
package unnamed;

import com.obdavex.mva.sales.presentation.view.activity.SalesSuccessActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SalesSuccessActivity.class)
@GeneratedEntryPoint
public interface SalesSuccessActivityInjector {
    void injectSalesSuccessActivity(SalesSuccessActivity salesSuccessActivity);
}
