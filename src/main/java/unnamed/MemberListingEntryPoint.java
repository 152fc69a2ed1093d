/*
 * A Hilt entry point installed in the activity component. Its single method injects dependencies
 * into a `MemberListingActivity` whose annotations declare it the originating class. Hilt's
 * activity-level bindings fill the activity's injected members when this method is called.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = MemberListingActivity.class)
@GeneratedEntryPoint
public interface MemberListingEntryPoint {
    void injectMemberListingActivity(MemberListingActivity memberListingActivity);
}
