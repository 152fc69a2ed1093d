package unnamed;

import com.obdavex.mva.meditation.common.presentation.view.activity.LockedMeditationActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LockedMeditationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LockedMeditationComponent {
  void injectLockedMeditationActivity(LockedMeditationActivity lockedMeditationActivity);
}
