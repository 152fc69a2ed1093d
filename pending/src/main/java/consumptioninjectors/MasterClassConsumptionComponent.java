package consumptioninjectors;

import com.obdavex.mva.masterclass.presentation.view.consumption.MasterClassConsumptionActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasterClassConsumptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MasterClassConsumptionComponent {
  void injectMasterClassConsumptionActivity(MasterClassConsumptionActivity masterClassConsumptionActivity);
}
