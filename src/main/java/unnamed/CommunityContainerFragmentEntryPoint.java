/*
 * Declares a Hilt entry point, installed in the fragment component, with a member-injection method
 * for the community container fragment. Hilt's generated component implements it to fill that
 * fragment's injected fields.
 */
package unnamed;

import com.obdavex.connections.features.community.container.CommunityContainerFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = CommunityContainerFragment.class)
@GeneratedEntryPoint
public interface CommunityContainerFragmentEntryPoint {
    void injectCommunityContainerFragment(CommunityContainerFragment communityContainerFragment);
}
