/*
 * Hilt entry point installed in the activity component, exposing the method through which the
 * component injects dependencies into a NetworksAudienceActivity.
 */
package unnamed;

import com.obdavex.connections.features.community.createpost.networks.presentation.view.NetworksAudienceActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NetworksAudienceActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface NetworksAudienceActivityEntryPoint {
    void injectNetworksAudienceActivity(NetworksAudienceActivity networksAudienceActivity);
}
