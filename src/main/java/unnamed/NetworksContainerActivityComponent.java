package unnamed;

import com.obdavex.connections.features.community.networks.presentation.view.container.NetworksContainerActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetworksContainerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NetworksContainerActivityComponent {
  void injectNetworksContainerActivity(NetworksContainerActivity networksContainerActivity);
}
