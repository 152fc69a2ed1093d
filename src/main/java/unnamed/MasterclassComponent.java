package unnamed;

import com.obdavex.mva.masterclass.presentation.view.MasterclassActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasterclassActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MasterclassComponent {
  void injectMasterclassActivity(MasterclassActivity masterclassActivity);
}
