/*
 * Hilt entry point installed in the fragment component, exposing the method through which the
 * component injects dependencies into an EventInviteNetworkListingFragment.
 */
package unnamed;

import com.obdavex.connections.features.events.invite.presentation.view.networklist.EventInviteNetworkListingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = EventInviteNetworkListingFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface EventInviteNetworkListingFragmentEntryPoint {
    void injectEventInviteNetworkListingFragment(EventInviteNetworkListingFragment eventInviteNetworkListingFragment);
}
