package unnamed;

import com.obdavex.connections.features.community.networks.networkannouncements.NetworkAnnouncementsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetworkAnnouncementsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NetworkAnnouncementsActivityComponent {
  void injectNetworkAnnouncementsActivity(NetworkAnnouncementsActivity networkAnnouncementsActivity);
}
