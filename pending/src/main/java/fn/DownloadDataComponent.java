package fn;

import com.obdavex.mva.profile.manageaccount.presentation.activity.DownloadDataActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DownloadDataActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DownloadDataComponent {
  void injectDownloadDataActivity(DownloadDataActivity downloadDataActivity);
}
