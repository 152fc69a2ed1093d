/*
 * Hilt entry point installed in the fragment component whose single method injects dependencies
 * into an EventInviteUserListingFragment; the annotations name that fragment as its originating
 * class.
 */
package unnamed;

import com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = EventInviteUserListingFragment.class
)
public interface EventInviteEntryPoint {
   void injectEventInviteUserListingFragment(EventInviteUserListingFragment fragment);
}
