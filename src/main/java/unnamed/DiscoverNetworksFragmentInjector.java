/*
 * Hilt entry point installed in the fragment component; calling injectDiscoverNetworksFragment
 * with a DiscoverNetworksFragment instance supplies the members that Hilt injects into that
 * fragment.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.presentation.view.discover.DiscoverNetworksFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DiscoverNetworksFragment.class)
@GeneratedEntryPoint
public interface DiscoverNetworksFragmentInjector {
    void injectDiscoverNetworksFragment(DiscoverNetworksFragment discoverNetworksFragment);
}
