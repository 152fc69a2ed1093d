package unnamed;

import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsContainerActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetworkLiveCallsContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NetworkLiveCallsContainerActivityComponent {
  void injectNetworkLiveCallsContainerActivity(NetworkLiveCallsContainerActivity networkLiveCallsContainerActivity);
}
