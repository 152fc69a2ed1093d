package unnamed;

import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveClassesActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetworkLiveClassesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NetworkLiveClassesActivityComponent {
  void injectNetworkLiveClassesActivity(NetworkLiveClassesActivity networkLiveClassesActivity);
}
