package unnamed;

import com.obdavex.connections.features.community.networks.networkseeall.view.NetworkSeeAllActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NetworkSeeAllActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NetworkSeeAllActivityComponent {
  void injectNetworkSeeAllActivity(NetworkSeeAllActivity networkSeeAllActivity);
}
