package infoinjectors;

import com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasterClassInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MasterClassInfoComponent {
  void injectMasterClassInfoActivity(MasterClassInfoActivity masterClassInfoActivity);
}
