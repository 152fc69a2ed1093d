package salessupport;

import com.obdavex.mva.sales.presentation.view.activity.SalesActivityOld;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SalesActivityOld.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SalesActivityOld_GeneratedInjector {
  void injectSalesActivityOld(SalesActivityOld salesActivityOld);
}
