/*
 * Hilt entry point installed in the activity component, through which Hilt injects the
 * dependencies of a FriendsRequestListActivity; the annotations tie it to that activity.
 */
package unnamed;

import com.obdavex.connections.features.people.friendrequests.presentation.FriendsRequestListActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FriendsRequestListActivity.class)
@GeneratedEntryPoint
public interface FriendsRequestListEntryPoint {
    void injectFriendsRequestListActivity(FriendsRequestListActivity activity);
}
