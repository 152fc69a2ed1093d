package salessupport;

import com.obdavex.mva.sales.presentation.view.activity.SalesActivityNew;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SalesActivityNew.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SalesActivityNew_GeneratedInjector {
  void injectSalesActivityNew(SalesActivityNew salesActivityNew);
}
