package unnamed;

import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllDownloadsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AllDownloadsActivityComponent {
  void injectAllDownloadsActivity(AllDownloadsActivity allDownloadsActivity);
}
