package unnamed;

import com.obdavex.connections.features.people.blockedusers.presentation.BlockedUsersActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlockedUsersActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BlockedUsersEntryPoint {
  void injectBlockedUsersActivity(BlockedUsersActivity blockedUsersActivity);
}
