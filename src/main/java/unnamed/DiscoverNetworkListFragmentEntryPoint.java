/*
 * Declares the method that Hilt's fragment component implements to inject dependencies into
 * DiscoverNetworkListFragment.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.presentation.view.discover_see_all.DiscoverNetworkListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for injecting into {@link DiscoverNetworkListFragment}.
 */
@OriginatingElement(topLevelClass = DiscoverNetworkListFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DiscoverNetworkListFragmentEntryPoint {

  /**
   * Takes the fragment instance whose fields are to be filled. The generated component supplies
   * the body.
   */
  void injectDiscoverNetworkListFragment(DiscoverNetworkListFragment uiFragment);
}
