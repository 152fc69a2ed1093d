package infoinjectors;

import com.obdavex.mva.masterclass.presentation.view.info.MasterClassInfoStoryBlockActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasterClassInfoStoryBlockActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MasterClassInfoStoryBlockComponent {
  void injectMasterClassInfoStoryBlockActivity(MasterClassInfoStoryBlockActivity masterClassInfoStoryBlockActivity);
}
