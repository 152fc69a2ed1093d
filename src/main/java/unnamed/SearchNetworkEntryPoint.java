/*
 * Hilt entry point installed in the activity component whose single method injects dependencies
 * into a SearchNetworkActivity, named as its originating class.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = SearchNetworkActivity.class
)
public interface SearchNetworkEntryPoint {
   void injectSearchNetworkActivity(SearchNetworkActivity activity);
}
