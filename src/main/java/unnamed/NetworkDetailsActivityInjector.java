/*
 * Hilt entry point installed in the activity component and tied to NetworkDetailsActivity; the
 * component implements injectNetworkDetailsActivity to fill that activity's injected members.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = NetworkDetailsActivity.class)
@GeneratedEntryPoint
public interface NetworkDetailsActivityInjector {
    void injectNetworkDetailsActivity(NetworkDetailsActivity networkDetailsActivity);
}
